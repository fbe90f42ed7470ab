/*
 * Two static helpers for an activity's screen. One colours the status bar on Android 5.0 and
 * later, and the other gives the banner's height in pixels.
 */
package com.jaltavia.vip.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class geral {
public static String  _set_statusbarcolor(BA _ba,int _clr) throws Exception{
// Window.setStatusBarColor only exists from API 21, so on older systems the call is skipped and
// the bar keeps its colour.
if (android.os.Build.VERSION.SDK_INT >= 21) { 
_ba.activity.getWindow().setStatusBarColor(_clr);};
return "";
}
/**
 * The banner's height: 50dip.
 */
public static int  _bannerheight(BA _ba) throws Exception{
return Common.DipToCurrent((int) (50));
}
}
