/*
 * Binds deal-comment records to rows of rv_item_my_deal_comment, and the base quick adapter calls
 * convert for each bound row. convert fills the avatar, project name, trade time, consultant name
 * and service time. It then wires a three-line collapsible comment through CommonUtils, with a
 * statistics map holding the row position and project id. Tapping the project name opens that
 * project's house detail, and tapping the consultant name opens the consultant's page; each tap
 * then logs a click event through Statistics.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

public class MyDealCommentAdapter extends BaseQuickAdapter<MyDealCommentRes.MyDealCommentInfo, BaseViewHolder> {

    /**
     * Hands the row layout to the base adapter, which inflates it for new view holders.
     */
    public MyDealCommentAdapter() {
        super(R.layout.rv_item_my_deal_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyDealCommentRes.MyDealCommentInfo itemData) {
        if (itemData != null) {
            // The zero-based layout position (for example 4 for the fifth row) is kept final, so
            // the maps and listeners below all report the index the row had when it was bound.
            final int position = helper.getLayoutPosition();

            ImageView ivDealPic = helper.getView(R.id.iv_deal_pic);
            ImageUtils.load(mContext, itemData.user_img, R.drawable.headbitmap, ivDealPic);

            final TextView tvDealHouse = helper.getView(R.id.tv_deal_house);
            tvDealHouse.setText(itemData.project_name);

            helper.setText(R.id.tv_deal_time, itemData.trade_datetime);

            final TextView tvDealConsultant = helper.getView(R.id.tv_deal_consultant);
            // employee_info is read here, and again for the consultant id, without a null check,
            // so every record needs it set.
            tvDealConsultant.setText(itemData.employee_info.employee_name);
            helper.setText(R.id.tv_deal_service_time, itemData.service_time);

            TextView tvDealContent = helper.getView(R.id.tv_deal_content);
            CheckBox ckDealMore = helper.getView(R.id.ck_deal_more);

            String comment = itemData.comment;
            // A null or empty comment clears the content view and resets the expand checkbox.
            if (comment != null && !TextUtils.isEmpty(comment)) {
                tvDealContent.setText(comment);
                // The limit of 3 is repeated in the ckDrawableListener call below, so the two
                // calls share one line limit.
                CommonUtils.setLineStyle(tvDealContent, comment, 3, ckDealMore);
            } else {
                tvDealContent.setText("");
                CommonUtils.setLineStyle(tvDealContent, "", 3, ckDealMore);
            }
            final String projectId = itemData.project_id;
            // map0 is handed to the expand toggle rather than to a click handler, and its fromPage
            // and toPage are both p_deal_comment.
            Map<String, Object> map0 = new HashMap<String, Object>();
            map0.put("fromPage", "p_deal_comment");
            map0.put("fromItemIndex", String.valueOf(position));
            map0.put("toPage", "p_deal_comment");
            map0.put("project_id", projectId);
            CommonUtils.ckDrawableListener(3, ckDealMore, tvDealContent, R.drawable.details_icon_uparrow, R.drawable.details_icon_downarrow, map0);

            // Final locals let the anonymous listeners capture this item's ids. A later rebind
            // replaces each listener, so a recycled row never fires with a previous record's
            // values.
            final String id = itemData.id;
            tvDealHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentUtils.houseDetail(mContext, projectId);

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("fromPage", "p_deal_comment");
                    map.put("fromItem", "i_project_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", projectId);
                    // Only the project-name event carries comment_id; the consultant event below
                    // logs adviser_id instead.
                    map.put("comment_id", id);
                    map.put("toPage", "p_project_details");
                    Statistics.onEvent("e_click_project_name", map);
                }
            });

            final String employeeId = itemData.employee_info.employee_id;
            tvDealConsultant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // p_deal_comment is passed as the source page, matching the fromPage logged
                    // right after.
                    FragmentUtils.skipCounselorDetail(mContext, "p_deal_comment", employeeId);

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("fromPage", "p_deal_comment");
                    map.put("fromItem", "i_adviser_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("adviser_id", employeeId);
                    map.put("toPage", "p_adviser_details");
                    Statistics.onEvent("e_click_adviser_name", map);
                }
            });
        }
    }
}
