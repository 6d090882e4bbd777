/*
 * On each broadcast it receives, starts notification delivery from three ad SDKs, the same three
 * that the wallpaper service starts when it creates an engine.
 */
package com.custom.lwp.LSexyhotgirl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.moolah.PushNotification;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		PushNotification notif = new PushNotification(context, "YOUR_MOOLAH_APP_KEY");
		notif.startNotifications();

		// Each SDK gets the receiver's context and its own key strings.
		AdController mycontroller = new AdController(context, "YOUR_LEADBOLT_SECTION_ID");
		mycontroller.loadNotification();	
		
		Airpush airpush = new Airpush(context, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true);	
    }
}
