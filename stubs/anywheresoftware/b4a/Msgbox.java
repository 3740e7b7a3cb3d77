// Stand-in for the B4A runtime's Msgbox: keeps the open dialogs so a pausing activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog d) {
		open.add(d);
		d.show();
	}

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : open)
			if (d.isShowing() && (includeProgress || !(d instanceof android.app.ProgressDialog)))
				d.dismiss();
		open.clear();
	}
}
