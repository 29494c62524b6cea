/*
 * Renders LinearLayout gravity and orientation properties. Each value is applied only when it
 * parses as an integer.
 */
package com.fentenor;

import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutRender extends ViewRenderer{

	@Override
	public boolean canRender(View view) {
		return view instanceof LinearLayout;
	}

	@Override
	void render(View view, RenderProperty renderProperty, RowData row) {
		final LinearLayout layout = (LinearLayout) view;
		
		final int property_code = PropertyCodes.codeOf(renderProperty.getName());
		
		switch (property_code) {
		case 1011:
			this.setGravity(layout, renderProperty);
			break;
		case 1021:
			this.setOrientation(layout, renderProperty);
			break;
		default:
			break;
		}
	}
	
	public void setGravity(LinearLayout layout, RenderProperty renderProperty){
		final String gravityStr = renderProperty.getValue();
		// The integer is used directly as a Gravity flag set.
		if(AppVersionInfo.isInteger(gravityStr)){
			int gravity = Integer.parseInt(gravityStr);
			layout.setGravity(gravity);
		}
	}
	
	public void setOrientation(LinearLayout layout, RenderProperty renderProperty){
		final String orientationStr = renderProperty.getValue();
		// Only 0 (horizontal) and 1 (vertical) are applied. Non-integers and any other number
		// leave the orientation unchanged.
		if(!AppVersionInfo.isInteger(orientationStr)){
			return;
		}
		
		final int orientation = Integer.parseInt(orientationStr);
		
		int orientationConst = -1;
		switch(orientation){
		case 0:
			orientationConst = LinearLayout.HORIZONTAL;
			break;
		case 1:
			orientationConst = LinearLayout.VERTICAL;
			break;
		default:
			return;
		}
		layout.setOrientation(orientationConst);
	}
	
}
