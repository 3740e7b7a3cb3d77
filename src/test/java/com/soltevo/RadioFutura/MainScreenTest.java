package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();
	private main a;

	@Before
	public void launch() throws Exception {
		a = Host.launch(true).get();
	}

	@Test
	public void toolbarIsTheActionBarWithMenuThatDispatchesByTitle() throws Exception {
		Toolbar toolbar = a._actoolbarlight1.getObject();
		// The toolbar is part of the activity's view tree and serves as its support action bar.
		assertSame(toolbar, a.findViewById(toolbar.getId()));
		assertEquals("Estacion 100.1 Fm", a.getSupportActionBar().getTitle().toString());
		Menu menu = toolbar.getMenu();
		String[] titles = {"Facebook", "Instagram", "Tiktok", "WhatsApp", "Pol.Privacidad", "Salir", "cart"};
		assertEquals(titles.length, menu.size());
		for (String t : titles)
			assertNotNull(t, item(menu, t));
		// Id 6 is "Salir", whose handler shows a dialog; this shows the menu dispatches clicks by
		// item.
		menu.performIdentifierAction(6, 0);
		Host.idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void hamburgerOpensSlidingMenuWithSevenItems() throws Exception {
		Toolbar toolbar = a._actoolbarlight1.getObject();
		ListView list = a._listview1.getObject();
		assertFalse(list.isShown());
		// The hamburger is the toolbar's ImageButton child; every ImageButton child is clicked.
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				toolbar.getChildAt(i).performClick();
		Host.idle();
		assertTrue(list.isShown());
		assertEquals(7, list.getAdapter().getCount());
		assertEquals("Agreganos a tus Contactos", list.getAdapter().getItem(2).toString());
	}

	@Test
	public void tabsSponsorsAndTvPageAreLoaded() throws Exception {
		// The tab host's first child wraps the strip of tab titles, one TextView per tab; its
		// second child is the ViewPager.
		ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) a._tabs.getObject()).getChildAt(0)).getChildAt(0);
		assertEquals(3, strip.getChildCount());
		String[] titles = {"En Vivo", "Estacion TV", "Acerca de"};
		for (int i = 0; i < 3; i++)
			assertTrue(((TextView) strip.getChildAt(i)).getText().toString().startsWith(titles[i]));
		// The selected tab's title is blue, 0xFF0000FF, and the others red, 0xFFFF0000.
		assertEquals(0xFF0000FF, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
		assertEquals(0xFFFF0000, ((TextView) strip.getChildAt(1)).getCurrentTextColor());
		File dir = a.getExternalFilesDir(null);
		assertTrue(new File(dir, "sponsornoche.gif").exists() && new File(dir, "sponsordia.gif").exists());
		assertEquals("file://" + dir + "/sponsornoche.gif", shadowOf(a._wvjerusalem.getObject()).getLastLoadedUrl());
		assertEquals("file://" + dir + "/sponsordia.gif", shadowOf(a._wvjerusalem2.getObject()).getLastLoadedUrl());
		assertTrue(shadowOf(a._wvtv.getObject()).getLastLoadedUrl().startsWith("https://player.twitch.tv/"));

		ListView list = a._listview1.getObject();
		// Sliding-menu item 1 switches the pager to page 1, and the colours swap with it.
		list.performItemClick(list, 1, 1);
		Host.idle();
		ViewPager pager = (ViewPager) ((ViewGroup) a._tabs.getObject()).getChildAt(1);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(0xFFFF0000, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
		assertEquals(0xFF0000FF, ((TextView) strip.getChildAt(1)).getCurrentTextColor());
		// Moving the pager directly updates the highlight as well.
		pager.setCurrentItem(2);
		Host.idle();
		assertEquals(0xFF0000FF, ((TextView) strip.getChildAt(2)).getCurrentTextColor());
	}

	@Test
	public void pageFinishedIsRaisedToTheWebViewsSub() throws Exception {
		String[] url = new String[1];
		// WaitFor registers a resumable sub for the event on processBA; resume stores the event's
		// first argument, the URL.
		anywheresoftware.b4a.keywords.Common.WaitFor("wvtv_pagefinished", main.processBA, new anywheresoftware.b4a.BA.ResumableSub() {
			public void resume(anywheresoftware.b4a.BA ba, Object[] result) {
				url[0] = (String) result[0];
			}
		}, null);
		android.webkit.WebView tv = a._wvtv.getObject();
		shadowOf(tv).getWebViewClient().onPageFinished(tv, "https://player.twitch.tv/");
		// Checked without idling, so the event reaches the sub during onPageFinished itself.
		assertEquals("https://player.twitch.tv/", url[0]);
		// A second call after the waiter has resumed must not throw.
		shadowOf(tv).getWebViewClient().onPageFinished(tv, "https://player.twitch.tv/");
	}

	@Test
	public void badgeEventsRedrawTheCartIcon() throws Exception {
		assertFalse(badgeShown());
		// Raises the button events on processBA directly, as a click on them would.
		main.processBA.raiseEvent(null, "btnbadge_click");
		assertTrue(badgeShown());
		main.processBA.raiseEvent(null, "btnclearbadge_click");
		assertFalse(badgeShown());
	}

	private boolean badgeShown() {
		Menu menu = a._actoolbarlight1.getObject().getMenu();
		Bitmap b = ((BitmapDrawable) item(menu, "cart").getIcon()).getBitmap();
		// d is 8 dp in pixels; the sampled point is x = width - d - d/2 - 1, y = d, e.g. at
		// density 1: x = width - 13, y = 8, where the badge's red must appear.
		int d = (int) (8 * a.getResources().getDisplayMetrics().density);
		return b.getPixel(b.getWidth() - d - d / 2 - 1, d) == 0xFFFF0000;
	}

	private static MenuItem item(Menu menu, String title) {
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().toString().equals(title))
				return menu.getItem(i);
		// Null when no item has that title, which assertNotNull reports with the title.
		return null;
	}
}
