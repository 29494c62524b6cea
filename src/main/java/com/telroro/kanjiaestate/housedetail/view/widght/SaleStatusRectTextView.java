/*
 * Turns a numeric sale-status code into a labelled badge by setting the text, the text color and
 * the fill of the rounded rectangle it inherits. Until setSaleStatus is called, all styling comes
 * from the parent's attributes.
 */
package com.telroro.kanjiaestate.housedetail.view.widght;

import android.content.Context;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;

public class SaleStatusRectTextView extends RectTextView {

    /**
     * Names the three states; setSaleStatus takes plain int codes, not these values.
     */
    enum SaleStatus {
        /**
         * 售罄
         */
        SALE_OUT,
        /**
         * 在售
         */
        SALE_ON,
        /**
         * 待售
         */
        SALE_WAIT,
    }

    public SaleStatusRectTextView(Context context) {
        this(context, null);
    }

    public SaleStatusRectTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleStatusRectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置售卖状态的方法
     *
     * @param saleStatus {@link SaleStatus}
     *                   2：在售
     *                   3：售罄
     *                   4：待售
     */
    public void setSaleStatus(int saleStatus) {
        // Codes 2, 3 and 4 mean on sale, sold out and awaiting sale. Any other code, such as 0 or
        // 1, returns without touching the view, so it keeps whatever label and colors it had.
        switch (saleStatus) {
            case 2:
                setText(R.string.sale_on);
                setTextColor(getResources().getColor(R.color.color_12C48E));
                setRectColor(getResources().getColor(R.color.color_E1FBF3));
                break;
            case 3:
                setText(R.string.sale_out);
                setTextColor(getResources().getColor(R.color.color_7e8c8f));
                setRectColor(getResources().getColor(R.color.color_f0f4f5));
                break;
            case 4:
                setText(R.string.sale_wait);
                setTextColor(getResources().getColor(R.color.color_00c0eb));
                setRectColor(getResources().getColor(R.color.color_effbfe));
                break;
            default:
                break;
        }
    }
}
