// Stand-in for the native ad library (outside code, not rebuilt): fills the panel it is given with
// a plain placeholder view.
package com.jaltavia.vip.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class nativeadvancead_htoophyoe {
	public String _initialize(BA _ba, String _unit, PanelWrapper _panel) throws Exception {
		LabelWrapper _ad = new LabelWrapper();
		_ad.Initialize(_ba, "");
		_ad.setText("Native ad " + _unit);
		_ad.setGravity(android.view.Gravity.CENTER);
		_ad.setColor(0xffe0e0e0);
		_ad.setTextColor(0xff333333);
		_panel.AddView((android.view.View) (_ad.getObject()), 0, 0, _panel.getWidth(), _panel.getHeight());
		return "";
	}
}
