// Stand-in for the B4A runtime's ServiceHelper: starts the starter module before the first
// activity builds its layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static BA startedFor;

		/**
		 * On the first call of a process the starter runs first and the helper runs waitForLayout
		 * itself (false); later the caller posts it (true).
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			if (startedFor == processBA)
				return true;
			startedFor = processBA;
			BA.LogInfo("** Service (starter) Create **");
			BA.handler.post(waitForLayout);
			return false;
		}
	}
}
