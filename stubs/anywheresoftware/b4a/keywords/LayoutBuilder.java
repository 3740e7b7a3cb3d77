// Stand-in for the B4A runtime's LayoutBuilder: loads layout "Name" from res/layout/name.xml into a
// parent, sets each view with an id into the app's field of that name and wires its events, then
// runs the layout's designer script; also the scaling the designer scripts ask for.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static DisplayMetrics metrics = new DisplayMetrics();

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(ViewGroup parent, BA ba, String name) {
		String lower = name.toLowerCase(BA.cul);
		Resources res = parent.getResources();
		metrics = res.getDisplayMetrics();
		int first = parent.getChildCount();
		// This stub inflates an Android XML layout resource; B4A loads its .bal layout files from
		// the assets instead.
		LayoutInflater.from(parent.getContext()).inflate(res.getIdentifier(lower, "layout", parent.getContext().getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		try {
			for (int i = first; i < parent.getChildCount(); i++)
				collect(parent.getChildAt(i), ba, views);
			ViewGroup.LayoutParams lp = parent.getLayoutParams();
			int width = lp != null && lp.width > 0 ? lp.width : parent.getWidth();
			int height = lp != null && lp.height > 0 ? lp.height : parent.getHeight();
			String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
			Class.forName(pkg + ".designerscripts.LS_" + lower)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, metrics.density);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return views;
	}

	private static void collect(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field field = null;
			try {
				field = Class.forName(ba.className).getDeclaredField("_" + id);
			} catch (NoSuchFieldException e) {
				// a view the code does not name
			}
			@SuppressWarnings("unchecked")
			ViewWrapper<View> vw = (ViewWrapper<View>) (field != null && ViewWrapper.class.isAssignableFrom(field.getType())
					? field.getType().getDeclaredConstructor().newInstance() : new ConcreteViewWrapper());
			vw.setObject(v);
			vw.innerInitialize(ba, id, true);
			if (field != null && ViewWrapper.class.isAssignableFrom(field.getType())) {
				field.setAccessible(true);
				field.set(Modifier.isStatic(field.getModifiers()) ? null : ba.activity, vw);
			}
			views.put(id, new ViewWrapperAndAnchor(vw));
		}
		if (v instanceof BALayout) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				collect(g.getChildAt(i), ba, views);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** 1 at 320x480 dip; larger screens scale up by the rate's share of their extra size. */
	public static double getScale() {
		double dips = (metrics.widthPixels + metrics.heightPixels) / metrics.density;
		return 1 + scaleRate * (dips / (320 + 480) - 1);
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = getScale();
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> vw = a.vw;
			vw.setLeft((int) (vw.getLeft() * f));
			vw.setTop((int) (vw.getTop() * f));
			vw.setWidth((int) (vw.getWidth() * f));
			vw.setHeight((int) (vw.getHeight() * f));
			if (vw.getObject() instanceof TextView) {
				TextView t = (TextView) vw.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
	}

	public static boolean isPortrait() {
		return metrics.heightPixels >= metrics.widthPixels;
	}
}
