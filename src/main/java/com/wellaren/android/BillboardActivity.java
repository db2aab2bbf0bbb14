package com.wellaren.android;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellaren.billboardshared.AmazonOrGoogle;
import com.wellaren.billboardshared.BillboardActivityAbstract;

/**
 * End-of-life screen: shows a message chosen for the device's store and a button that opens the
 * app's store listing.
 */
public class BillboardActivity extends BillboardActivityAbstract {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_billboard);

		// Runs in onCreate so the orientation lock applies when the screen first appears; tablets
		// are told apart by the is_tablet resource value.
		setOrientation();

		downloadNowButton = (Button) findViewById(R.id.download_now_button);
		downloadNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				goToAppStore();
			}
		});

		// set the content holder on the text view
		messageTextView = (TextView) findViewById(R.id.textView);

		// Set the proper message based on Amazon vs. Google Play
		if (AmazonOrGoogle.MANUFACTURER_IS_AMAZON) {
			// Uses the same manufacturer check as goToAppStore, so the message always names the
			// store the button opens.
			messageTextView.setText(R.string.sunset_end_of_life_amazon);
		} else {
			messageTextView.setText(R.string.sunset_end_of_life_google_play);
		}
	}

	private void setOrientation() {
		// Set the screen orientation to landscape on tablet devices, and portrait on phones.
		if (!getResources().getBoolean(R.bool.is_tablet)){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

}
