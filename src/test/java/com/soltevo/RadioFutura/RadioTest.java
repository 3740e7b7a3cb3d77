/*
 * Checks the play controls. Setup waits until the stream plays after launch, sees only the off
 * button shown, then presses it so each test starts stopped; the player is read by reflection from
 * the field "mp" of main._mp.
 */
package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();
	private main a;

	@Before
	public void launchPlaying() throws Exception {
		a = Host.launch(true).get();
		assertTrue(Host.until(this::playing, 10));
		assertTrue(a._btncontroloff.getObject().isShown());
		assertFalse(a._btncontrolon.getObject().isShown());
		a._btncontroloff.getObject().performClick();
		Host.idle();
	}

	@Test
	public void offStopsAndOnLoadsThenPlays() throws Exception {
		assertFalse(playing());
		assertTrue(a._btncontrolon.getObject().isShown());
		assertFalse(a._btncontroloff.getObject().isShown());
		a._btncontrolon.getObject().performClick();
		// Either state ends the wait, since with no preparation delay playback may start before
		// the dialog is seen.
		assertTrue(Host.until(() -> Host.loading() || playing(), 10));
		assertEquals("Cargando Estacion 100.1 Fm", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertTrue(Host.until(this::playing, 10));
		assertFalse(Host.loading());
		assertTrue(a._btncontroloff.getObject().isShown());
	}

	@Test
	public void failedCheckOnlyToasts() throws Exception {
		internet.after();
		MediaPlayer before = player();
		a._btncontrolon.getObject().performClick();
		assertTrue(Host.until(() -> "No hay Internet".equals(ShadowToast.getTextOfLatestToast()), 20));
		// The same instance means no new player was created for a failed check.
		assertSame(before, player());
		assertFalse(playing());
	}

	@Test
	public void streamErrorHidesDialogAndShowsOn() throws Exception {
		// MediaInfo takes a duration and a preparation delay: one hour and 600000 ms, so
		// preparation never finishes within the test and the dialog stays up.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 600000));
		a._btncontrolon.getObject().performClick();
		assertTrue(Host.until(Host::loading, 10));
		// Simulates the server dying during preparation.
		shadowOf(player()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		Host.idle();
		assertFalse(Host.loading());
		assertFalse(playing());
		assertTrue(a._btncontrolon.getObject().isShown());
	}

	private MediaPlayer player() throws Exception {
		Field f = main._mp.getClass().getDeclaredField("mp");
		f.setAccessible(true);
		return (MediaPlayer) f.get(main._mp);
	}

	private boolean playing() {
		try {
			// Wraps the checked exception so playing can serve as a BooleanSupplier.
			return player() != null && player().isPlaying();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
