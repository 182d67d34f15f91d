/*
 * Reflects over the generated drawable and raw id fields and checks, under Robolectric's
 * application resources, that each id maps back to an entry of the same name and can actually be
 * loaded.
 */
package com.talrano.io16.zlap.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void eachDrawableIdLoadsItsDrawable() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			// The null receiver works because the fields are static.
			int id = field.getInt(null);
			assertEquals(field.getName(), resources.getResourceEntryName(id));
			assertNotNull(field.getName(), resources.getDrawable(id, null));
		}
	}

	@Test
	public void eachRawIdOpensItsResource() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			int id = field.getInt(null);
			// Comparing the type as well as the name makes a same-named entry of another type
			// fail.
			assertEquals("raw/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
			// Try-with-resources closes each stream, so the loop leaks no handles.
			try (InputStream stream = resources.openRawResource(id)) {
				assertNotNull(field.getName(), stream);
			}
		}
	}
}
