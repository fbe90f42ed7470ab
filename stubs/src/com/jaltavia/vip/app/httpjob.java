// Stand-in for the B4X HttpJob library (outside code): a job that downloads one link through
// httputils2service into a temporary file; when done, jobdone is raised with the job for the target
// given to _initialize. _release deletes the file.
package com.jaltavia.vip.app;

import anywheresoftware.b4a.BA;

public class httpjob {
	public boolean _success = false;
	public String _errormessage = "";
	public Object _target = null;
	public String _link = "";
	public String _tempfile = "";

	/**
	 * The name argument is ignored in this stub, unlike the library's HttpJob, which keeps it as
	 * the job's name.
	 */
	public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
		_target = _targetmodule;
		return "";
	}

	public String _download(String _url) throws Exception {
		_link = _url;
		httputils2service._submitjob(this);
		return "";
	}

	public String _getstring() throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		httputils2service.copy(new java.io.FileInputStream(_tempfile), out);
		return out.toString("UTF-8");
	}

	public String _release() throws Exception {
		new java.io.File(_tempfile).delete();
		return "";
	}
}
