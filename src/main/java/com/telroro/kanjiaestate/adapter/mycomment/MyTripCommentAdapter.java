/*
 * Binds trip-comment records to rows of rv_item_my_trip_comment. convert shows a round avatar and
 * turns the record's project list into single-choice tags in a FlowTagLayout. It maps the employee
 * grade to a star image, then fills the date, a three-line collapsible comment and the consultant
 * name. Tapping the consultant opens the consultant page, and selecting a tag opens that project's
 * house detail; each logs a Statistics event with the row position captured at bind time. The tag
 * listener indexes back into project_list, so it relies on the tags being built in that list's
 * order.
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
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTripCommentAdapter extends BaseQuickAdapter<MyTripCommentRes.MyTripCommentInfo, BaseViewHolder> {

    public MyTripCommentAdapter() {
        super(R.layout.rv_item_my_trip_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyTripCommentRes.MyTripCommentInfo itemData) {
        if (itemData != null) {
            // Kept final for the consultant and tag listeners, which log it as fromItemIndex.
            final int position = helper.getLayoutPosition();
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            ImageUtils.load(mContext, itemData.index_img, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivPhoto);

            FlowTagLayout flTag = helper.getView(R.id.fl_tag);
            List<MyTripCommentRes.ProjectInfo> list = itemData.project_list;
            List<String> tags = new ArrayList<>();
            tags.clear();
            // Tags are added in list order, one per project, so tag index i matches
            // project_list.get(i), which the tag listener relies on. A null project list leaves
            // tags empty.
            if (list != null && list.size() >= 0) {
                for (int i = 0; i < list.size(); i++) {
                    tags.add(list.get(i).project_name);
                }
            }

            // A new tag adapter is built per bind; single-check mode is set and the adapter
            // attached before onlyAddAll fills it with this record's tags.
            TagMyTripCommentAdapter tagMyTripCommentAdapter = new TagMyTripCommentAdapter<String>(mContext);
            flTag.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            flTag.setAdapter(tagMyTripCommentAdapter);
            tagMyTripCommentAdapter.onlyAddAll(tags);

            ImageView ivCommentStar = helper.getView(R.id.iv_comment_star);
            TextView tvStarContent = helper.getView(R.id.tv_star_content);
            // a lower grade value shows more stars
            if ("1".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small5);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("2".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small4);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("3".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small3);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("4".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small2);
                tvStarContent.setText(itemData.employee_grade.name);
            } else if ("5".equals(itemData.employee_grade.value)) {
                ivCommentStar.setImageResource(R.drawable.stars_small1);
                tvStarContent.setText(itemData.employee_grade.name);
            }
            helper.setText(R.id.tv_time, itemData.create_datetime);

            TextView tvCommentContent = helper.getView(R.id.tv_comment_content);
            CheckBox ckContentMore = helper.getView(R.id.ck_content_more);
            String global_comment = itemData.global_comment;
            // Null or empty text binds an empty string so a recycled row shows nothing.
            if (global_comment != null && !TextUtils.isEmpty(global_comment)) {
                tvCommentContent.setText(global_comment);
                CommonUtils.setLineStyle(tvCommentContent, global_comment, 3, ckContentMore);
            } else {
                tvCommentContent.setText("");
                CommonUtils.setLineStyle(tvCommentContent, "", 3, ckContentMore);
            }

            // The same adviser id feeds map0 for the expand toggle and the consultant listener, so
            // both log an identical adviser_id.
            final String employeeId = itemData.see_employee_id;
            Map<String, Object> map0 = new HashMap<String, Object>();
            map0.put("fromPage", "p_journey_comment");
            map0.put("fromItemIndex", String.valueOf(position));
            map0.put("toPage", "p_journey_comment");
            map0.put("adviser_id", employeeId);
            CommonUtils.ckTxtListener(ckContentMore, tvCommentContent, 3, "收起", "展开全文", map0);

            final TextView tvConsultName = helper.getView(R.id.tv_consualt_name);
            tvConsultName.setText(itemData.see_employee_name);
            tvConsultName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // p_journey_comment is passed as the source page, matching the fromPage logged
                    // after it.
                    FragmentUtils.skipCounselorDetail(mContext, "p_journey_comment", employeeId);

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("fromPage", "p_journey_comment");
                    map.put("fromItem", "i_adviser_name");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("adviser_id", employeeId);
                    map.put("toPage", "p_adviser_details");
                    Statistics.onEvent("e_click_adviser_name", map);
                }
            });

            flTag.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // Only the first selected index is used: selecting the second tag gives index
                    // 1 and opens project_list.get(1). A null or empty selection does nothing.
                    if (selectedList != null && selectedList.size() > 0) {
                        // Reads project_list from the record at tap time rather than from the tags
                        // list; the two stay aligned because the tags were built from it in order.
                        String project_id = itemData.project_list.get(selectedList.get(0)).project_id;
                        FragmentUtils.houseDetail(mContext, project_id);

                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("fromPage", "p_journey_comment");
                        map.put("fromItem", "i_project_name");
                        map.put("fromItemIndex", String.valueOf(position));
                        map.put("project_id", project_id);
                        map.put("toPage", "p_project_details");
                        Statistics.onEvent("e_click_project_name", map);
                    }

                }
            });
        }
    }
}
