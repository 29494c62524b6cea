/*
 * Builds a consultant card for the recommendation feed. The item holds the avatar, name,
 * description, labels and the ids that a click sends on, and its view holder shows these and
 * handles the ask button. bind shows either a horizontal label list or a plain description, then
 * lets freeAsk decide whether the ask button appears. A tap on that button is routed by the
 * inherited cardType. For "7" it records tracking, checks login and opens QuestionActivity with
 * the ids. For "8" it records tracking and opens a dialog for leaving a phone number, and any
 * other card type does nothing.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.intelligence.ConsultantLabelsAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.model.entities.Tag;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.List;
import java.util.Map;

public final class ConsultantInfoItemType extends IntelligenceViewModel<ConsultantInfoItemType.ConsultantInfoViewHolder> {

    /**
     * These fields are private but read directly by the nested holder, and nothing in this file
     * writes them after construction.
     */
    private String icon;
    private String name;
    private String desc;
    private List<Tag> labels;
    private boolean freeAsk;
    private String employeeId;
    private String projectId;
    private String questionId;
    private String answerId;
    private String seeNum;
    private String orderNum;

    public ConsultantInfoItemType() {
    }

    /**
     * Short form for cards with no click data: employeeId, questionId, projectId, answerId, seeNum
     * and orderNum are all left null, so a "7" click on such an item puts null extras into the
     * intent.
     */
    public ConsultantInfoItemType(String icon, String name, String desc, List<Tag> labels, boolean freeAsk) {
        this(icon, name, desc, labels, freeAsk, null, null, null, null, null, null);
    }

    /**
     * The parameters come in the order employeeId, questionId, projectId, which differs from the
     * field order, so callers must pass questionId sixth and projectId seventh.
     */
    public ConsultantInfoItemType(String icon, String name, String desc, List<Tag> labels, boolean freeAsk,
                                  String employeeId, String questionId, String projectId,
                                  String answerId, String seeNum, String orderNum) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.labels = labels;
        this.freeAsk = freeAsk;
        this.employeeId = employeeId;
        this.projectId = projectId;
        this.questionId = questionId;
        this.answerId = answerId;
        this.seeNum = seeNum;
        this.orderNum = orderNum;
    }


    @Override
    @NonNull
    public ConsultantInfoViewHolder newViewHolder(@NonNull View convertView, @NonNull MultiTypeAdapter adapter) {
        return new ConsultantInfoViewHolder(convertView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_consultant_info;
    }

    @Override
    public int viewType() {
        // Returns 9, which keeps this card apart from the 5 and 7 returned by the other item types
        // here.
        return 9;
    }

    public static final class ConsultantInfoViewHolder extends BaseViewHolder<ConsultantInfoItemType> {

        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvDesc;
        private RecyclerView rvLabels;
        private TextView tvFreeAsk;

        private ConsultantLabelsAdapter consultantLabelsAdapter;

        /**
         * Views are looked up once per holder, and the labels adapter is created here and reused
         * on every bind. Only the ask button gets this holder as its click listener.
         */
        public ConsultantInfoViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            ivIcon = itemView.findViewById(R.id.iv_user_icon);
            tvName = itemView.findViewById(R.id.tv_user_name);
            tvDesc = itemView.findViewById(R.id.tv_user_desc);
            rvLabels = itemView.findViewById(R.id.rv_labels);
            tvFreeAsk = itemView.findViewById(R.id.tv_free_ask);

            consultantLabelsAdapter = new ConsultantLabelsAdapter();
            tvFreeAsk.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v, @NonNull ConsultantInfoItemType item) {
            if (v.getId() == R.id.tv_free_ask) {
                // Hands the clicked view and a 2000 ms window to CommonUtils.handleDoubleClick
                // before the ask action runs.
                CommonUtils.handleDoubleClick(v, 2000L);
                handleFreeAskClick(item);
            }
        }

        /**
         * 处理免费问答点击
         */
        private void handleFreeAskClick(@NonNull ConsultantInfoItemType item) {
            // Local copies of the inherited tracking fields; answerId is this item's own field.
            String cardType = item.cardType;
            int originalIndex = item.originalIndex;
            String cardID = item.cardID;
            String answerId = item.answerId;
            int fragmentPageType = item.fragmentPageType;

            switch (cardType) {
                case "7":
                    //埋点 咨询师卡
                    IntelligenceTrance.buryPointConsultant(fragmentPageType, originalIndex, cardID, answerId);
                    // The intent is built only inside the checkLogin callback, so the question
                    // page opens once LoginManager calls back; the isLogin argument is not read.
                    // The extras carry entrance 1, the employee, project and question ids, and an
                    // empty page name.
                    LoginManager.checkLogin(mAdapter.mContext, IntelligenceTrance.getFromPage(fragmentPageType),
                            isLogin -> {
                                Intent intent = new Intent(mAdapter.mContext, QuestionActivity.class);
                                intent.putExtra("bundle_question_entrance", 1);
                                intent.putExtra("employeeId", item.employeeId);
                                intent.putExtra("project", item.projectId);
                                intent.putExtra("question_id", item.questionId);
                                intent.putExtra("to_ask_pagename", "");
                                mAdapter.mContext.startActivity(intent);
                            });
                    break;
                case "8":
                    //埋点 留电入口
                    IntelligenceTrance.buryPointLeavePhoneEntrance(item.cardType, item.fragmentPageType,
                            "i_free_consultation", item.originalIndex, item.infoID,
                            item.employeeId, "900435", LoginManager.isLogin());

                    // The tracking call above passes the current login state, and the confirm map
                    // is built from the same arguments without it, so the dialog's confirm event
                    // carries the same card context. The cast requires mAdapter.mContext to be a
                    // FragmentActivity; any other Context throws ClassCastException.
                    itemCounselorClick(
                            mAdapter.mContext,
                            item.icon,
                            item.name,
                            ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                            IntelligenceTrance.buryPointLeavePhoneConfirmMap(item.cardType, item.fragmentPageType,
                                    "i_free_consultation", item.originalIndex, item.infoID,
                                    item.employeeId),
                            item.seeNum,
                            item.orderNum);
                    break;
            }
        }

        /**
         * Builds a dialog from a fixed drawable, title and an EmployeeEntity (avatar, name, view
         * count, order count and a hint with a %s placeholder), plus an IM discount config holding
         * the tracking map, and hands both to DiscountUtils.setDiscount with the fragment manager.
         */
        private void itemCounselorClick(Context context, String icon, String name, FragmentManager supportFragmentManager,
                                        Map map, String seeNum, String orderNum) {
            DiscountUtils.setDiscount(context,
                    supportFragmentManager,
                    DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(
                            R.drawable.ic_area_rank_no_top,
                            "免费咨询",
                            new EmployeeEntity(icon, name, seeNum, orderNum, "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                    DiscountFactory.makeDiscountForIM(
                            "900435",
                            "", "", map));
        }


        @Override
        public void bind(@NonNull ConsultantInfoItemType data) {
            //头像
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext)
                    .imageLoader()
                    .loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(data.icon, ivIcon));
            //名称
            if (!TextUtils.isEmpty(data.name)) {
                tvName.setText(data.name);
            } else {
                tvName.setText("");
            }
            //标签或描述
            if (data.labels != null && !data.labels.isEmpty()) {
                tvDesc.setVisibility(View.GONE);
                rvLabels.setVisibility(View.VISIBLE);
                tvFreeAsk.setVisibility(View.VISIBLE);

                // A new horizontal layout manager is set on each bind, while the same labels
                // adapter just receives the new list.
                rvLabels.setLayoutManager(new LinearLayoutManager(mAdapter.mContext, LinearLayoutManager.HORIZONTAL, false));
                rvLabels.setAdapter(consultantLabelsAdapter);
                consultantLabelsAdapter.setNewData(data.labels);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                rvLabels.setVisibility(View.GONE);
                tvFreeAsk.setVisibility(View.GONE);

                // A null or empty description shows as blank.
                tvDesc.setText(TextUtils.isEmpty(data.desc) ? "" : data.desc);
            }

            //问咨询师
            if (data.freeAsk) {
                tvFreeAsk.setText(getFreeAskText(data));
                tvFreeAsk.setVisibility(View.VISIBLE);
            } else {
                tvFreeAsk.setVisibility(View.GONE);
            }
        }

        private String getConsultName(@NonNull ConsultantInfoItemType data) {
            String consultName = "";
            if (TextUtils.isEmpty(data.name)) {
                consultName = "";
            } else {
                StringBuffer consultNameBuffer = new StringBuffer();

                if (data.name.length() > 4) {
                    consultNameBuffer.append(data.name.substring(0, 4));
                    consultNameBuffer.append("...");
                } else {
                    consultNameBuffer.append(data.name);
                }
                consultNameBuffer.append("-居理咨询师");

                consultName = consultNameBuffer.toString();
            }

            return consultName;
        }

        /**
         * 获取免费咨询文本
         */
        private String getFreeAskText(@NonNull ConsultantInfoItemType data) {
            String freeAskText = "";
            switch (data.cardType) {
                case "7":
                    freeAskText = "向我提问";
                    break;
                case "8":
                    freeAskText = "免费咨询";
                    break;
            }

            return freeAskText;
        }
    }
}
