/*
 * A floating bottom bar with an ask-a-question button, a service button and a close area; it
 * inflates its layout into itself once XML inflation finishes. Clicks are routed by view id. The
 * service button either goes through login and logs online-consultation events, or opens a chat
 * session, depending on the flag set by updateServiceButton. The ask button opens
 * QuestionActivity. showBarDelayed shows the bar at once, then one shared Handler reveals the
 * close area after 15 seconds and hides it 5 seconds later, and detaching from the window cancels
 * those pending steps.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.PageTracker;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.zhichi.ChatSessionHelper;

import java.util.HashMap;
import java.util.Map;

public final class AskAndServiceBottomBar extends FrameLayout implements View.OnClickListener {

    private Context context;
    /**
     * Shared-preferences key read by getShowHide and written by setShowHide; it is public and
     * mutable, so changing it before those calls changes where the flag is kept.
     */
    public String showKey = "ASK_SERVICE_IS_SHOW";
    /**
     * Created lazily by showBarDelayed with the calling thread's looper and dropped on detach; it
     * carries both the 15-second reveal and the 5-second hide, so clearing its callbacks cancels
     * the whole sequence.
     */
    private Handler handler;
    private TextView serviceText;
    private LinearLayout bottomBar;
    private RelativeLayout closeLayout;
    /**
     * Set only by updateServiceButton and false until then, so service clicks open the chat
     * session until it is called with true.
     */
    private boolean online;
    /**
     * Fragment handed to PageTracker when the post-login event fires; null until
     * updateServiceButton runs.
     */
    private BaseMvpFragment pageInfo;
    private String pageName;//页面名字
    /**
     * Module tag sent with the offline service click and the ask click; the online-consult events
     * use their own fixed tag instead.
     */
    private String fromModule="m_bottom_floating_window";//页面模块


    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
    public void setFromModule(String fromModule) {
        this.fromModule = fromModule;
    }

    public AskAndServiceBottomBar(Context context) {
        this(context, null);
    }

    public AskAndServiceBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AskAndServiceBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        // Child views are built here rather than in the constructor, so a bar created only in code
        // has no children, and showBarDelayed or updateServiceButton would find null views.
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root keeps
        // the layout params declared in its own XML.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_ask_service_bottombar, this, false);
        addView(contentView);
        serviceText = contentView.findViewById(R.id.tv_service);
        TextView askText = contentView.findViewById(R.id.tv_ask);
        ImageView closeButton = contentView.findViewById(R.id.iv_close);
        bottomBar = contentView.findViewById(R.id.ll_bottom_bar);
        closeLayout = contentView.findViewById(R.id.rl_relative);

        askText.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Blocks further clicks on the same view for 2000 ms before the click is dispatched.
        ClickUtils.preventRepeatClick(view, 2000L);
        switch (view.getId()) {
            case R.id.tv_service:
                // Online path: login runs first and the page event is sent only from its success
                // callback, while the consult entry event is sent right away with the login state
                // at tap time.
                if (online) {
                    LoginBuilder.with(context).setPageName(pageName).setSuccessListener(this::trackBury).start();
                    trackOnlineConsult();
                } else {
                    ClickTracker.trackServiceClick(pageName, fromModule);
                    ChatSessionHelper.openChat(context);
                }
                break;
            case R.id.tv_ask:
                ClickTracker.trackAskClick(pageName, fromModule);
                // TextUtils.isEmpty treats null and "" alike, so either picks the general ask page
                // name; any other projectId picks the project page name and is forwarded with it.
                Intent intent = QuestionActivity.builder()
                        .pageName(TextUtils.isEmpty(IntelligenceFragment.projectId) ? "p_ask_someone" : "p_project_ask_someone")
                        .projectId(IntelligenceFragment.projectId)
                        .build(context);
                context.startActivity(intent);
                break;
            case R.id.iv_close:
                // GONE collapses the close area's space, unlike the timed hide, which uses
                // INVISIBLE and keeps it.
                closeLayout.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    private void trackBury() {
            PageTracker.trackEvent(pageInfo,
                    null, "900719",
                    null, null, getBuryMap());
    }

    /**
     * fromPage and toPage are both the current page, and fromModule is a fixed tag rather than the
     * fromModule field.
     */
    private Map<String, Object> getBuryMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", pageName);
        params.put("toPage", pageName);
        params.put("fromModule", "m_floating_window");
        params.put("op_type", "900719");
        return params;
    }
    /**
     * Same fields as getBuryMap plus the clicked item and the login state, sent as a separate
     * click event.
     */
    private void trackOnlineConsult() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", pageName);
        params.put("toPage", pageName);
        params.put("fromModule", "m_floating_window");
        params.put("op_type", "900719");
        params.put("fromItem", "i_online_consult");
        // 1 为已登录, 2 为未登录
        params.put("login_state", LoginState.isLoggedIn() ? "1" : "2");
        EventTracker.track("e_click_leave_phone_entry",params);
    }

    //获取关闭开关的状态
    public boolean getShowHide() {
        // Returns false when nothing has been stored yet, and true once showCloseButton has run
        // with isShow false or setShowHide(true) was called.
        return (boolean) SPUtils.get(context, showKey, false);
    }

    //延时显示
    public void showBarDelayed(boolean isShow) {
        // Reusing the handler clears pending reveal and hide steps, so repeated calls restart the
        // 15-second countdown instead of stacking: calls at 0 s and 10 s reveal the close area
        // once, at 25 s.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(() -> showCloseButton(isShow), 15 * 1000);
        if (bottomBar.getVisibility() != VISIBLE) {
            bottomBar.setVisibility(VISIBLE);
        }
    }

    //延时 5秒隐藏关闭按钮
    private void showCloseButton(boolean isShow) {
        // isShow true means the close area stays hidden: nothing is stored, shown or scheduled.
        if (isShow) {
            return;
        } else {
            setShowHide(true);
        }

        if (closeLayout.getVisibility() != VISIBLE) {
            closeLayout.setVisibility(VISIBLE);
        }
        // Timed from the reveal, so after showBarDelayed(false) at 0 s the close area appears at
        // 15 s and turns invisible at 20 s; handler is non-null here because cancelHide removes
        // its callbacks before nulling it.
        handler.postDelayed(this::hideCloseButton, 5 * 1000);
    }

    private void hideCloseButton() {
        if (closeLayout.getVisibility() == VISIBLE) {
            closeLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setShowHide(boolean isEdit) {
        SPUtils.put(context, showKey, isEdit);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending runnables on detach stops them firing against a detached bar and
        // lets a later showBarDelayed start from a new handler.
        cancelHide();
    }

    private void cancelHide() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Must run before a service click for the online path to be taken; the Boolean is unboxed into
     * online, so a null argument throws NullPointerException.
     */
    public void updateServiceButton(Boolean isServiceOnLine, BaseMvpFragment p) {
        pageInfo = p;
        online = isServiceOnLine;
        if (isServiceOnLine) {
            Drawable top = getResources().getDrawable(R.drawable.ic_online_consultation_big);
            // 必须设置图片大小，否则不显示
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());

            serviceText.setIncludeFontPadding(true);
            // The drawable goes in the left slot; the online branch turns font padding on and the
            // offline branch turns it off.
            serviceText.setCompoundDrawables(top, null, null, null);
            serviceText.setText("咨询");
        } else {
            Drawable top = getResources().getDrawable(R.drawable.iv_service);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            serviceText.setIncludeFontPadding(false);
            serviceText.setCompoundDrawables(top, null, null, null);
            serviceText.setText(R.string.ask_service);
        }
    }
}
