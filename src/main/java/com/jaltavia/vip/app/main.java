/*
 * Holds the process-wide site address and three ad unit names. A static flag makes sure that main,
 * select_tip and tip run their process-global setup only once per process; tests clear that flag
 * through Site.newProcess.
 */
package com.jaltavia.vip.app;

import anywheresoftware.b4a.BA;

public class main {
	static boolean processGlobalsRun = false;
	public static String _site = "";
	public static String _bannerunit = "";
	public static String _interunit = "";
	public static String _nativeunit = "";

/**
 * Runs every module's _process_globals once per process.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the subs run, so a sub that throws is not retried on a later call;
    // its exception is rethrown unchecked.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    main._process_globals();
		    select_tip._process_globals();
		    tip._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * tip builds its request as _site + "read.php?name=...", so the "site" resource must end with a
 * slash.
 */
public static String  _process_globals() throws Exception{
// The site's address ships with the app as the string resource "site".
_site = BA.applicationContext.getString(R.string.site);
_bannerunit = "banner-unit";
_interunit = "inter-unit";
_nativeunit = "native-unit";
return "";
}
}
