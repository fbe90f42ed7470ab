/*
 * Robolectric tests for the tip screen, opened as the menu's 2D daily button opens it. With the
 * site server running, the title and the downloaded text show and the back arrow finishes the
 * screen; without the server, the text stays empty.
 */
package com.jaltavia.vip.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class tipTest {
	@Before
	public void newProcess() {
		Site.newProcess();
	}

	/** Opens tip as the menu's 2D daily button does. */
	private static tip open() throws Exception {
		select_tip menu = select_tipTest.start();
		menu._td.getObject().performClick();
		// The intent the menu recorded is passed to a new tip by hand, because Robolectric does
		// not start recorded activities itself.
		tip t = Robolectric.buildActivity(tip.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// Waits until the download either succeeds or fails; a failure leaves a non-empty error
		// message.
		Site.runUntil(() -> t._textloader != null && (t._textloader._success || t._textloader._errormessage.length() > 0));
		select_tipTest.idleFor(10);
		return t;
	}

	@Test
	public void tipShowsItsTitleAndTheSiteTextAndBackClosesIt() throws Exception {
		Process site = Site.start();
		try {
			tip t = open();
			assertEquals("2D နေ့စဉ်လက်ဆောင်", t._titlelb.getObject().getText().toString());
			assertEquals("2D daily tip: 27, 72, 45", t._lbltext.getObject().getText().toString());
			// jobdone released the job, which removed its downloaded file.
			assertFalse(new File(t._textloader._tempfile).exists());
			t._backbtn.getObject().performClick();
			assertTrue(t.isFinishing());
		} finally {
			site.destroyForcibly().waitFor();
		}
	}

	@Test
	public void failedDownloadLeavesTheTextEmpty() throws Exception {
		tip t = open();
		assertEquals("", t._lbltext.getObject().getText().toString());
	}
}
