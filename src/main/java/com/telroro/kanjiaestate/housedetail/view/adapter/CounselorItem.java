/*
 * Builds the recommended-counselor card on the house detail page. handleConvert sets the section
 * title and, when the host is HouseDetailActivity, inflates one row per consultant into a
 * LinearLayout through getItemView. Each row loads the avatar with an ImageLoader that is fetched
 * once, shows or hides the optional school and message text, and wires three taps. The consult
 * text logs an event and opens a phone-booking discount dialog; the avatar and the info block log
 * a card click and open the counselor's detail page. getLayoutId and handleConvert share the
 * isShowAgain flag, so rows are built at most once per layout request.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CounselorItem implements SubItemInterface<HouseDetailEntity>{
    private Context mContext;
    /**
     * Guard shared by getLayoutId, which clears it, and handleConvert, which sets it after
     * building rows.
     */
    private boolean isShowAgain;
    private ImageLoader mImageLoader;
    private String mProjectId;

    private CounselorItem(){
    }

    public static CounselorItem newInstance(){
        return new CounselorItem();
    }

    @Override
    public int getLayoutId() {
        // Clears the guard so the next handleConvert builds the rows again.
        isShowAgain = false;
        return R.layout.house_detail_counselor;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context,HouseDetailEntity item) {
        // Skips the whole bind once rows exist. ll_counselor keeps its children across binds, so
        // without this guard each rebind would append another copy of every consultant row. A null
        // item or null payload leaves the view untouched and the flag unset.
        if (isShowAgain || item == null || item.getObjData() == null) return;
        this.mContext = context;
        isShowAgain = true;
        // The payload must be a RecommendConsultant; any other type makes this cast throw
        // ClassCastException.
        HouseDetailEntity.RecommendConsultant consultant = (HouseDetailEntity.RecommendConsultant) item.getObjData();
        List<HouseDetailEntity.ConsultantInfo> consultantInfoList = consultant.getConsultantInfoList();
        helper.setText(R.id.tv_item_title,consultant.getRecommendConsultantTitle());
        LinearLayout ll_counselor = helper.getView(R.id.ll_counselor);
        // Rows are added only when the context is HouseDetailActivity, because the fragment
        // manager for the dialog and the project id come from it. In any other context the title
        // shows with no rows, and the guard is still set.
        if (mContext instanceof HouseDetailActivity) {

            HouseDetailActivity activity = (HouseDetailActivity) mContext;
            mProjectId = activity.getHouseDetailFragment().mProjectId;
            FragmentManager fm = activity.getSupportFragmentManager();
            // The loop index is passed as the row position, so event logs report 0 for the first
            // consultant, 1 for the second, and so on.
            for (int i = 0; i < consultantInfoList.size(); i++) {
                View view = getItemView(i, consultantInfoList.get(i), fm);
                ll_counselor.addView(view);
            }
        }
    }
    private View getItemView(int position, HouseDetailEntity.ConsultantInfo dataBean, FragmentManager fm) {
        // Inflated without a parent; handleConvert attaches the returned view to ll_counselor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.house_detail_counselor_item, null);
        ImageView iv_head = view.findViewById(R.id.iv_head);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_school = view.findViewById(R.id.tv_school);
        TextView tv_see_build = view.findViewById(R.id.tv_see_build);
        TextView tv_information = view.findViewById(R.id.tv_information);
        LinearLayout ll_counselor_info = view.findViewById(R.id.ll_counselor_info);

        // The loader is fetched from the app component on the first row and reused for every later
        // row and bind.
        if (mImageLoader==null){
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(dataBean.getEmployeeAvatar(),iv_head));
        tv_name.setText(dataBean.getEmployeeName());
        // A null or empty school sets the view to GONE, so it takes no space. The message text
        // below follows the same rule.
        if (!StringUtils.isEmpty(dataBean.getEmployeeSchool())) {
            tv_school.setVisibility(View.VISIBLE);
            tv_school.setText(dataBean.getEmployeeSchool());
        } else {
            tv_school.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(dataBean.getEmployeeMsg())) {
            tv_see_build.setVisibility(View.VISIBLE);
            tv_see_build.setText(dataBean.getEmployeeMsg());
        } else {
            tv_see_build.setVisibility(View.GONE);
        }
        // The tap first logs the position and employee id. The dialog then gets the counselor's
        // avatar, name, viewing and order counts, and a prompt with a %s placeholder. The IM
        // discount carries a confirm-log built from the same position and id.
        tv_information.setOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointLeavePhoneEntry(position, dataBean.getEmployeeId());

            DiscountUtils.setDiscount(mContext, fm,
                    DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top,"预约看房",new EmployeeEntity(dataBean.getEmployeeAvatar(), dataBean.getEmployeeName(), dataBean.getSeeNum(), dataBean.getOrderNum(), "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                    DiscountFactory.makeDiscountForIM("900302", "", "p_project_details_project", HouseDetailBuryPointUtils.buryPointConfirmLeavePhone(position, dataBean.getEmployeeId())));
        });


        // The trailing 1 marks an avatar tap in the log. The info block below logs 2 and opens the
        // same detail page.
        iv_head.setOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickAdviserCard(position, dataBean.getEmployeeId(),1);
            //跳转顾问详情页
            FragmentUtils.skipCounselorDetail(mContext, "p_project_details_project", dataBean.getEmployeeId());
        });

        ll_counselor_info.setOnClickListener(v -> {
            HouseDetailBuryPointUtils.buryPointClickAdviserCard(position, dataBean.getEmployeeId(),2);
            //跳转顾问详情页
            FragmentUtils.skipCounselorDetail(mContext, "p_project_details_project", dataBean.getEmployeeId());
        });
        return view;
    }


}
