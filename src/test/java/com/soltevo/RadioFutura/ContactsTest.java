package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();

	@Test
	public void grantedAddsTheStationOnce() throws Exception {
		main a = Host.launch(true).get();
		addToContacts(a);
		assertEquals("Contacto", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(1, count(a, ContactsContract.RawContacts.CONTENT_URI, "display_name = ?", "Estacion 1001 Fm"));
		// data1 and data2 are the phone rows' number and type columns.
		assertEquals(1, count(a, Phone.CONTENT_URI, "data1 = ? AND data2 = ?", "+10000000001", "" + Phone.TYPE_MOBILE));
		assertEquals(1, count(a, Phone.CONTENT_URI, "data1 = ? AND data2 = ?", "+10000000002", "" + Phone.TYPE_HOME));
		assertEquals(1, count(a, Phone.CONTENT_URI, "data1 = ? AND data2 = ?", "+10000000002", "" + Phone.TYPE_WORK));
		// Three phone rows in all: one mobile number and one number stored as both home and work.
		assertEquals(3, count(a, Phone.CONTENT_URI, null));
		// data1 also holds a note's text, so this finds the note row.
		assertEquals(1, count(a, ContactsContract.Data.CONTENT_URI, "data1 = ?", "Creado por Estacion 1001 Fm App"));
		// data15 holds a photo's bytes, so exactly one photo row was written.
		assertEquals(1, count(a, ContactsContract.Data.CONTENT_URI, "data15 IS NOT NULL"));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// A second tap adds no raw contact and shows no new dialog; the dismissed one is still the
		// latest.
		addToContacts(a);
		assertEquals(1, count(a, ContactsContract.RawContacts.CONTENT_URI, null));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void refusedShowsTheMessageAndAddsNothing() throws Exception {
		main a = Host.launch(false).get();
		assertFalse(main._flag_canwritecontact);
		addToContacts(a);
		// The tap asks for the permission again, and the user refuses this prompt too.
		Host.answerPermission(a, false);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Debes Activar"));
		assertEquals(0, count(a, ContactsContract.RawContacts.CONTENT_URI, null));
	}

	private static void addToContacts(main a) throws Exception {
		ListView list = a._listview1.getObject();
		// Position 2 is the item titled "Agreganos a tus Contactos".
		list.performItemClick(list, 2, 2);
		// Two short idle passes also let work posted by the click's handler run.
		Host.idle();
		Host.idle();
	}

	private static int count(main a, android.net.Uri uri, String selection, String... args) {
		// A null projection returns all columns; only the row count is used.
		try (Cursor c = a.getContentResolver().query(uri, null, selection, args, null)) {
			return c.getCount();
		}
	}
}
