/*
 * Shows a project's house-type list in a one-column RecyclerView. The list is filtered by a sale
 * status picked from a drop-down popup and by a room type picked from a single-choice tag row.
 * Each filter change or retry goes through updateData, which empties the shared typeInfoList
 * unless iseRefresh is set and then asks the presenter for data with projectId, status and
 * room_type. The presenter answers through houseTypeSuccess or houseTypeFail. Success appends the
 * items, builds the tag labels while none exist, and toggles the tag row, the empty view and the
 * list. Tag, status-entry and status clicks each send an analytics event through Statistics.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.DoorModelAdapter;
import com.telroro.kanjiaestate.adapter.housedetail.TagDoorAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.fragment.view.IHouseTypeView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.HouseTypePresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseTypePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The page name here matches mPageName, which every analytics event in this class reports as both
 * fromPage and toPage.
 */
@EPageView(pageName = "p_house_type_list")
@SensorsDataFragmentTitle(title = "户型分析")
public class RoomModelFragment extends MvpFragment<IHouseTypePresenter> implements IHouseTypeView {
    @BindView(R.id.fl_tag_door)
    FlowTagLayout flTagDoor;
    @BindView(R.id.tv_door_model_status)
    TextView tvDoorModelStatus;
    @BindView(R.id.iv_icon_details_door_model)
    ImageView ivIconDetailsDoorModel;
    @BindView(R.id.iv_nodata_find_house)
    ImageView ivNodataFindHouse;
    @BindView(R.id.tv_nodata_find_house)
    TextView tvNodataFindHouse;
    @BindView(R.id.rv_door_model)
    RecyclerView rvDoorModel;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    /**
     * status and room_type start empty and hold the current sale-status and room-type filter
     * values sent to the presenter on every request.
     */
    private String projectId, status = "", room_type = "";
    private DoorModelAdapter mModelAdapter;
    private TagDoorAdapter tagAdapter;
    private List<String> typeList;
    /**
     * iseRefresh is set in onResume and cleared on the next success or when a filter is picked. While it is set, updateData
     * keeps the current list, so the next result is appended to it.
     */
    private boolean isOpen,iseRefresh = false;
    /**
     * Latest response. Tag selections index into its room_type list and popup rows into its status
     * list, so both need it to be set first.
     */
    private HouseTypeResponse mInfo;
    private PopupWindow popupWindow;
    /**
     * Items shown in the list. updateData clears it unless iseRefresh is set, and houseTypeSuccess
     * appends each response's list before passing it to mModelAdapter.
     */
    private List<HouseTypeResponse.ListInfo> typeInfoList = new ArrayList<>();
    private String mPageName = "p_house_type_list";
    private HashMap mMap;

    @Override
    protected IHouseTypePresenter createPresenter(IBaseView view) {
        return new HouseTypePresenter(this);
    }

    @Override
    public void initVariables() {
        // Needs a "project" argument. projectId must be set here before initViews passes it to
        // DoorModelAdapter.
        projectId = getArguments().getString("project");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here, while iseRefresh still holds its initial false, so it starts
        // from an empty list.
        updateData();
    }

    @Override
    public void updateData() {
        // Without iseRefresh, the old items are dropped and the list scrolls to the top, so the
        // response replaces them. With it, the response is appended to what is already shown.
        if (!iseRefresh) {
            typeInfoList.clear();
            rvDoorModel.scrollToPosition(0);
        }
        // A listener given through setListener is passed to the presenter before each request, so
        // one set after the first load still applies to later ones.
        if (listener != null) {
            ((HouseTypePresenter) mPresenter).setListener(listener);
        }
        mPresenter.houseType(projectId, status, room_type);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        typeList = new ArrayList<>();
        tagAdapter = new TagDoorAdapter(getActivity());
        // single selection mode
        flTagDoor.setTagCheckedMode(1);
        flTagDoor.setAdapter(tagAdapter);
        //设置适配器
        mModelAdapter = new DoorModelAdapter(getActivity(), projectId);
        // A GridLayoutManager with one span and vertical orientation lays the items out as a plain
        // vertical list.
        rvDoorModel.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        rvDoorModel.setAdapter(mModelAdapter);
        initListener();
    }

    private void initListener() {
        flTagDoor.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty selection leaves room_type at its last value and triggers no
                // reload or event.
                if (selectedList != null && selectedList.size() > 0) {
                    // The selected index refers to mInfo.room_type, the list the tag labels were
                    // built from. Clearing iseRefresh makes updateData replace the list rather
                    // than append.
                    room_type = mInfo.room_type.get(selectedList.get(0)).value;
                    iseRefresh = false;
                    String name = mInfo.room_type.get(selectedList.get(0)).name;
                    updateData();
                    mMap = new HashMap<>();
                    mMap.put("fromPage", mPageName);
                    mMap.put("fromModule", "m_house_type_list");
                    mMap.put("fromItem", "i_click_house_type_tag");
                    mMap.put("fromItemIndex", String.valueOf(selectedList.get(0)));
                    mMap.put("toPage", mPageName);
                    mMap.put("toModule", "m_house_type_list");
                    mMap.put("project_id", projectId);
                    mMap.put("tag_title", name);
                    Statistics.onEvent("e_click_house_type_tag", mMap);
                }
            }
        });
    }

    @Override
    public void onResume() {
        iseRefresh = true;
        super.onResume();
    }

    @Override
    public void houseTypeSuccess(HouseTypeResponse houseTypeResponse) {
        // Bound views are null-checked because unbind nulls them, and a response can still arrive
        // after that.
        if (llNoNet != null)
            llNoNet.setVisibility(View.GONE);
        mInfo = houseTypeResponse;
        // A null response leaves the items and tags untouched and goes straight to the visibility
        // checks below.
        if (houseTypeResponse != null) {
            iseRefresh = false;
            typeInfoList.addAll(mInfo.list);
            mModelAdapter.setData(typeInfoList);
            // Labels are built only while typeList is empty, so later responses keep the first
            // labels. For example, room types with names Studio and Loft and nums 3 and 5 become
            // "Studio(3)" and "Loft(5)".
            if ((mInfo.room_type != null && mInfo.room_type.size() > 0 && typeList.size() == 0) || iseRefresh) {
                iseRefresh = false;
                typeList.clear();
                for (int i = 0; i < mInfo.room_type.size(); i++) {
                    typeList.add(mInfo.room_type.get(i).name + "(" + mInfo.room_type.get(i).num + ")");
                }
                tagAdapter.onlyAddAll(typeList);
            }
            mModelAdapter.notifyDataSetChanged();
        }

        // The three visibility blocks run in order and each may overwrite rlNoResult. Its final
        // state comes from the typeInfoList check at the end, so an empty accumulated list shows
        // the no-result view even when tags exist.
        if (typeList.size() == 0) {
            flTagDoor.setVisibility(View.GONE);
            ivIconDetailsDoorModel.setVisibility(View.GONE);
            tvDoorModelStatus.setVisibility(View.GONE);
            rlNoResult.setVisibility(View.VISIBLE);
        } else {
            flTagDoor.setVisibility(View.VISIBLE);
            ivIconDetailsDoorModel.setVisibility(View.VISIBLE);
            tvDoorModelStatus.setVisibility(View.VISIBLE);
            rlNoResult.setVisibility(View.GONE);
        }
        // The list view's visibility follows only this response's list, not the accumulated items.
        if (houseTypeResponse == null || houseTypeResponse.list == null || houseTypeResponse.list.size() == 0) {
            rlNoResult.setVisibility(View.VISIBLE);
            if (rvDoorModel != null)
                rvDoorModel.setVisibility(View.GONE);
        } else {
            rlNoResult.setVisibility(View.GONE);
            if (rvDoorModel != null)
                rvDoorModel.setVisibility(View.VISIBLE);
        }
        if (typeInfoList.size() == 0) {
            rlNoResult.setVisibility(View.VISIBLE);
        } else {
            rlNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void houseTypeFail(String msg) {
        // On failure the current items stay, and the no-network panel with its retry button is
        // shown.
        XToast.showShort(getActivity(), msg);
        if (llNoNet != null)
            llNoNet.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_icon_details_door_model, R.id.tv_door_model_status, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon_details_door_model:
            case R.id.tv_door_model_status:
                // isOpen keeps the popup from being shown again while open, and its dismiss
                // listener resets isOpen and the arrow icon. The analytics event is sent on every
                // tap, whether the popup opens or not.
                if (!isOpen) {
                    showPopupWindow();
                    ivIconDetailsDoorModel.setImageResource(R.drawable.details_icon_triangle_up);
                    isOpen = true;
                }
                mMap = new HashMap<>();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_house_type_list");
                mMap.put("fromItem", "i_house_type_sale_status_entry");
                mMap.put("toPage", mPageName);
                mMap.put("toModule", "m_house_type_list");
                Statistics.onEvent("e_click_house_type_sale_status_entry", mMap);
                break;
            case R.id.bt_again_load:
                // Retry is refused with a toast when offline. Otherwise it reloads with the
                // current filters, replacing or appending depending on iseRefresh.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                updateData();
                break;
        }
    }

    private void showPopupWindow() {
        // The popup and its inner list are built on the first call and reused, so later calls only
        // show it again.
        if (popupWindow == null) {
            View view = View.inflate(getActivity(), R.layout.popupwindow, null);
            // The popup is 100dp wide, 196dp tall and focusable.
            popupWindow = new PopupWindow(view, ConvertUtils.dp2px(100), ConvertUtils.dp2px(196), true);

            // 设置外部能点击
            popupWindow.setOutsideTouchable(true);
            // 加载背景图片
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            setPopupWindowView(view);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivIconDetailsDoorModel.setImageResource(R.drawable.details_icon_triangle_down);
                    isOpen = false;
                }
            });
        }
        // An x offset of the anchor width minus 90dp places the 100dp-wide popup so its right edge
        // sits about 10dp past the icon's right edge. The y offset is 22 pixels below the icon.
        popupWindow.showAsDropDown(ivIconDetailsDoorModel, ivIconDetailsDoorModel.getWidth() - ConvertUtils.dp2px(90), 22);
    }


    public void setPopupWindowView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        // Adapter over the latest response's sale statuses. It reads mInfo on each call, so it
        // follows whichever response was stored last.
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(View.inflate(getActivity(), R.layout.item_text_white, null));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ViewHolder) holder).setData(mInfo.status.get(position));
            }

            @Override
            public int getItemCount() {
                // Returns 0 until a response has been stored.
                return null == mInfo ? 0 : mInfo.status.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                private TextView tv_item;

                public ViewHolder(View itemView) {
                    super(itemView);
                    tv_item = (TextView) itemView.findViewById(R.id.tv_item_white);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking a status sets the filter and clears iseRefresh so the list
                            // is replaced. It then shows the status name, closes the popup,
                            // reloads and sends the event.
                            status = mInfo.status.get(getLayoutPosition()).value;
                            iseRefresh = false;
                            tvDoorModelStatus.setText(mInfo.status.get(getLayoutPosition()).name);
                            popupWindow.dismiss();
                            updateData();
                            mMap = new HashMap<>();
                            mMap.put("fromPage", mPageName);
                            mMap.put("fromModule", "m_house_type_list");
                            mMap.put("fromItem", "i_house_type_sale_status");
                            mMap.put("fromItemIndex", String.valueOf(getLayoutPosition()));
                            mMap.put("toPage", mPageName);
                            mMap.put("toModule", "m_house_type_list");
                            Statistics.onEvent("e_click_house_type_sale_status", mMap);
                        }
                    });
                }

                public void setData(HouseTypeResponse.Status status) {
                    tv_item.setText(status.name);
                }
            }
        });
    }

    /**
     * createPresenter always builds a HouseTypePresenter, so this cast matches what mPresenter
     * holds.
     */
    public HouseTypePresenter getPresenter() {
        return (HouseTypePresenter) mPresenter;
    }

    /**
     * Held here and handed to the presenter on every updateData.
     */
    public HouseTypePresenter.DataSuccessListener listener;

    public void setListener(HouseTypePresenter.DataSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public int bindLayout() {
        return R.layout.details_fragment_door_model;
    }
}
