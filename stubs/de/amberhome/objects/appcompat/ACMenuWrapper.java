// Stand-in for the AppCompat library's ACMenu: adds and finds menu items.
package de.amberhome.objects.appcompat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
	public ACMenuWrapper(Menu menu) {
		setObject(menu);
	}

	public void Clear() {
		getObject().clear();
	}

	public ACMenuItemWrapper Add(int itemId, int order, CharSequence title, Bitmap icon) {
		return Add2(itemId, order, title, icon == null ? null : new BitmapDrawable(BA.applicationContext.getResources(), icon));
	}

	public ACMenuItemWrapper Add2(int itemId, int order, CharSequence title, Drawable icon) {
		ACMenuItemWrapper item = new ACMenuItemWrapper(getObject().add(Menu.NONE, itemId, order, title));
		if (icon != null)
			item.setIcon(icon);
		return item;
	}

	public int Size() {
		return getObject().size();
	}

	public ACMenuItemWrapper GetItem(int index) {
		return new ACMenuItemWrapper(getObject().getItem(index));
	}
}
