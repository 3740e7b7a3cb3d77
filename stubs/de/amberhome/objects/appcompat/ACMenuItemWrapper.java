// Stand-in for the AppCompat library's ACMenuItem.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;

	public ACMenuItemWrapper() {
	}

	public ACMenuItemWrapper(MenuItem item) {
		setObject(item);
	}

	public String getTitle() {
		return String.valueOf(getObject().getTitle());
	}

	public void setIcon(Drawable icon) {
		getObject().setIcon(icon);
	}

	public void setShowAsAction(int action) {
		getObject().setShowAsAction(action);
	}
}
