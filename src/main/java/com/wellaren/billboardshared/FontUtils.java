/*
 * Gives each font weight an asset path and loads that path from the context's assets through
 * Calligraphy's TypefaceUtils. Each loader calls its path getter, so changing a path changes both
 * what the loader returns and what callers that use the path directly get.
 */
package com.wellaren.billboardshared;

import android.content.Context;
import android.graphics.Typeface;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class FontUtils {

	public static Typeface getTypefaceMedium(Context context) {
		return TypefaceUtils.load(context.getAssets(), getTypefaceMediumPath());
	}

	public static Typeface getTypefaceRegular(Context context) {
		return TypefaceUtils.load(context.getAssets(), getTypefaceRegularPath());
	}

	public static Typeface getTypefaceLight(Context context) {
		return TypefaceUtils.load(context.getAssets(), getTypefaceLightPath());
	}

	public static Typeface getTypefaceAndroid(Context context) {
		return TypefaceUtils.load(context.getAssets(), getTypefaceAndroidPath());
	}

	public static Typeface getTypefaceBook(Context context) {
		return TypefaceUtils.load(context.getAssets(), getTypefaceBookPath());
	}

    /**
     * Paths are relative to the assets root, so each one needs a matching file under assets/fonts.
     */
    public static String getTypefaceAndroidPath() {
        return "fonts/Roboto-Medium.ttf";
    }

	public static String getTypefaceBookPath() {
		return "fonts/GothamSSm-Book.otf";
	}

	public static String getTypefaceLightPath() {
		return "fonts/GothamSSm-XLight.otf";
	}

	public static String getTypefaceMediumPath() {
		return "fonts/GothamSSm-Medium.otf";
	}

	public static String getTypefaceRegularPath() {
		return "fonts/GothamSSm-Light.otf";
	}
}
