/*
 * Scales the radio layout and fills the screen with its background image. It centres the on button
 * above the bottom edge and puts the off button at the same spot.
 */
package com.soltevo.RadioFutura.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_radio {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		//Starts layout builder
		LayoutBuilder.setScaleRate(0.3);
    	LayoutBuilder.scaleAll(views);
    	
    	views.get("imgradio").vw.setWidth((int) (width * 1));
        views.get("imgradio").vw.setHeight((int) (height * 1));
        // The gap below the button is 8% of the height; for example, height 1000 with a 100-tall
        // button gives a top of 820.
        views.get("btncontrolon").vw.setTop((int) (height * 1 - views.get("btncontrolon").vw.getHeight() - 0.08 * height));
        views.get("btncontrolon").vw.setLeft((int) ((width * 0.5) - views.get("btncontrolon").vw.getWidth() / 2.0));
        // The off button copies the on button's final top and left, so it must be set after the on
        // button.
        views.get("btncontroloff").vw.setTop(views.get("btncontrolon").vw.getTop());
        views.get("btncontroloff").vw.setLeft(views.get("btncontrolon").vw.getLeft());
	}
}
