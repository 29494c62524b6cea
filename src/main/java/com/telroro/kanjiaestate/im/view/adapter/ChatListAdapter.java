/*
 * Binds chat-list rows from SobotMsgCenterModel items, filling in the name, last message,
 * formatted last time, an unread badge and a head image loaded by the app's image loader. The
 * loader is looked up on the first bind and then reused for every later row.
 */
package com.telroro.kanjiaestate.im.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.utils.DateUtil;

public class ChatListAdapter extends BaseQuickAdapter {

    /**
     * Stays null until the first bind, then is fetched from the app component reachable through
     * mContext and cached for later binds.
     */
    ImageLoader imageLoader;

    public ChatListAdapter() {
        super(R.layout.item_chat_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a SobotMsgCenterModel, or this cast throws.
        bindItem(helper, (SobotMsgCenterModel) item);
    }

    protected void bindItem(BaseViewHolder holder, SobotMsgCenterModel item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getLastMsg())
                .setText(R.id.tv_time, DateUtil.formatDateTimeForLastMsg(item.getLastDateTime()));

        //未读数
        if (item.getUnreadCount() <= 0) {
            // setVisible(false) hides the badge but keeps its space in the row, so the layout does
            // not shift between rows with and without unread messages.
            holder.setVisible(R.id.tv_unread_count, false);
        } else {
            // Counts above 20 are capped in the text. For example, 25 shows "20+", while 20 shows
            // "20".
            if (item.getUnreadCount() > 20) {
                holder.setText(R.id.tv_unread_count, "20+");
            } else {
                holder.setText(R.id.tv_unread_count, String.valueOf(item.getUnreadCount()));
            }
            holder.setVisible(R.id.tv_unread_count, true);
        }

        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader();
        }

        imageLoader.loadImage(mContext, GlideImageHelper.chatHeadConfig(item.getFace(), (ImageView) holder.getView(R.id.iv_head)));
    }
}
