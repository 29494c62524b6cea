package com.telroro.kanjiaestate.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * A page's loading and error state, laid over the page: over the activity's content (initPage /
 * setActivity) or over one view (setTargetView). showLoadingView / showLoading and showError show
 * it; hide / hideLoading / showContent take it away.
 */
public class PageStateLayout extends FrameLayout {
    private final ProgressBar mProgress;
    private final TextView mError;

    private PageStateLayout(Context context) {
        super(context);
        setClickable(true);
        setVisibility(GONE);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mError = new TextView(context);
        mError.setText(R.string.page_state_error);
        mError.setVisibility(GONE);
        addView(mError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoadingView() {
        mProgress.setVisibility(VISIBLE);
        mError.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void showLoading() {
        showLoadingView();
    }

    public void showError() {
        mProgress.setVisibility(GONE);
        mError.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void hideLoading() {
        hide();
    }

    public void showContent() {
        hide();
    }

    public static class Builder {
        private final Context mContext;
        private ViewGroup mParent;

        public Builder(Context context) {
            mContext = context;
        }

        /** The page is an activity, or the context of one. */
        public Builder initPage(Object page) {
            Activity activity = activityOf(page instanceof Context ? (Context) page : mContext);
            if (activity != null) {
                mParent = activity.findViewById(android.R.id.content);
            }
            return this;
        }

        public Builder setActivity(Activity activity) {
            return initPage(activity);
        }

        /** Over one view: its parent holds the state layer. */
        public Builder setTargetView(View target) {
            if (target != null && target.getParent() instanceof FrameLayout) {
                mParent = (ViewGroup) target.getParent();
            } else if (target != null) {
                initPage(target.getContext());
            }
            return this;
        }

        public PageStateLayout create() {
            PageStateLayout layout = new PageStateLayout(mContext);
            if (mParent != null) {
                mParent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return layout;
        }

        public PageStateLayout build() {
            return create();
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
