/*
 * Robolectric tests that run the app's main activity and check what reaches the B4A runtime. After
 * start they check the title, the white background, the requested contacts permission and the subs
 * the shared process BA knows. They also check whether activity_resume runs or is dropped as the
 * activity pauses, resumes or is created a second time in the same process. Each test has the
 * Host.Internet rule and gets its activity from the Host helpers or Robolectric.buildActivity.
 */
package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();

	@Test
	public void startLoadsLoadLayoutAndRaisesCreateAndResume() throws Exception {
		main a = Host.start().get();
		assertEquals("load", a.getTitle().toString());
		assertEquals(0xFFFFFFFF, ((ColorDrawable) a.layout.getBackground()).getColor());
		assertTrue(main.processBA.subExists("Activity_Create"));
		// A non-null result means the sub ran: BA.raiseEvent2 gives null when a Wait For took the
		// event, when the activity is paused or when no sub has that name.
		assertEquals("", main.processBA.raiseEvent(null, "activity_resume"));
		assertEquals("android.permission.WRITE_CONTACTS", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
	}

	@Test
	public void secondCreateInTheSameProcessSkipsFirstTimeWorkAndStillLoadsTheMainScreen() throws Exception {
		ActivityController<main> first = Host.launch(true);
		BA process = main.processBA;
		first.pause().stop();
		ActivityController<main> second = org.robolectric.Robolectric.buildActivity(main.class).setup();
		// Waits, with a limit of 5, until the new activity is mostCurrent and has its activityBA,
		// so the checks below see the second create finished.
		Host.until(() -> main.mostCurrent == second.get() && second.get().activityBA != null, 5);
		// The process BA made by the first create must be reused, not replaced, by the second one.
		assertSame(process, main.processBA);
		assertTrue(first.get().isFinishing());
		assertFalse(main._flag_isfirsttime);
		assertTrue(Host.until(() -> "Estacion 100.1 Fm".equals(String.valueOf(second.get().getTitle())), 20));
	}

	@Test
	public void pauseAndResumeFollowTheActivity() throws Exception {
		ActivityController<main> c = Host.start();
		c.pause();
		assertNull(main.mostCurrent);
		// The paused flag in the shared process BA makes raiseEvent2 drop the event and return
		// null.
		assertNull(main.processBA.raiseEvent(null, "activity_resume"));
		c.resume();
		Host.idle();
		assertSame(c.get(), main.mostCurrent);
		assertEquals("", main.processBA.raiseEvent(null, "activity_resume"));
	}

	@Test
	public void keysFocusAndResultsReachTheRuntime() throws Exception {
		main a = Host.start().get();
		assertFalse(a.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		a.onWindowFocusChanged(true);
		a.onActivityResult(1, 0, null);
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}
