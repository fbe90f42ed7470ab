// Stand-in for the B4A runtime's Common keywords (outside code): sizes, colours, fonts, bitmaps,
// logging and starting activities.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.io.InputStream;

public class Common {
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;

	public static class Colors {
		public static final int Black = 0xff000000;
		public static final int White = 0xffffffff;
		public static final int Red = 0xffff0000;
		public static final int Transparent = 0;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;

		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}

		public static android.graphics.Typeface getFONTAWESOME() {
			return LoadFromAssets("fontawesome.ttf");
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static char Chr(int unicodeValue) {
		return (char) unicodeValue;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new java.io.FileInputStream(new java.io.File(dir, fileName));
		AbsObjectWrapper<Bitmap> bw = new AbsObjectWrapper<Bitmap>();
		try {
			bw.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bw;
	}

	/** Starts the activity class, from the current activity when there is one. */
	public static void StartActivity(BA ba, Object activity) {
		BA act = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		android.content.Context c = act == null ? ba.context : act.activity;
		// Only a Class is accepted in this stub, and a name string or an Intent fails this cast,
		// unlike B4A, whose StartActivity also takes an activity's name or an Intent.
		Intent in = new Intent(c, (Class<?>) activity);
		if (act == null)
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(in);
	}

	public static void LogImpl(String line, String message, int color) {
		// The line and colour arguments are ignored in this stub, which writes only the message to
		// the Android log, unlike B4A, where LogColor's colour shows in the IDE's log.
		Log.i("B4A", message);
	}
}
