package com.soltevo.RadioFutura;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ContactsStandIn;
import standin.InternetStandIn;

/** The host's part: a new process, the installed contacts app, the stream's media info, the user's answer to a permission prompt. */
public class Host {
	/** Starts main in a new process, answers the permission prompt and waits for the connectivity check. */
	public static ActivityController<main> launch(boolean grantPermission) throws Exception {
		ActivityController<main> c = start();
		until(() -> shadowOf(c.get()).getLastRequestedPermission() != null, 5);
		answerPermission(c.get(), grantPermission);
		until(() -> !"load".equals(String.valueOf(c.get().getTitle())), 20);
		// the main screen starts the radio with a check of its own
		until(() -> !"Estacion 100.1 Fm".equals(String.valueOf(c.get().getTitle())) || main._ison && !loading(), 20);
		return c;
	}

	/** A progress dialog is up. */
	public static boolean loading() {
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		return d instanceof android.app.ProgressDialog && d.isShowing();
	}

	/** Starts main in a new process, up to its first layout. */
	public static ActivityController<main> start() throws Exception {
		for (String name : new String[] {"processBA", "mostCurrent", "previousOne"})
			set(name, null);
		set("isFirst", true);
		set("processGlobalsRun", false);
		set("afterFirstLayout", false);
		Robolectric.setupContentProvider(ContactsStandIn.class, "com.android.contacts");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		until(() -> main.mostCurrent.activityBA != null, 5);
		return c;
	}

	/** The user answers the last permission prompt. */
	public static void answerPermission(main activity, boolean grant) {
		ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
		if (grant)
			shadowOf(activity.getApplication()).grantPermissions(r.requestedPermissions);
		int[] results = new int[r.requestedPermissions.length];
		java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
		activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
		idle();
	}

	private static void set(String name, Object value) throws Exception {
		Field f = main.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Runs what the main thread has due, with the clock moved a little. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	/** Lets the main thread and background work run until the condition holds or the time is up. */
	public static boolean until(BooleanSupplier condition, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			idle();
			if (condition.getAsBoolean())
				return true;
			Thread.sleep(20);
		}
		return false;
	}

	/** The internet's stand-in, up during each test unless stopped. */
	public static class Internet extends org.junit.rules.ExternalResource {
		private InternetStandIn server;

		@Override
		public void before() throws Exception {
			server = new InternetStandIn();
		}

		@Override
		public void after() {
			if (server != null)
				server.stop();
			server = null;
		}
	}
}
