/*
 * Robolectric tests for the select_tip menu on a 360x800dp screen at scale 1. They cover its pixel
 * layout, the ticker fed from the site, the tip buttons that start tip, back handling, ad loading
 * with retry timers and the options menu. Every test begins from a fresh process state. Helpers
 * start the activity, pump the looper, read the ticker and the B4A log, and write fake downloads
 * to temporary files.
 */
package com.jaltavia.vip.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.B4AMenuItem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class select_tipTest {
	/**
	 * 25 spaces that pad the ticker text on both sides, so it scrolls in from blank and out to
	 * blank; an empty text leaves 50 spaces.
	 */
	static final String PAD = "                         ";

	@Before
	public void newProcess() {
		Site.newProcess();
	}

	/**
	 * The controller of the most recently started menu. ticker() reads through it, so start() must
	 * run first.
	 */
	static ActivityController<select_tip> controller;

	static select_tip start() throws Exception {
		controller = Robolectric.buildActivity(select_tip.class).setup();
		select_tip a = controller.get();
		// The activity's setup ends in a posted step after the first layout (as in tip), so the
		// looper is pumped until _activity exists; the final idle then runs what that setup
		// posted.
		Site.runUntil(() -> a._activity != null);
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String ticker() {
		return controller.get()._lblliner.getObject().getText().toString();
	}

	static long logged(String text) {
		// Counts log lines under the B4A tag that start with text; both Common.LogImpl and
		// BA.LogInfo write under that tag.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith(text)).count();
	}

	/** A temporary file holding text, as a finished download leaves it. */
	static String saved(String text) throws Exception {
		// jobdone reads the job's _tempfile, so pointing _tempfile at this file fakes a finished
		// download.
		File f = File.createTempFile("job", null);
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.getPath();
	}

	private static void assertBounds(View v, int left, int top, int width, int height) {
		// Compares a single string, so a failure shows all four numbers at once.
		assertEquals(left + "," + top + " " + width + "x" + height, v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
	}

	@Test
	public void menuScreenOpensWithItsLayout() throws Exception {
		select_tip a = start();
		assertEquals(0xfff04d75, a.getWindow().getStatusBarColor());
		// At scale 1 a dip is one pixel, so 100%x is 360 and 60dip is 60.
		assertBounds(a._pbar.getObject(), 0, 0, 360, 60);
		assertBounds(a._backbtn.getObject(), 5, 5, 50, 50);
		assertEquals("\uf060", a._backbtn.getObject().getText().toString());
		assertBounds(a._titlelb.getObject(), 60, 5, 300, 50);
		assertEquals("   Good Luck All ", a._titlelb.getObject().getText().toString());
		assertBounds(a._nativepanel.getObject(), 2, 75, 356, 180);
		assertBounds(a._pbase.getObject(), 5, 265, 350, 397);
		assertBounds(a._pup.getObject(), 10, 10, 330, 377);
		assertBounds(a._img2.getObject(), 85, 5, 160, 60);
		assertBounds(a._td.getObject(), 5, 95, 157, 60);
		assertBounds(a._tw.getObject(), 172, 95, 157, 60);
		assertBounds(a._thd.getObject(), 5, 190, 157, 60);
		assertBounds(a._cms.getObject(), 172, 190, 157, 60);
		// With the bill button unused, it is created but never added, so it has no parent.
		assertNull(a._btnbill.getObject().getParent());
		assertBounds((View) a._lblliner.getObject(), 5, 682, 350, 40);
		assertBounds(a._banner.getObject(), 0, 750, 360, 50);
	}

	@Test
	public void billButtonIsLaidOutWhenUsed() throws Exception {
		// The process globals run here first, so the call inside start() does nothing and
		// select_tip's globals are not set up again after the flag below.
		main.initializeProcessGlobals();
		select_tip._use_bill_button = true;
		select_tip a = start();
		// The 50dip button takes 71 pixels from both panels: pup goes from 377 to 306 and pbase
		// from 397 to 326.
		assertBounds(a._btnbill.getObject(), 5, 253, 320, 50);
		assertEquals(306, a._pup.getHeight());
		assertEquals(326, a._pbase.getHeight());
	}

	@Test
	public void tickerScrollsTheSiteTextAndStopsWhilePaused() throws Exception {
		Process site = Site.start();
		try {
			start();
			String text = PAD + "Welcome to VIP tips - new 2D and 3D tips every day" + PAD;
			// Waits for the site's text to replace the blank padding; the ticker only shows it on
			// its next 200 ms tick.
			Site.runUntil(() -> select_tip._playingtext.equals(text));
			idleFor(200);
			assertEquals(text, ticker());
			idleFor(200);
			assertEquals(text.substring(1), ticker());
			// While the activity is paused, the ticker keeps its last frame through a full second.
			controller.pause();
			idleFor(1000);
			assertEquals(text.substring(1), ticker());
			// After resume, the ticker starts again from the first character rather than where it
			// stopped.
			controller.resume();
			idleFor(200);
			assertEquals(text, ticker());
		} finally {
			site.destroyForcibly().waitFor();
		}
	}

	@Test
	public void tickerStripsBracketsOfItsOwnJobOnly() throws Exception {
		select_tip a = start();
		httpjob job = a._playtextloader;
		job._success = true;
		// Only a leading '[' and a trailing ']' are removed, each only when present, and an inner
		// ']' stays: "[a]b]" becomes "a]b".
		String[][] cases = {{"[a]b]", "a]b"}, {"[x", "x"}, {"y]", "y"}, {"plain", "plain"}};
		for (String[] c : cases) {
			job._tempfile = saved(c[0]);
			select_tip._jobdone(job);
			assertEquals(PAD + c[1] + PAD, select_tip._playingtext);
			// jobdone releases the job, which deletes its file whatever the result.
			assertFalse(new File(job._tempfile).exists());
		}
		job._success = false;
		job._tempfile = saved("[failed]");
		select_tip._jobdone(job);
		assertFalse(new File(job._tempfile).exists());
		// Neither the failed job nor a job other than _playtextloader changes the text, so it
		// stays "plain" from the last case.
		httpjob other = new httpjob();
		other._success = true;
		other._tempfile = saved("[other]");
		select_tip._jobdone(other);
		assertEquals(PAD + "plain" + PAD, select_tip._playingtext);
	}

	@Test
	public void tickerWrapsToTheStart() throws Exception {
		start();
		// Starting from position 0, each 200 ms tick drops one more leading character, and after
		// the last character it wraps to the full text.
		select_tip._playingtext = "abc";
		select_tip._playingnum = 0;
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			idleFor(200);
			shown.append(ticker()).append('|');
		}
		assertEquals("abc|bc|c|abc|", shown.toString());
	}

	@Test
	public void failedDownloadLeavesTheBlankTickerRunning() throws Exception {
		select_tip a = start();
		// No site runs here, so the download fails and the ticker keeps scrolling its 50 spaces;
		// after two ticks it shows them from the second character.
		Site.runUntil(() -> a._playtextloader._errormessage.length() > 0);
		idleFor(400);
		assertEquals(50, select_tip._playingtext.length());
		assertEquals(select_tip._playingtext.substring(1), ticker());
		assertTrue(ticker().trim().isEmpty());
	}

	@Test
	public void tipButtonsStartTipWithTheirNameAndShowAReadyInterstitial() throws Exception {
		select_tip a = start();
		View[] buttons = {a._td.getObject(), a._tw.getObject(), a._thd.getObject(), a._cms.getObject()};
		// Each button sets tip._name, the name parameter sent to the site, and tip._title before
		// it starts tip.
		String[] names = {"2dtip", "2wtip", "3dtip", "admin"};
		String[] titles = {"2D နေ့စဉ်လက်ဆောင်", "2D တစ်ပတ်စာလက်ဆောင်", "3D လက်ဆောင်", "အတိတ်စာရွက်"};
		for (int i = 0; i < 4; i++) {
			assertTrue(buttons[i].performClick());
			// 10 ms lets the posted click event and the activity start run.
			idleFor(10);
			Intent started = shadowOf(a).getNextStartedActivity();
			assertEquals(tip.class.getName(), started.getComponent().getClassName());
			assertEquals(names[i], tip._name);
			assertEquals(titles[i], tip._title);
		}
		// Loaded on create: shown with the first tip only, as a shown interstitial is used up.
		assertEquals(1, logged("inter is Showing now"));
	}

	@Test
	public void backArrowClosesTheMenu() throws Exception {
		select_tip a = start();
		a._backbtn.getObject().performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void backKeyClosesTheMenu() throws Exception {
		select_tip a = start();
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(a.isFinishing());
	}

	@Test
	public void adsLoadAndEachRetryTimerReloadsOnce() throws Exception {
		select_tip a = start();
		assertEquals("Ad banner-unit", a._banner.getObject().getText().toString());
		assertEquals(1, a._nativepanel.getObject().getChildCount());
		assertEquals(1, logged("Banner Ad is received"));
		assertEquals(2, logged("Inter Ad is received"));
		// Enabling both retry timers gives exactly one firing each within 2 s. Each firing logs
		// its failure message and reloads, adding one receipt to each count.
		select_tip._adloadertimer1.setEnabled(true);
		select_tip._adloadertimer2.setEnabled(true);
		idleFor(2000);
		assertEquals(1, logged("Banner ad load fail: reload in 1 second in Select_tip page : unit =  banner-unit"));
		assertEquals(1, logged("inter ad load fail: reload in 1 second in Select_tip page : unit =  inter-unit"));
		assertEquals(2, logged("Banner Ad is received"));
		assertEquals(3, logged("Inter Ad is received"));
	}

	@Test
	public void addedMenuItemShowsAndItsClickRaisesItsEvent() throws Exception {
		select_tip a = start();
		// The event name TDay raises tday_click when the item is chosen, which starts tip just as
		// the 2D daily button does.
		a.addMenuItem(new B4AMenuItem("2D", null, "TDay", false));
		a.openOptionsMenu();
		idleFor(10);
		android.view.Menu menu = shadowOf(a).getOptionsMenu();
		assertEquals("2D", menu.getItem(0).getTitle().toString());
		menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
		idleFor(10);
		assertEquals(tip.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The home (up) item is handled as well and returns true.
		assertTrue(a.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home)));
	}
}
