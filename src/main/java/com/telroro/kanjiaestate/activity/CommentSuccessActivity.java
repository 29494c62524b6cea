/*
 * Shows a confirmation screen after a trip comment is published, built from a TripWriteCommentRes
 * passed in the intent under "comment_success_data". handleIntent stores that response, then
 * initViews registers with EventBus and fills a header plus a single-column list from its list
 * entries. Clicking the back image closes the screen, and the see-comment button logs a statistics
 * event and opens the evaluate URL. An EventBus event with the same key marks one list item as
 * evaluated and redraws the list.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripcomment.CommentSuccessAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EPageView(pageName = "p_comment_jouney_success")
public class CommentSuccessActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xx_rv_commnet_success)
    XRecyclerView xxRvCommentHouse;
    /**
     * Not bound by annotation: both live in the header view inflated in initData and are looked up
     * there.
     */
    TextView tvCommentText;
    Button btSeeComment;


    private TripWriteCommentRes mResData;
    private CommentSuccessAdapter mCommentSuccessAdapter;
    private HashMap mMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_success;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            // initData reads this response's list and onClick reads its evaluate URL.
            mResData = (TripWriteCommentRes) intent.getSerializableExtra("comment_success_data");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The check avoids registering twice, which EventBus rejects with an exception, if
        // initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        tvTitle.setText(R.string.publish_sucess);
        initData();
    }

    private void initData() {

        // Paging and pull-to-refresh are turned off because the whole list comes from the intent
        // response.
        xxRvCommentHouse.setLoadingMoreEnabled(false);
        xxRvCommentHouse.setPullRefreshEnabled(false);
        // The header holds the caption and the see-comment button; since it belongs to the
        // XRecyclerView, hiding the list below hides them too.
        View headView = LayoutInflater.from(this).inflate(R.layout.comment_success_headview, null);
        xxRvCommentHouse.addHeaderView(headView);
        tvCommentText = headView.findViewById(R.id.tv_comment_text);
        btSeeComment = headView.findViewById(R.id.bt_see_comment);
        btSeeComment.setOnClickListener(this);
        ivBackPic.setOnClickListener(this);


        // Example: a response with three list entries shows the caption and a three-row list; a
        // null or empty list hides the caption and the whole recycler.
        if (mResData.list != null && mResData.list.size() > 0) {
            tvCommentText.setVisibility(View.VISIBLE);
            xxRvCommentHouse.setVisibility(View.VISIBLE);
            // A GridLayoutManager with span count 1 lays the items out as a single vertical
            // column.
            xxRvCommentHouse.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mCommentSuccessAdapter = new CommentSuccessAdapter(this, mResData.list);
            xxRvCommentHouse.setAdapter(mCommentSuccessAdapter);
            mCommentSuccessAdapter.notifyDataSetChanged();
        } else {
            tvCommentText.setVisibility(View.GONE);
            xxRvCommentHouse.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back_pic:
                finish();
                break;

            case R.id.bt_see_comment:
                // A new map is built on each click; its keys give the source page, item, target
                // page, module and URL for the analytics event.
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_comment_jouney_success");
                mMap.put("fromItem", "i_user_comment");
                mMap.put("toPage", "p_webview");
                mMap.put("toModule", "m_journey_comment");
                mMap.put("to_url", mResData.evaluate.url);
                Statistics.onEvent("e_click_user_comment", mMap);
                // The event is logged before the protocol-based page router opens the URL.
                PageSkipUtils.onSkipByProtocol(this, mResData.evaluate.url);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean eventBusBean) {

        if ("comment_success_data".equals(eventBusBean.getKey())) {
            // Mark the item at the given position as evaluated
            int position = eventBusBean.getPosition();
            // The position indexes the adapter's data list directly, and notifyDataSetChanged then
            // redraws every row rather than just the changed one.
            mCommentSuccessAdapter.getData().get(position).is_evaluate = 2;
            mCommentSuccessAdapter.notifyDataSetChanged();
        }
    }
}
