package com.soltevo.RadioFutura;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.InternetStandIn;

/** The start: launches main as the device would and shows what its screen holds. -Dstandin=off leaves the internet's stand-in down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		InternetStandIn internet = "off".equals(System.getProperty("standin")) ? null : new InternetStandIn();
		try {
			main activity = Host.launch(true).get();
			// The condition never holds, so this always runs main-thread work for the full three
			// seconds.
			Host.until(() -> false, 3);
			System.out.println("Title: " + activity.getTitle());
			print(activity.getWindow().getDecorView(), "");
			Dialog d = ShadowDialog.getLatestDialog();
			if (d != null && d.isShowing())
				print(d.getWindow().getDecorView(), "Dialog: ");
			if (ShadowToast.getLatestToast() != null)
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			View root = activity.getWindow().getDecorView();
			Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(b));
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen saved to target/screen.png");
		} finally {
			if (internet != null)
				internet.stop();
		}
	}

	private static void print(View v, String prefix) {
		// Hidden views are skipped with all their children.
		if (!v.isShown())
			return;
		// Ids above 0x7f000000 are the app's own resources, so such a view prints with its
		// resource name; a TextView with text but no such id prints with "-".
		if (v.getId() != View.NO_ID && v.getId() > 0x7f000000 || v instanceof TextView && ((TextView) v).getText().length() > 0) {
			String id = v.getId() != View.NO_ID && v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "-";
			System.out.println(prefix + id + " " + v.getClass().getSimpleName()
					+ (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), prefix);
	}
}
