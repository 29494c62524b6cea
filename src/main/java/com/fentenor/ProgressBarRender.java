/*
 * Renders progress, maximum and indeterminate state on ProgressBars. Each value is applied only if
 * it has the expected format, and base view properties are not applied here.
 */
package com.fentenor;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarRender extends ViewRenderer{

	@Override
	public boolean canRender(View view) {
		return view instanceof ProgressBar;
	}

	@Override
	void render(View view, RenderProperty renderProperty, RowData row) {
		final ProgressBar progressBar = (ProgressBar) view;
		
		final int property_code = PropertyCodes.codeOf(renderProperty.getName());
		
		switch (property_code) {
		case 1027:
			this.setProgress(progressBar, renderProperty);
			break;
		case 1028:
			this.setMax(progressBar, renderProperty);
			break;
		case 1026:
			this.setIndeterminate(progressBar, renderProperty);
			break;
		default:
			break;
		}
	}
	
	public void setProgress(ProgressBar progressBar, RenderProperty renderProperty){
		final String progressStr = renderProperty.getValue();
		// Non-integer values are ignored, and the integer is passed to setProgress without being
		// compared to the current maximum.
		if(AppVersionInfo.isInteger(progressStr)){
			int progress = Integer.parseInt(progressStr);
			progressBar.setProgress(progress);
		}
	}
	
	public void setMax(ProgressBar progressBar, RenderProperty renderProperty){
		final String maxStr = renderProperty.getValue();
		if(AppVersionInfo.isInteger(maxStr)){
			int max = Integer.parseInt(maxStr);
			progressBar.setMax(max);
		}
	}
	
	public void setIndeterminate(ProgressBar progressBar, RenderProperty renderProperty){
		final String indeterminateStr = renderProperty.getValue();
		// isBoolean filters the value before parseBoolean, so values it rejects leave the bar
		// unchanged.
		if(AppVersionInfo.isBoolean(indeterminateStr)){
			boolean indeterminate = Boolean.parseBoolean(indeterminateStr);
			progressBar.setIndeterminate(indeterminate);
		}
	}
	
}
