/*
 * Scales the no-connection layout and stretches its background image over the whole screen. It
 * places two labels at fixed fractions of the height and centres the refresh button near the
 * bottom.
 */
package com.soltevo.RadioFutura.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_nointernet {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		//Starts layout builder
		LayoutBuilder.setScaleRate(0.3);
    	LayoutBuilder.scaleAll(views);
    	
    	views.get("imgnointernet").vw.setWidth((int) (width*1.0));
        views.get("imgnointernet").vw.setHeight((int) (height*1.0));
    	
        views.get("lblupss").vw.setTop((int) (height*0.15));
    	views.get("lblnointernet").vw.setTop((int)(height*0.5));
    	
    	// The button's bottom lands at 99% of the height; for example, height 1000 with a 100-tall
    	// button gives a top of 890.
    	views.get("btnrefresh").vw.setTop((int) (0.99*height - views.get("btnrefresh").vw.getHeight()));
        views.get("btnrefresh").vw.setLeft((int) ((0.5 * width)  - views.get("btnrefresh").vw.getWidth()/2.0));
	}
}
