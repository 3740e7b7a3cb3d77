package com.soltevo.RadioFutura;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void splashCoversTheScreenThenFadesAway() throws Exception {
		main a = Host.start().get();
		Host.answerPermission(a, true);
		View splash = a._myfade._img.getObject();
		assertSame(a.layout, splash.getParent());
		// Same size as the layout, since the image is added at 100% of width and height.
		assertEquals(a.layout.getLayoutParams().width, a._myfade._img.getWidth());
		assertEquals(a.layout.getLayoutParams().height, a._myfade._img.getHeight());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
		assertSame(a.layout, splash.getParent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertNull(splash.getParent());
	}
}
