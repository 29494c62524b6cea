package com.telroro.kanjiaestate.adapter.home;

import android.support.v4.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.status.StatusManager;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.ArrayList;

/**
 * The B home page's rows: the modules in key_sort order, the recommend title and the project cards
 * (a tap opens the project). The browsing history is kept here and shown in its placeholder row.
 */
public class HomePagerAdapter extends BaseMultiItemQuickAdapter<HomeFragmentBEntity, BaseViewHolder> {
    private static final int[] TYPES = {0, 1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 1003};
    private final FragmentActivity activity;
    private HomeNewFragmentBrowingHistoyEntity browsingHistory;
    private HomeFragmentBEntity.IntelligentSearchInfo intelligentSearchInfo;
    private HouseListBEntity.PopupEntity popup;
    private int hasOrder;
    private boolean showJingangThree;

    /** Plays the video of a module row; this build's rows have no video. */
    public interface PlayController {
        void setListener(StatusManager.StatusListener listener);

        void resume();

        void pause();
    }

    public HomePagerAdapter(FragmentActivity activity) {
        super(new ArrayList<>());
        this.activity = activity;
        for (int type : TYPES) {
            addItemType(type, R.layout.item_home_b_row);
        }
    }

    public PlayController getPlayController() {
        return null;
    }

    public HomeNewFragmentBrowingHistoyEntity getBrowsingHistory() {
        return browsingHistory;
    }

    public void setBrowsingHistory(HomeNewFragmentBrowingHistoyEntity browsingHistory) {
        this.browsingHistory = browsingHistory;
    }

    public int getBrowsingHistoryPosition() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == HomeFragmentBEntity.TYPE_BROWING_HISTORY) {
                return i + getHeaderLayoutCount();
            }
        }
        return -1;
    }

    public void setIntelligentSearchInfo(HomeFragmentBEntity.IntelligentSearchInfo intelligentSearchInfo) {
        this.intelligentSearchInfo = intelligentSearchInfo;
    }

    public void setPopup(HouseListBEntity.PopupEntity popup, int hasOrder) {
        this.popup = popup;
        this.hasOrder = hasOrder;
    }

    public void setShowJingangThree(boolean showJingangThree) {
        this.showJingangThree = showJingangThree;
    }

    public void clearExtraData() {
        intelligentSearchInfo = null;
        popup = null;
        hasOrder = 0;
    }

    public void resetState() {
        showJingangThree = false;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFragmentBEntity item) {
        String title = "";
        helper.itemView.setOnClickListener(null);
        switch (item.getItemType()) {
            case HomeFragmentBEntity.TYPE_BROWING_HISTORY:
                if (browsingHistory != null && browsingHistory.getList() != null && !browsingHistory.getList().isEmpty()) {
                    title = activity.getString(R.string.home_browsing_history) + " " + browsingHistory.getList().get(0).getName();
                }
                break;
            case HomeFragmentBEntity.NORMAL_BUILD_ITEM:
            case HomeFragmentBEntity.MORE_PIC_BUILD_ITEM:
            case HomeFragmentBEntity.ONE_PIC_BUILD_ITEM:
                HouseItemEntity house = (HouseItemEntity) item.getObjData();
                title = house.getProjectName();
                helper.itemView.setOnClickListener(v -> FragmentUtils.houseDetail(activity, house.getProjectId()));
                break;
            case HomeFragmentBEntity.RECOMMEND_TITLE_ITEM:
                title = ((HomeFragmentBEntity.RecommendTop) item.getObjData()).getTitle();
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_title, title);
        helper.getView(R.id.tv_title).setVisibility(title.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
