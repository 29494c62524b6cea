/*
 * Fills an empty conversation list with four row kinds: customer service (1), agents or
 * consultants (2), news (3) and system notices (4). News and system rows share one layout. Service
 * rows and the consultant button forward taps through onClick to an EmptyLayoutListener, looking
 * the item up by an adapter position stored as a view tag. News and system rows clear their unread
 * flag, rebind and open another screen. Agent rows send one exposure report per user id, numbered
 * from the first agent row. These reports queue while reporting is off and are flushed when
 * setReporting(true) is called, and reset() or resetFirstAgentPosition() must be called when the
 * data changes.
 */
package com.telroro.kanjiaestate.im.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.im.model.entity.EmptyListEntity;
import com.telroro.kanjiaestate.im.model.entity.ExcellentInfoEntity;
import com.telroro.kanjiaestate.im.model.entity.NewsInfoEntity;
import com.telroro.kanjiaestate.im.model.entity.tim.SystemInfoEntity;
import com.telroro.kanjiaestate.im.tim.ConversationListFragment;
import com.telroro.kanjiaestate.im.tim.conversation.util.DateTimeUtil;
import com.telroro.kanjiaestate.im.view.ConversationListEmptyLayout;
import com.telroro.kanjiaestate.tracking.event.TrackingUtils;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class ConversationListEmptyAdapter extends BaseMultiItemQuickAdapter implements View.OnClickListener {

    private ImageLoader imageLoader;
    /**
     * Receives service-row and consultant-button taps. While it is null, those taps are ignored.
     */
    private ConversationListEmptyLayout.EmptyLayoutListener listener;

    /**
     * While false, agent exposures are queued in pendingReports instead of being sent.
     */
    private boolean reporting = false;
    /**
     * Keeps each agent's exposure to a single report even when rows rebind on scrolling, until
     * reset() clears it.
     */
    private HashSet<String> reportedUserIds = new HashSet<>();
    /**
     * -1 means the value has not been computed yet. Otherwise it is the index of the first type-2
     * item, which is subtracted from adapter positions to give an agent's rank.
     */
    private int firstAgentPosition = -1;
    List<PendingReport> pendingReports = new ArrayList<>();

    public ConversationListEmptyAdapter(List data) {
        super(data);
        addItemType(1, R.layout.kit_conversation_service_item);
        addItemType(2, R.layout.kit_conversation_agent_item);
        addItemType(3, R.layout.kit_conversation_news_item);
        addItemType(4, R.layout.kit_conversation_news_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (EmptyListEntity) item);
    }

    /**
     * Only a change of state does anything. Turning reporting on flushes the queue from the last
     * entry to the first, removing from the end so no index shifts. For example, queued ranks 0, 1
     * and 2 are sent as 2, 1 and 0. Turning reporting off just stops sending.
     */
    public void setReporting(boolean reporting) {
        if (this.reporting != reporting) {
            if (reporting && pendingReports.size() > 0) {
                for (int i = pendingReports.size() - 1; i >= 0; i--) {
                    PendingReport report = pendingReports.get(i);
                    TrackingUtils.trackAgentExposure(report.position(), report.userId(), report.roleType());
                    pendingReports.remove(i);
                }
            }

            this.reporting = reporting;
        }
    }

    protected void bindItem(BaseViewHolder holder, EmptyListEntity item) {
        // This is the position at bind time. It becomes the click tag and the rank base, so it is
        // stale if items move without a rebind.
        int adapterPosition = holder.getAdapterPosition();

        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader();
        }

        // A null item binds nothing, and unknown item types fall through the switch without
        // binding.
        if (item != null) {
            switch (item.getItemType()) {
                case 1:
                    bindService(adapterPosition, holder, item);
                    break;
                case 2:
                    bindAgent(adapterPosition, holder, item);
                    break;
                case 3:
                    bindNews(adapterPosition, holder, item);
                    break;
                case 4:
                    bindSystem(adapterPosition, holder, item);
                    break;
            }
        }
    }

    private void bindService(int adapterPosition, BaseViewHolder holder, EmptyListEntity item) {
        SobotMsgCenterModel service = item.service;
        if (service == null) {
            return;
        }
        holder.setOnClickListener(R.id.ll_container, this);
        // onClick reads this tag back to find the item in mData.
        holder.setTag(R.id.ll_container, adapterPosition);
        holder.setBackgroundRes(R.id.service_icon, R.drawable.icon_default_service_header);
        holder.setText(R.id.service_title, "安家置业");
        // An empty last message falls back to a fixed greeting.
        holder.setText(R.id.service_last_msg, TextUtils.isEmpty(service.getLastMsg()) ? "您好，很高兴为您服务!" : service.getLastMsg());

        //未读数
        if (service.getUnreadCount() > 0) {
            holder.setGone(R.id.service_unread, true);
            // Counts above 99 are capped. For example, 150 shows "99+" and 7 shows "7".
            if (service.getUnreadCount() > 99) {
                holder.setText(R.id.service_unread, "99+");
            } else {
                holder.setText(R.id.service_unread, service.getUnreadCount() + "");
            }
        } else {
            holder.setGone(R.id.service_unread, false);
        }

        try {
            // The last time is expected as epoch milliseconds in a string. Empty or non-numeric
            // text hides the time view, the latter through the catch.
            if (!TextUtils.isEmpty(service.getLastDateTime())) {
                long lastMsgTime = Long.parseLong(service.getLastDateTime());
                holder.setText(R.id.service_time, DateTimeUtil.formatTime(new Date(lastMsgTime)));
                holder.setGone(R.id.service_time, true);
            } else {
                holder.setGone(R.id.service_time, false);
            }
        } catch (Exception e) {
            holder.setGone(R.id.service_time, false);
        }
    }

    /**
     * 绑定顾问类型
     */
    private void bindAgent(int adapterPosition, BaseViewHolder holder, EmptyListEntity item) {
        ExcellentInfoEntity entity = item.agentInfo;
        if (entity == null) {
            return;
        }

        // Runs on every bind, but reportAgentExposure sends at most once per user id.
        reportAgentExposure(adapterPosition, entity);

        // The section title shows only when the item is flagged for it and the title is non-empty.
        if (item.isShowTitle && !TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.tv_title, item.title);
            holder.setGone(R.id.gp_title, true);
        } else {
            holder.setGone(R.id.gp_title, false);
        }

        // 标签
        List<String> tags = entity.getTags();
        // getTags() must not return null. With no tags the whole container is hidden. With three
        // or more tags, only the first two are shown.
        holder.setGone(R.id.ll_tags_container, tags.size() > 0);
        if (tags.size() >= 2) {
            holder.setText(R.id.tv_tag, tags.get(0));
            holder.setText(R.id.tv_tag2, tags.get(1));
            holder.setGone(R.id.tv_tag, true);
            holder.setGone(R.id.tv_tag2, true);
        } else if (tags.size() > 0) {
            holder.setText(R.id.tv_tag, tags.get(0));
            holder.setGone(R.id.tv_tag, true);
            holder.setGone(R.id.tv_tag2, false);
        }

        // 角色
        if (entity.getRole() != null) {
            TextView logoTv = (TextView) holder.getView(R.id.tv_logo);
            logoTv.setText(entity.getRole().getRoleText());
            // Consultants get a blue tag style, and every other role gets the orange tag.
            if (entity.getRole().isConsultant()) {
                logoTv.setTextColor(mContext.getResources().getColor(R.color.color_00C0EB));
                logoTv.setBackgroundResource(R.drawable.shape_solide5faff_radius2);
            } else {
                logoTv.setTextColor(mContext.getResources().getColor(R.color.color_ff840a));
                logoTv.setBackgroundResource(R.drawable.conversation_role_tag);
            }
            holder.setGone(R.id.tv_logo, true);
        } else {
            holder.setGone(R.id.tv_logo, false);
        }

        ImageView iconIv = (ImageView) holder.getView(R.id.iv_header);
        imageLoader.loadImage(mContext, GlideImageHelper.agentHeaderConfig(entity.getHeader(), iconIv));
        holder.setText(R.id.tv_name, entity.getName());
        holder.setText(R.id.tv_desc, entity.getRevertAwaitText());
        holder.setText(R.id.tv_consultant, entity.getButtonText());
        holder.setOnClickListener(R.id.tv_consultant, this);
        holder.setTag(R.id.tv_consultant, adapterPosition);
    }

    /**
     * The first call for a user id marks it reported, then computes firstAgentPosition once by
     * scanning for the first type-2 row. For example, with the first agent at index 3, an agent
     * bound at position 5 is reported as rank 2. For an agent role the id goes in the first id
     * slot with "-1" in the second, and other roles are swapped. With no role, the id is marked
     * but nothing is sent.
     */
    private void reportAgentExposure(int adapterPosition, ExcellentInfoEntity entity) {
        if (!reportedUserIds.contains(entity.getUserId())) {
            reportedUserIds.add(entity.getUserId());
            if (firstAgentPosition == -1) {
                // 找到第一个顾问的position
                for (int i = 0; i < mData.size(); i++) {
                    if (getItemViewType(i) == 2) {
                        firstAgentPosition = i;
                        break;
                    }
                }
            }
            if (entity.getRole() != null) {
                if (entity.getRole().isAgent()) {
                    report(adapterPosition - firstAgentPosition, entity.getUserId(), "-1");
                } else {
                    report(adapterPosition - firstAgentPosition, "-1", entity.getUserId());
                }
            }
        }
    }

    /**
     * Sends the report at once when reporting is on, or queues it for setReporting(true) to flush.
     */
    private void report(int position, String ccUserId, String cUserId) {
        if (reporting) {
            TrackingUtils.trackAgentExposure(position, ccUserId, cUserId);
        } else {
            pendingReports.add(new PendingReport(position, ccUserId, cUserId));
        }
    }

    private void bindNews(int adapterPosition, BaseViewHolder holder, EmptyListEntity item) {
        NewsInfoEntity newsInfo = item.newsInfo;
        if (newsInfo == null) {
            return;
        }

        ImageView serviceIcon = (ImageView) holder.getView(R.id.service_icon);
        // The header is circle-cropped, and the default news header drawable is shown if loading
        // fails.
        Glide.with(mContext)
                .load(newsInfo.getHeader())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_news_header))
                .into(serviceIcon);
        holder.setText(R.id.service_title, newsInfo.getNickname());
        holder.setText(R.id.service_last_msg, newsInfo.getTitle());
        // The send time is in seconds, so it is multiplied by 1000 for the millisecond Date
        // constructor.
        holder.setText(R.id.service_time, DateTimeUtil.formatTime(new Date(newsInfo.getSendTime() * 1000L)));

        //未读数
        if (newsInfo.isNewNews()) {
            // Unread news shows an empty badge, which acts as a dot, not a count.
            holder.setText(R.id.service_unread, "");
            holder.setGone(R.id.service_unread, true);
        } else {
            holder.setGone(R.id.service_unread, false);
        }

        holder.getView(R.id.ll_container).setOnClickListener(view -> {
            onNewsClick(newsInfo, holder, view);
        });
    }

    private void onNewsClick(NewsInfoEntity newsInfo, BaseViewHolder holder, View view) {
        // 点击新闻列表
        newsInfo.setNewNews(false);
        // Uses the holder's current position, so the row rebinds with its dot hidden even if it
        // moved after binding.
        notifyItemChanged(holder.getAdapterPosition());
        TrackingUtils.trackNewsClick();
        ConversationListFragment.startImInbox(mContext);
    }

    private void bindSystem(int adapterPosition, BaseViewHolder holder, EmptyListEntity item) {
        SystemInfoEntity systemInfo = item.systemInfo;
        if (systemInfo == null) {
            return;
        }

        ImageView serviceIcon = (ImageView) holder.getView(R.id.service_icon);
        Glide.with(mContext)
                .load(systemInfo.getAvator())
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_system_header))
                .into(serviceIcon);
        holder.setText(R.id.service_title, systemInfo.getNickName());
        // The system content is HTML, so its markup is rendered into styled text.
        holder.setText(R.id.service_last_msg, Html.fromHtml(systemInfo.getContent()));

        holder.setText(R.id.service_time, DateTimeUtil.formatTime(new Date(systemInfo.getTime() * 1000L)));

        if (systemInfo.isHasUnread()) {
            holder.setText(R.id.service_unread, "");
            holder.setGone(R.id.service_unread, true);
        } else {
            holder.setGone(R.id.service_unread, false);
        }

        holder.getView(R.id.ll_container).setOnClickListener(view -> {
            onSystemClick(systemInfo, holder, view);
        });
    }

    private void onSystemClick(SystemInfoEntity systemInfo, BaseViewHolder holder, View view) {
        // 点击系统通知
        systemInfo.setHasUnread(false);
        notifyItemChanged(holder.getAdapterPosition());
        TrackingUtils.trackSystemClick();
        ConversationListFragment.startImService(mContext);
    }

    public void setListener(ConversationListEmptyLayout.EmptyLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both cases pass the view and 1000 ms to ClickUtils.preventRepeatedClick before
        // dispatching. The tag holds the bind-time adapter position, used directly as an index
        // into mData.
        switch (v.getId()) {
            //客服点击
            case R.id.ll_container:
                ClickUtils.preventRepeatedClick(v, 1000L);
                if (mData != null && listener != null) {
                    int position = (int) v.getTag();
                    listener.onServiceClick(((EmptyListEntity) mData.get(position)).service);
                }
                break;
            case R.id.tv_consultant: // 联系顾问
                ClickUtils.preventRepeatedClick(v, 1000L);
                if (mData != null && listener != null) {
                    int position = (int) v.getTag();
                    // The consultant tap reports the same agent-relative rank as the exposure
                    // report, for example 5 - 3 = 2.
                    listener.onItemClick(position - firstAgentPosition, ((EmptyListEntity) mData.get(position)).agentInfo);
                }
                break;
        }
    }

    /**
     * Full reset: the same agents may be reported again, queued reports are dropped and the first
     * agent index is recomputed on the next agent bind.
     */
    public void reset() {
        reportedUserIds.clear();
        pendingReports.clear();
        firstAgentPosition = -1;
    }

    /**
     * Only the rank base is recomputed. Already reported ids and queued reports are kept.
     */
    public void resetFirstAgentPosition() {
        firstAgentPosition = -1;
    }

    /**
     * A queued exposure report. userId holds the first id slot and roleType holds the second, as
     * passed to report(). Both getters turn null into an empty string.
     */
    private static class PendingReport {
        private int position;
        private String userId;
        private String roleType;

        public int position() {
            return position;
        }

        public String userId() {
            return userId == null ? "" : userId;
        }

        public String roleType() {
            return roleType == null ? "" : roleType;
        }

        public PendingReport(int position, String userId, String roleType) {
            this.position = position;
            this.userId = userId;
            this.roleType = roleType;
        }
    }
}
