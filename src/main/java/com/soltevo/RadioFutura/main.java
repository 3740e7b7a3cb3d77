/*
 * Runs the app's single screen on the B4A runtime. Android lifecycle callbacks forward into one
 * process-wide BA, which raises named events that reach the underscore-prefixed static subs
 * further down. onCreate installs an empty layout and polls through WaitForLayout until it has a
 * size. afterFirstLayout then builds the activity BA, runs the globals and raises activity_create
 * and activity_resume. _activity_create shows the "load" layout, asks for a contacts permission
 * and starts a connectivity download, and _jobdone answers it with either the "main" UI (toolbar,
 * sliding menu, tabs) or a no-internet layout. Static fields survive activity recreation, while
 * the view fields are rebuilt empty by _globals for each instance.
 */
package com.soltevo.RadioFutura;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The static subs reach every view through it, so they assume it is
	 * non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero width. Each onCreate resets it to false,
	 * so every new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process. It is passed on as FirstTime, so
	 * one-time setup in _activity_create runs once per process and not once per instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level defaults are assigned only on the first
     * call, even across recreated activities.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process from the application context, so it outlives any single activity
	 * instance. Every event, hook and permission result below is routed through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it,
     * so two instances never stay alive side by side. Being weak, it does not keep that activity
     * in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched, so the code carries on as if the activity were still in front.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first create in the process builds processBA, loads the sub table from this
		// class and records the display density for scaling. Later creates skip this and instead
		// finish any leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.soltevo.RadioFutura", "com.soltevo.RadioFutura.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps an instance from finishing itself when it is recreated and
			// previousOne still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, because no views
        // or activity BA exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (fullScreen) {
	        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	        		android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
        // Drops the weak activity BA of the previous instance, so nothing reaches its views until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to StarterHelper. Only when that call returns true is it posted here, 5 ms
        // later; otherwise the helper is left to run it.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    private void afterFirstLayout() {
        // A WaitForLayout queued for an older instance can still fire, and this check keeps it
        // from building state on a screen that is no longer current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.soltevo.RadioFutura", "com.soltevo.RadioFutura.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the SHELL event is raised for the first instance alone, and CREATE
        // hands over the process and activity objects before the wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.soltevo.RadioFutura.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals (run once) create _mp, _cutils and _rp, and _globals
        // creates the view wrappers that _activity_create then uses through mostCurrent.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raises the event that reaches _activity_create with isFirst. The flag is cleared right
        // after, so any recreation passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can end or replace this instance. When it has, the resume step is
		// skipped, because the newer instance handles its own.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated through reflection so onCreateOptionsMenu runs again, now that
        // the subs and activity state exist. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on the first item. Items keep the order they were added in, and duplicates
	 * are kept as separate menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
		// The home button is turned on only when an activity_actionbarhomeclick sub exists. Any
		// reflection failure is printed, and building the menu goes on.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
		}
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the built-in items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items registered, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Set through reflection, as is invalidateOptionsMenu, so the calls resolve
				        // only on SDK 11+.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that name + "_click" matches the
			// lowercase sub table. For example, an item named "MnuInfo" raises mnuinfo_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home id is handled here, by raising activity_actionbarhomeclick and consuming the
    // click. Every other id falls through to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu. The result is always true, so the menu is always shown.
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
       // The event is raised only when the sub exists, so the lookup is done each time focus
       // changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title becomes the event sender, and the click is always reported as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. _isinternetconnected and the splash pass it as their event target, so
     * their callbacks come back to the subs here.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Null means not looked up yet. Each flag is filled on the first key event and reused
     * afterwards, so a sub table change after that point is not noticed.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the activity_keypress call is
			// posted to the handler, so the decision runs after onKeyDown returns. Other keys, and
			// Back on older versions, are decided right away, and an unhandled key falls through
			// to the default.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();//HandleKeyDelayed will run on the main thread
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Only a true result consumes the key here. False lets super handle it.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as handled. False on Back finishes the activity, and
			// false on any other key returns false. _activity_keypress always returns true for
			// Back, after opening the exit dialog, so this finish path is not reached through that
			// sub.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key-down, where null or true consumes the key, but without any Back
			// special case.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause yet.
        if (_activity == null)
            return;
		// A replaced instance pausing late must not raise events or clear the shared state that
		// belongs to the current one.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, marks the process as paused and clears mostCurrent. This makes
        // isAnyActivityVisible false, and any queued ResumeMessage or WaitForLayout returns early.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish is remembered, so that a fresh onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume has
        	// returned, and ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so that a queued message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// Skips the resume if the activity paused, or another instance took over, between the
			// post and this run.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Checked again because the paused-flag change and logging could race with a new
		    // instance becoming current.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the full result first. The hook is then given only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and gives this instance fresh, empty view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission. grantResults must be at
            // least as long as permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each raised event reaches the sub or a waiting resumable sub. This is how the
            // permission loops in _activity_create and _sendcontact receive their [permission,
            // granted] result.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Polls every 5 ms until the current layout has a nonzero width. It then pins the layout
     * params to the measured size and runs afterFirstLayout once. For example, a first pass sees
     * width 0 and reposts, and the next pass sees 1080 and proceeds.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// With no current instance, the activity is paused, so polling stops. A later onCreate
			// posts a new WaitForLayout.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are fixed to the measured pixel size before any layout is loaded,
			// so later sizing works against this stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Visible simply means mostCurrent is set, and onPause clears it unless dontPause is set.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The count drawn on the "cart" toolbar icon. _btnbadge_click raises it with no upper bound, while
 * _addbadgetoicon shows at most 9.
 */
public static int _badge = 0;
/**
 * Loaded from assets only on the first create, so later instances reuse the same bitmap for the
 * badge icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cartbitmap = null;
/**
 * _process_globals sets the three tab ids to 0, 1 and 2. They must match the order in which
 * _creartabsview loads the tab layouts.
 */
public static int _id_tab_radio = 0;
public static int _id_tab_tv = 0;
public static int _id_tab_acercade = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmperror = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmppass = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcerrar = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmppregunta = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpinfo = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpok = null;
/**
 * Single stream player for the process. It is initialized once with the prefix "mp", so its events
 * reach _mp_streamready, _mp_streamerror and _mp_streambuffer.
 */
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
public static String _myurl = "";
public static String _myurlvideo = "";
public static String _mycellphone = "";
public static String _mycallphone1 = "";
public static String _mycallphone2 = "";
public static String _myemail1 = "";
/**
 * Set true when a stream load starts and false when the user stops playback.
 */
public static boolean _ison = false;
public static contactsutils _cutils = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static boolean _flag_canreadcontact = false;
public static boolean _flag_canwritecontact = false;
public static boolean _flag_cansendsms = false;
public static boolean _flag_cancall = false;
/**
 * Copies the FirstTime value of the latest create, so _creartabsview can tell a first start from a
 * recreation.
 */
public static boolean _flag_isfirsttime = false;
public static int _ntabselected = 0;
public static boolean _isresume = false;
/**
 * The instance fields from here on are recreated empty by _globals for each activity instance. The
 * view wrappers among them are used only after the layouts that hold them are loaded.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _sm = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public splashfade _myfade = null;
public anywheresoftware.b4a.objects.TabStripViewPager _tabs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btncontroloff = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btncontrolon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.collections.List _fetchedcontacts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmaterialicons = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfontawesome2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvtv = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgapplica = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvjerusalem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnjerusalem = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvjerusalem2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfull = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntv = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
/**
 * Tries a page through an app-specific URI first. If StartActivity throws, for example because no
 * app handles the scheme, the exception is stored and logged, and the same page opens in the
 * browser.
 */
public static String  _abrirfacebook() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"fb://facewebmodal/f?href="+"https://www.facebook.com/radiostation/");
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("42818055",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("https://www.facebook.com/radiostation/"));
 };
return "";
}
public static String  _abririnstagram() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","http://instagram.com/_u/radiostationig");
// The JavaObject wraps the same intent object, so setPackage changes _intent1 itself. If that
// package is not installed, StartActivity throws and the catch falls back to the browser.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _intent1.getObject());
// Prefer the Instagram app when it is installed
_jo.RunMethod("setPackage",new Object[]{"com.instagram.android"});
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("42949130",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("https://www.instagram.com/radiostationig/?hl=es-la"));
 };
return "";
}
/**
 * Same app-first, browser-fallback pattern. Both sponsor panel clicks end up here.
 */
public static String  _abrirjerusalem() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"fb://facewebmodal/f?href="+"https://www.facebook.com/sponsorstore/");
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("43145735",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("https://www.facebook.com/sponsorstore/"));
 };
return "";
}
/**
 * Reached only after a button-mode connectivity check succeeds. The progress dialog cannot be
 * cancelled; _mp_streamready hides it and starts playback, and _mp_streamerror hides it and resets
 * the buttons.
 */
public static String  _abrirradio() throws Exception{
_ison = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Cargando Estacion 100.1 Fm"),anywheresoftware.b4a.keywords.Common.False);
_mp.Load(processBA,_myurl);
return "";
}
public static String  _abrirtiktok() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// An app URI with a browser fallback, as in _abrirfacebook.
_intent1.Initialize(_intent1.ACTION_VIEW,"tiktok://user?user_id=radiostation");
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("42883592",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("https://tiktok.com/radiostation"+"?lang=es"));
 };
return "";
}
/**
 * Runs as a resumable sub so it can wait for the permission result without blocking. parent is
 * null because all the state it touches is static or reached through mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.soltevo.RadioFutura.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.soltevo.RadioFutura.main parent;
boolean _firsttime;
String _permission = "";
Object[] group8;
int index8;
int groupLen8;
boolean _result = false;

/**
 * First create: 0→1→3 loads the cart bitmap, 4 shows "load", 5→20→7 requests the permission and
 * waits, 22→21→20 ends the loop, 8→10 initializes and checks, 11→13, 16→18 starts the splash, 19
 * ends. A later create goes 1→4 and so on, then 8→11→15→16→19.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// State 1 chooses between loading the bitmap (3) and skipping straight to the layout (4).
if (_firsttime) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cartbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f.png");
break;

case 4:
this.state = 5;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("load"));
mostCurrent._activity.setTag("");
mostCurrent._activity.LoadLayout("load",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
break;

case 5:
this.state = 8;
// The permission loop runs over a one-element list. State 20 tests the index, 7 requests, 22
// stores the result, and 21 advances.
group8 = new Object[]{"android.permission.WRITE_CONTACTS"};
index8 = 0;
groupLen8 = group8.length;
this.state = 20;
break;

case 7:
this.state = 21;
_rp.CheckAndRequest(processBA,_permission);
// WaitFor returns at once. state is set to 22 before returning, so the next resume, triggered by
// activity_permissionresult, continues there with result holding [permission, granted].
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 22;
return;

case 8:
this.state = 11;
if (_firsttime) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
// The player and the contact helper are set up only on the first create in the process. Later
// creates reuse the process-wide _mp and _cutils and start their check at state 15.
_mp.Initialize(processBA,"mp");
_cutils._initialize(processBA);
// Non-button mode, so the check shows the "Contactando" dialog, and _jobdone later replaces the
// "load" layout.
_isinternetconnected(anywheresoftware.b4a.keywords.Common.False);
break;

case 11:
this.state = 16;
if (_firsttime) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 16;
_flag_isfirsttime = anywheresoftware.b4a.keywords.Common.True;
break;

case 15:
this.state = 16;
_flag_isfirsttime = anywheresoftware.b4a.keywords.Common.False;
// A later create loads "load" again, so it starts its own check to replace it with the main UI.
_isinternetconnected(anywheresoftware.b4a.keywords.Common.False);
break;

case 16:
this.state = 19;
if (_firsttime) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// The splash runs only on the first create. It is initialized after the connectivity download has
// been queued.
mostCurrent._myfade._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"RadioFuturasplash.jpg",anywheresoftware.b4a.keywords.Common.Gravity.FILL,6000,100,"");
break;

case 19:
this.state = -1;
break;

case 20:
this.state = 8;
if (index8 < groupLen8) {
this.state = 7;
_permission = BA.ObjectToString(group8[index8]);
}
break;

case 21:
this.state = 20;
index8 = index8 + 1;
break;

case 22:
this.state = 21;
// Records which permission answered and whether it was granted. The write-contacts flag itself is
// set by _activity_permissionresult.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;
            }
        }
    }
}
/**
 * Rebuilds the overflow menu each time: items with ids 1 to 6 and font-glyph icons, plus a "cart"
 * item on the toolbar. Clicks are dispatched by title in _actoolbarlight1_menuitemclick, so these
 * titles must match the strings compared there.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_menu.Clear();
// Each icon is a 32dip bitmap of one font glyph, drawn at size 28 in white by _fonttobitmap.
_menu.Add(1,1,BA.ObjectToCharSequence("Facebook"),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf082)),anywheresoftware.b4a.keywords.Common.False,28,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
_menu.Add(2,2,BA.ObjectToCharSequence("Instagram"),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf16d)),anywheresoftware.b4a.keywords.Common.False,28,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
_menu.Add(3,3,BA.ObjectToCharSequence("Tiktok"),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf099)),anywheresoftware.b4a.keywords.Common.False,28,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
_menu.Add(4,4,BA.ObjectToCharSequence("WhatsApp"),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf232)),anywheresoftware.b4a.keywords.Common.False,28,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
_menu.Add(5,5,BA.ObjectToCharSequence("Pol.Privacidad"),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf232)),anywheresoftware.b4a.keywords.Common.False,28,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
_menu.Add(6,6,BA.ObjectToCharSequence("Salir"),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf011)),anywheresoftware.b4a.keywords.Common.False,28,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
// The cart item starts with no icon and is always shown. _updateicon then finds it by the title
// "cart" and sets the badge bitmap.
mostCurrent._actoolbarlight1.getMenu().Add2(0,0,BA.ObjectToCharSequence("cart"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null)).setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
_updateicon("cart",_addbadgetoicon(_cartbitmap,_badge));
return "";
}
/**
 * Back opens the exit dialog and returns true, so HandleKeyDelayed treats the key as handled and
 * does not finish. Every other key returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_confirmarsalida("\u00bfDesea Cerrar Estacion 100.1 Fm?");
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only WRITE_CONTACTS changes a flag here. A denial also shows a long toast, and both flags are
 * logged after any result.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_permission.equals("android.permission.WRITE_CONTACTS")) {
if (_result) { 
_flag_canwritecontact = anywheresoftware.b4a.keywords.Common.True;
 }else {
_flag_canwritecontact = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("La Aplicacion no Podra Escribir en Contactos por Falta de Permisos"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("4196648","Flag_CanReadContact "+BA.ObjectToString(_flag_canreadcontact),0);
anywheresoftware.b4a.keywords.Common.LogImpl("4196649","Flag_CanWriteContact "+BA.ObjectToString(_flag_canwritecontact),0);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Dispatch is by title, checked in order. Any title not matched above, including "Salir" and
 * "cart", reaches _salir.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("4917505","Clicked: "+_item.getTitle(),0);
if ((_item.getTitle()).equals("Facebook")) { 
_abrirfacebook();
 }else 
{if ((_item.getTitle()).equals("Instagram")) { 
_abririnstagram();
 }else 
{if ((_item.getTitle()).equals("Tiktok")) { 
_abrirtiktok();
 }else 
{if ((_item.getTitle()).equals("WhatsApp")) { 
_sendwhatsapp();
 }else 
{if ((_item.getTitle()).equals("Pol.Privacidad")) { 
_openpoliticas();
 }else {
_salir();
 }}}}}
;
return "";
}
/**
 * The navigation (up) icon set in _crearmenu opens the sliding menu.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._sm.ShowMenu();
return "";
}
/**
 * Draws the icon into a 32dip square, stretched to the whole square. For a positive value it adds
 * a badge. With density 2, the bitmap is 64x64 px, and the circle has its centre at (48,16) and a
 * radius of 16; a value of 0 returns the plain icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addbadgetoicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,int _value) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_canvas.Initialize2(_bmp.getObject());
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize(0,0,_bmp.getWidth(),_bmp.getHeight());
_canvas.DrawBitmap(_icon.getObject(),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
if (_value>0) { 
// Red badge in the top-right corner with the count (capped at 9)
_canvas.DrawCircle(_bmp.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),anywheresoftware.b4a.keywords.Common.DipToCurrent(8),anywheresoftware.b4a.keywords.Common.DipToCurrent(8),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,0);
_canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Min(_value,9)),_bmp.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(8),anywheresoftware.b4a.keywords.Common.DipToCurrent(12),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,12,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
return _bmp;
}
/**
 * Wraps a bitmap as a drawable so it can be used for the toolbar icon and the up indicator.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _bitmaptobitmapdrawable(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _xbmp) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _xbmp_drw = null;
_xbmp_drw = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xbmp_drw.Initialize(_xbmp.getObject());
return _xbmp_drw;
}
/**
 * Each click adds 1 and redraws the cart icon. A count of 12 still shows "9".
 */
public static String  _btnbadge_click() throws Exception{
_badge = _badge+1;
_updateicon("cart",_addbadgetoicon(_cartbitmap,_badge));
return "";
}
public static String  _btnclearbadge_click() throws Exception{
_badge = 0;
_updateicon("cart",_addbadgetoicon(_cartbitmap,_badge));
return "";
}
/**
 * Stopping swaps the two buttons back and stops the stream. _mp_streamerror also reuses it to
 * reset the UI.
 */
public static String  _btncontroloff_click() throws Exception{
_ison = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btncontroloff.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncontrolon.setVisible(anywheresoftware.b4a.keywords.Common.True);
_mp.Stop();
return "";
}
/**
 * Play does not load the stream directly. It runs a button-mode connectivity check, and _jobdone
 * starts the stream only on success and shows a toast on failure.
 */
public static String  _btncontrolon_click() throws Exception{
_isinternetconnected(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The panel's rotation is used as the toggle state: 90 means maximized, so it is restored to 0 and
 * shrunk; anything else is resized for landscape and rotated 90. The panel is hidden while this
 * happens.
 */
public static String  _btnfull_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pntv.getObject());
mostCurrent._pntv.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_v.getRotation()==90) { 
_v.setRotation(0);
_minimizartv();
// Zoom(False) zooms out one step and returns false once it can go no further, so the loop leaves
// the web view at its minimum zoom.
while (mostCurrent._wvtv.Zoom(anywheresoftware.b4a.keywords.Common.False)) {
 }
;
 }else {
_maximizartv();
_v.setRotation(90);
 };
mostCurrent._pntv.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("43342356","Rotacion "+BA.NumberToString(_v.getRotation()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("43342357","pnwidth "+BA.NumberToString(mostCurrent._pntv.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("43342358","tvwidth "+BA.NumberToString(mostCurrent._wvtv.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("43342359","pnheight "+BA.NumberToString(mostCurrent._pntv.getHeight()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("43342360","tvheight "+BA.NumberToString(mostCurrent._wvtv.getHeight()),0);
return "";
}
/**
 * Runs the full non-button check. On success, _jobdone removes every view and rebuilds the main
 * UI.
 */
public static String  _btnrefresh_click() throws Exception{
_isinternetconnected(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Loads the dialog icons from assets. Until this runs, the bitmap fields hold the empty wrappers
 * from _process_globals, so message boxes shown earlier have no loaded icon.
 */
public static String  _cargariconos() throws Exception{
_bmpcerrar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cerrar.Png");
_bmppass = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass2.Png");
_bmperror = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.Png");
_bmppregunta = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pregunta.Png");
_bmpinfo = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.Png");
_bmpok = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.Png");
return "";
}
/**
 * Builds the toolbar's up indicator and the left sliding menu, then fills the menu list. The list
 * order sets the positions that _listview1_itemclick switches on.
 */
public static String  _crearmenu() throws Exception{
int _offset = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbarhelper.setUpIndicatorDrawable(_bitmaptobitmapdrawable(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamburger.png")).getObject());
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._sm.Initialize(mostCurrent.activityBA,"sm");
_offset = anywheresoftware.b4a.keywords.Common.DipToCurrent(100);
mostCurrent._sm.setBehindOffset(_offset);
mostCurrent._sm.setMode(anywheresoftware.b4a.objects.SlidingMenuWrapper.LEFT);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
// The menu panel is the screen width minus the behind offset. On a 360dip-wide screen with the
// 100dip offset, it is 260dip wide and full height.
mostCurrent._sm.getMenu().AddView(_p1.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-_offset,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_p1.LoadLayout("Left",mostCurrent.activityBA);
// Row geometry: a 60dip image at left 0, top 5dip, in a 70dip row. The label starts at the image
// width plus 5dip, which is 65dip at that density, and fills the rest of the list width.
mostCurrent._listview1.getTwoLinesAndBitmap().ImageView.setLeft(0);
mostCurrent._listview1.getTwoLinesAndBitmap().ImageView.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._listview1.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._listview1.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._listview1.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._listview1.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setLeft(mostCurrent._listview1.getTwoLinesAndBitmap().ImageView.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTop(0);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setWidth(mostCurrent._listview1.getWidth()-mostCurrent._listview1.getTwoLinesAndBitmap().Label.getLeft());
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTextSize(20);
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("En Vivo"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf130)),anywheresoftware.b4a.keywords.Common.False,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Estacion TV"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf108)),anywheresoftware.b4a.keywords.Common.False,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Agreganos a tus Contactos"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf2bc)),anywheresoftware.b4a.keywords.Common.False,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Llamanos"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf10b)),anywheresoftware.b4a.keywords.Common.False,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Dile a un Amigo"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xe80d)),anywheresoftware.b4a.keywords.Common.True,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Acerca de"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf2be)),anywheresoftware.b4a.keywords.Common.False,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("Salir"),BA.ObjectToCharSequence(""),_fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf011)),anywheresoftware.b4a.keywords.Common.False,15,anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
// The popup theme is set through JavaObject using the "ToolbarMenu" style resource id.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._actoolbarlight1.getObject());
_jo.RunMethod("setPopupTheme",new Object[]{new anywheresoftware.b4a.object.XmlLayoutBuilder().GetResourceId("style","ToolbarMenu")});
// Any old copy of the night sponsor image is deleted, and the asset is copied fresh into the
// external directory. The web view then loads that copy by file URL.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"sponsornoche.gif")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),"sponsornoche.gif");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sponsornoche.gif",_rp.GetSafeDirDefaultExternal(""),"sponsornoche.gif");
mostCurrent._wvjerusalem.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(16,1,158));
mostCurrent._wvjerusalem.LoadUrl("file://"+_rp.GetSafeDirDefaultExternal("")+"/sponsornoche.gif");
return "";
}
/**
 * Loads the three tab layouts in id order 0, 1, 2, and gives the tab labels a Font Awesome
 * typeface and a faint background. It highlights tab 0, loads the TV page and the day sponsor
 * image only on a first start, and then starts a radio connectivity check.
 */
public static String  _creartabsview() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.collections.List _labels = null;
_ntabselected = _id_tab_radio;
mostCurrent._tabs.LoadLayout("Radio",BA.ObjectToCharSequence("En Vivo  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf130))));
mostCurrent._tabs.LoadLayout("TV",BA.ObjectToCharSequence("Estacion TV  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf108))));
mostCurrent._tabs.LoadLayout("acercade",BA.ObjectToCharSequence("Acerca de  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf2be))));
_labels = _getalltablabels(mostCurrent._tabs);
{
// The loop runs from 0 to size - 1. With no labels the limit is -1, so the body never runs.
final int step4 = 1;
final int limit4 = _labels.getSize()-1;
for (int i = 0; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = i + step4 ) {
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_labels.Get(i)));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(10,43,164,1));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
 }
};
// Colours the labels so the tab in _ntabselected, which is tab 0 here, starts highlighted.
_tabs_pageselected(_ntabselected);
if (_flag_isfirsttime) { 
_reloadtv(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"sponsordia.gif")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),"sponsordia.gif");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sponsordia.gif",_rp.GetSafeDirDefaultExternal(""),"sponsordia.gif");
mostCurrent._wvjerusalem2.LoadUrl("file://"+_rp.GetSafeDirDefaultExternal("")+"/sponsordia.gif");
};
// Ends by pressing play in code. Opening the main UI therefore starts a button-mode check, which
// leads to playback on success.
_btncontrolon_click();
return "";
}
/**
 * Renders a single glyph, from Material Icons or Font Awesome, centred on a 32dip canvas and
 * returned as a bitmap. The canvas is released after the bitmap is taken.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fonttobitmap(String _text,boolean _material,float _size,int _clr) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XCanvas _xcvs = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _sfont = null;
int _ty = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject()));
_pnl.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_xcvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xcvs.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnl.getObject())));
if (_material) { 
_f = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 }else {
_f = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
 };
_sfont = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreateFont(_f.getObject(),_size);
// The baseline is centreY - height/2 - top. For example, on a 64 px canvas with a text rect of top
// -20 and height 24, ty = 32 - 12 + 20 = 40.
_r = _xcvs.MeasureText(_text,_sfont);
// Vertically centre the glyph on the canvas
_ty = (int) ((_xcvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop()));
_xcvs.DrawText(processBA,_text,_xcvs.getTargetRect().getCenterX(),_ty,_sfont,_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_b = _xcvs.CreateBitmap();
_xcvs.Release();
return _b;
}
/**
 * Uses reflection on the internal "tabStrip" and "tabsContainer" fields to reach the tab views.
 * Only TextView children are kept, in order, so index i is tab i when every child is a label. If
 * those fields are missing, GetField fails.
 */
public static anywheresoftware.b4a.objects.collections.List  _getalltablabels(anywheresoftware.b4a.objects.TabStripViewPager _tabstrip) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltabs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _tabstrip);
// Reach the internal tab container through reflection to get the tab labels
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _jo.GetField("tabStrip");
_pnltabs = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_r.GetField("tabsContainer")));
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step5 = 1;
final int limit5 = _pnltabs.getSize()-1;
for (int _i = 0; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = _i + step5 ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnltabs.Get(_i)));
// Non-label children are skipped, which would shift the index-to-tab mapping used by
// _tabs_pageselected.
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_l.Add(_v.getObject());};
 }
};
return _l;
}
/**
 * Returns the first toolbar item whose title equals _title. With no match it returns a wrapper
 * around null.
 */
public static de.amberhome.objects.appcompat.ACMenuItemWrapper  _getmenuitem(String _title) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _item = null;
{
final int step2 = 1;
// An empty toolbar menu gives a limit of -1, so the loop is skipped and the null wrapper is
// returned.
final int limit2 = mostCurrent._actoolbarlight1.getMenu().Size()-1;
for (int _i = 0; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = _i + step2 ) {
_item = mostCurrent._actoolbarlight1.getMenu().GetItem(_i);
if ((_item.getTitle()).equals(_title)) { 
return _item;};
 }
};
return (de.amberhome.objects.appcompat.ACMenuItemWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACMenuItemWrapper(), (android.view.MenuItem)(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Gives each new activity instance fresh, empty wrappers. It also resets the static _ntabselected
 * and _isresume.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._sm = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._myfade = new splashfade();
mostCurrent._tabs = new anywheresoftware.b4a.objects.TabStripViewPager();
_ntabselected = 0;
mostCurrent._btncontroloff = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btncontrolon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fetchedcontacts = new anywheresoftware.b4a.objects.collections.List();
_isresume = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblfontawesome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmaterialicons = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfontawesome2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wvtv = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._imgapplica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wvjerusalem = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pnjerusalem = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wvjerusalem2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnfull = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pntv = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Opens a page in the browser. If no app can handle it, an error message box is shown using
 * _bmperror.
 */
public static String  _imgapplica_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
try {
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("http://www.appmaker.example/"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Estacion No Encuentra una Aplicacion Valida para Realizar la Accion"),BA.ObjectToCharSequence("Desarrollador"),"OK","","",_bmperror,processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _isinternetconnected(boolean _button) throws Exception{
httpjob _j = null;
// Connectivity check: the result is handled in JobDone
_j = new httpjob();
// The mode decides the job name, and the name picks the branch in _jobdone. Button mode shows no
// dialog, while the other mode shows a dialog that cannot be cancelled.
if (_button) { 
_j._initialize(processBA,"VALIDARCONEXIONBOTON",main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Contactando al Servidor"),anywheresoftware.b4a.keywords.Common.False);
_j._initialize(processBA,"VALIDARCONEXION",main.getObject());
 };
_j._download("https://www.google.com");
return "";
}
/**
 * Success with VALIDARCONEXION hides the dialog, clears the views and builds the main UI. Success
 * with VALIDARCONEXIONBOTON starts the stream. A failure hides any dialog, then shows the
 * no-internet layout or a toast depending on the name.
 */
public static String  _jobdone(httpjob _j) throws Exception{
if (_j._success) { 
if (_j._jobname.equals("VALIDARCONEXION")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_removeviews();
_mostrariniciarapp();
 }else if(_j._jobname.equals("VALIDARCONEXIONBOTON")) { 
_abrirradio();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_j._jobname.equals("VALIDARCONEXION")) { 
_mostrarnointernet();
 }else if(_j._jobname.equals("VALIDARCONEXIONBOTON")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No hay Internet"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Every job is released here whatever its outcome. Job names other than the two known ones are
// released without any other action.
_j._release();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// Positions follow the order in which _crearmenu added the rows: 0 radio, 1 TV, 2 add contact, 3
// call, 4 share, 5 about, 6 exit. Any other position does nothing.
switch (_position) {
case 0: {
// Recolours the labels first and then scrolls, because ScrollTo is given false and the labels are
// not recoloured by it here.
_tabs_pageselected(_id_tab_radio);
mostCurrent._tabs.ScrollTo(_id_tab_radio,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_tabs_pageselected(_id_tab_tv);
mostCurrent._tabs.ScrollTo(_id_tab_tv,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_sendcontact();
 break; }
case 3: {
_opentel();
 break; }
case 4: {
_sendshare();
 break; }
case 5: {
_tabs_pageselected(_id_tab_acercade);
mostCurrent._tabs.ScrollTo(_id_tab_acercade,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 6: {
_salir();
 break; }
}
;
return "";
}
/**
 * Sizes the panel with width and height swapped so that, after the 90-degree rotation in
 * _btnfull_click, it fills the screen. With W=1080 and H=2000: width 2000-180=1820, height 1080,
 * top 1000-80-540=380, left 540-910=-370.
 */
public static String  _maximizartv() throws Exception{
mostCurrent._btnfull.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"minimizar.png").getObject());
mostCurrent._pntv.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA));
mostCurrent._pntv.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._pntv.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)/(double)2)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA)-(mostCurrent._pntv.getHeight()/(double)2)));
mostCurrent._pntv.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)/(double)2)-(mostCurrent._pntv.getWidth()/(double)2)));
// Puts the button in the bottom-right corner, moved 10% of the screen height in from the right
// edge, so it stays visible after rotation.
mostCurrent._btnfull.setLeft(mostCurrent._pntv.getWidth()-mostCurrent._btnfull.getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
mostCurrent._btnfull.setTop(mostCurrent._pntv.getHeight()-mostCurrent._btnfull.getHeight());
mostCurrent._wvtv.setTop(0);
mostCurrent._wvtv.setLeft(0);
mostCurrent._wvtv.setWidth(mostCurrent._pntv.getWidth());
mostCurrent._wvtv.setHeight(mostCurrent._pntv.getHeight());
return "";
}
/**
 * Back to portrait sizing: the panel is full width and 90% of the width tall, centred vertically
 * with a 4% upward shift. With W=1080, the height is 1080-108=972.
 */
public static String  _minimizartv() throws Exception{
mostCurrent._btnfull.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maximizar.png").getObject());
mostCurrent._pntv.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._pntv.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
mostCurrent._pntv.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)/(double)2)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA)-(mostCurrent._pntv.getHeight()/(double)2)));
mostCurrent._pntv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA));
mostCurrent._btnfull.setLeft(mostCurrent._pntv.getWidth()-mostCurrent._btnfull.getWidth());
mostCurrent._btnfull.setTop(mostCurrent._pntv.getHeight()-mostCurrent._btnfull.getHeight());
mostCurrent._wvtv.setLeft(0);
mostCurrent._wvtv.setTop(0);
mostCurrent._wvtv.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._wvtv.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
return "";
}
/**
 * The order is required. The "main" layout must exist before the icons, the menu (which needs the
 * toolbar and the "Left" list) and the tabs are set up, and _creartabsview finishes by starting
 * the radio check.
 */
public static String  _mostrariniciarapp() throws Exception{
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Estacion 100.1 Fm"));
mostCurrent._activity.setTag("");
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cargariconos();
_crearmenu();
_creartabsview();
return "";
}
public static String  _mostrarnointernet() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42162689","Tag de la Actividad "+BA.ObjectToString(mostCurrent._activity.getTag()),0);
// The "NoInternet" tag stops repeated failed checks from loading the same layout again and again.
if ((mostCurrent._activity.getTag()).equals("NoInternet") == false) { 
mostCurrent._activity.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Conexion"));
mostCurrent._activity.setTag("NoInternet");
mostCurrent._activity.LoadLayout("nointernet",mostCurrent.activityBA);
 };
return "";
}
public static String  _mp_streambuffer(int _percent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42490369",BA.NumberToString(_percent),0);
return "";
}
/**
 * Any stream error hides the loading dialog and returns the UI to the stopped state, including
 * stopping the player.
 */
public static String  _mp_streamerror(String _message,int _playercode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42424833","Error: "+_message+", "+BA.NumberToString(_playercode),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_btncontroloff_click();
return "";
}
/**
 * Plays once buffering reports ready, shows the stop button and hides the dialog opened by
 * _abrirradio.
 */
public static String  _mp_streamready() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42359297","Comenzar a Tocar",0);
_mp.Play();
mostCurrent._btncontroloff.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncontrolon.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _openpoliticas() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
try {
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("http://appmaker.example/app/miapp/PolPrivacidad.htm"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("La Aplicacion No Encuentra una Aplicacion Valida para Realizar la Accion"),BA.ObjectToCharSequence("Desarrollador"),"OK","","",_bmperror,processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _opentel() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// A VIEW intent on a tel: URI with the first call number. A failure to start it shows a message
// box.
_intent1.Initialize("android.intent.action.VIEW","tel:"+_mycallphone1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Estacion no Encuentra una Aplicacion Valida para Realizar la Accion"),BA.ObjectToCharSequence("Telefono"),"OK","","",_bmperror,processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Both sponsor panels open the same page through _abrirjerusalem.
 */
public static String  _pnjerusalem_click() throws Exception{
_abrirjerusalem();
return "";
}
public static String  _pnjerusalem2_click() throws Exception{
_abrirjerusalem();
return "";
}
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a failure is not retried on the next create. Checked
    // exceptions are rethrown as RuntimeException.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-wide defaults, assigned once through initializeProcessGlobals. The tab ids 0, 1 and 2
 * set here must follow the tab load order.
 */
public static String  _process_globals() throws Exception{
_badge = 0;
_cartbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_id_tab_radio = 0;
_id_tab_tv = 1;
_id_tab_acercade = 2;
_bmperror = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmppass = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpcerrar = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmppregunta = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpinfo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpok = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_myurl = "http://live2.rcast.net:8888";
_myurlvideo = "http://www.twitch.tv/radiostation";
_mycellphone = "+10000000001";
_mycallphone1 = "+10000000002";
_mycallphone2 = "+10000000002";
_myemail1 = "contacto@radiostation.example";
_ison = anywheresoftware.b4a.keywords.Common.False;
_cutils = new contactsutils();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_flag_canreadcontact = anywheresoftware.b4a.keywords.Common.False;
_flag_canwritecontact = anywheresoftware.b4a.keywords.Common.False;
_flag_cansendsms = anywheresoftware.b4a.keywords.Common.False;
_flag_cancall = anywheresoftware.b4a.keywords.Common.False;
_flag_isfirsttime = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Paints the TV view black and loads the player, either as inline HTML with a frame sized to the
 * view minus 3% or as a direct URL. _creartabsview calls it with false.
 */
public static String  _reloadtv(boolean _embedded) throws Exception{
mostCurrent._wvtv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_embedded) { 
mostCurrent._wvtv.LoadHtml("<html><body><tr><td rowspan='0' valign='top'> <iframe width=''"+BA.NumberToString((mostCurrent._wvtv.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA)))+"''"+" height=''"+BA.NumberToString((mostCurrent._wvtv.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA)))+"''"+" src=''https://player.twitch.tv/?channel=radiostation&parent=www.example.com&autoplay=true''"+" frameborder=''0'' allowfullscreen=''true''></iframe></td></tr></body></html>");
 }else {
mostCurrent._wvtv.LoadUrl("https://player.twitch.tv/?channel=radiostation&height=378&migration=True&parent=radiostation.example&referrer=https%3A%2F%2Fradiostation-web.example%2F&width=620&autoplay=False");
 };
return "";
}
/**
 * Removes views from the last index down to 0, so each removal leaves the lower indices still
 * valid. With 3 views it removes 2, 1, 0, and with none the loop starts at -1 and does nothing.
 */
public static String  _removeviews() throws Exception{
{
final int step1 = -1;
final int limit1 = 0;
for (int _i = mostCurrent._activity.getNumberOfViews()-1; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = _i + step1 ) {
mostCurrent._activity.RemoveViewAt(_i);
 }
};
return "";
}
/**
 * Goes through the same confirmation dialog that Back uses.
 */
public static String  _salir() throws Exception{
_confirmarsalida("\u00bfDesea Cerrar Estacion 1001 Fm?");
return "";
}
/**
 * Msgbox2Async returns before the user answers, so the answer is awaited as msgbox_result. "Si"
 * exits the app; any other answer keeps it open.
 */
public static void  _confirmarsalida(String _message) throws Exception{
ResumableSub_ConfirmarSalida rsub = new ResumableSub_ConfirmarSalida(null,_message);
rsub.resume(processBA, null);
}
public static class ResumableSub_ConfirmarSalida extends BA.ResumableSub {
public ResumableSub_ConfirmarSalida(com.soltevo.RadioFutura.main parent,String _message) {
this.parent = parent;
this._message = _message;
}
com.soltevo.RadioFutura.main parent;
String _message;

@Override
public void resume(BA ba, Object[] result) throws Exception{
switch (state) {
case 0:
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence("Cerrar"),"Si","","No",_bmppregunta,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// "Si" is the positive button, so only that answer equals POSITIVE and exits.
if (anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE==(Integer) result[0]) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
}
}
}
public static void  _sendcontact() throws Exception{
ResumableSub_sendContact rsub = new ResumableSub_sendContact(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_sendContact extends BA.ResumableSub {
public ResumableSub_sendContact(com.soltevo.RadioFutura.main parent) {
this.parent = parent;
}
com.soltevo.RadioFutura.main parent;
String _permission = "";
Object[] group3;
int index3;
int groupLen3;
boolean _result = false;
boolean _bexiste = false;
contactsutils._cucontact _c = null;
BA.IterableList group17;
int index17;
int groupLen17;
contactsutils._cucontact _cu = null;
byte[] _b = null;

/**
 * States: 0 logs, 1→24→3 requests the permission and waits, 26 stores the flag, 25→24 ends the
 * loop, 4 logs, 5 checks the flag, 8 searches by phone, 27/11/12 loops over the matches, 14 marks
 * a match, 16 decides, 19/21/22 copy the image and insert the contact, 23 ends.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("42555909","Flag_CanReadContact "+BA.ObjectToString(_flag_canreadcontact),0);
anywheresoftware.b4a.keywords.Common.LogImpl("42555910","Flag_CanWriteContact "+BA.ObjectToString(_flag_canwritecontact),0);
break;

case 1:
this.state = 4;
group3 = new Object[]{"android.permission.WRITE_CONTACTS"};
index3 = 0;
groupLen3 = group3.length;
this.state = 24;
break;

case 3:
this.state = 25;
_rp.CheckAndRequest(processBA,_permission);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 26;
return;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("42555918","Flag_CanReadContact "+BA.ObjectToString(_flag_canreadcontact),0);
anywheresoftware.b4a.keywords.Common.LogImpl("42555919","Flag_CanWriteContact "+BA.ObjectToString(_flag_canwritecontact),0);
break;

case 5:
this.state = 8;
// When write access is still denied, state 7 shows a message and returns without setting a wait,
// so the sub ends there.
if (_flag_canwritecontact==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Debes Activar el Acceso a tus Contactos\nen la Configuracion de la Aplicacion\nPara esta Funcionalidad"),BA.ObjectToCharSequence("Agregar Estacion 1001 Fm a Contactos"),mostCurrent.activityBA);
return;

case 8:
this.state = 9;
_bexiste = false;
// Contacts are looked up by the main mobile number and sorted by DisplayName before the name
// check.
mostCurrent._fetchedcontacts = _cutils._findcontactsbyphone(_mycellphone,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fetchedcontacts.SortType("DisplayName",anywheresoftware.b4a.keywords.Common.True);
break;

case 9:
this.state = 16;
group17 = mostCurrent._fetchedcontacts;
index17 = 0;
groupLen17 = group17.getSize();
this.state = 27;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 15;
// Only an exact display-name match counts. A contact with the same number under another name does
// not stop a new insert.
if (_c.DisplayName.equals("Estacion 1001 Fm")) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
_bexiste = anywheresoftware.b4a.keywords.Common.True;
// Jumping to state 16 leaves the loop at the first match.
this.state = 16;
break;

case 15:
this.state = 28;
break;

case 16:
this.state = 23;
if (_bexiste==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"futuraimg.png")) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),"futuraimg.png");
break;

case 22:
this.state = 23;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"futuraimg.png",_rp.GetSafeDirDefaultExternal(""),"futuraimg.png");
// The image is copied fresh first because it is read back as bytes for the contact photo. The new
// contact's Id is then used to add the three numbers, a note and the photo.
_cu = _cutils._insertcontact("Estacion 1001 Fm",_mycellphone);
_b = anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes(anywheresoftware.b4a.keywords.Common.File.OpenInput(_rp.GetSafeDirDefaultExternal(""),"futuraimg.png").getObject());
_cutils._addphone(_cu.Id,_mycellphone,"mobile");
_cutils._addphone(_cu.Id,_mycallphone1,"home");
_cutils._addphone(_cu.Id,_mycallphone2,"work");
_cutils._addnote(_cu.Id,"Creado por Estacion 1001 Fm App");
_cutils._setphoto(_cu.Id,_b);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Estacion 1001 Fm se ha Agregado a tus Contactos, Ya puedes Contactarnos"),BA.ObjectToCharSequence("Contacto"),"OK","","",_bmpok,processBA,anywheresoftware.b4a.keywords.Common.False);
break;

case 23:
this.state = -1;
break;

case 24:
this.state = 4;
if (index3 < groupLen3) {
this.state = 3;
_permission = BA.ObjectToString(group3[index3]);
}
break;

case 25:
this.state = 24;
index3 = index3 + 1;
break;

case 26:
this.state = 25;
_permission = (String) result[0];
_result = (Boolean) result[1];
// The granted flag from the result is stored directly, so the check at state 5 sees the answer to
// this request.
_flag_canwritecontact = _result;
break;

case 27:
this.state = 16;
if (index17 < groupLen17) {
this.state = 11;
_c = (contactsutils._cucontact)(group17.Get(index17));
}
break;

case 28:
this.state = 27;
index17 = index17 + 1;
break;
            }
        }
    }
}
/**
 * Copies the share image to the external directory, removing any old copy first, and shares it by
 * file URI with a text line. Any exception shows an error message box.
 */
public static String  _sendshare() throws Exception{
com.madelephantstudios.MESShareLibrary.MESShareLibrary _sharelib = null;
String _uri = "";
_sharelib = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"futuraimg.png")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_rp.GetSafeDirDefaultExternal(""),"futuraimg.png");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"futuraimg.png",_rp.GetSafeDirDefaultExternal(""),"futuraimg.png");
_uri = _rp.GetSafeDirDefaultExternal("")+"/"+"futuraimg.png";
_sharelib.sharebinary(mostCurrent.activityBA,"file://"+_uri,"image/png","Send PNG","Estacion 100.1 Fm - La Musica que llevas dentro"+"\n"+"https://www.radiostation.example/");
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Estacion 1001 Fm no Encuentra una Aplicacion Valida para Realizar la Accion"),BA.ObjectToCharSequence("Compartir"),"OK","","",_bmperror,processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendwhatsapp() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_SEND,"");
_intent1.SetType("text/plain");
// The share target is one explicit component. If that app is missing, StartActivity throws and the
// message box is shown.
_intent1.SetComponent("com.whatsapp/.ContactPicker");
_intent1.PutExtra("android.intent.extra.TEXT","(Coloca aca tu Mensaje)");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.getObject());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Estacion no Encuentra una Aplicacion Valida para Realizar la Accion"),BA.ObjectToCharSequence("WhatsApp"),"OK","","",_bmperror,processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Calls setRotationX on the underlying view through JavaObject, rotating it about the horizontal
 * axis by the given degrees.
 */
public static String  _setrotationx(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
_jo.RunMethod("setRotationX",new Object[]{_degrees});
return "";
}
/**
 * Colours label i blue when i equals the position and red otherwise. For position 1, labels 0 and
 * 2 are red and 1 is blue, while an out-of-range position leaves all of them red. _ntabselected is
 * not updated here.
 */
public static String  _tabs_pageselected(int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.collections.List _labels = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("41966081","Current page: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_position),0);
_labels = _getalltablabels(mostCurrent._tabs);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
{
final anywheresoftware.b4a.BA.IterableList group5 = _labels;
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_lbl.setObject((android.widget.TextView)(group5.Get(index5)));
// Highlight the selected tab
if (_i==_position) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else {
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
_i = _i+1;
 }
};
return "";
}
/**
 * Looks the toolbar item up by title each time, then sets the bitmap as its icon.
 */
public static String  _updateicon(String _title,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
_getmenuitem(_title).setIcon(_bitmaptobitmapdrawable(_icon).getObject());
return "";
}
/**
 * After each page load, zooms the sponsor view out as far as it goes.
 */
public static String  _wvjerusalem_pagefinished(String _url) throws Exception{
while (mostCurrent._wvjerusalem.Zoom(anywheresoftware.b4a.keywords.Common.False)) {
 }
;
return "";
}
/**
 * Same full zoom-out for the second sponsor view.
 */
public static String  _wvjerusalem2_pagefinished(String _url) throws Exception{
while (mostCurrent._wvjerusalem2.Zoom(anywheresoftware.b4a.keywords.Common.False)) {
 }
;
return "";
}
/**
 * Same full zoom-out for the TV view.
 */
public static String  _wvtv_pagefinished(String _url) throws Exception{
while (mostCurrent._wvtv.Zoom(anywheresoftware.b4a.keywords.Common.False)) {
 }
;
return "";
}

/**
 * When an activity_createmenu sub exists, raises it with the platform menu wrapped as
 * ACMenuWrapper and returns true so the menu is shown. Otherwise returns false.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
		return true;
    } else {
        return false;
    }
}
}
