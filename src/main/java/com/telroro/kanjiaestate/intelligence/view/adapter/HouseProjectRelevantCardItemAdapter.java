/*
 * RecyclerView adapter for the project cards in a "relevant project" module. setNewData supplies
 * the context, list, card type and employee id together. Until it is called getItemCount returns
 * 0, so onCreateViewHolder, which inflates with the stored context, never runs early. Each card's
 * width and background depend on how many projects are in the list. A click records a tracking
 * event from the card type's fields and opens HouseDetailsPageActivity with the project id.
 */
package com.telroro.kanjiaestate.intelligence.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRelevantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public final class HouseProjectRelevantCardItemAdapter  extends RecyclerView.Adapter {
    /**
     * Set only by setNewData. It is used for inflation, image loading and starting the details
     * screen.
     */
    private Context context;
    private List<Intelligence.IntelligenceInfo.ProjectInfo> mList;
    private HouseProjectRelevantCardItemType type;
    /**
     * Forwarded only to the click tracking call.
     */
    private String employId;

    /**
     * Replaces all four fields and redraws every row. The list is kept by reference.
     */
    public void setNewData(HouseProjectRelevantCardItemType type, List<Intelligence.IntelligenceInfo.ProjectInfo> mProjectInfoList, Context mContext, String employeeId) {
        this.context = mContext;
        this.mList = mProjectInfoList;
        this.type = type;
        this.employId = employeeId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, and does not attach the view
        // to the parent.
        return new HouseProjectRelevantCardChildViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_house_project_relevant_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HouseProjectRelevantCardChildViewHolder houseProjectRelevantCardChildViewHolder = (HouseProjectRelevantCardChildViewHolder) holder;

        // 通过setLayoutParams来动态设置ConstraintLayout布局的宽度、是否修改背景根据数据来确定
        RecyclerView.LayoutParams clParams = (RecyclerView.LayoutParams) houseProjectRelevantCardChildViewHolder.clRoot.getLayoutParams();
        // With two or more projects, each card is 294dp wide with a -8dp right margin and the
        // short background. A single project fills the width with a 12dp margin and the long
        // background. Both branches set every property because recycled holders may keep values
        // from an earlier list size.
        if (mList.size() > 1) {
            clParams.width = ConvertUtils.dp2px(294);
            clParams.rightMargin = ConvertUtils.dp2px(-8);
            houseProjectRelevantCardChildViewHolder.clRoot.setLayoutParams(clParams);
            houseProjectRelevantCardChildViewHolder.clRoot.setBackgroundResource(R.drawable.iv_project_card_short_bg);
        } else {
            clParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            clParams.rightMargin = ConvertUtils.dp2px(12);
            houseProjectRelevantCardChildViewHolder.clRoot.setLayoutParams(clParams);
            houseProjectRelevantCardChildViewHolder.clRoot.setBackgroundResource(R.drawable.iv_project_card_long_bg);
        }

        // The position is passed down so the click tracking can report which card was tapped.
        houseProjectRelevantCardChildViewHolder.setData(context, mList.get(position), position, type, employId);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public static final class HouseProjectRelevantCardChildViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clRoot;
        private TextView tvHouseName;
        private ImageView ivImage;
        private ImageView ivDiscounts;
        private TextView tvAddress;
        private TextView tvPrice;

        HouseProjectRelevantCardChildViewHolder(@NonNull View itemView) {
            super(itemView);
            clRoot = itemView.findViewById(R.id.cl_house_project_short_root);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDiscounts = itemView.findViewById(R.id.iv_discounts);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }

        /**
         * A null item skips all binding, including the click listener.
         */
        public void setData(Context context, Intelligence.IntelligenceInfo.ProjectInfo item, int itemPosition, HouseProjectRelevantCardItemType type, String employId) {
            if (item != null) {
                // 项目图片
                ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                        ImageConfigFactory.makeConfigForHouseSmallRadiusImage(item.indexImg, ivImage));

                // Empty text uses INVISIBLE, which keeps the view's space so the card layout does
                // not shift.
                if (!TextUtils.isEmpty(item.name)) {
                    tvHouseName.setVisibility(View.VISIBLE);
                    tvHouseName.setText(item.name);
                } else {
                    tvHouseName.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(item.tradeAreaDesc)) {
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(item.tradeAreaDesc);
                } else {
                    tvAddress.setVisibility(View.INVISIBLE);
                }

                // Price text by priceType. Type 0 shows only the unit. Type 1 shows price[0]
                // followed by the unit. Type 2 shows a range, e.g. price [200, 300] with unit u
                // becomes "200-300u". For any other priceType the text is not set.
                if (item.newTotalPrice != null) {
                    tvPrice.setVisibility(View.VISIBLE);
                    // priceType:0-仅单位 1-单个价格 2-价格区间
                    if (item.newTotalPrice.priceType == 0) {
                        tvPrice.setText(item.newTotalPrice.unit);
                    } else if (item.newTotalPrice.priceType == 1) {
                        tvPrice.setText(String.format("%s%s", item.newTotalPrice.price.get(0), item.newTotalPrice.unit));
                    } else if (item.newTotalPrice.priceType == 2) {
                        tvPrice.setText(String.format("%s-%s%s", item.newTotalPrice.price.get(0), item.newTotalPrice.price.get(1), item.newTotalPrice.unit));
                    }
                } else {
                    tvPrice.setVisibility(View.INVISIBLE);
                }

                // 特价房源
                if (item.isSpecialPriceHouse == 1) {
                    ivDiscounts.setVisibility(View.VISIBLE);
                    ivDiscounts.setImageDrawable(context.getResources().getDrawable(R.drawable.iv_special_tag));
                } else {
                    // 优惠
                    if (!TextUtils.isEmpty(item.payInfo)) {
                        ivDiscounts.setVisibility(View.VISIBLE);
                        ivDiscounts.setImageDrawable(context.getResources().getDrawable(R.drawable.iv_discounts));
                    } else {
                        ivDiscounts.setVisibility(View.GONE);
                    }
                }

                // Reassigned on every bind, so the listener captures the current item and
                // position.
                clRoot.setOnClickListener(view -> {
                    CommonUtils.handleDoubleClick(clRoot, 2000L);
                    // 埋点
                    IntelligenceTrance.buryPointClickRelevantProjectCard(type.cardType, type.fragmentPageType, type.originalIndex,
                            item.projectID, type.cardID, employId, itemPosition, type.videoID);
                    // The details screen receives the projectID under the "project" extra.
                    Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                    intent.putExtra("project", item.projectID);
                    context.startActivity(intent);
                });
            }
        }
    }
}
