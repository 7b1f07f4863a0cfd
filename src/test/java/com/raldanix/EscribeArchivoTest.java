/*
 * Tests EscribeArchivo under Robolectric in two cases. With external storage marked mounted, a
 * file is written, found, read back and deleted. With no mount state set, a write leaves no file
 * and reading the missing path returns an empty string.
 */
package com.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EscribeArchivoTest {
	private final EscribeArchivo archivo = new EscribeArchivo();

	@Test
	public void writesKeepsReadsAndDeletesOnMountedStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		archivo.writeFile("f.txt", "hola\nadios");
		assertTrue(archivo.existe("f.txt"));
		// Reading after a second write of "otra" still expects "hola", the first line of the first
		// contents, so the later write must not replace that line.
		archivo.writeFile("f.txt", "otra");
		assertEquals("hola", archivo.readFile(new File(Environment.getExternalStorageDirectory(), "f.txt").getPath()));
		archivo.eliminarArchivo("f.txt");
		assertFalse(archivo.existe("f.txt"));
	}

	@Test
	public void writesNothingUnmountedAndReadsMissingAsEmpty() {
		// No mount state is set here, so this test relies on the default state not counting as
		// mounted.
		archivo.writeFile("f.txt", "hola");
		assertFalse(archivo.existe("f.txt"));
		assertEquals("", archivo.readFile(new File(Environment.getExternalStorageDirectory(), "f.txt").getPath()));
	}
}
