/*
 * Extends the LinearLayout renderer, since a NumberPicker is a LinearLayout. super.render applies
 * gravity and orientation first, and then the picker's maximum or minimum value is set.
 */
package com.fentenor;

import android.view.View;
import android.widget.NumberPicker;

public class NumberPickerRender extends LinearLayoutRender{

	@Override
	public boolean canRender(View view) {
		return view instanceof NumberPicker;
	}

	@Override
	void render(View view, RenderProperty renderProperty, RowData row) {
		super.render(view, renderProperty, row);
		final NumberPicker numberPicker = (NumberPicker) view;
		final int property_code = PropertyCodes.codeOf(renderProperty.getName());
		switch (property_code) {
		case 1023:
			this.setMaxValue(numberPicker, renderProperty);
			break;
		case 1024:
			this.setMinValue(numberPicker, renderProperty);
			break;
		default:
			break;
		}
	}
	
	public void setMaxValue(NumberPicker numberPicker, RenderProperty renderProperty){
		final String maxValueStr = renderProperty.getValue();
		// The integer is passed on unchecked against the current minimum. NumberPicker itself
		// rejects negative values with IllegalArgumentException, and so does setMinValue below.
		if(AppVersionInfo.isInteger(maxValueStr)){
			int maxValue = Integer.parseInt(maxValueStr);
			numberPicker.setMaxValue(maxValue);
		}
	}
	
	public void setMinValue(NumberPicker numberPicker, RenderProperty renderProperty){
		final String minValueStr = renderProperty.getValue();
		if(AppVersionInfo.isInteger(minValueStr)){
			int minValue = Integer.parseInt(minValueStr);
			numberPicker.setMinValue(minValue);
		}
	}
	
}
