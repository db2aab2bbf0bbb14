/*
 * Robolectric tests for the billboard activity, plus static helpers that the Amazon test also
 * uses. launch starts the activity from the package's launch intent, install fakes an app that
 * answers a VIEW URI, and assertTapOpens clicks the download button and checks the single intent
 * it starts. The tests cover the Google Play message, the orientation on phones versus sw600dp
 * tablets, and the fallback from the Play app to the web listing.
 */
package com.wellaren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BillboardActivityTest {

	/**
	 * Package id the store links point at; both test classes build their expected URIs from it.
	 */
	static final String APP = "com.onemainstream.smithsonia.android";

	/** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER intent. */
	static BillboardActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wellaren.android");
		// Confirms that the manifest's launcher entry is the billboard activity, so the tests
		// exercise the screen a user would open.
		assertEquals(BillboardActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(BillboardActivity.class, intent).setup().get();
	}

	/** Lets the app packageName answer uri, as an installed store app would. */
	static void install(String uri, String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.name = "Main";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		// The package name and the name "Main" set here form the ComponentName that assertTapOpens
		// expects when store is given.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	/** Taps "Download now" and checks the one intent it starts: the store app if given, else the web. */
	static void assertTapOpens(BillboardActivity activity, String uri, String store) {
		activity.downloadNowButton.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		// A second poll must return null, so one tap starts exactly one activity and never adds a
		// web intent after the store one.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(Uri.parse(uri), started.getData());
		assertEquals(store == null ? null : new ComponentName(store, "Main"), started.getComponent());
		// Web intents carry no flags (0), while store intents carry NEW_TASK, RESET_TASK_IF_NEEDED
		// and CLEAR_TOP.
		assertEquals(store == null ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
	}

	@Test
	public void phoneShowsGooglePlayMessageInPortrait() {
		BillboardActivity activity = launch();
		assertEquals(activity.getString(R.string.sunset_end_of_life_google_play), activity.messageTextView.getText().toString());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void tabletIsLockedToUserLandscape() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, launch().getRequestedOrientation());
	}

	@Test
	public void downloadNowOpensGooglePlayAppElseWebListing() {
		BillboardActivity activity = launch();
		String web = "https://play.google.com/store/apps/details?id=" + APP;
		assertTapOpens(activity, web, null);
		// An app that answers the URI but is not the store does not count.
		install("market://details?id=" + APP, "com.example.browser");
		assertTapOpens(activity, web, null);
		install("market://details?id=" + APP, "com.android.vending");
		assertTapOpens(activity, "market://details?id=" + APP, "com.android.vending");
	}
}
