/*
 * Lists a project's user reviews in a paged RecyclerView whose header holds category tags and a
 * sort-order selector. Every load goes through the presenter's userComment(projectId, type,
 * orderValue, page), and results arrive in userCommentSuccess, which appends rows. So each filter
 * change (tag tap, sort pick, EventBus refresh key) first resets page to 1 and clears the adapter.
 * Paging state lives in page, mOldPage (the last page loaded successfully) and iseRefresh (set on
 * resume to keep the scroll position). Likes go through userLike, and the tapped row's views are
 * held in fields until userLikeSuccess updates them.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.housecomment.UserCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IUserCommentView;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IUserCommentPresenter;
import com.telroro.kanjiaestate.presenter.UserCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 用户点评
 */
@EPageView(pageName = "p_user_review")
@SensorsDataFragmentTitle(title = "用户点评")
public class UserCommentFragment extends MvpFragment<IUserCommentPresenter> implements IUserCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_write_comment)
    ImageView ivWriteComment;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rv_user_comment)
    RecyclerView rvUserComment;
    private UserCommentAdapter mUserCommentAdapter;
    private RecyclerView mRvTag;
    private UserCommentTagAdapter mTagAdapter;
    /**
     * Read from the "project" argument in initVariables and sent with every request and with the
     * write-comment intent.
     */
    private String projectId;
    /**
     * Category filter value sent with each request; it stays null until a tag is tapped.
     */
    public String type;
    /**
     * One-based page to request next: load-more increments it, filter changes reset it to 1, and a
     * failed load-more decrements it.
     */
    private int page = 1;
    /**
     * Sort value sent with each request; picking a row in the order popup replaces it.
     */
    public String orderValue = "2";
    /**
     * True from onResume until the next successful response; while true, loads keep the current
     * scroll position instead of jumping to the top.
     */
    private boolean iseRefresh = false;
    /**
     * Starts at -1, so the first loadData always requests; afterwards it holds the page number of
     * the last successful response.
     */
    private int mOldPage = -1;
    private PopupWindow popupWindow;
    private ImageView headIvIconLikeMore;
    private TextView headTvLikeMore;
    /**
     * True while the order popup is shown; the popup's dismiss listener resets it.
     */
    private boolean isOpen;
    private View headView;
    /**
     * Last successful response; the order popup reads its param_order list from here.
     */
    private UserCommentRes mInfo;
    /**
     * The tapped row's checkbox and like count, held until the like response arrives; a second tap
     * before that overwrites them.
     */
    private CheckBox mCkAskCardLikePic;
    private TextView mTvAskCardLikeNum;
    private int mPosition;
    private String toPage = "p_user_review";
    private LinearLayout headLlLikeStatus;
    private HashMap mMap;

    @Override
    protected IUserCommentPresenter createPresenter(IBaseView baseView) {
        return new UserCommentPresenter(this);
    }

    @Override
    public void initVariables() {
        super.initVariables();
        // Needs arguments to have been set on the fragment; getString returns null when the
        // "project" key is absent.
        projectId = getArguments().getString("project");
    }

    @Override
    public void loadData() {
        // Skips the request when page equals the last successful page. For example, after page 1
        // loaded (mOldPage 1, page 1) a retry does nothing, while after a failed first load
        // mOldPage is still -1 and it requests.
        if (mOldPage != page) {
            if (!iseRefresh) {
                rvUserComment.scrollToPosition(0);
            }
            mPresenter.userComment(projectId, type, orderValue, page);
        }
    }

    /**
     * Runs on the main thread per ThreadMode.MAIN, so it may touch views; it receives events only
     * after the registration in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBusBean) {
        // Each key clears the list and refetches from page 1, because responses are appended.
        if ("updata_eastate_comment".equals(eventBusBean.getKey())) {
            page = 1;
            mUserCommentAdapter.setNewData(null);
            mPresenter.userComment(projectId, type, orderValue, page);
        }
        if ("user_comment_like".equals(eventBusBean.getKey())) {
            page = 1;
            mUserCommentAdapter.setNewData(null);
            mPresenter.userComment(projectId, type, orderValue, page);
        }
        if ("updata_user_comment".equals(eventBusBean.getKey())) {
            page = 1;
            mUserCommentAdapter.setNewData(null);
            mPresenter.userComment(projectId, type, orderValue, page);
        }
    }

    @Override
    public void updateData() {
        if (!iseRefresh) {
            rvUserComment.scrollToPosition(0);
        }
        mPresenter.userComment(projectId, type, orderValue, page);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        rvUserComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUserCommentAdapter = new UserCommentAdapter();
        rvUserComment.setAdapter(mUserCommentAdapter);

        initHeadView();
        initListener();
    }

    private void initHeadView() {
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.headview_user_comment, null);
        // The header is added as an adapter row, so it scrolls with the comments and is hidden
        // whenever rvUserComment is hidden.
        mUserCommentAdapter.addHeaderView(headView);
        mRvTag = (RecyclerView) headView.findViewById(R.id.rv_tag);
        headLlLikeStatus = (LinearLayout) headView.findViewById(R.id.ll_like_status);
        headTvLikeMore = (TextView) headView.findViewById(R.id.tv_like_more);
        headIvIconLikeMore = (ImageView) headView.findViewById(R.id.iv_icon_like_more);
        // Span count 1 with horizontal orientation lays the tags out as a single scrolling row.
        mRvTag.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        mTagAdapter = new UserCommentTagAdapter(getActivity());
        mRvTag.setAdapter(mTagAdapter);
    }

    @Override
    public void onResume() {
        // Set before super.onResume so any load started during resume already sees it and keeps
        // the scroll position.
        iseRefresh = true;
        super.onResume();
    }

    private void initListener() {
        // BaseQuickAdapter calls onLoadMoreRequested when the list is scrolled to its end.
        mUserCommentAdapter.setOnLoadMoreListener(this, rvUserComment);
        mUserCommentAdapter.setOnItemClickLitener(new UserCommentAdapter.OnCheckItemListener() {
            @Override
            public void onItemClick(String userId, int isFavor, int position, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum) {
                mPosition = position;
                mCkAskCardLikePic = ckAskCardLikePic;
                mTvAskCardLikeNum = tvAskCardLikeNum;
                mPresenter.userLike(userId, isFavor);
            }
        });
        mTagAdapter.setOnItemTagClickListener(new ItemTagClickListener());
        headLlLikeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only opens the popup; closing goes through the popup's dismiss listener,
                // which restores the arrow and isOpen.
                if (!isOpen) {
                    showPopupWindow();
                    headIvIconLikeMore.setImageResource(R.drawable.details_icon_triangle_up);
                    isOpen = true;
                }
            }
        });
    }

    @Override
    public void userCommentSuccess(UserCommentRes response) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (response != null) {
            // Recording the page here lets loadData skip a page already shown and lets
            // userCommentFail recognise a failed load-more.
            mOldPage = page;
            iseRefresh = false;
            mInfo = response;
            List<UserCommentRes.UserInfo> userInfos = response.list;
            if (userInfos != null && userInfos.size() > 0) {
                rlNoResult.setVisibility(View.GONE);
                // addData appends, which is why every page-1 reload first clears the adapter with
                // setNewData(null).
                mUserCommentAdapter.addData(userInfos);
                mUserCommentAdapter.setProjectId(projectId);
            } else {
                rlNoResult.setVisibility(View.VISIBLE);
            }
            List<UserCommentRes.CateInfo> cateInfos = response.cate;
            // && binds tighter than ||, so the tags are replaced when the category list is
            // non-empty or when iseRefresh is true.
            if (cateInfos != null && cateInfos.size() > 0 || iseRefresh) {
                iseRefresh = false;
                mTagAdapter.setNewData(cateInfos);
            }
            // A has_more of 1 keeps load-more enabled; any other value puts the adapter in its
            // end-of-list state.
            if (1 == response.has_more) {
                mUserCommentAdapter.loadMoreComplete();
            } else {
                mUserCommentAdapter.loadMoreEnd();
            }
            // value and num come from the first category. If that category has value "1" and count
            // 0, the whole list, header included, is hidden and the no-result view is shown.
            if (response.cate != null && response.cate.size() > 0) {
                String value = "";
                int num = 0;
                for (int i = 0; i < response.cate.size(); i++) {
                    UserCommentRes.CateInfo cateInfo = response.cate.get(0);
                    num = cateInfo.num;
                    value = cateInfo.value;
                }
                if ("1".equals(value) && num == 0) {
                    rlNoResult.setVisibility(View.VISIBLE);
                    if (mUserCommentAdapter != null) {
                        rvUserComment.setVisibility(View.GONE);
                    }
                }
            }
            // Only "1" and "2" change the header label; any other value leaves the current text.
            if ("1".equals(response.selected)) {
                headTvLikeMore.setText(R.string.new_comment);
            } else if ("2".equals(response.selected)) {
                headTvLikeMore.setText(R.string.like_more);
            }


        }
    }

    @Override
    public void userCommentFail(String message) {
        XToast.showShort(getActivity(), message);
        // Rolls back only a failed load-more, where page is above 1 and one past the last success.
        // For example, mOldPage 2 and page 3 sets page back to 2 and shows the adapter's retry
        // state, while a failed page-1 load keeps page at 1.
        if (page > 1 && page == mOldPage + 1) {
            page--;
            mUserCommentAdapter.loadMoreFail();
        }
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void userLikeSuccess(UserLikeResponse response) {
        // is_favor 1 shows the blue icon with the like animation and a highlighted count, 2
        // restores the plain style, and any other value only updates the count.
        if (response.favor.is_favor == 1) {
            mCkAskCardLikePic.setChecked(false);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mCkAskCardLikePic.startAnimation(animation);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }
        if (response.favor.is_favor == 2) {
            mCkAskCardLikePic.setChecked(true);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        // Appending "" makes a CharSequence; passing the int alone would call setText(int), which
        // treats it as a string resource id.
        mTvAskCardLikeNum.setText(response.favor.like_num + "");
    }

    @Override
    public void userLikeFail(String message) {
        XToast.showShort(getActivity(), message);
    }

    @OnClick({R.id.iv_write_comment, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_write_comment:
                // The write-comment screen opens from the login callback, while the statistics
                // event below is recorded on every tap whatever the login outcome.
                LoginManager.checkLogin(getActivity(), 3, "10012", projectId, "p_user_review", new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginStatus) {
                        Intent userComment = new Intent(getActivity(), UserHouseCommentActivity.class);
                        userComment.putExtra("project", projectId);
                        userComment.putExtra("comment_topage", toPage);
                        getActivity().startActivity(userComment);
                    }
                });
                mMap = new HashMap();
                mMap.put("fromPage", toPage);
                mMap.put("fromModule", "m_user_comment");
                mMap.put("fromItem", "i_write_project_comment");
                mMap.put("toPage", "p_write_project_comment");
                mMap.put("project_id", projectId);
                Statistics.onEvent("e_click_write_project_comment", mMap);
                break;
            case R.id.bt_again_load:
                // A retry runs only with a connection, and loadData's mOldPage check still
                // applies.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    /**
     * Switches the category filter: it resets paging, clears the list, refetches, and sets the
     * empty-state views from the tapped tag's own count.
     */
    private class ItemTagClickListener implements UserCommentTagAdapter.OnItemTagClickListener {
        @Override
        public void onItemTagClickListener(UserCommentRes.CateInfo cateInfo, int position) {
            page = 1;
            type = cateInfo.value;
            int num = cateInfo.num;
            // setValue does not redraw, so the highlight moves only when the response's category
            // list reaches mTagAdapter.setNewData.
            mTagAdapter.setValue(type);
            mUserCommentAdapter.setNewData(null);
            // The visibility changes below use the tapped tag's num, not the response, so they
            // take effect before the data arrives.
            updateData();
            // For type "1" a zero count hides the whole RecyclerView, header tags included, and a
            // non-zero count shows it again. Other types toggle only the no-result view.
            if ("1".equals(type)) {
                if (num == 0) {
                    rlNoResult.setVisibility(View.VISIBLE);
                    if (mUserCommentAdapter != null) {
                        rvUserComment.setVisibility(View.GONE);
                    }
                } else {
                    rlNoResult.setVisibility(View.GONE);
                    if (mUserCommentAdapter != null) {
                        rvUserComment.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (num == 0) {
                    rlNoResult.setVisibility(View.VISIBLE);
                } else {
                    rlNoResult.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the sort order popup below the order arrow icon.
     */
    private void showPopupWindow() {

        // Built once on first open and reused; later calls only show it again.
        if (popupWindow == null) {

            View contentView = View.inflate(getActivity(), R.layout.popupwindow, null);
            // The popup is 90 by 82 dp and focusable. Together with outside-touchable and a
            // background drawable, a tap outside it dismisses it.
            popupWindow = new PopupWindow(contentView, ConvertUtils.dp2px(90), ConvertUtils.dp2px(82), true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            setPopupWindowView(contentView);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    headIvIconLikeMore.setImageResource(R.drawable.details_icon_triangle_down);
                    isOpen = false;
                }
            });
        }
        // The x offset of icon width minus 90 dp aligns the popup's right edge with the icon's.
        // For example, a 60 px icon at density 2 gives 60 - 180 = -120 px; the y offset is 22 px.
        popupWindow.showAsDropDown(headIvIconLikeMore, headIvIconLikeMore.getWidth() - ConvertUtils.dp2px(90), 22);
    }

    public void setPopupWindowView(View contentView) {

        RecyclerView recyclerview = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        // Rows are read from mInfo.param_order at bind time, and getItemCount returns 0 while no
        // response has arrived.
        recyclerview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                return new ViewHolder(View.inflate(getActivity(), R.layout.item_text_white, null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

                ((ViewHolder) holder).setData(mInfo.param_order.get(position));

            }

            @Override
            public int getItemCount() {
                return mInfo == null ? 0 : mInfo.param_order.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                private TextView tv_item;

                public ViewHolder(View itemView) {
                    super(itemView);
                    tv_item = ((TextView) itemView.findViewById(R.id.tv_item_white));

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking an order clears the list and refetches from page 1 with the
                            // new value.
                            page = 1;
                            // getLayoutPosition is the row's current index into param_order, so
                            // the picked row's value becomes the new sort order.
                            orderValue = mInfo.param_order.get(getLayoutPosition()).value;
                            popupWindow.dismiss();
                            mUserCommentAdapter.setNewData(null);
                            updateData();
                            // The label is set right away from the picked title; the next
                            // response's selected field may set it again.
                            headTvLikeMore.setText(mInfo.param_order.get(getLayoutPosition()).title);
                        }
                    });
                }

                public void setData(UserCommentRes.ParamOrderInfo paramOrderInfo) {

                    tv_item.setText(paramOrderInfo.title);

                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request, so a failure must roll it back, which
        // userCommentFail does.
        page++;
        mPresenter.userComment(projectId, type, orderValue, page);
    }

    @Override
    public int bindLayout() {
        return R.layout.user_comment_fragment;
    }


}
