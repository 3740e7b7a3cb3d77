package com.soltevo.RadioFutura;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
	@org.junit.Rule
	public final Host.Internet internet = new Host.Internet();

	@Test
	public void answeredCheckReplacesLoadWithMainScreen() throws Exception {
		main a = Host.launch(true).get();
		assertEquals("Estacion 100.1 Fm", a.getTitle().toString());
		assertNotNull(a._tabs.getObjectOrNull());
		assertSame(a._actoolbarlight1.getObject(), a.layout.getChildAt(0));
	}

	@Test
	public void noAnswerShowsNoInternetOnceAndRefreshRecovers() throws Exception {
		internet.after();
		main a = Host.launch(true).get();
		assertEquals("Conexion", a.getTitle().toString());
		assertEquals("NoInternet", a._activity.getTag());
		int views = a._activity.getNumberOfViews();
		assertTrue(a._btnrefresh.getObject().performClick());
		assertTrue(Host.until(() -> !Host.loading(), 20));
		// A failed retry leaves the view count unchanged, so the no-internet screen is not stacked
		// a second time.
		assertEquals(views, a._activity.getNumberOfViews());
		internet.before();
		assertTrue(a._btnrefresh.getObject().performClick());
		assertTrue(Host.until(() -> "Estacion 100.1 Fm".equals(a.getTitle().toString()), 20));
	}
}
