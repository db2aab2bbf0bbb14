/*
 * Shared base for billboard screens that send the user to an app store. Subclasses wire
 * downloadNowButton to goToAppStore, which uses the manufacturer flag to choose the Amazon or
 * Google Play route and passes that store's URI prefixes and package to goToStore. goToStore tries
 * to open the listing in the installed store app, and opens a web URL instead when that app isn't
 * found. The base context is wrapped at attach time so view inflation passes through ViewPump.
 */
package com.wellaren.billboardshared;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BillboardActivityAbstract extends AppCompatActivity {

    /**
     * Left null here; subclasses assign both views after setContentView in their own onCreate.
     */
    public Button downloadNowButton;
    public TextView messageTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The wrap must happen here, before any layout is inflated, so the ViewPump interceptors see
     * every view this activity creates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void goToAppStore() {
        if (AmazonOrGoogle.MANUFACTURER_IS_AMAZON) {
            goToAmazonFireStore();
        } else {
            goToGooglePlayStore();
        }
    }

    private void goToGooglePlayStore() {
        String appName = "com.onemainstream.smithsonia.android";
        String market = "com.android.vending";
        goToStore(appName, "market://details?id=", market, "https://play.google.com/store/apps/details?id=");
    }

    private void goToAmazonFireStore() {
        String appName = "com.onemainstream.smithsonia.android";
        String market = "com.amazon.venezia";
        goToStore(appName, "amzn://apps/android?p=", market, "http://www.amazon.com/gp/mas/dl/android?p=");
    }

    /**
     * On an Amazon device, for example, the intent targets the amzn prefix plus appName; if a
     * resolved activity belongs to the store package, it is launched explicitly with the flags
     * below, otherwise the web prefix plus appName is opened.
     */
    private void goToStore(String appName, String appStoreUriString, String appStorePackageId, String webUriString) {
        boolean marketFound = false;
        // find all applications able to handle our app store URI
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUriString + appName));
        // Flags of 0 apply no filtering, and several apps may claim the same scheme, so the loop
        // keeps only the expected store package and stops at the first match.
        final List<ResolveInfo> otherApps = getPackageManager().queryIntentActivities(marketIntent, 0);
        for (ResolveInfo otherApp : otherApps) {
            // look for app store package id ("com.android.vending" or "com.amazon.venezia")
            if (otherApp.activityInfo.applicationInfo.packageName.equals(appStorePackageId)) {
                marketFound = true;
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name);
                // make sure it does NOT open in the stack of your activity
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // task reparenting if needed
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // if the Activity is already running, bring it to the top instead of creating a new instance.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // set the component to be launched
                marketIntent.setComponent(componentName);
                // start the activity
                startActivity(marketIntent);
                break;
            }
        }
        // Reached when no resolved activity matched, including when the query returned an empty
        // list.
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUriString + appName));
            startActivity(webIntent);
        }
    }
}
