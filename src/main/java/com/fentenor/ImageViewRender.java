/*
 * Renders image experiment properties on ImageViews. The value type of the property chooses
 * whether to load a URL, fill with a color or clear the image.
 */
package com.fentenor;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

public class ImageViewRender extends ViewRenderer{

	@Override
	public boolean canRender(View view) {
		return view instanceof ImageView;
	}

	@Override
	void render(View view, RenderProperty renderProperty, RowData row) {
		// Unlike the text renderer, this does not call ViewRenderer.render first.
		final ImageView imageView = (ImageView) view;
		
		final int property_code = PropertyCodes.codeOf(renderProperty.getName());
		
		switch (property_code) {
		case 1020:
			this.renderImage(imageView, renderProperty, row);
			break;

		default:
			break;
		}
	}
	
	public void renderImage(ImageView imageView, RenderProperty renderProperty, RowData row){
		final int value_code = ValueCodes.codeOf(renderProperty.getValueType());
		
		switch (value_code) {
		case 10001:
			this.loadImage(imageView, renderProperty, row);
			break;
		case 10002:
			this.setColorFill(imageView, renderProperty, row);
			break;
		case 10003:
			this.clearImage(imageView, renderProperty, row);
			break;
		default:
			break;
		}
	}
	
	public void loadImage(ImageView imageView, RenderProperty renderProperty, RowData row){
		// The ImageView overload makes ABTestManager set the image rather than the background.
		ABTestManager.loadImage(imageView, renderProperty);
	}
	
	public void setColorFill(ImageView imageView, RenderProperty renderProperty, RowData row){
		String BGColor = renderProperty.getValue();
		// The value is read as a decimal ARGB int, so "-16777216" gives opaque black. A
		// non-numeric value throws NumberFormatException, which is not caught here.
		imageView.setImageDrawable(new ColorDrawable(Integer.parseInt(BGColor)));
	}
	
	public void clearImage(ImageView imageView, RenderProperty renderProperty, RowData row){
		imageView.setImageDrawable(null);
	}

}
