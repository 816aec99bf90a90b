/*
 * Checks with Robolectric that the generated resource constants match the packaged resources: the
 * manifest label and theme, that every R constant maps back to its own type and name, and that
 * each layout inflates and each drawable loads.
 */
package com.dalvirix.itask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void applicationHasManifestLabelAndTheme() {
        assertEquals("iTask", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.MyTheme_NoTitleBar_CustomBackground, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Style entry names keep their dots while R fields use underscores, so
                // MyTheme.NoTitleBar.CustomBackground is compared as
                // MyTheme_NoTitleBar_CustomBackground.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void layoutsInflateAndDrawablesLoad() throws Exception {
        FrameLayout parent = new FrameLayout(app);
        for (Field field : R.layout.class.getFields()) {
            // The two-argument inflate attaches each inflated root to parent, so the count below
            // expects one child per layout.
            LayoutInflater.from(app).inflate(field.getInt(null), parent);
        }
        assertEquals(R.layout.class.getFields().length, parent.getChildCount());
        for (Field field : R.drawable.class.getFields()) {
            // The field name is the failure message, naming the drawable that did not load.
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null)));
        }
    }
}
