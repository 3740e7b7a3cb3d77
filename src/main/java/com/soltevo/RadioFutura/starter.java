package com.soltevo.RadioFutura;

/** The starter module: runs before the first activity; it holds no process globals of its own. */
public class starter {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
