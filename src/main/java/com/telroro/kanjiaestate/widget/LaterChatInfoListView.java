package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;

import java.util.List;

/**
 * The bar over a project's detail page that tells who chatted about the project lately: up to
 * three avatars and "N人最近1小时咨询过", or one line of text (the last online-service message).
 * A click on it calls the listener.
 */
public class LaterChatInfoListView extends LinearLayout {
    private static final int MAX_AVATARS = 3;
    private final LinearLayout mAvatars;
    private final TextView mText;
    private OnLaterChatClickListener mListener;

    public interface OnLaterChatClickListener {
        void onChatClick();
    }

    public LaterChatInfoListView(Context context) {
        this(context, null);
    }

    public LaterChatInfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ConvertUtils.dp2px(8);
        setPadding(padding, padding / 2, padding, padding / 2);
        setBackgroundResource(R.drawable.bg_later_chat_info);
        mAvatars = new LinearLayout(context);
        mAvatars.setOrientation(HORIZONTAL);
        addView(mAvatars);
        mText = new TextView(context);
        mText.setTextColor(getResources().getColor(R.color.color_ffffff));
        mText.setTextSize(12);
        mText.setPadding(padding / 2, 0, 0, 0);
        addView(mText);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChatClick();
                }
            }
        });
    }

    /** The recent chats: who and how many. An empty answer shows only the count text. */
    public void setData(ChatUserInfoListRes data) {
        mAvatars.removeAllViews();
        if (data == null) {
            data = new ChatUserInfoListRes();
        }
        List<String> heads = data.getHead_imgs();
        int size = ConvertUtils.dp2px(20);
        for (int i = 0; i < heads.size() && i < MAX_AVATARS; i++) {
            ImageView avatar = new ImageView(getContext());
            mAvatars.addView(avatar, new LayoutParams(size, size));
            Glide.with(getContext()).load(heads.get(i))
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.details_accountbitmap_big).error(R.drawable.details_accountbitmap_big))
                    .into(avatar);
        }
        String num = data.getPeople_num();
        mText.setText(getResources().getString(R.string.later_chat_people_num, num.isEmpty() ? "0" : num));
    }

    /** One line of text in place of the avatars and count. */
    public void setData(String text) {
        mAvatars.removeAllViews();
        mText.setText(text);
    }

    public void setOnLaterChatClickLisener(OnLaterChatClickListener listener) {
        mListener = listener;
    }
}
