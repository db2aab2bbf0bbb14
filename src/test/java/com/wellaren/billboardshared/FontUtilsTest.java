/*
 * Checks that each of the five FontUtils getters returns a Typeface for the test application, so a
 * null from any one of them fails the test.
 */
package com.wellaren.billboardshared;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontUtilsTest {

	@Test
	public void loadsEachFontFaceFromAssets() {
		// One Robolectric application context is passed to every getter.
		Context context = RuntimeEnvironment.getApplication();
		assertNotNull(FontUtils.getTypefaceMedium(context));
		assertNotNull(FontUtils.getTypefaceRegular(context));
		assertNotNull(FontUtils.getTypefaceLight(context));
		assertNotNull(FontUtils.getTypefaceAndroid(context));
		assertNotNull(FontUtils.getTypefaceBook(context));
	}
}
