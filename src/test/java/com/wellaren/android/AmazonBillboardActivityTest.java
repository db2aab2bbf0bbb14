package com.wellaren.android;

import static com.wellaren.android.BillboardActivityTest.APP;
import static com.wellaren.android.BillboardActivityTest.assertTapOpens;
import static com.wellaren.android.BillboardActivityTest.install;
import static com.wellaren.android.BillboardActivityTest.launch;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** Runs in a JVM of its own (surefire reuseForks false): the maker is read once per JVM. */
@RunWith(RobolectricTestRunner.class)
public class AmazonBillboardActivityTest {

	@Test
	public void amazonDeviceShowsAmazonMessageAndOpensAppstoreElseWebListing() {
		// Set before launch so the activity sees the Amazon maker when it starts.
		ShadowBuild.setManufacturer("Amazon");
		BillboardActivity activity = launch();
		assertEquals(activity.getString(R.string.sunset_end_of_life_amazon), activity.messageTextView.getText().toString());
		assertTapOpens(activity, "http://www.amazon.com/gp/mas/dl/android?p=" + APP, null);
		install("amzn://apps/android?p=" + APP, "com.amazon.venezia");
		assertTapOpens(activity, "amzn://apps/android?p=" + APP, "com.amazon.venezia");
	}
}
