/*
 * Checks the intents main starts outward: social pages, the WhatsApp and privacy fallbacks, the
 * call, the share chooser and the developer link. Setup launches with permission, turns on
 * activity checking so unresolvable intents fail as on a device, and drains the intents already
 * started.
 */
package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OutwardTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();
	private main a;

	@Before
	public void launch() throws Exception {
		a = Host.launch(true).get();
		// With checking on, starting an intent that no activity resolves throws
		// ActivityNotFoundException, which drives main to its fallback messages.
		shadowOf(a.getApplication()).checkActivities(true);
		// Empties the started-activity queue so started() later sees only the action's intent.
		while (shadowOf(a).getNextStartedActivity() != null) {
			// the permission prompt's intent
		}
	}

	@Test
	public void socialPagesPreferTheirAppAndFallBackToTheBrowser() throws Exception {
		String fb = "fb://facewebmodal/f?href=https://www.facebook.com/radiostation/";
		// Registers a viewer for each exact intent so it resolves; the WhatsApp and privacy
		// intents get none.
		install(new Intent(Intent.ACTION_VIEW, Uri.parse(fb)));
		install(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/radiostationig/?hl=es-la")));
		install(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sponsorstore/")));
		assertEquals(fb, started(() -> choose(1)).getDataString());
		assertEquals("https://www.instagram.com/radiostationig/?hl=es-la", started(() -> choose(2)).getDataString());
		assertEquals("https://www.facebook.com/sponsorstore/", started(() -> a._pnjerusalem.getObject().performClick()).getDataString());
	}

	@Test
	public void whatsAppAndPrivacyPageWithoutAnAppShowTheMessage() throws Exception {
		// Item 4 with no handler starts nothing and shows the "WhatsApp" dialog instead.
		choose(4);
		Host.idle();
		assertNull(shadowOf(a).getNextStartedActivity());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("WhatsApp", shadowOf(d).getTitle().toString());
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Estacion no Encuentra"));
		// Item 5, the privacy page, falls back to a "Desarrollador" dialog.
		choose(5);
		Host.idle();
		assertEquals("Desarrollador", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void callShareAndDeveloperTap() throws Exception {
		// With checking off every intent is recorded without needing a handler.
		shadowOf(a.getApplication()).checkActivities(false);
		ListView list = a._listview1.getObject();
		// Item 3 dials the station and item 4 shares a PNG with text through a chooser.
		assertEquals("tel:+10000000002", started(() -> list.performItemClick(list, 3, 3)).getDataString());
		Intent chooser = started(() -> list.performItemClick(list, 4, 4));
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		assertEquals("file://" + a.getExternalFilesDir(null) + "/futuraimg.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Estacion 100.1 Fm - La Musica"));
		assertEquals("http://www.appmaker.example/", started(() -> a._imgapplica.getObject().performClick()).getDataString());
	}

	private void install(Intent intent) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "app.for." + intent.getScheme();
		info.activityInfo.name = "Viewer";
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	private void choose(int itemId) {
		a._actoolbarlight1.getObject().getMenu().performIdentifierAction(itemId, 0);
	}

	private Intent started(Runnable action) {
		action.run();
		Host.idle();
		// Null when the action started no activity.
		return shadowOf(a).getNextStartedActivity();
	}
}
