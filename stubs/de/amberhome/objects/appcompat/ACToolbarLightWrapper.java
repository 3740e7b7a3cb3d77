// Stand-in for the AppCompat library's ACToolbarLight: the layout's toolbar becomes the
// activity's support action bar; menu item and navigation clicks raise events.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
	}

	/** <name>_menuitemclick(item) for a menu item, <name>_navigationitemclick for the up button. */
	public void InitMenuListener() {
		getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				ba.raiseEventFromUI(ACToolbarLightWrapper.this, eventName + "_menuitemclick", new ACMenuItemWrapper(item));
				return true;
			}
		});
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEventFromUI(ACToolbarLightWrapper.this, eventName + "_navigationitemclick");
			}
		});
	}

	public ACMenuWrapper getMenu() {
		return new ACMenuWrapper(getObject().getMenu());
	}
}
