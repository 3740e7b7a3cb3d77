/*
 * Positions the about screen's views after scaling them all by the 0.3 rate. Two views are pinned
 * to the top edge and one image is stretched over the whole screen. A view named wvjerusalem2 is
 * centred along the bottom edge, and pnjerusalem2 is then given its exact bounds.
 */
package com.soltevo.RadioFutura.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_acercade {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		//Starts layout builder
		LayoutBuilder.setScaleRate(0.3);
    	LayoutBuilder.scaleAll(views);
    	
    	views.get("lbldesarrollo").vw.setTop((int)(height*0.00));
    	views.get("imgapplica").vw.setTop((int)(height*0.0));
    	views.get("imgacerca").vw.setWidth((int)(width*1.0));
        views.get("imgacerca").vw.setHeight((int) (height * 1.0));
        // The top is the height minus the view's own height; for example, height 800 with a
        // 120-tall view gives a top of 680.
        views.get("wvjerusalem2").vw.setTop((int) (height*1 - views.get("wvjerusalem2").vw.getHeight()));
        views.get("wvjerusalem2").vw.setLeft((int) ((width*0.5)  - views.get("wvjerusalem2").vw.getWidth()/2.0));
        // These four lines copy wvjerusalem2's size and position, so they must run after it is
        // placed.
        views.get("pnjerusalem2").vw.setWidth(views.get("wvjerusalem2").vw.getWidth());
        views.get("pnjerusalem2").vw.setHeight(views.get("wvjerusalem2").vw.getHeight());
        views.get("pnjerusalem2").vw.setTop(views.get("wvjerusalem2").vw.getTop());
        views.get("pnjerusalem2").vw.setLeft(views.get("wvjerusalem2").vw.getLeft());
	}
}
