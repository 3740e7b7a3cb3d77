/*
 * Checks, under Robolectric with native graphics, that the full-screen button on the main activity
 * turns the TV panel by 90 degrees with new bounds and a lighter button, and that a second click
 * restores the rotation, bounds and darker colour.
 */
package com.soltevo.RadioFutura;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.PanelWrapper;
/**
 * Native graphics mode lets the button's background bitmap hold real pixels for buttonColour to
 * read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();

	@Test
	public void fullScreenButtonTurnsThePanelAndBack() throws Exception {
		main a = Host.launch(true).get();
		assertEquals(320, a.layout.getLayoutParams().width);
		assertEquals(470, a.layout.getLayoutParams().height);
		PanelWrapper tv = a._pntv;
		a._btnfull.getObject().performClick();
		Host.idle();
		assertEquals(90f, tv.getObject().getRotation(), 0);
		// Left -54 with width 428 centres the panel at x 160, the middle of the 320-wide layout,
		// so after the 90 degree turn its long side runs down the screen.
		assertArrayEquals(new int[] {-54, 57, 428, 320}, bounds(tv));
		assertEquals(0xFF707070, buttonColour(a));
		a._btnfull.getObject().performClick();
		Host.idle();
		assertEquals(0f, tv.getObject().getRotation(), 0);
		assertArrayEquals(new int[] {0, 73, 320, 288}, bounds(tv));
		assertArrayEquals(new int[] {0, 0, 320, 288}, bounds(a._wvtv));
		assertEquals(0xFF202020, buttonColour(a));
	}

	private static int[] bounds(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
		return new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()};
	}

	private static int buttonColour(main a) {
		// Samples one pixel of the button's background bitmap; the test expects 0xFF707070 in full
		// screen and 0xFF202020 otherwise.
		return ((BitmapDrawable) a._btnfull.getObject().getBackground()).getBitmap().getPixel(3, 24);
	}
}
