// Stand-in for the B4A runtime's B4XViewWrapper with XUI, B4XBitmapWrapper and B4XFont.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public float getRotation() { return ((View) getObject()).getRotation(); }
	public void setRotation(float degrees) { ((View) getObject()).setRotation(degrees); }

	public static class XUI {
		/**
		 * The event name is ignored in this stub, unlike B4A, where it names the panel's events.
		 */
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper w = new B4XViewWrapper();
			w.setObject(new BALayout(ba.context));
			return w;
		}

		public static B4XFont CreateFont(Typeface typeface, float size) {
			B4XFont f = new B4XFont();
			f.typeface = typeface;
			f.size = size;
			return f;
		}
	}

	public static class B4XFont {
		Typeface typeface;
		float size;
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
