// Stand-in for the ad service's banner and interstitial (outside code, not rebuilt): the banner is a
// plain placeholder view; loading an ad raises <event>_receivead at once, and an interstitial is
// ready once loaded; Show raises <event>_adopened.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		Initialize2(ba, eventName, adUnitId, SIZE_SMART_BANNER);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView v = new TextView(ba.context);
		v.setText("Ad " + adUnitId);
		v.setGravity(Gravity.CENTER);
		v.setBackgroundColor(0xffdddddd);
		v.setTextColor(0xff333333);
		setObject(v);
	}

	public void LoadAd() {
		// Always reports success here and never raises a failed-to-receive event, which the B4A
		// AdView raises when no ad arrives.
		ba.raiseEventFromUI(this, eventName + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			BA.handler.post(new Runnable() {
				public void run() {
					ready = true;
					ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_receivead");
				}
			});
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adopened");
		}
	}
}
