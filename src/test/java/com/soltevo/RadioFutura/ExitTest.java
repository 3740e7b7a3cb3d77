/*
 * Checks both ways out of main: the back key opens a close question whose negative button keeps
 * the activity, and toolbar item 6 opens a "Cerrar" dialog whose positive button finishes the
 * activity and kills the process.
 */
package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();

	@Test
	public void backThenNoStaysAndSalirThenSiExits() throws Exception {
		main a = Host.launch(true).get();
		// True means main consumed the back key instead of letting the activity finish.
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Host.idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("\u00bfDesea Cerrar Estacion 100.1 Fm?", shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle();
		assertFalse(a.isFinishing());

		// Menu ids run from 1 in title order, so 6 is "Salir".
		a._actoolbarlight1.getObject().getMenu().performIdentifierAction(6, 0);
		Host.idle();
		d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Cerrar", shadowOf(d).getTitle().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertTrue(a.isFinishing());
		// ShadowProcess records the killProcess call for this process id.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
