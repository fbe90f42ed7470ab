/*
 * Helpers shared by the Robolectric tests. start launches the Python site server on the port of
 * the app's "site" string and waits until it accepts connections. runUntil pumps the main looper.
 * newProcess clears the static state that select_tip, main and tip keep between activities.
 */
package com.jaltavia.vip.app;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts and stops the site stand-in (stubs/site) at the address of the "site" setting; runs the main looper. */
class Site {
	static Process start() throws Exception {
		// If the URL names no port, getPort gives -1, and that is what the server is given.
		int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.site)).getPort();
		Process p = new ProcessBuilder("python3", "stubs/site/site.py", String.valueOf(port)).inheritIO().start();
		// Polls up to 100 times with 50 ms sleeps, about 5 s in all. A connection that succeeds
		// means the server is listening, and try-with-resources closes the probe socket at once.
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return p;
			} catch (java.io.IOException e) {
				Thread.sleep(50);
			}
		}
		// The half-started process is stopped before failing, so it does not keep the port from
		// later tests.
		p.destroy();
		throw new IllegalStateException("the site stand-in did not start");
	}

	/** Runs the main looper in steps of 10 ms (real and looper time) until done, for 5 s at most. */
	static void runUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** Forgets the app's process state, as a new process would. */
	static void newProcess() {
		// Static fields outlive a test, so without this reset processBA would keep an earlier
		// activity's sub table and pause flag, and the globals would not run again.
		select_tip.processBA = null;
		select_tip.mostCurrent = null;
		select_tip.isFirst = true;
		select_tip.afterFirstLayout = false;
		select_tip.previousOne = null;
		main.processGlobalsRun = false;
		tip.processBA = null;
		tip.mostCurrent = null;
	}
}
