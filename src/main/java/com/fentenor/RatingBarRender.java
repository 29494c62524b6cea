/*
 * Handles RatingBars, which are ProgressBars. super.render applies progress, maximum and
 * indeterminate state first, then star count, rating or step size is set from the same property.
 */
package com.fentenor;

import android.view.View;
import android.widget.RatingBar;

public class RatingBarRender extends ProgressBarRender{

	@Override
	public boolean canRender(View view) {
		return view instanceof RatingBar;
	}

	@Override
	void render(View view, RenderProperty renderProperty, RowData row) {
		super.render(view, renderProperty, row);
		final RatingBar ratingBar = (RatingBar) view;
		
		final int property_code = PropertyCodes.codeOf(renderProperty.getName());
		
		switch (property_code) {
		case 1029:
			this.setNumStars(ratingBar, renderProperty);
			break;
		case 1030:
			this.setRating(ratingBar, renderProperty);
			break;
		case 1031:
			this.setStepSize(ratingBar, renderProperty);
			break;
		default:
			break;
		}
	}
	
	public void setNumStars(RatingBar ratingBar, RenderProperty renderProperty){
		final String numStarsStr = renderProperty.getValue();
		if(AppVersionInfo.isInteger(numStarsStr)){
			int numStars = Integer.parseInt(numStarsStr);
			ratingBar.setNumStars(numStars);
		}
	}
	
	public void setRating(RatingBar ratingBar, RenderProperty renderProperty){
		final String ratingStr = renderProperty.getValue();
		// The rating is a float, so values such as "3.5" are accepted; values that fail isFloat
		// are ignored.
		if(AppVersionInfo.isFloat(ratingStr)){
			float rating = Float.parseFloat(ratingStr);
			ratingBar.setRating(rating);
		}
	}
	
	public void setStepSize(RatingBar ratingBar, RenderProperty renderProperty){
		final String stepSizeStr = renderProperty.getValue();
		// The step size is also a float; values that fail isFloat leave the current step size in
		// place.
		if(AppVersionInfo.isFloat(stepSizeStr)){
			float stepSize = Float.parseFloat(stepSizeStr);
			ratingBar.setStepSize(stepSize);
		}
	}

}
