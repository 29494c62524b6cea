/*
 * Lists the user-center navigation entries in a RecyclerView, each with an icon and a title that
 * falls back to the banner text when empty. A tap logs a navigation click with the entry's
 * position, id and target URL, then opens the URL through the protocol router. When that URL
 * requires a logged-in user, the tap first passes through a login check.
 */
package com.telroro.kanjiaestate.adapter.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

public class UserGongGeAdapter extends RecyclerView.Adapter {

    private List<ShareFriendResponse.GongGeList> mGongGeData;
    private Context mContext;
    private final String userId;

    public UserGongGeAdapter(Context context) {
        this.mContext = context;
        // The user id is read once here, with an empty string when none is stored.
        userId = (String) SPUtils.get(context, SPUtils.USER_ID, "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_user_gongge, parent, false);
        return new GongGeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((GongGeViewHolder) viewHolder).setData(mGongGeData.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setNewData is called.
        return mGongGeData == null ? 0 : mGongGeData.size();
    }


    /**
     * Inner, not static, so holders reach the adapter's context for image loading and navigation.
     */
    public class GongGeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gonge_icon)
        ImageView ivGongeIcon;
        @BindView(R.id.tv_gongge_title)
        TextView tvGonggeTitle;
        @BindView(R.id.ll_user_feedback_bg)
        RelativeLayout llUserFeedbackBg;

        public GongGeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(final ShareFriendResponse.GongGeList gongGeData) {
            ImageUtils.load(mContext, gongGeData.img, 0, ivGongeIcon);
            // An empty or null title falls back to banner_alt, which is shown as is.
            if (!TextUtils.isEmpty(gongGeData.title)) {
                tvGonggeTitle.setText(gongGeData.title);
            } else {
                tvGonggeTitle.setText(gongGeData.banner_alt);
            }
            llUserFeedbackBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fromPage", "p_user_center");
                    map.put("fromItem", "i_user_navigation");
                    // The index is the holder's layout position read at click time, as a string.
                    map.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                    map.put("button_title", gongGeData.title);
                    map.put("user_navigation_id", gongGeData.id);
                    map.put("to_url", gongGeData.url);
                    Statistics.onEvent("e_click_user_navigation", map);

                    // For URLs that need login, navigation waits for onLoginComplete; other URLs
                    // open at once. The same protocol call serves both paths.
                    if (LoginManager.isNeedLogin(gongGeData.url)) {
                        LoginManager.checkLogin(v.getContext(), 3,
                                "10023", null, "p_user_center", new OnLoginListener() {
                                    @Override
                                    public void onLoginComplete(int loginType) {
                                        PageSkipUtils.onSkipByProtocol(mContext, gongGeData.url);
                                    }
                                });
                    } else {
                        PageSkipUtils.onSkipByProtocol(mContext, gongGeData.url);
                    }

                }
            });

        }
    }

    /**
     * Replaces the list without notifying the RecyclerView; the caller must refresh the adapter
     * for the new entries to appear.
     */
    public void setNewData(List<ShareFriendResponse.GongGeList> gongGeData) {
        this.mGongGeData = gongGeData;
    }
}
