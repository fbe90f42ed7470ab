/*
 * Drives the app with both real time and main-looper time, so the site's HTTP answers and posted
 * runnables can both arrive. It remembers each view's last printed line so that it prints only
 * what changed.
 */
package com.jaltavia.vip.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its launcher does, on a 360x800dp screen, with the site stand-in running:
 * mvn -q test -Dtest=Launch [-Dlaunch.seconds=3]. Prints what changes on screen every 200 ms, then
 * each view with its bounds and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class Launch {
	/**
	 * The last line printed for each view. In the change pass, a view prints only when it is new
	 * or its line differs.
	 */
	private final Map<View, String> shown = new HashMap<View, String>();

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		Process site = Site.start();
		try {
			Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			// The launcher activity is looked up from the manifest rather than named; setup()
			// takes it through create, start, resume and visible.
			Activity a = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
			// Five 200 ms steps per second: the default of 3 gives 15 steps and 16 snapshots, from
			// 0 ms to 3000 ms.
			int steps = Integer.getInteger("launch.seconds", 3) * 5;
			for (int i = 0; i <= steps; i++) {
				System.out.println("-- " + (i * 200) + " ms");
				print(a.getWindow().getDecorView(), "", true);
				// The real sleep lets the site process and network threads progress, and idleFor
				// then moves the paused main looper on by the same time and runs what is due.
				Thread.sleep(200);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			}
			System.out.println("-- the screen (left,top width x height on screen)");
			print(a.getWindow().getDecorView(), "", false);
		} finally {
			site.destroyForcibly().waitFor();
		}
	}

	private void print(View v, String indent, boolean changesOnly) {
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		String text = "";
		if (v instanceof TextView)
			for (char c : (" \"" + ((TextView) v).getText() + "\"").toCharArray())
				text += c < 0xe000 ? String.valueOf(c) : String.format("\\u%04x", (int) c);
		String line = v.getClass().getSimpleName() + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + text;
		// Map.put returns the previous line. Equality therefore fails for a new view (null) or a
		// changed one, and with changesOnly false every line prints.
		if (!changesOnly || !line.equals(shown.put(v, line)))
			System.out.println(indent + line);
		// In the change pass children print unindented, because unchanged parents are skipped; the
		// final pass indents two spaces per level.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), changesOnly ? "" : indent + "  ", changesOnly);
	}
}
