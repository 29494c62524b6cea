// Stand-in for the RichText library's JLHtmlTextView (com.zzhoujay.richtext): the TextView that shows a news body.
package com.zzhoujay.richtext.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class JLHtmlTextView extends AppCompatTextView {

    public JLHtmlTextView(Context context) {
        super(context);
    }

    public JLHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JLHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
