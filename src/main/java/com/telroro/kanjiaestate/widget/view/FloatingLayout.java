package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.FloatingUtils;

import java.util.ArrayList;

/**
 * The message banner FloatingUtils shows: a head picture, a title and the message; a tap hides it.
 */
public class FloatingLayout extends FrameLayout {

    private Context mContext;
    private final ImageView mFace;
    private final TextView mTitle;
    private final TextView mContent;

    public FloatingLayout(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_floating_message, this);
        mFace = findViewById(R.id.iv_face);
        mTitle = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);
        setOnClickListener(v -> FloatingUtils.getInstance().removeView(true));
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * @param face    head picture url ("" for none)
     * @param title   banner title
     * @param content the message
     */
    public void setShowInfo(String face, String title, String content, GlobalHouseEntity globalHouseEntity, ArrayList<ProjectQuestion> projectQuestion) {
        mTitle.setText(title);
        mContent.setText(content);
        if (TextUtils.isEmpty(face)) {
            mFace.setImageResource(R.drawable.ic_online_consultation_big);
        } else {
            Glide.with(mContext.getApplicationContext()).load(face).into(mFace);
        }
    }
}
