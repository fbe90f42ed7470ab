/*
 * Builds a full-screen menu page with a white top bar, a native ad panel, a rounded panel of image
 * buttons, a scrolling one-line text ticker, and a banner and interstitial ad along the bottom.
 * Android lifecycle callbacks are forwarded to processBA, which raises named events handled by the
 * underscore-prefixed static methods, such as activity_create going to _activity_create. Creation
 * runs in a fixed order: onCreate, then WaitForLayout polling until the root layout has a size,
 * then afterFirstLayout, which creates the globals and raises activity_create and activity_resume.
 * Each category button stores a name and title on the tip module and starts that activity, showing
 * the interstitial when one is ready. The ticker text is downloaded by an httpjob, trimmed and
 * padded in _jobdone, and scrolled by a 200 ms timer through the shared _playingtext and
 * _playingnum.
 */
package com.jaltavia.vip.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

/**
 * The static handlers reach every view through mostCurrent, so they depend on the instance fields
 * that _globals fills for the current instance.
 */
public class select_tip extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and a real pause clears it. Handlers
	 * that run while it is null cannot reach any view.
	 */
	public static select_tip mostCurrent;
	/**
	 * Ensures the first-layout work runs once per creation. onCreate resets it to false, and
	 * WaitForLayout sets it just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime flag of the first activity_create in the process, then set to false
	 * for every later creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. The first onCreate creates it, and later instances reuse it.
	 * The timers and the download job also raise their events through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance, so only one copy stays alive, and the reference does not keep a dead activity
     * in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but does not mark the activity paused and does
     * not clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether the key handlers exist. Both start as null and are looked up on the first key
     * event.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
	public Common __c = null;
	public ButtonWrapper _td = null;
	public ButtonWrapper _tw = null;
	public ButtonWrapper _thd = null;
	public ButtonWrapper _cms = null;
	public ButtonWrapper _btnbill = null;
	/**
	 * Static process globals with a 500 ms interval. _process_globals creates them and
	 * _activity_create initializes them.
	 */
	public static Timer _adloadertimer1 = null;
	public static Timer _adloadertimer2 = null;
	/**
	 * Set to false in _process_globals. Only when it is true does _activity_create add the bill
	 * button and resize the panels around it.
	 */
	public static boolean _use_bill_button = false;
	public PanelWrapper _pbase = null;
	public PanelWrapper _pup = null;
	public ImageViewWrapper _img2 = null;
	public ImageViewWrapper _img3 = null;
	public AdViewWrapper _banner = null;
	public AdViewWrapper.InterstitialAdWrapper _inter = null;
	public PanelWrapper _pbar = null;
	public ButtonWrapper _backbtn = null;
	public LabelWrapper _titlelb = null;
	public LabelWrapper _lblliner = null;
	public httpjob _playtextloader = null;
	/**
	 * Static, so it outlives any one instance. _activity_create shows its current value at once,
	 * before the download replaces it.
	 */
	public static String _playingtext = "";
	/**
	 * Index of the first character the ticker shows. _playingtimer_tick keeps it between 0 and the
	 * text length minus one.
	 */
	public static int _playingnum = 0;
	public Timer _playingtimer = null;
	public PanelWrapper _nativepanel = null;
	public nativeadvancead_htoophyoe _nativead = null;
	public b4a.example.dateutils _dateutils = null;
	public main _main = null;
	public about _about = null;
	public adservice _adservice = null;
	public chatservice _chatservice = null;
	public chatui _chatui = null;
	public firebasemessaging _firebasemessaging = null;
	public prettylogin _prettylogin = null;
	public td_history _td_history = null;
	public geral _geral = null;
	public starter _starter = null;
	public threed _threed = null;
	public tip _tip = null;
	public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and records the display density.
		// Later creations skip that and finish any older instance remembered in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.jaltavia.vip.app", "com.jaltavia.vip.app.select_tip");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (select_tip).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create and
        // clears the flag just before activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before content is set, so this has to
        // come before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops any reference to the previous instance's activity BA. afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted with a 5 ms delay only when startFromActivity returns true;
        // otherwise this method does not post it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Re-posts itself every 5 ms until the root layout has a width. It then fixes the layout params at
 * the measured size and runs afterFirstLayout once, so size-dependent view placement sees real
 * dimensions.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// mostCurrent is null if the activity was really paused before its first layout, and in
		// that case polling stops here.
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured pixel size into the layout params, so the root layout keeps the size
		// it first got.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // Another instance may have become current while this one waited for layout. If so, this one
    // does nothing.
    if (this != mostCurrent) 
		return;
    activityBA = new BA(this, layout, processBA, "com.jaltavia.vip.app", "com.jaltavia.vip.app.select_tip");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the shared ViewWrapper id counter before this instance's views are created.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;   
	_activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only on the first creation. CREATE is then raised with the
    // new BA objects, and the activity wrapper is reinitialized for shell use.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst) 
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.jaltavia.vip.app.select_tip", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals come first, invoked through main by reflection, followed by the per-instance
    // globals. The wrappers that _globals creates must exist before _activity_create uses them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (select_tip) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create runs handler code that may pause or replace this instance, so resume is
	// raised only if this instance is still current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (select_tip) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Called through reflection so the code still loads below API 11, where the method is absent.
    // A failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
	        android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
    /**
     * Items collected here become real menu entries only when onCreateOptionsMenu runs, so items
     * added after the menu was built show up once the menu is rebuilt.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new java.util.ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enabled by reflection, and only when an activity_actionbarhomeclick handler exists.
            // Errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true has built the menu itself, so the item loop is skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each click raises the lowercased event name plus _click. For example, an item with
			// eventName "Mnu" raises mnu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item is routed to activity_actionbarhomeclick and consumed. All other items go to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when an activity_windowfocuschanged handler exists, with hasFocus as its
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item's title as the sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed as the event target when the download job is initialized in _activity_create.
     */
    public static Class<?> getObject() {
		return select_tip.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Any hook that returns true takes the key. Otherwise the activity_keypress handler
        // decides. When no such handler exists, the key goes to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is reported as consumed at once and the handler runs later
			// from the main handler. Other keys run the handler immediately and fall through to
			// super only when it returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler. A null or true result consumes the key. A false result
	 * for Back finishes the activity, and a false result for any other key returns false. When
	 * posted, its result is ignored.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts the same as true, so the key is consumed.
			if (res == null || res == true) {
                return true;
			}
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Follows the same order as onKeyDown but has no special case for Back. The key reaches
        // super only when the activity_keyup handler is missing or returns false.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses are ignored for an instance that never completed its first layout or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return; 
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (select_tip) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
			BA.LogInfo("** Activity (select_tip) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity paused and clears mostCurrent. With dontPause set,
        // both are left as they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy of this class, whichever instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume after creation is raised by afterFirstLayout. Later resumes are posted
        // here, so activity_resume runs after onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference. It does nothing if, by the time it runs, a different instance
     * is current or the activity was really paused.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (select_tip) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result. The hook receives only the two codes and not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals, so every new instance starts with fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each entry raises its own activity_permissionresult event, carrying the permission name
        // and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            // A PERMISSION_GRANTED result is reported as granted. The loop walks permissions and expects
            // grantResults to be at least as long.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Looks up the package's main class by name and calls its static initializeProcessGlobals. Any
 * failure, such as a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    try {
		Class<?> processClass = Class.forName(BA.applicationContext.getPackageName() + ".main");
		java.lang.reflect.Method processGlobalsMethod = processClass.getMethod("initializeProcessGlobals");
		processGlobalsMethod.invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Lays out the page top to bottom in pixels: a 60dip bar, a native ad panel at 75dip, the button
 * panel at 265dip, the ticker below that and the banner at the bottom. Each view is added before
 * the next one reads its size or position.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
geral._set_statusbarcolor(mostCurrent.activityBA,(int) (0xfff04d75));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._pbar.setColor(Common.Colors.White);
mostCurrent._pbar.setElevation((float) (Common.DipToCurrent((int) (5))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// The pressed state is added before the catch-all, because a state list uses the first entry that
// matches and a catch-all listed first would hide the pressed colour.
anywheresoftware.b4a.objects.drawable.StateListDrawable _lsd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_lsd.Initialize();
anywheresoftware.b4a.objects.drawable.ColorDrawable _clrbtnnor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clrbtnnor.Initialize(Common.Colors.Transparent,(int) (180));
anywheresoftware.b4a.objects.drawable.ColorDrawable _clrbtnpres = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clrbtnpres.Initialize((int) (-1140750849),(int) (180));
_lsd.AddState(_lsd.State_Pressed,(android.graphics.drawable.Drawable)(_clrbtnpres.getObject()));
_lsd.AddCatchAllState((android.graphics.drawable.Drawable)(_clrbtnnor.getObject()));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_lsd.getObject()));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(Common.Typeface.DEFAULT_BOLD);
// The back button is a square of the bar height minus 10dip. The bar must already be added, so
// getHeight returns 60dip and not 0.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (5)),mostCurrent._pbar.getHeight()-Common.DipToCurrent((int) (10)),mostCurrent._pbar.getHeight()-Common.DipToCurrent((int) (10)));
// The title starts 5dip to the right of the back button and takes the rest of the bar's width.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+Common.DipToCurrent((int) (5))),Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+Common.DipToCurrent((int) (5)))),mostCurrent._pbar.getHeight()-Common.DipToCurrent((int) (10)));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("   Good Luck All "));
mostCurrent._titlelb.setTextSize((float) (20));
mostCurrent._titlelb.setTypeface(Common.Typeface.LoadFromAssets("titlefont.ttf"));
mostCurrent._backbtn.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._titlelb.setTextColor(Common.Colors.Red);
mostCurrent._backbtn.setTextColor(Common.Colors.Black);
mostCurrent._pbase.Initialize(mostCurrent.activityBA,"");
mostCurrent._pup.Initialize(mostCurrent.activityBA,"");
mostCurrent._td.Initialize(mostCurrent.activityBA,"tday");
mostCurrent._tw.Initialize(mostCurrent.activityBA,"tweek");
mostCurrent._thd.Initialize(mostCurrent.activityBA,"thd");
mostCurrent._btnbill.Initialize(mostCurrent.activityBA,"billbtn");
mostCurrent._btnbill.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"billgit1.png").getObject()));
mostCurrent._cms.Initialize(mostCurrent.activityBA,"cms");
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
mostCurrent._img3.Initialize(mostCurrent.activityBA,"");
anywheresoftware.b4a.objects.drawable.ColorDrawable _sd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A white background with 10dip corners and a 3dip black border.
_sd.Initialize2(Common.Colors.White,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (3)),Common.Colors.Black);
mostCurrent._pbase.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
mostCurrent._pup.Initialize(mostCurrent.activityBA,"");
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(Common.Colors.White,Common.DipToCurrent((int) (10)));
mostCurrent._pup.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// A running top offset. It is 75dip for the native panel, then increases by 190dip (180dip panel
// plus a 10dip gap) for the button panel.
int _baner = Common.DipToCurrent((int) (75));
mostCurrent._nativepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._nativepanel.getObject()),Common.DipToCurrent((int) (2)),_baner,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))),Common.DipToCurrent((int) (180)));
// The native ad is placed into the panel using main's native unit id.
mostCurrent._nativead._initialize(mostCurrent.activityBA,mostCurrent._main._nativeunit,mostCurrent._nativepanel);
_baner = (int) (_baner+Common.DipToCurrent((int) (190)));
// The panel's height fills what remains above the banner, less 88dip. For example, at density 2 on
// a 1600 px screen with a 100 px banner: 1600 - 100 - 530 - 6 - 170 = 794 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbase.getObject()),Common.DipToCurrent((int) (5)),_baner,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-geral._bannerheight(mostCurrent.activityBA)-_baner-Common.DipToCurrent((int) (3))-Common.DipToCurrent((int) (85))));
// The ticker sits 20dip below the panel's bottom. Continuing the example, 794 + 530 + 40 = 1364
// px, which leaves 25dip between the 40dip ticker and the banner.
int _liner = (int) (mostCurrent._pbase.getHeight()+_baner+Common.DipToCurrent((int) (20)));
mostCurrent._lblliner.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblliner.setTextSize((float) (17));
mostCurrent._lblliner.setSingleLine(true);
mostCurrent._lblliner.setGravity((int)(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
mostCurrent._lblliner.setTextColor(Common.Colors.Red);
mostCurrent._lblliner.setText(BA.ObjectToCharSequence("   animation text .... play area ....."));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblliner.getObject()),Common.DipToCurrent((int) (5)),_liner,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (40)));
// Inset by 10dip on every side of the base panel, so its width is fixed before the image and
// buttons are centred and split.
mostCurrent._pbase.AddView((android.view.View)(mostCurrent._pup.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),mostCurrent._pbase.getWidth()-Common.DipToCurrent((int) (20)),mostCurrent._pbase.getHeight()-Common.DipToCurrent((int) (20)));
// centre the 160dip header image horizontally
int _imgleft = (int) ((mostCurrent._pup.getWidth()-Common.DipToCurrent((int) (160)))/(double)2);
mostCurrent._pup.AddView((android.view.View)(mostCurrent._img2.getObject()),_imgleft,Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (160)),Common.DipToCurrent((int) (60)));
// two buttons per row with a 15dip gap
int _halfwidth = (int) ((mostCurrent._pup.getWidth()-Common.DipToCurrent((int) (15)))/(double)2);
// For example, with pup 600 px wide at density 2, the half width is (600 - 30) / 2 = 285, so the
// first button spans 10 to 295 px and the second spans 315 to 600 px.
mostCurrent._pup.AddView((android.view.View)(mostCurrent._td.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._img2.getTop()+mostCurrent._img2.getHeight()+Common.DipToCurrent((int) (30))),_halfwidth,Common.DipToCurrent((int) (60)));
mostCurrent._pup.AddView((android.view.View)(mostCurrent._tw.getObject()),(int) (_halfwidth+Common.DipToCurrent((int) (15))),(int) (mostCurrent._img2.getTop()+mostCurrent._img2.getHeight()+Common.DipToCurrent((int) (30))),_halfwidth,Common.DipToCurrent((int) (60)));
// The second row sits 35dip below the first and takes its heights from the first-row buttons,
// which are 60dip.
mostCurrent._pup.AddView((android.view.View)(mostCurrent._thd.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._tw.getTop()+mostCurrent._tw.getHeight()+Common.DipToCurrent((int) (35))),_halfwidth,mostCurrent._tw.getHeight());
mostCurrent._pup.AddView((android.view.View)(mostCurrent._cms.getObject()),(int) (_halfwidth+Common.DipToCurrent((int) (15))),(int) (mostCurrent._tw.getTop()+mostCurrent._tw.getHeight()+Common.DipToCurrent((int) (35))),_halfwidth,mostCurrent._td.getHeight());
if (_use_bill_button) { 
// The bill row sits 3dip below the cms button. pup is then resized to end 3dip after it, and pbase
// to 20dip more than pup, which matches pup's 10dip inset.
mostCurrent._pup.AddView((android.view.View)(mostCurrent._btnbill.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._cms.getTop()+mostCurrent._cms.getHeight()+Common.DipToCurrent((int) (3))),(int) (mostCurrent._pup.getWidth()-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (50)));
mostCurrent._pup.setHeight((int) (mostCurrent._btnbill.getTop()+mostCurrent._btnbill.getHeight()+Common.DipToCurrent((int) (3))));
mostCurrent._pbase.setHeight((int) (mostCurrent._pup.getHeight()+Common.DipToCurrent((int) (20))));
 };
mostCurrent._td.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"2day.png").getObject()));
mostCurrent._tw.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"2w.png").getObject()));
mostCurrent._thd.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"3d.png").getObject()));
mostCurrent._cms.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"atate.png").getObject()));
mostCurrent._img2.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"td.png").getObject()));
mostCurrent._img3.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"3dtip.png").getObject()));
mostCurrent._img2.setGravity(Gravity.FILL);
mostCurrent._thd.setGravity(Gravity.FILL);
// A smart banner is pinned to the bottom, with the height that geral._bannerheight returns and the
// full screen width.
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit,mostCurrent._banner.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-geral._bannerheight(mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),geral._bannerheight(mostCurrent.activityBA));
mostCurrent._banner.LoadAd();
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
mostCurrent._inter.LoadAd();
// Both timers get a 500 ms interval, but nothing in this method enables them.
_adloadertimer1.Initialize(processBA,"adloadertimer1",(long) (500));
_adloadertimer2.Initialize(processBA,"adloadertimer2",(long) (500));
mostCurrent._lblliner.setText(BA.ObjectToCharSequence(_playingtext));
mostCurrent._playtextloader._initialize(processBA,"playtextloader",select_tip.getObject());
// The reply arrives in _jobdone through the playtextloader job.
mostCurrent._playtextloader._download(mostCurrent._main._site+"read.php?name=notitext");
return "";
}
/**
 * Stops the ticker while paused and resets it to the first character. The timer is initialized
 * again, so it exists even if the resume handler has not run yet.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._playingtimer.Initialize(processBA,"playingtimer",(long) (200));
_playingnum = (int) (0);
mostCurrent._playingtimer.setEnabled(false);
mostCurrent._playingtimer.setEnabled(false);
return "";
}
/**
 * Requests a fresh interstitial if one was set up, then restarts the ticker from the first
 * character.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._inter.IsInitialized()) { 
mostCurrent._inter.LoadAd();};
mostCurrent._playingtimer.Initialize(processBA,"playingtimer",(long) (200));
_playingnum = (int) (0);
mostCurrent._playingtimer.setEnabled(false);
mostCurrent._playingtimer.setEnabled(true);
return "";
}
public static String  _adloadertimer1_tick() throws Exception{
// Disables itself, so each enable gives one reload attempt. The banner is reloaded, or, if it is
// not initialized, created 120dip above the bottom with a height of 50dip.
_adloadertimer1.setEnabled(false);
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.LoadAd();
 }else {
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (120))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("69699339","Banner ad load fail: reload in 1 second in Select_tip page : unit =  "+mostCurrent._main._bannerunit,0);
anywheresoftware.b4a.keywords.Common.LogImpl("69699340","  -------------------------- ",0);
return "";
}
public static String  _adloadertimer2_tick() throws Exception{
// A one-shot timer like the first one, but for the interstitial: it reloads it, or initializes it
// first if needed.
_adloadertimer2.setEnabled(false);
if (mostCurrent._inter.IsInitialized()) { 
mostCurrent._inter.LoadAd();
 }else {
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
mostCurrent._inter.LoadAd();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("69764872","inter ad load fail: reload in 1 second in Select_tip page : unit =  "+mostCurrent._main._interunit,0);
anywheresoftware.b4a.keywords.Common.LogImpl("69764873","  -------------------------- ",0);
return "";
}
/**
 * Finishes the activity, which raises activity_pause with UserClosed true.
 */
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _banner_failedtoreceivead(String _reason) throws Exception{
return "";
}
public static String  _banner_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610027009","Banner Ad is received in Select_tip page ",0);
return "";
}
public static String  _billbtn_click() throws Exception{
// The tip fields are set before the start, so the tip activity reads this category's name and
// title. When an interstitial is ready, it is shown right after the start request. Otherwise the
// tip activity simply starts.
mostCurrent._tip._name /*String*/  = "bill";
mostCurrent._tip._title /*String*/  = "PHONE BILL";
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
mostCurrent._inter.Show();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
 };
return "";
}
public static String  _cms_click() throws Exception{
// Uses the same flow as _billbtn_click, with the name admin.
mostCurrent._tip._title /*String*/  = "အတိတ်စာရွက်";
mostCurrent._tip._name /*String*/  = "admin";
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
mostCurrent._inter.Show();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
 };
return "";
}
public static String  _globals() throws Exception{
// Runs once per instance from initializeGlobals, before activity_create. The fresh wrappers
// replace the previous instance's, and the ticker text and index are reset to a blank run.
mostCurrent._td = new ButtonWrapper();
mostCurrent._tw = new ButtonWrapper();
mostCurrent._thd = new ButtonWrapper();
mostCurrent._cms = new ButtonWrapper();
mostCurrent._btnbill = new ButtonWrapper();
mostCurrent._pbase = new PanelWrapper();
mostCurrent._pup = new PanelWrapper();
mostCurrent._img2 = new ImageViewWrapper();
mostCurrent._img3 = new ImageViewWrapper();
mostCurrent._banner = new AdViewWrapper();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pbar = new PanelWrapper();
mostCurrent._backbtn = new ButtonWrapper();
mostCurrent._titlelb = new LabelWrapper();
mostCurrent._lblliner = new LabelWrapper();
mostCurrent._playtextloader = new httpjob();
mostCurrent._playingtext = "                                                  ";
_playingnum = (int) (0);
mostCurrent._playingtimer = new Timer();
mostCurrent._nativepanel = new PanelWrapper();
mostCurrent._nativead = new nativeadvancead_htoophyoe();
return "";
}
public static String  _inter_adclosed() throws Exception{
return "";
}
public static String  _inter_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("69961473","inter is Showing now ..",0);
return "";
}
public static String  _inter_failedtoreceivead(String _reason) throws Exception{
return "";
}
public static String  _inter_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("69895937","Inter Ad is received in Select_tip",0);
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Failed jobs skip straight to the release. The switch gives index 0 only when the finished job is
// playtextloader, so replies from other jobs are ignored.
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job,mostCurrent._playtextloader)) {
case 0: {
// strip the surrounding brackets and pad the text for scrolling
String _text = _job._getstring /*String*/ ();
// For example, "[Hello]" becomes "Hello" and then Hello with 25 spaces on each side. Only the
// first opening bracket and the last closing bracket are removed.
if (_text.startsWith("[")) { 
_text = _text.substring((int) (1));
 };
if (_text.endsWith("]")) { 
_text = _text.substring((int) (0),_text.lastIndexOf("]"));
 };
mostCurrent._playingtext = "                         "+_text+"                         ";
// The scroll index is reset to 0 whenever new text arrives, so it never points past the end of the
// shorter or longer text.
mostCurrent._playingtimer.Initialize(processBA,"playingtimer",(long) (200));
_playingnum = (int) (0);
mostCurrent._playingtimer.setEnabled(false);
mostCurrent._playingtimer.setEnabled(true);
 break; }
}
;
 };
// frees the job's temporary download file, whether or not it succeeded
_job._release /*String*/ ();
return "";
}
public static String  _playingtimer_tick() throws Exception{
// scrolls the ticker text by one character per tick
mostCurrent._playingtimer.setEnabled(false);
// For example, with a 60-character text and index 59, this shows the last character. The index
// then becomes 60, which equals the length, so it wraps to 0. An empty text shows nothing and
// stays at index 0.
mostCurrent._lblliner.setText(BA.ObjectToCharSequence(mostCurrent._playingtext.substring(_playingnum,mostCurrent._playingtext.length())));
_playingnum = (int) (_playingnum+1);
if (_playingnum>=mostCurrent._playingtext.length()) { 
_playingnum = (int) (0);
 };
// The timer is disabled during the update and re-enabled only at the end, so ticks do not overlap.
mostCurrent._playingtimer.setEnabled(true);
return "";
}
public static String  _process_globals() throws Exception{
// Creates the static timers and sets the bill-button flag to false. These values are shared by
// every instance in the process.
_adloadertimer1 = new Timer();
_adloadertimer2 = new Timer();
_use_bill_button = false;
return "";
}
public static String  _tday_click() throws Exception{
// Uses the same flow as _billbtn_click, with the name 2dtip.
mostCurrent._tip._name /*String*/  = "2dtip";
mostCurrent._tip._title /*String*/  = "2D နေ့စဉ်လက်ဆောင်";
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
mostCurrent._inter.Show();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
 };
return "";
}
public static String  _thd_click() throws Exception{
// Uses the same flow as _billbtn_click, with the name 3dtip.
mostCurrent._tip._name /*String*/  = "3dtip";
mostCurrent._tip._title /*String*/  = "3D လက်ဆောင်";
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
mostCurrent._inter.Show();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
 };
return "";
}
public static String  _tweek_click() throws Exception{
// Uses the same flow as _billbtn_click, with the name 2wtip.
mostCurrent._tip._name /*String*/  = "2wtip";
mostCurrent._tip._title /*String*/  = "2D တစ်ပတ်စာလက်ဆောင်";
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
mostCurrent._inter.Show();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tip.getObject()));
 };
return "";
}
}
