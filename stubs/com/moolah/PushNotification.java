package com.moolah;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Moolah ad SDK, which no registry serves: it shows no ads and only logs the call
 * it receives.
 */
public class PushNotification {
	private final String appKey;

	public PushNotification(Context context, String appKey) {
		this.appKey = appKey;
	}

	public void startNotifications() {
		Log.i("Moolah", "startNotifications " + appKey);
	}
}
