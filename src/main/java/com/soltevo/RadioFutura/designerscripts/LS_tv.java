/*
 * Scales the TV layout and fills the screen with the background image. It builds a full-width
 * panel whose height is 90% of the width, centred slightly above mid-height. The fullscreen button
 * is offset by the panel's size, and the web view gets the panel's dimensions.
 */
package com.soltevo.RadioFutura.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tv {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		//Starts layout builder
		LayoutBuilder.setScaleRate(0.3);
    	LayoutBuilder.scaleAll(views);
    	
    	views.get("imgtv").vw.setWidth((int) (1 * width));
        views.get("imgtv").vw.setHeight((int) (1 * height));
        views.get("pntv").vw.setWidth((int) (1 * width));
        views.get("pntv").vw.setHeight((int) (1 * width - 0.10 * width));
        views.get("pntv").vw.setLeft((int) (0 * width));
        // The top is half the height, minus 4% of the height, minus half the panel; for example,
        // width 1000 and height 1600 give a 900-tall panel and a top of 286.
        views.get("pntv").vw.setTop((int) (1 * height / 2.0 - 0.04 * height - views.get("pntv").vw.getHeight() / 2.0));
        // These offsets use the panel's width and height, so the panel must be sized first.
        views.get("btnfull").vw.setLeft(views.get("pntv").vw.getWidth() - views.get("btnfull").vw.getWidth());
        views.get("btnfull").vw.setTop(views.get("pntv").vw.getHeight() - views.get("btnfull").vw.getHeight());
        views.get("wvtv").vw.setLeft(0);
        views.get("wvtv").vw.setTop(0);
        views.get("wvtv").vw.setWidth((int) (1 * width));
        views.get("wvtv").vw.setHeight((int) (1 * width - 0.10 * width));
	}
}
