/*
 * Scales the side layout, then puts wvjerusalem on the bottom edge. It gives pnjerusalem the same
 * top and stretches listview1 down to meet them.
 */
package com.soltevo.RadioFutura.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_left {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		//Starts layout builder
		LayoutBuilder.setScaleRate(0.3);
    	LayoutBuilder.scaleAll(views);
    	
    	views.get("wvjerusalem").vw.setTop((int) (((1) * (height)) - views.get("wvjerusalem").vw.getHeight()));
    	views.get("pnjerusalem").vw.setTop(views.get("wvjerusalem").vw.getTop());
		// The list's height is the gap between its own top and the web view's top, so the web view
		// is placed first.
		views.get("listview1").vw.setHeight((int) (views.get("wvjerusalem").vw.getTop() - views.get("listview1").vw.getTop()));
	}
}
