/*
 * A B4A-style activity that shows one tip: a white 60dip bar holding a back arrow and the title,
 * with text downloaded from the site below it. Before starting it, the menu sets the static _name
 * and _title. onCreate creates a process-wide BA once, which maps this class's underscore subs by
 * name. After the first layout, afterFirstLayout builds the activity's BA and raises globals and
 * then activity_create. activity_create places the views and starts an httpjob, whose result comes
 * back through _jobdone.
 */
package com.jaltavia.vip.app;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class tip extends Activity implements B4AActivity{
	/**
	 * The newest instance. Static subs reach their views only through it, and an older instance's
	 * afterFirstLayout stops once it is no longer this one.
	 */
	public static tip mostCurrent;
	/**
	 * Kept across instances for the whole process; its shared state holds the sub table, the pause
	 * flag and a weak link to the current activity's BA.
	 */
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	public static String _name = "";
	public static String _title = "";
	public PanelWrapper _pbar = null;
	public ButtonWrapper _backbtn = null;
	public LabelWrapper _titlelb = null;
	public LabelWrapper _lbltext = null;
	public httpjob _textloader = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance creates it and loads the sub table, so later instances reuse the
		// same table and pause flag.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.jaltavia.vip.app", "com.jaltavia.vip.app.tip");
			processBA.loadHtSubs(this.getClass());
		}
        // requestFeature must come before setContentView, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
        // A runnable posted to a view before its first layout runs once that layout is done, when
        // the screen's size is known.
        layout.post(new Runnable() {
            public void run() {
                afterFirstLayout();
            }
        });
	}
private void afterFirstLayout() {
    // If a newer instance was created before this layout pass, this one does no setup, so events
    // never target its stale views.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.jaltavia.vip.app", "com.jaltavia.vip.app.tip");
    // Held weakly, so the shared slot does not keep a finished activity alive;
    // Common.StartActivity uses it to start activities from this one.
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
	_activity = new ActivityWrapper(activityBA, "activity");
    // After its first call in the process this does nothing; that first call also clears tip._name
    // and tip._title to empty.
    main.initializeProcessGlobals();
    // globals creates the wrappers and the loader, and it must come before activity_create, which
    // uses them. Both events are allowed while paused.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    // The trailing true is _firsttime, passed as true on every create.
    processBA.raiseEvent2(null, true, "activity_create", false, true);
}
    public static Class<?> getObject() {
		return tip.class;
	}

/**
 * Sizes come from dip and from percentages of the layout. On a 360x800 screen at scale 1, the bar
 * is 0,0 360x60 and the arrow is 5,5 50x50.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._pbar.setColor(Common.Colors.White);
// The event name "backbtn" sends the button's click to _backbtn_click through the sub table.
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
mostCurrent._backbtn.setColor(Common.Colors.Transparent);
mostCurrent._backbtn.setTypeface(Common.Typeface.getFONTAWESOME());
// The character is in the private-use range, so only the FONTAWESOME typeface set above has a
// glyph for it.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._backbtn.setTextColor(Common.Colors.Black);
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._titlelb.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTextSize((float) (20));
mostCurrent._titlelb.setTextColor(Common.Colors.Red);
mostCurrent._titlelb.setText(BA.ObjectToCharSequence(_title));
// The width is the bar's current width less the 60dip left offset, so the title reaches the bar's
// right edge.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (50)));
// The site's text fills the screen under the 60dip bar.
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltext.setTextSize((float) (17));
mostCurrent._lbltext.setTextColor(Common.Colors.Black);
// The text starts 10dip in and 70dip down and leaves 10dip on every side. For example, at 360x800
// and scale 1 it gets 10,70 340x720.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltext.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (70)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (80))));
mostCurrent._textloader._initialize(processBA,"textloader",tip.getObject());
// For example, _name "2dtip" requests <site>read.php?name=2dtip. The answer arrives later through
// _jobdone.
mostCurrent._textloader._download(main._site+"read.php?name="+_name);
return "";
}
/**
 * Raised by the arrow's click. Finish closes only this activity, returning to the screen that
 * started it.
 */
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised as "globals" before activity_create. Each new instance gets fresh wrappers and a fresh
 * loader on mostCurrent.
 */
public static String  _globals() throws Exception{
mostCurrent._pbar = new PanelWrapper();
mostCurrent._backbtn = new ButtonWrapper();
mostCurrent._titlelb = new LabelWrapper();
mostCurrent._lbltext = new LabelWrapper();
mostCurrent._textloader = new httpjob();
return "";
}
/**
 * Shows the site's text; a failed download leaves the text empty.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) { 
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_job._getstring()));};
// The job is released on success and on failure alike; tipTest checks that its downloaded file is
// gone afterwards.
_job._release();
return "";
}
/**
 * Runs once per process from main.initializeProcessGlobals. The menu's buttons set both fields
 * before starting tip, as select_tipTest checks.
 */
public static String  _process_globals() throws Exception{
_name = "";
_title = "";
return "";
}
}
