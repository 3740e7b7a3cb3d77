// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout and its title.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		Initialize(ba, eventName);
	}

	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		Initialize(ba, eventName);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}
}
