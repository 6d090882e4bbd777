package com.custom.lwp.LSexyhotgirl;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IFBTLiveWallpaperServiceTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void bootBroadcastStartsTheAdSdks() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is only delivered once the main looper runs its queued work.
		ShadowLooper.idleMainLooper();
		assertAdSdksStartedOnce();
	}

	@Test
	public void visibleWallpaperDrawsFramesInTurnEveryHundredMinusTempoMsUntilHidden() throws Exception {
		String found = app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0).serviceInfo.name;
		assertEquals(IFBTLiveWallpaperService.class.getName(), found);
		System.out.println("wallpaper chooser finds " + found);
		// Committed synchronously before the service exists; 100 − 60 gives the 40 ms interval the
		// loop below steps by.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("tempo", 60).commit();
		IFBTLiveWallpaperService service = Robolectric.setupService(IFBTLiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		assertAdSdksStartedOnce();
		// The host's surface: Robolectric's hands out one canvas, drawn here into a screen-sized bitmap.
		Bitmap screen = Bitmap.createBitmap(service.rewidth, service.reheight, Bitmap.Config.ARGB_8888);
		Surface surface = new Surface(new SurfaceTexture(0));
		Canvas canvas = surface.lockCanvas(null);
		canvas.setBitmap(screen);
		surface.unlockCanvasAndPost(canvas);
		// Forcing these engine and holder fields lets the engine lock the prepared surface, so
		// frames land in the screen bitmap.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		ReflectionHelpers.setField(engine.getSurfaceHolder(), "mSurface", surface);
		engine.onVisibilityChanged(true);
		// Thirteen passes: frame 12 gives 12 % 12 + 1 = 1, so n01 must follow n12.
		for (int frame = 0; frame <= 12; frame++) {
			String name = String.format("n%02d.png", frame % 12 + 1);
			int colour = BitmapFactory.decodeStream(app.getAssets().open(name)).getPixel(0, 0);
			// Each frame is told apart by its asset's top-left pixel, checked at the opposite
			// corner.
			assertEquals(name, colour, screen.getPixel(service.rewidth - 1, service.reheight - 1));
			System.out.println("drew " + name);
			// After 39 of the 40 ms, no new frame may have been drawn yet; the last 1 ms brings
			// the next one.
			ShadowLooper.idleMainLooper(39, MILLISECONDS);
			assertEquals(name, colour, screen.getPixel(0, 0));
			ShadowLooper.idleMainLooper(1, MILLISECONDS);
		}
		int shown = screen.getPixel(0, 0);
		engine.onVisibilityChanged(false);
		// A full second with no change shows drawing stopped on hide.
		ShadowLooper.idleMainLooper(1000, MILLISECONDS);
		assertEquals(shown, screen.getPixel(0, 0));
	}

	private static void assertAdSdksStartedOnce() {
		// Each stub logs one line under its tag per start, so exactly one entry means one start.
		for (String sdk : new String[] {"Leadbolt", "Airpush", "Moolah"})
			assertEquals(sdk, 1, ShadowLog.getLogsForTag(sdk).size());
	}
}
