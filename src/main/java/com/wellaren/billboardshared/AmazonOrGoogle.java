/*
 * Detects once, at class load, whether the device maker reports itself as Amazon.
 */
package com.wellaren.billboardshared;

import android.os.Build;

public class AmazonOrGoogle {

	public static final boolean MANUFACTURER_IS_AMAZON = Build.MANUFACTURER.equals("Amazon");

	private static final String PARTNER_PRODUCT_AMAZON = "Amazon";
}
