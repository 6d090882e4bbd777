package com.airpush.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK, which no registry serves: it shows no ads and only logs that it
 * was started.
 */
public class Airpush {
	public Airpush(Context context, String appId, String apiKey, boolean first, boolean second, boolean third) {
		Log.i("Airpush", "start " + appId);
	}
}
