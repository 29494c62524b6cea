// Stand-in for the titlebar library (com.wuhenzhizao.titlebar): a title bar with left, centre and right parts, set from XML attributes (res/values/attrs_titlebar.xml), reporting clicks to an OnTitleBarListener.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.utils.ScreenUtils;

import java.util.Arrays;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private static final int TYPE_TEXT_VIEW = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;
    private static final int TYPE_CUSTOM_VIEW = 3;

    /** The attributes of the CommonTitleBar styleable, looked up by name in the app's resources. */
    private static final String[] ATTRS = {"titleBarColor", "titleBarHeight", "fillStatusBar", "statusBarColor",
            "showBottomLine", "bottomLineColor", "leftType", "leftText", "leftTextColor", "leftImageResource",
            "centerType", "centerText", "centerTextColor", "rightType", "rightText", "rightTextColor",
            "rightImageResource", "rightCustomView"};

    public interface OnTitleBarListener {
        /** action: one of the ACTION_ constants; extra: unused here (null). */
        void onClicked(View v, int action, String extra);
    }

    private final View statusBar;
    private final RelativeLayout mainBar;
    private final ImageButton leftImageButton;
    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    private View rightCustomView;
    private final View bottomLine;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        float density = res.getDisplayMetrics().density;
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = res.getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
        Values v = new Values(a, ids, sorted);

        setBackgroundColor(v.color("titleBarColor", Color.WHITE));

        statusBar = new View(context);
        statusBar.setId(View.generateViewId());
        statusBar.setBackgroundColor(v.color("statusBarColor", Color.TRANSPARENT));
        int statusBarHeight = v.bool("fillStatusBar", true) ? ScreenUtils.getStatusBarHeight(context) : 0;
        addView(statusBar, new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight));

        mainBar = new RelativeLayout(context);
        mainBar.setId(View.generateViewId());
        LayoutParams mainParams = new LayoutParams(LayoutParams.MATCH_PARENT, v.dimension("titleBarHeight", (int) (44 * density)));
        mainParams.addRule(BELOW, statusBar.getId());
        addView(mainBar, mainParams);

        int padding = (int) (12 * density);
        int leftType = v.integer("leftType", 0);
        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setPadding(padding, 0, padding, 0);
        int leftImage = v.resourceId("leftImageResource");
        if (leftImage != 0) {
            leftImageButton.setImageResource(leftImage);
        }
        leftImageButton.setVisibility(leftType == TYPE_IMAGE_BUTTON ? VISIBLE : GONE);
        addToBar(leftImageButton, ALIGN_PARENT_LEFT);

        leftTextView = newText(v.text("leftText"), v.color("leftTextColor", Color.DKGRAY), 15, padding);
        leftTextView.setVisibility(leftType == TYPE_TEXT_VIEW ? VISIBLE : GONE);
        addToBar(leftTextView, ALIGN_PARENT_LEFT);

        CharSequence centerText = v.text("centerText");
        centerTextView = newText(centerText, v.color("centerTextColor", Color.BLACK), 17, padding);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setMaxWidth(res.getDisplayMetrics().widthPixels / 2);
        centerTextView.setVisibility(v.integer("centerType", TextUtils.isEmpty(centerText) ? 0 : TYPE_TEXT_VIEW) == TYPE_TEXT_VIEW ? VISIBLE : GONE);
        addToBar(centerTextView, CENTER_IN_PARENT);

        int rightType = v.integer("rightType", 0);
        rightTextView = newText(v.text("rightText"), v.color("rightTextColor", Color.DKGRAY), 15, padding);
        rightTextView.setVisibility(rightType == TYPE_TEXT_VIEW ? VISIBLE : GONE);
        addToBar(rightTextView, ALIGN_PARENT_RIGHT);

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setPadding(padding, 0, padding, 0);
        int rightImage = v.resourceId("rightImageResource");
        if (rightImage != 0) {
            rightImageButton.setImageResource(rightImage);
        }
        rightImageButton.setVisibility(rightType == TYPE_IMAGE_BUTTON ? VISIBLE : GONE);
        addToBar(rightImageButton, ALIGN_PARENT_RIGHT);

        int customLayout = v.resourceId("rightCustomView");
        if (rightType == TYPE_CUSTOM_VIEW && customLayout != 0) {
            rightCustomView = LayoutInflater.from(context).inflate(customLayout, mainBar, false);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_RIGHT);
            mainBar.addView(rightCustomView, params);
        }

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(v.color("bottomLineColor", 0xFFDDDDDD));
        bottomLine.setVisibility(v.bool("showBottomLine", true) ? VISIBLE : GONE);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density)));
        lineParams.addRule(BELOW, mainBar.getId());
        addView(bottomLine, lineParams);
        a.recycle();

        leftImageButton.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        rightImageButton.setOnClickListener(this);
    }

    private TextView newText(CharSequence text, int color, int sp, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private void addToBar(View view, int rule) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        mainBar.addView(view, params);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /** The view inflated from rightCustomView (rightType="customView"), else null. */
    public View getRightCustomView() {
        return rightCustomView;
    }

    public View getButtomLine() {
        return bottomLine;
    }

    /** Reads the typed array by attribute name; an attribute the app does not declare reads as unset. */
    private static final class Values {
        private final TypedArray array;
        private final int[] ids;
        private final int[] sorted;

        Values(TypedArray array, int[] ids, int[] sorted) {
            this.array = array;
            this.ids = ids;
            this.sorted = sorted;
        }

        private int index(String name) {
            int id = ids[Arrays.asList(ATTRS).indexOf(name)];
            return id == 0 ? -1 : Arrays.binarySearch(sorted, id);
        }

        private boolean has(int index) {
            return index >= 0 && array.hasValue(index);
        }

        int color(String name, int fallback) {
            int i = index(name);
            return has(i) ? array.getColor(i, fallback) : fallback;
        }

        boolean bool(String name, boolean fallback) {
            int i = index(name);
            return has(i) ? array.getBoolean(i, fallback) : fallback;
        }

        int integer(String name, int fallback) {
            int i = index(name);
            return has(i) ? array.getInt(i, fallback) : fallback;
        }

        int dimension(String name, int fallback) {
            int i = index(name);
            return has(i) ? array.getDimensionPixelSize(i, fallback) : fallback;
        }

        int resourceId(String name) {
            int i = index(name);
            return has(i) ? array.getResourceId(i, 0) : 0;
        }

        CharSequence text(String name) {
            int i = index(name);
            return has(i) ? array.getText(i) : null;
        }
    }
}
