/*
 * Sets the toolbar height from the device's screen size and orientation, then fills the rest of
 * the screen below the toolbar with the tabs view.
 */
package com.soltevo.RadioFutura.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
		//Starts layout builder
		LayoutBuilder.setScaleRate(0.3);
    	// The toolbar height chosen next replaces the scaled one. It is 64 times scale when
    	// getScreenSize exceeds 6.5, otherwise 56 in portrait or 48 in landscape; for example,
    	// scale 2 in portrait gives 112.
    	LayoutBuilder.scaleAll(views);
    	
    	//Code for triggerig the ToolBarLight
        if (LayoutBuilder.getScreenSize() > 6.5){
            //FOR BIG SCREEN
            //---------------------------------------------------
            views.get("actoolbarlight1").vw.setHeight((int) (64.0 * (scale)));
        } else {
            //FOR SMALL SCREEN
            //----------------------------------------------------
            if (LayoutBuilder.isPortrait()){
                //IF PORTRAIT ORIENTATION
                views.get("actoolbarlight1").vw.setHeight((int) (56.0 * (scale)));
            
            } else {
                //IF LANDSCAPE ORIENTATION
                views.get("actoolbarlight1").vw.setHeight((int) (48.0 * (scale)));
                
            }
        }
    	
    	// The tabs start where the toolbar ends and take the remaining height; for example, height
    	// 1280 minus a 112 toolbar leaves 1168.
    	views.get("tabs").vw.setTop(views.get("actoolbarlight1").vw.getHeight());
        views.get("tabs").vw.setLeft(0);
        views.get("tabs").vw.setWidth((int) (width * 1.0));
        views.get("tabs").vw.setHeight((int) (height * 1.0 - views.get("actoolbarlight1").vw.getHeight()));
	}
}
