/*
 * Shows a single-line price with a horizontal strike line through its middle, drawn over the text
 * and switched on or off by isShowLine.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SpecialPriceTextView extends AppCompatTextView {

    private boolean isShowLine = true;

    private Paint mLinePaint = new Paint();

    public SpecialPriceTextView(Context context) {
        this(context, null);
    }

    public SpecialPriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialPriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The line color is copied from the text color once here, so a later setTextColor leaves
        // the line in the old color.
        mLinePaint.setColor(getCurrentTextColor());
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2);
        setMaxLines(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowLine) {
            // The 1.0f factor forces float math: a 45px-high view gets y = 22.5 rather than 22.
            canvas.drawLine(0, (1.0f) * getHeight() / 2, getWidth(), (1.0f) * getHeight() / 2, mLinePaint);
        }
    }

    public void isShowLine(boolean isShowLine) {
        this.isShowLine = isShowLine;
        invalidate();
    }
}
