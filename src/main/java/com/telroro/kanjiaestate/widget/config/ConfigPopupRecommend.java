/*
 * Builds and shows a home-page promotional popup from a TancengInfo config. bindView inflates the
 * layout, stores today's date in preferences, sizes the banner by how many projects the config
 * holds, and fills a list through DialogPopuAdapter. show() sends a show statistic and then
 * empties the stored "tanceng_info" value. The close icon and the see-all button each send a
 * statistic before acting, and the adapter can also close the popup through the dismiss callback
 * this class implements. The statistic methods read the config and style type held in fields,
 * sending "-1" for any empty value.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.commonAdapter.DialogPopuAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigPopupRecommend extends BaseDialog implements View.OnClickListener, DialogPopuAdapter.DialoagDismissListener {
    private Button mBtnSeeAll;
    private ImageView mIvClose;
    private ImageView mBannerPic;
    private HomeNewFragmentEntity.TancengInfo mConfig;
    /**
     * Popup style variant from the caller; it is handed to the adapter and reported as
     * abtest_value1 in every statistic, or "-1" when empty.
     */
    private String tancengstyleType;
    private Context mContext;
    private FragmentManager mFragmentManager;

    /**
     * Page tag sent as fromPage in every event, and as toPage on close.
     */
    private final String mPageName = "p_home";

    public ConfigPopupRecommend(Context context, FragmentManager fragmentManager, HomeNewFragmentEntity.TancengInfo config, String tancengstyleType) {
        super(context);
        mContext = context;
        mFragmentManager = fragmentManager;
        mConfig = config;
        this.tancengstyleType = tancengstyleType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_config_for_recommend, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_recycleView);
        mBtnSeeAll = (Button) view.findViewById(R.id.btn_see_all);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        mBannerPic = view.findViewById(R.id.iv_config_pic);
        // The cast requires the banner to sit in a ConstraintLayout; its dimensionRatio is
        // rewritten below so the height follows the width.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBannerPic.getLayoutParams();
        //记录本次打开活动弹窗的日期
        SPUtils.put(getContext(),"open_dialog_next_day_for_config", DateUtils.getNowDate());
        initListener();
        if (mConfig != null) {
            // An empty list or one or two projects selects the shorter 303:322 ratio and the
            // two-house image config. A null list or three or more projects falls to 303:405, so a
            // banner 303 px wide is 322 px tall in the first case and 405 px in the second.
            if (mConfig.getProject() != null && mConfig.getProject().size() < 3) {
                layoutParams.dimensionRatio = "h,303:322";
                mBannerPic.setLayoutParams(layoutParams);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigFactory.makeConfigForHomeTanCengTwoHouse(mConfig.getImg(), mBannerPic));
            } else {
                layoutParams.dimensionRatio = "h,303:405";
                mBannerPic.setLayoutParams(layoutParams);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigFactory.makeConfigForHomeTanCengThreeHouse(mConfig.getImg(), mBannerPic));
            }
            String buttonName = mConfig.getButtonName();
            // With no button name in the config, the layout's own button text stays.
            if (!TextUtils.isEmpty(buttonName)){
                mBtnSeeAll.setText(buttonName);
            }
            // The list is only set up when a config exists, so a null config leaves the list
            // without an adapter.
            initRecycleView(recyclerView, mConfig);
        }

        return view;
    }

    /**
     * Uses a vertical list and registers this dialog as the adapter's dismiss listener so an item
     * can close the popup. Data is only pushed when the project list is non-empty; otherwise the
     * adapter keeps whatever it starts with.
     */
    private void initRecycleView(RecyclerView recyclerView, HomeNewFragmentEntity.TancengInfo config) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DialogPopuAdapter dialogPopuAdapter = new DialogPopuAdapter(config, tancengstyleType);
        recyclerView.setAdapter(dialogPopuAdapter);
        dialogPopuAdapter.setDialoagDismissListener(this);
        List<GlobalHouseEntity> project = config.getProject();
        if (project != null && project.size() > 0)
            dialogPopuAdapter.setNewData(project);
    }

    private void initListener() {
        mIvClose.setOnClickListener(this);
        mBtnSeeAll.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // The show event is sent after super.show(), so it is only reported once the dialog has
        // been asked to appear.
        addShowEvent(mConfig.getUrl(), mConfig.getShowBannerType());
        SPUtils.put(mContext, "tanceng_info", "");
    }

    /**
     * 显示看到活动的事件
     */
    private void addShowEvent(String url, String windowType) {
        // Every optional value falls back to "-1" so the event always carries each key; for
        // example, empty flags send abtest_name as "-1".
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("fromPage", mPageName);
        param.put("fromModule", "m_activity_window");
        param.put("fromItem", "i_activity_window");
        param.put("banner_id", mConfig.getId());
        param.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1");
        param.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        param.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        param.put("abtest_name1", "window_popup_eject");
        param.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        param.put("window_type", TextUtils.isEmpty(windowType) ? "-1" : windowType);
        Statistics.onEvent("e_show_activity_window", param);
    }

    @Override
    public void onClick(View v) {
        // Close always logs and dismisses. See-all logs a click but only navigates and dismisses
        // when the config has a URL, so with an empty URL the popup stays open.
        switch (v.getId()) {
            case R.id.iv_close:
                addCloseEvent(mConfig.getShowBannerType());
                dismiss();
                break;
            case R.id.btn_see_all:
                addClickPopupEvent(mConfig.getShowBannerType());
                if (!TextUtils.isEmpty(mConfig.getUrl())) {
                    PageSkipUtils.onSkipByProtocol(mContext, mConfig.getUrl());
                    dismiss();
                }
                break;
        }
    }

    /**
     * Invoked through the listener registered in initRecycleView; the isShowing check skips
     * dismissing a popup that is already closed.
     */
    @Override
    public void dialogDismiss() {
        //关闭弹窗
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 点击关闭按钮事件
     */
    private void addCloseEvent(String windowtype) {
        // The double-brace initializer builds an anonymous HashMap subclass. Unlike the show and
        // click events, this map carries toPage and no to_url.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_activity_window");
            put("fromItem", "i_close");
            put("toPage", mPageName);
            put("banner_id", mConfig.getId());
            put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
            put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
            put("abtest_name1", "window_popup_eject");
            put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
            put("window_type", TextUtils.isEmpty(windowtype) ? "-1" : windowtype);
        }});
    }

    /**
     * 点击活动弹窗事件
     */
    private void addClickPopupEvent(String windowType) {
        // Same keys as the show event plus click_position, sent under e_click_activity_window
        // before any navigation happens.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("fromPage", mPageName);
        param.put("fromModule", "m_activity_window");
        param.put("fromItem", "i_activity_window");
        param.put("banner_id", mConfig.getId());
        param.put("to_url", !TextUtils.isEmpty(mConfig.getUrl()) ? mConfig.getUrl() : "-1");
        param.put("abtest_name", TextUtils.isEmpty(mConfig.getFlags()) ? "-1" : mConfig.getFlags());
        param.put("abtest_value", TextUtils.isEmpty(mConfig.getEdition()) ? "-1" : mConfig.getEdition());
        param.put("abtest_name1", "window_popup_eject");
        param.put("abtest_value1", TextUtils.isEmpty(tancengstyleType) ? "-1" : tancengstyleType);
        param.put("window_type", TextUtils.isEmpty(windowType) ? "-1" : windowType);
        param.put("click_position", "3");
        Statistics.onEvent("e_click_activity_window", param);
    }
}
