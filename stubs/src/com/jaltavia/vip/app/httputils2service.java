// Stand-in for the B4X HttpUtils2 service (outside code): a real HTTP GET on a background thread,
// saved to a temporary file in the cache folder; the job is then handed back to its target's
// processBA as jobdone, on the main thread.
package com.jaltavia.vip.app;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
	public static void _submitjob(final httpjob _job) {
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(_job._link).openConnection();
					// Only code 200 counts as success in this stub, so any other 2xx reply becomes
					// an error, unlike the library.
					if (c.getResponseCode() != 200)
						throw new IOException("HTTP " + c.getResponseCode());
					File f = File.createTempFile("job", null, BA.applicationContext.getCacheDir());
					_job._tempfile = f.getPath();
					FileOutputStream out = new FileOutputStream(f);
					copy(c.getInputStream(), out);
					out.close();
					_job._success = true;
				} catch (Exception e) {
					_job._errormessage = e.toString();
					_job._success = false;
				}
				BA.handler.post(new Runnable() {
					public void run() {
						try {
							BA ba = (BA) ((Class<?>) _job._target).getField("processBA").get(null);
							ba.raiseEvent(_job, "jobdone", _job);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e);
						}
					}
				});
			}
		}).start();
	}

	/** Copies in to out and closes in. */
	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		in.close();
	}
}
