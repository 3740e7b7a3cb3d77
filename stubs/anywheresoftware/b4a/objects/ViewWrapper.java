// Stand-in for the B4A runtime's ViewWrapper: a view's position and size as B4A sets them (read
// back before Android lays the view out), its common properties and its click event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Creates the view unless one is kept (a designer view), then wires the events the app has subs for. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject) {
			setObject(createView(ba.context));
			getObject().setId(++lastId);
		}
		// Only _click is wired in this stub; B4A also raises _longclick when the app has that sub.
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(ViewWrapper.this, eventName + "_click");
				}
			});
		}
	}

	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	private android.widget.AbsoluteLayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof android.widget.AbsoluteLayout.LayoutParams)
			return (android.widget.AbsoluteLayout.LayoutParams) p;
		BALayout.LayoutParams n = new BALayout.LayoutParams(0, 0, p == null ? 0 : p.width, p == null ? 0 : p.height);
		getObject().setLayoutParams(n);
		return n;
	}

	public int getLeft() { return lp().x; }
	public int getTop() { return lp().y; }
	public int getWidth() { return lp().width; }
	public int getHeight() { return lp().height; }
	public void setLeft(int v) { lp().x = v; getObject().requestLayout(); }
	public void setTop(int v) { lp().y = v; getObject().requestLayout(); }
	public void setWidth(int v) { lp().width = v; getObject().requestLayout(); }
	public void setHeight(int v) { lp().height = v; getObject().requestLayout(); }

	/**
	 * The duration is ignored in this stub and the view moves at once; B4A animates the change
	 * over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.INVISIBLE); }
	public void setColor(int color) { getObject().setBackgroundColor(color); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
}
