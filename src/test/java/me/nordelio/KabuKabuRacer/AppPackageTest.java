/*
 * Robolectric tests that check the built app package against its generated classes: each drawable
 * and raw id in R must resolve to a resource with the same name and type that can be loaded, and
 * the C2D_MESSAGE permission must be both declared with signature protection and requested by the
 * app.
 */
package me.nordelio.KabuKabuRacer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Checks the app package that aapt builds against the classes that name its parts. */
@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
	@Test
	public void eachIdInRNamesItsResource() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		// The nested class's simple name equals the resource type name, so it can be compared
		// directly.
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
			for (Field field : type.getFields()) {
				// R fields are static, so getInt takes null.
				int id = field.getInt(null);
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				if (type == R.drawable.class) {
					assertNotNull(field.getName(), resources.getDrawable(id, null));
				} else {
					// Opening and closing the stream shows the raw file can be read; a missing
					// file throws and fails the test.
					resources.openRawResource(id).close();
				}
			}
		}
	}

	@Test
	public void appDeclaresAndHoldsItsPermission() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		PackageManager packages = app.getPackageManager();
		// An undeclared permission makes this throw NameNotFoundException, failing the test.
		PermissionInfo info = packages.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(app.getPackageName(), info.packageName);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		String[] requested = packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}
}
