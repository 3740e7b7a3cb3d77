package com.soltevo.RadioFutura;

import anywheresoftware.b4a.BA;

/**
 * One HTTP request. _download hands it to httputils2service, which runs it off the main thread and
 * raises jobdone(job) with _success set.
 */
public class httpjob {
public anywheresoftware.b4a.keywords.Common __c = null;
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public String _link = "";
public Object _target = null;
public byte[] _data = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _url) throws Exception{
_link = _url;
httputils2service._submitjob(this);
return "";
}
public String  _release() throws Exception{
_data = null;
return "";
}
}
