/*
 * Plays a looping slideshow of PNG frames from the app assets as the wallpaper, with each frame
 * scaled to the screen. Creating an engine starts notifications from three ad SDKs and records the
 * display size. While the engine is visible, it draws one frame and then reposts itself on the
 * shared Handler. Hiding or destroying the engine removes the pending callback. The frame counter
 * and the target size are service fields, so every engine shares them.
 */
package com.custom.lwp.LSexyhotgirl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.moolah.PushNotification;

import java.io.IOException;
import java.io.InputStream;

public class IFBTLiveWallpaperService extends WallpaperService {
	private Handler handler = null;
	/**
	 * Holds the next frame number to draw, which runs from 1 up to the count in R.string.max and
	 * then back to 1.
	 */
	private int Adesso = 1;
	int rewidth;
	int reheight;
	public int tempo = 0;

	public IFBTLiveWallpaperService() {
		handler = new Handler();
	}

	@Override
	public Engine onCreateEngine() {
		
		AdController myController = new AdController(getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID");  
		myController.loadNotification();
		
		Airpush airpush = new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true);
		
		
		PushNotification notif = new PushNotification(getApplicationContext(), "YOUR_MOOLAH_APP_KEY");
		notif.startNotifications();
		
		
		
		 // Screen size is read at engine creation and again at each surface change; every frame is scaled to it.
		 Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		 rewidth = display.getWidth();
		 reheight = display.getHeight();

		return new SampleLiveWallpaperEngine();
	}

	private class SampleLiveWallpaperEngine extends Engine {
		private boolean visible = false;

		private final Runnable runnableSomething = new Runnable() {
			@Override
			public void run() {
				drawSomething();
			}
		};

		private void drawSomething() {
			SurfaceHolder holder = getSurfaceHolder();
			
			// The frame count is parsed from a string resource on every frame, and a non-numeric
			// value throws NumberFormatException.
			int m = Integer.parseInt(getString(R.string.max));
			
			Canvas canvas = null;
			Bitmap img = null;
			Bitmap resize = null;
			
			try {
				canvas = holder.lockCanvas();
				 
				if (canvas != null) {
					// Frames below 10 are stored with a leading zero (n01.png ... n09.png)
					if( Adesso < 10 ) {
						img = readBitmap("n0"+Adesso+".png");
						resize = Bitmap.createScaledBitmap(img, rewidth, reheight, true);
						canvas.drawBitmap(resize, 0, 0, null);	
						Adesso++;
						// With m = 12, drawing n12.png sets Adesso to 13, which wraps it back to
						// 1.
						if(Adesso > m) Adesso = 1;						
					} else {
						img = readBitmap("n"+Adesso+".png");
						resize = Bitmap.createScaledBitmap(img, rewidth, reheight, true);
						canvas.drawBitmap(resize, 0, 0, null);	
						Adesso++;
						if(Adesso > m) Adesso = 1;				
					}
				}		 
			} finally {

				if (canvas != null)
					holder.unlockCanvasAndPost(canvas);
			}
			// Clearing any pending run before posting keeps at most one redraw queued.
			handler.removeCallbacks(runnableSomething);
			if (visible) {
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(IFBTLiveWallpaperService.this);
				int tempodelay = sp.getInt("tempo", 25);
				// The delay is 100 minus the stored tempo, so the default of 25 gives 75 ms per
				// frame, and a tempo of 100 or more posts with no wait.
				handler.postDelayed(runnableSomething, 100 - tempodelay);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			// Later frames are scaled to the new surface size rather than the display size read at
			// creation.
			rewidth = width;
			reheight = height;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			handler.removeCallbacks(runnableSomething);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			this.visible = visible;
			if (visible) {
				drawSomething();
			} else {
				handler.removeCallbacks(runnableSomething);
			}
		}
	}

	/**
	 * Opens an asset by name and decodes it, returning null if the asset cannot be opened.
	 */
	private Bitmap readBitmap(String nomeImmagine) {
		InputStream is = null;
		try {
			is = getAssets().open(nomeImmagine);
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
		return null;
		} finally {
		    if (is != null) {
		        try {
		             is.close();
		        } catch (IOException e) { }
		    }
		}
			
	}
}
