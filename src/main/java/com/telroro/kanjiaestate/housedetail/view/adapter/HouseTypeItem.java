/*
 * Fills a related house-type section once per instance. It shows a title with the item count, a
 * horizontal list drawn by HouseTypeItemAdapter, and handlers that open one house type or the full
 * house-type list. The project id is stored during that first bind, and both launch methods read
 * it.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.List;

/**
 * 相关户型Item
 */

public class HouseTypeItem implements SubItemInterface<HouseDetailEntity> {


    /**
     * Nothing in this class sets it back to true, so each instance binds only once.
     */
    private boolean isFirst = true;
    private static HouseTypeItem houseTypeItem;
    /**
     * Set during the first bind and read by both launch methods.
     */
    private String mCurrentProjectId;



    public static HouseTypeItem newInstance() {
        return new HouseTypeItem();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_type;
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context context, HouseDetailEntity objectData) {
        // The flag is cleared before the data checks, so a section that had no apartments stays
        // empty on later binds too.
        if(isFirst) {
            isFirst = false;
            HouseDetailEntity houseDetailEntity = objectData.getObjData();
            HouseDetailEntity.ApartmentInfo apartmentInfo = houseDetailEntity.getApartmentInfo();
            // A null apartment info or an empty list returns before any view is touched and before
            // the project id is stored.
            if (apartmentInfo == null || apartmentInfo.getApartmentInfoList().size() <= 0) {
                return;
            }
            mCurrentProjectId = houseDetailEntity.getProjectInfo().getProjectId();
            final List<HouseDetailEntity.ApartmentListInfo> apartmentInfoList = apartmentInfo.getApartmentInfoList();
            SubItemTextView textView = helper.getView(R.id.sub_tv_house);
            // The count is appended in brackets. For example, title "X" with 3 entries gives "X
            // (3)".
            textView.setTitle(apartmentInfo.getApartmentTitle() + " (" + apartmentInfoList.size() + ")");
            RecyclerView appartmentRecycler = helper.getView(R.id.sub_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            appartmentRecycler.setLayoutManager(linearLayoutManager);
            HouseTypeItemAdapter adapter = new HouseTypeItemAdapter();
            appartmentRecycler.setAdapter(adapter);
            adapter.setNewData(apartmentInfoList);
            // The position indexes the same list that was given to the adapter, so a tapped card
            // maps to its own entry.
            appartmentRecycler.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    launchActivity(context, apartmentInfoList.get(position));
                    //户型列表item点击埋点
                    HouseDetailBuryPointUtils.buryPointClickHouseTypeItem(String.valueOf(position),
                                                                          apartmentInfoList.get(position).getApartmentId());
                }
            });

            // Both the more button and the title open the house-type list. They log 2 and 1
            // respectively.
            textView.setDetailOnClickListener(v -> {//更多点击事件
                //埋点
                HouseDetailBuryPointUtils.buryPointTotalHouseType(2);

                //跳转
                launchHouseListActivity(context);
            });
            textView.setTitleOnClickListener(v -> {//标题点击事件
                //埋点
                HouseDetailBuryPointUtils.buryPointTotalHouseType(1);

                //跳转
                launchHouseListActivity(context);
            });
        }
    }

    /**
     * 跳转到户型详情页
     * @param context 上下文
     * @param apartmentListInfo 户型详情数据
     */
    public void launchActivity(Context context, HouseDetailEntity.ApartmentListInfo apartmentListInfo) {

        // The first room type is read from the list, so each entry needs at least one. The project
        // id comes from the last bind.
        Intent intent = new Intent(context, HouseActivity.class);
        intent.putExtra("bundle_house_entrance", 2);
        intent.putExtra("houseId", apartmentListInfo.getApartmentId());
        List<String> apartmentTypeList = apartmentListInfo.getApartmentTypeList();
        intent.putExtra("roomType", apartmentTypeList.get(0));
        intent.putExtra("project", mCurrentProjectId);
        context.startActivity(intent);
    }

    /**
     * 跳转到楼盘户型列表页面
     * @param context   上下文
     */
    public void launchHouseListActivity(Context context) {
        // Reopens HouseDetailActivity with the house-type entrance and JUMP_HOUSE_TYPE 0, passing
        // the project id in the bundle.
        Intent intent = new Intent(context, HouseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("project", mCurrentProjectId);
        bundle.putInt("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
        bundle.putInt(Constants.JUMP_HOUSE_TYPE, 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
