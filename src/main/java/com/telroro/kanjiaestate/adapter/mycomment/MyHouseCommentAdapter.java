/*
 * Binds house-comment records to rows of rv_item_my_house_comment. convert loads a round avatar,
 * shows or hides the project title, and maps the rating value to a star image. It fills the date
 * and a three-line collapsible comment, and builds a nested three-column picture grid driven by
 * RvHouseDetailConsultantCommentAdapter. The row position is captured at bind time and reused in
 * the statistics maps for the expand toggle and for the project-name click, which opens the house
 * detail and logs e_click_project_name.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHouseCommentAdapter extends BaseQuickAdapter<MyHouseCommentRes.MyHouseCommentInfo, BaseViewHolder> {

    public MyHouseCommentAdapter() {
        super(R.layout.rv_item_my_house_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyHouseCommentRes.MyHouseCommentInfo itemData) {
        if (itemData != null) {
            // Captured once and reused by map0 and the project-name listener, so both report the
            // same row index.
            final int position = helper.getLayoutPosition();
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            // A new GlideCircleTransform is built on each bind and passed, with the placeholder
            // drawable, to ImageUtils.load.
            ImageUtils.load(mContext, itemData.index_img, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivPhoto);

            final TextView tvHouseTitle = helper.getView(R.id.tv_house_title);
            final TextView tvHouseName = helper.getView(R.id.tv_house_name);
            final String project_name = itemData.project_name;
            // With no project name the title view is hidden and tvHouseName is cleared, though its
            // click listener is still set below.
            if (project_name != null && !TextUtils.isEmpty(project_name)) {
                tvHouseTitle.setVisibility(View.VISIBLE);
                tvHouseName.setText(project_name);
            } else {
                tvHouseTitle.setVisibility(View.GONE);
                tvHouseName.setText("");
            }
            ImageView ivCommentStar = helper.getView(R.id.iv_comment_star);
            TextView tvStarContent = helper.getView(R.id.tv_star_content);
            // a lower rating value shows more stars
            if ("1".equals(itemData.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small5);
                tvStarContent.setText(itemData.comment_rat.name);
            } else if ("2".equals(itemData.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small4);
                tvStarContent.setText(itemData.comment_rat.name);
            } else if ("3".equals(itemData.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small3);
                tvStarContent.setText(itemData.comment_rat.name);
            } else if ("4".equals(itemData.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small2);
                tvStarContent.setText(itemData.comment_rat.name);
            } else if ("5".equals(itemData.comment_rat.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small1);
                tvStarContent.setText(itemData.comment_rat.name);
            }
            helper.setText(R.id.tv_time, itemData.create_datetime);

            TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
            CheckBox ckContentMore = helper.getView(R.id.ck_content_more);
            String content = itemData.content;
            // Null or empty content clears the text and resets the checkbox through setLineStyle.
            if (content != null && !TextUtils.isEmpty(content)) {
                tvCommentContent.setText(content);
                CommonUtils.setLineStyle(tvCommentContent, content, 3, ckContentMore);
            } else {
                tvCommentContent.setText("");
                CommonUtils.setLineStyle(tvCommentContent, "", 3, ckContentMore);
            }
            final String projectId = itemData.project_id;
            // map0 goes to the expand toggle; fromPage and toPage are both p_project_comment, and
            // it holds project_id but not the comment id.
            Map<String, Object> map0 = new HashMap<String, Object>();
            map0.put("fromPage", "p_project_comment");
            map0.put("fromItemIndex", String.valueOf(position));
            map0.put("toPage", "p_project_comment");
            map0.put("project_id", projectId);
            // Where the deal adapter passes arrow drawables, ckTxtListener gets two label strings
            // for the checkbox, plus the same three-line limit used by setLineStyle above.
            CommonUtils.ckTxtListener(ckContentMore, tvCommentContent, 3, "收起", "展开全文", map0);

            RecyclerView rvPic = helper.getView(R.id.rv_pic);
            List<String> list = itemData.image_list;
            // The grid has three columns and scrolls vertically. A null or empty list sets no
            // layout manager and clears the adapter on rvPic.
            if (list != null && list.size() > 0) {
                // A fresh layout manager and picture adapter are built on every bind from this
                // record's list, so a recycled row never shows the previous record's images;
                // p_project_comment is passed along with the list.
                rvPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                RvHouseDetailConsultantCommentAdapter consultantCommentAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, list, "p_project_comment");
                rvPic.setAdapter(consultantCommentAdapter);
            } else {
                rvPic.setAdapter(null);
            }

            final String id = itemData.id;
            // Navigation runs before logging, and the event carries both project_id and the
            // comment id, like the deal adapter's project-name event.
            tvHouseName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentUtils.houseDetail(mContext, projectId);

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("fromPage", "p_project_comment");
                    map.put("fromItem", "i_project_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", projectId);
                    map.put("comment_id", id);
                    map.put("toPage", "p_project_details");
                    Statistics.onEvent("e_click_project_name", map);
                }
            });
        }
    }
}
