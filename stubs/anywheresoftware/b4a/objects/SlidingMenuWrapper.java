// Stand-in for the B4A runtime's SlidingMenuWrapper: a menu panel on the left over the activity,
// the screen width less the behind offset; touching the uncovered strip beside it hides it.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class SlidingMenuWrapper {
	public static final int LEFT = 0;
	private BALayout overlay;
	private final PanelWrapper menu = new PanelWrapper();
	private View strip;

	public void Initialize(BA ba, String eventName) {
		int width = ba.vg.getLayoutParams().width, height = ba.vg.getLayoutParams().height;
		overlay = new BALayout(ba.context);
		overlay.setVisibility(View.GONE);
		menu.setObject(new BALayout(ba.context));
		menu.getObject().setBackgroundColor(0xFF202020);
		overlay.addView(menu.getObject(), new BALayout.LayoutParams(0, 0, width, height));
		strip = new View(ba.context);
		strip.setBackgroundColor(0x80000000);
		strip.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				overlay.setVisibility(View.GONE);
				return true;
			}
		});
		overlay.addView(strip, new BALayout.LayoutParams(width, 0, 0, height));
		ba.vg.addView(overlay, new BALayout.LayoutParams(0, 0, width, height));
	}

	public void setBehindOffset(int offset) {
		BALayout.LayoutParams m = (BALayout.LayoutParams) menu.getObject().getLayoutParams();
		int width = overlay.getLayoutParams().width;
		m.width = width - offset;
		strip.setLayoutParams(new BALayout.LayoutParams(width - offset, 0, offset, m.height));
	}

	/**
	 * The mode is ignored in this stub, so the menu always opens on the left; the library can also
	 * place it on the right.
	 */
	public void setMode(int mode) {
	}

	public PanelWrapper getMenu() {
		return menu;
	}

	public void ShowMenu() {
		overlay.bringToFront();
		overlay.setVisibility(View.VISIBLE);
	}
}
