package com.soltevo.RadioFutura;

import anywheresoftware.b4a.BA;

/**
 * Covers the activity with an image from the assets, keeps it for _duration ms, fades it out over
 * _fadetime ms and removes it. A non-empty _eventname raises <eventname>_done in _module then.
 */
public class splashfade {
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public String  _initialize(final BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _filename,int _gravity,int _duration,final int _fadetime,final String _eventname) throws Exception{
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"");
_img.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject());
_img.setGravity(_gravity);
_activity.AddView(_img.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,_ba));
final android.view.View _v = _img.getObject();
BA.handler.postDelayed(new Runnable() {
public void run() {
_v.animate().alpha(0).setDuration(_fadetime).withEndAction(new Runnable() {
public void run() {
if (_v.getParent() != null) ((android.view.ViewGroup) _v.getParent()).removeView(_v);
if (_eventname.length() > 0) _ba.raiseEvent(null, _eventname + "_done");
}
});
}
}, _duration);
return "";
}
}
