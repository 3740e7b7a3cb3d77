// Stand-in for the B4A runtime's keywords (Common): constants, dialogs, files, bitmaps, intents
// and Wait For as the app calls them.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("deprecation")
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Fixed at 1 in this stub, so dip values equal pixels; in B4A, Density holds the device's
	 * display density.
	 */
	public static float Density = 1;
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int White = 0xFFFFFFFF, Black = 0xFF000000, Red = 0xFFFF0000, Blue = 0xFF0000FF;

		public static int RGB(int r, int g, int b) { return 0xFF000000 | (r << 16) | (g << 8) | b; }
		public static int ARGB(int a, int r, int g, int b) { return (a << 24) | (r << 16) | (g << 8) | b; }
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class Bit {
		public static byte[] InputStreamToBytes(InputStream in) throws IOException {
			try {
				java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
				File.Copy2(in, out);
				return out.toByteArray();
			} finally {
				in.close();
			}
		}
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	/** Files; the assets folder is the marker DirAssets. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() { return ASSETS; }

		public static boolean Exists(String dir, String name) throws IOException {
			if (!ASSETS.equals(dir))
				return new java.io.File(dir, name).exists();
			try {
				BA.applicationContext.getAssets().open(name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public static boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}

		public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
			InputStreamWrapper w = new InputStreamWrapper();
			w.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(name)
					: new java.io.FileInputStream(new java.io.File(dir, name)));
			return w;
		}

		public static void Copy(String dirSource, String source, String dirTarget, String target) throws IOException {
			try (InputStream in = OpenInput(dirSource, source).getObject(); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, target))) {
				Copy2(in, out);
			}
		}

		public static void Copy2(InputStream in, OutputStream out) throws IOException {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; )
				out.write(buf, 0, n);
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, name).getObject()) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static String Chr(int code) {
		return String.valueOf((char) code);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	/**
	 * This stub ignores the format and writes numbers through NumberToString; B4A uses the format
	 * to choose number, date or time formatting in smart strings.
	 */
	public static String SmartStringFormatter(String format, Object o) {
		return o instanceof Number ? BA.NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().width * percent / 100);
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getLayoutParams().height * percent / 100);
	}

	/** The activity on screen: the BA's own, else the process's current one. */
	public static Activity activity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	/** Starts the intent; throws when no installed app takes it. */
	public static void StartActivity(BA ba, Object intent) {
		Intent i = (Intent) (intent instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) intent).getObject() : intent);
		Context c = activity(ba);
		if (c == null) {
			c = BA.applicationContext;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(activity(ba));
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		Msgbox.show(progressDialog);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;
	}

	/**
	 * Shown without waiting in this stub; B4A's Msgbox is modal and returns only after the dialog
	 * closes.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(activity(ba)).setTitle(title).setMessage(message).setPositiveButton("OK", null).create());
	}

	/** Shows the dialog and returns it; the answer comes later as msgbox_result(DialogResponse). */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent2(d, true, "msgbox_result", false, which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(activity(ba)).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0) b.setPositiveButton(positive, l);
		if (cancel.length() > 0) b.setNeutralButton(cancel, l);
		if (negative.length() > 0) b.setNegativeButton(negative, l);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new android.graphics.drawable.BitmapDrawable(activity(ba).getResources(), icon.getObject()));
		AlertDialog d = b.create();
		Msgbox.show(d);
		return d;
	}

	/**
	 * The sender is ignored in this stub, so any event of that name resumes the sub; B4A's Wait
	 * For with a sender only takes that sender's events.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs);
	}

	/** Finishes the current activity and ends the process. */
	public static void ExitApplication() {
		Activity a = activity(BA.getProcessBA());
		if (a != null)
			a.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
