package com.soltevo.RadioFutura;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the jobs' GET requests off the main thread and raises jobdone on the main thread. */
public class httputils2service {
public anywheresoftware.b4a.keywords.Common __c = null;
public static ExecutorService _executor = null;
public static String  _process_globals() throws Exception{
_executor = Executors.newCachedThreadPool();
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
_executor.execute(new Runnable() {
public void run() {
try {
HttpURLConnection c = (HttpURLConnection) new URL(_job._link).openConnection();
c.setConnectTimeout(15000);
c.setReadTimeout(15000);
int code = c.getResponseCode();
// A status other than 2xx fails the job like an unreachable server.
if (code / 100 != 2) {
_completejob(_job, false, "Status " + code, null);
return;
}
_completejob(_job, true, "", anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes(c.getInputStream()));
} catch (Exception e) {
_completejob(_job, false, String.valueOf(e), null);
}
}
});
return "";
}
public static String  _completejob(httpjob _job,boolean _success,String _errormessage,byte[] _data) {
_job._success = _success;
_job._errormessage = _errormessage;
_job._data = _data;
_job.ba.raiseEventFromDifferentThread(_job, null, 0, "jobdone", true, new Object[]{_job});
return "";
}
}
