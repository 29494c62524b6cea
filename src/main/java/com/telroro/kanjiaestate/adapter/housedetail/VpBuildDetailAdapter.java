/*
 * Pages through the buildings of one project, with one page per entry of the response's building
 * list showing that building's name, sale status and batch plus the response's single bench
 * consultant. The adapter is its own click listener. The call button logs an entry event and hands
 * a consultant dialog and an IM discount to DiscountUtils. The consultant card opens the
 * consultant's URL through PageSkipUtils. setData has to come before the pager counts pages, and
 * setFragmentManager before a call-button tap.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VpBuildDetailAdapter extends PagerAdapter implements View.OnClickListener {

    private Context mContext;
    private BuildDetailRes mBuildDetailRes;
    private String mProjectId;
    /**
     * Consultant stored by the latest initData call and read by onClick and both event builders at
     * tap time; every page stores the same response field, so it matches whichever response was
     * bound last.
     */
    private EastateRes.BestEmployeeInfo mEmployeeInfo;
    private FragmentManager mFragmentManager;
    /**
     * Used as both fromPage and toPage in the event maps and passed as the page name to
     * DiscountFactory.
     */
    private String mPageName = "p_building_details";

    public VpBuildDetailAdapter(Context context, String projectId) {
        this.mContext = context;
        this.mProjectId = projectId;
    }


    /**
     * getCount reads this response without a null check, so this must run before
     * the pager first asks for a count.
     */
    public void setData(BuildDetailRes buildDetailRes) {
        this.mBuildDetailRes = buildDetailRes;
    }


    @Override
    public int getCount() {
        // Zero when the response has no building block or no list, so no pages are shown;
        // otherwise there is one page per building entry.
        return mBuildDetailRes.building == null || mBuildDetailRes.building.list == null ? 0 : mBuildDetailRes.building.list.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added to the container by hand; this same view is the key
        // that isViewFromObject matches and destroyItem removes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vp_item_build_detail, null);
        container.addView(view);
        initData(view, position);
        return view;
    }

    private void initData(View view, int position) {
        TextView tvBuildName = view.findViewById(R.id.tv_build_name);
        TextView tvBuildStatus = view.findViewById(R.id.tv_build_status);
        TextView tvBuildSell = view.findViewById(R.id.tv_build_sell);
        ImageView ivConstantPic = view.findViewById(R.id.iv_constant_pic);
        TextView tvConsultantName = view.findViewById(R.id.tv_consultant_name);
        TextView tvConsultantCommentNum = view.findViewById(R.id.tv_consultant_comment_num);
        TextView tvConsultantSchool = view.findViewById(R.id.tv_consultant_school);
        TextView btConsultFreeCall = view.findViewById(R.id.bt_consult_free_call);
        LinearLayout llConsultantBg = view.findViewById(R.id.ll_consultant_bg);

        // These guards repeat getCount's checks, so a page without data keeps the layout's default
        // texts.
        EastateRes.BuildInfo buildInfo = mBuildDetailRes.building;
        if (buildInfo == null) {
            return;
        }
        List<EastateRes.BuildDetailInfo> datas = buildInfo.list;
        if (datas == null || datas.size() <= 0) {
            return;
        }
        EastateRes.BuildDetailInfo buildDetailInfo = datas.get(position);
        tvBuildName.setText(buildDetailInfo.building_name);
        String showStatus = buildDetailInfo.saling_status.name;
        // An empty status falls back to a fixed placeholder text, while an empty batch below uses
        // the R.string.zan_wu resource.
        tvBuildStatus.setText(TextUtils.isEmpty(showStatus) ? "暂无" : showStatus);
        String batch = buildDetailInfo.batch;
        if (!TextUtils.isEmpty(batch)) {
            tvBuildSell.setText(batch);
        } else {
            tvBuildSell.setText(R.string.zan_wu);
        }

        // The consultant comes from the response, not from the building, so every page shows the
        // same person.
        EastateRes.BestEmployeeInfo bestEmployeeInfo = mBuildDetailRes.bench_employee_info;
        // 保存此顾问信息
        EastateRes.BestEmployeeInfo employeeInfo = mEmployeeInfo = bestEmployeeInfo;
        // Without a consultant name no click listeners are attached, so the call button and card
        // do nothing on that page.
        if (employeeInfo == null || employeeInfo.employee_name == null) {
            return;
        }
        ImageUtils.load(mContext, employeeInfo.avatar, new GlideCircleTransform(mContext), R.drawable.img_man, ivConstantPic);
        tvConsultantName.setText(employeeInfo.employee_name);
        tvConsultantCommentNum.setText(employeeInfo.high_rate);
        String academy = employeeInfo.academy;
        // An empty academy leaves the school line as inflated; otherwise a fixed prefix is put in
        // front of it.
        if (!TextUtils.isEmpty(academy)) {
            tvConsultantSchool.setText("毕业于"+academy);
        }



        // Both views share this adapter as listener, and onClick tells them apart by view id.
        btConsultFreeCall.setOnClickListener(this);
        llConsultantBg.setOnClickListener(this);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_consult_free_call:
                buryPointLeaveEntry();
                EmployeeEntity employeeEntity = null;
                // Without a stored consultant the dialog gets a null entity; the entity's last
                // field is always an empty string.
                if (mEmployeeInfo != null)
                    employeeEntity = new EmployeeEntity(mEmployeeInfo.avatar, mEmployeeInfo.employee_name, mEmployeeInfo.see_num, mEmployeeInfo.order_num, "");
                // The confirm map is built here at tap time, so it carries the consultant id
                // stored at that moment; the same code 10047 is sent as op_type in the entry
                // event.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity), DiscountFactory.makeDiscountForIM("10047", mProjectId, mPageName, buryPointLeaveConfirm()));
                break;
            case R.id.ll_consultant_bg:
                // Read from the response rather than from mEmployeeInfo; a null URL makes the tap
                // do nothing.
                String employeeUrl = mBuildDetailRes.bench_employee_info.employee_url;
                if (employeeUrl != null)
                    PageSkipUtils.onSkipByProtocol(mContext, employeeUrl);
                break;
        }
    }

    /**
     * 留电确认 埋点
     */
    private Map buryPointLeaveConfirm() {
        // Only built and returned for DiscountFactory.makeDiscountForIM to carry; nothing is
        // logged here.
        Map<String, Object> map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser");
        map.put("project_id", mProjectId);
        map.put("adviser_id", mEmployeeInfo.employee_id);
        return map;
    }

    /**
     * 留电弹窗 埋点
     */
    private void buryPointLeaveEntry() {
        // Logged at once through Statistics.onEvent. It has the same page, module, project and
        // adviser keys as the confirm map, plus op_type and login_state.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser");
        map.put("project_id", mProjectId);
        map.put("adviser_id", mEmployeeInfo.employee_id);
        map.put("toPage", mPageName);
        map.put("op_type", "10047");
        map.put("fromItem", "i_leave_phone_entry");
        // login_state is 1 when LoginManager reports a login and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Has to run before a call-button tap, because onClick passes this manager to
     * DiscountUtils.setDiscount.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }
}
