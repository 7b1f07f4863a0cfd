/*
 * Checks that Frases splits text on '&', keeps no empty entry after a trailing '&', and adds to
 * the phrases from earlier calls instead of replacing them.
 */
package com.raldanix;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrasesTest {
	@Test
	public void setFrasesSplitsOnAmpersandAndAppends() {
		Frases frases = new Frases();
		frases.setFrases("uno&dos&");
		assertEquals(Arrays.asList("uno", "dos"), frases.getFrases());
		frases.setFrases("tres");
		assertEquals(Arrays.asList("uno", "dos", "tres"), frases.getFrases());
	}
}
