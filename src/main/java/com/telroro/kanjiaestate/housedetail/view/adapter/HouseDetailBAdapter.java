/*
 * Renders the house detail page as a multi-type list and reports exposure of the house rows in it.
 * The constructor ties each numeric item type to a delegate's layout, and bindItem sends each row
 * to that same delegate; for types 22, 23 and 24 it first wraps objData in a HouseListBEntity.
 * When a house row attaches, a message carrying its index and project id is posted to a Handler
 * with a 300 ms delay. Detaching removes that message, so only rows that stay attached are
 * reported. Reported project ids are kept in a set, so each is reported once until the set is
 * cleared.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.os.Handler;
import android.os.Message;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.house.model.entity.HouseItemEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.view.itemtype.HouseListCardDelegate;
import com.telroro.kanjiaestate.house.view.itemtype.HouseListGridDelegate;
import com.telroro.kanjiaestate.house.view.itemtype.HouseListItemDelegate;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailBFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 楼盘详情B 列表适配器
 */
public class HouseDetailBAdapter extends BaseMultiItemQuickAdapter<HouseDetailEntity, BaseViewHolder> {
    /**
     * One delegate per item type, all filled by initDelegates. The type 22, 23 and 24 fields hold
     * the house package's list, grid and card delegates rather than detail-page delegates.
     */
    private TypeTwoDelegate mTypeTwoDelegate;
    private TypeTwentySixDelegate mTypeTwentySixDelegate;
    private TypeOneDelegate mTypeOneDelegate;
    private TypeElevenDelegate mTypeElevenDelegate;
    private TypeOneElevenOneDelegate mTypeOneElevenOneDelegate;
    private TypeThreeDelegate mTypeThreeDelegate;
    private TypeFourDelegate mTypeFourDelegate;
    private TypeFiveDelegate mTypeFiveDelegate;
    private TypeSevenDelegate mTypeSevenDelegate;
    private TypeTwelveDelegate mTypeTwelveDelegate;
    private TypeEightDelegate mTypeEightDelegate;
    private TypeSixteenDelegate mTypeSixteenDelegate;
    private TypeThirteenDelegate mTypeThirteenDelegate;
    private TypeTwentyDelegate mTypeTwentyDelegate;
    private TypeTwentyOneDelegate mTypeTwentyOneDelegate;
    private TypeSeventeenDelegate mTypeSeventeenDelegate;
    private TypeEighteenDelegate mTypeEighteenDelegate;
    private TypeNineteenDelegate mTypeNineteenDelegate;
    private HouseListItemDelegate mTypeTwentyTwoDelegate;
    private HouseListGridDelegate mTypeTwentyThreeDelegate;
    private HouseListCardDelegate mTypeTwentyFourDelegate;
    private TypeTwentyFiveDelegate mTypeTwentyFiveDelegate;
    private TypeFifteenDelegate mTypeFifteenDelegate;
    private TypeSixDelegate mTypeSixDelegate;
    /**
     * Created in the constructor with reportItemExposure as its callback, on the looper of the
     * constructing thread. The adapter must therefore be built on a thread that has a looper,
     * normally the main thread.
     */
    private Handler mHandler;
    /**
     * Adapter position of the most recently attached type 19 row; house row indices are counted
     * from just after it. It stays 0 until such a row attaches.
     */
    int mAnchorPosition;

    // 已上报曝光的楼盘id
    Set<String> viewedProjectIds = new HashSet<>();

    /**
     * Must run before any addItemType call in the constructor, because each registration reads
     * getLayoutRes from these fields.
     */
    private void initDelegates() {
        mTypeTwoDelegate = TypeTwoDelegate.getInstance();
        mTypeTwentySixDelegate = TypeTwentySixDelegate.getInstance();
        mTypeOneDelegate = TypeOneDelegate.getInstance();
        mTypeElevenDelegate = TypeElevenDelegate.getInstance();
        mTypeOneElevenOneDelegate = TypeOneElevenOneDelegate.getInstance();
        mTypeThreeDelegate = TypeThreeDelegate.getInstance();
        mTypeFourDelegate = TypeFourDelegate.getInstance();
        mTypeFiveDelegate = TypeFiveDelegate.getInstance();
        mTypeSevenDelegate = TypeSevenDelegate.getInstance();
        mTypeTwelveDelegate = TypeTwelveDelegate.getInstance();
        mTypeEightDelegate = TypeEightDelegate.getInstance();
        mTypeSixteenDelegate = TypeSixteenDelegate.getInstance();
        mTypeThirteenDelegate = TypeThirteenDelegate.getInstance();
        mTypeSeventeenDelegate = TypeSeventeenDelegate.getInstance();
        mTypeEighteenDelegate = TypeEighteenDelegate.getInstance();
        mTypeTwentyDelegate = TypeTwentyDelegate.getInstance();
        mTypeTwentyOneDelegate = TypeTwentyOneDelegate.getInstance();
        mTypeTwentyTwoDelegate = HouseListItemDelegate.getInstance();
        mTypeTwentyThreeDelegate = HouseListGridDelegate.getInstance();
        mTypeTwentyFourDelegate = HouseListCardDelegate.getInstance();
        mTypeTwentyFiveDelegate = TypeTwentyFiveDelegate.getInstance();
        mTypeNineteenDelegate = TypeNineteenDelegate.getInstance();
        mTypeFifteenDelegate = TypeFifteenDelegate.getInstance();
        mTypeSixDelegate = TypeSixDelegate.getInstance();
    }

    public HouseDetailBAdapter(List<HouseDetailEntity> data) {
        super(data);
        // The callback reads mData, mContext and viewedProjectIds only when a delayed message is
        // delivered, never at construction time.
        mHandler = new Handler(this::reportItemExposure);
        initDelegates();
        // Each number here is the item type a HouseDetailEntity must report to get that layout,
        // and bindItem switches on the same numbers.
        addItemType(2, mTypeTwoDelegate.getLayoutRes());
        addItemType(26, mTypeTwentySixDelegate.getLayoutRes());
        addItemType(1, mTypeOneDelegate.getLayoutRes());
        addItemType(11, mTypeElevenDelegate.getLayoutRes());
        addItemType(111, mTypeOneElevenOneDelegate.getLayoutRes());
        addItemType(3, mTypeThreeDelegate.getLayoutRes());
        addItemType(6, mTypeSixDelegate.getLayoutRes());
        addItemType(4, mTypeFourDelegate.getLayoutRes());
        addItemType(5, mTypeFiveDelegate.getLayoutRes());
        addItemType(7, mTypeSevenDelegate.getLayoutRes());
        addItemType(12, mTypeTwelveDelegate.getLayoutRes());
        addItemType(8, mTypeEightDelegate.getLayoutRes());
        addItemType(16, mTypeSixteenDelegate.getLayoutRes());
        addItemType(13, mTypeThirteenDelegate.getLayoutRes());
        addItemType(17, mTypeSeventeenDelegate.getLayoutRes());
        addItemType(18, mTypeEighteenDelegate.getLayoutRes());
        addItemType(22, mTypeTwentyTwoDelegate.getLayoutRes());
        addItemType(23, mTypeTwentyThreeDelegate.getLayoutRes());
        addItemType(24, mTypeTwentyFourDelegate.getLayoutRes());
        addItemType(25, mTypeTwentyFiveDelegate.getLayoutRes());
        addItemType(19, mTypeNineteenDelegate.getLayoutRes());
        addItemType(15, mTypeFifteenDelegate.getLayoutRes());
        addItemType(20, mTypeTwentyDelegate.getLayoutRes());
        addItemType(21, mTypeTwentyOneDelegate.getLayoutRes());
    }

    /**
     * 上报曝光
     *
     * @param message
     */
    private boolean reportItemExposure(Message message) {
        // arg1 is the house row index computed in onViewAttachedToWindow, and arg2 is the parsed
        // project id. msg.what holds the adapter position and is used only for removal.
        int position = message.arg1;
        int id = message.arg2;
        String projectId = id + "";
        // A project already in the set is skipped, so scrolling a row away and back reports it
        // once. Reporting and recording happen only when the context is a HouseDetailActivity; in
        // any other context nothing is reported or stored.
        if (mData != null && !viewedProjectIds.contains(projectId)) {
            if (mContext instanceof HouseDetailActivity) {
                HouseDetailBFragment houseDetailBFragment = ((HouseDetailActivity) mContext).getDetailFragment();
                //埋点：楼盘曝光 position.projectID.source
                HouseUtils.reportExposure(position + "", projectId, houseDetailBFragment.mRecommendType + "");
                // 记录已上报
                viewedProjectIds.add(projectId);
            }
        }
        // Returning false lets the Handler also call its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs on every attach, of any row type, and passes clearExposureRecords to the type 19
        // delegate's post method. Once clearExposureRecords runs, every project can be reported
        // again.
        mTypeNineteenDelegate.post(this::clearExposureRecords);

        int type = holder.getItemViewType();
        if (type == 19) {
            // Because the anchor is recorded here, the house index below depends on the type 19
            // row having attached before the house rows.
            mAnchorPosition = holder.getAdapterPosition();
        }

        if (type == 22 || type == 23 || type == 24) {
            //会调两次？
            int position = holder.getAdapterPosition();
            HouseDetailEntity houseDetailEntity = mData.get(position);
            if (houseDetailEntity.getObjData() instanceof HouseItemEntity) {
                HouseItemEntity houseItemEntity = (HouseItemEntity) houseDetailEntity.getObjData();
                // Zero-based index among the house rows after the anchor. For example, with the
                // type 19 row at 5 and this row at 8, the index is 8 - 5 - 1 = 2.
                int houseItemPosition = position - mAnchorPosition - 1;

                //延时上报曝光
                Message msg = mHandler.obtainMessage();
                msg.arg1 = houseItemPosition;
                // what holds the adapter position so that detachItem can remove this message by
                // that value.
                msg.what = position;
                // The project id must be numeric, because Integer.parseInt throws
                // NumberFormatException otherwise and the attach callback fails.
                msg.arg2 = Integer.parseInt(houseItemEntity.getProjectId()); //为了在handleMessage在获取到 项目id
                // The 300 ms delay gives detachItem a window to act: a row detached sooner has its
                // message removed and is never reported.
                mHandler.sendMessageDelayed(msg, 300);

                //埋点：楼盘点击  点击位置
                if (mContext instanceof HouseDetailActivity) {
                    HouseDetailBFragment houseDetailBFragment = ((HouseDetailActivity) mContext).getDetailFragment();
                    // reportClick runs on every attach of a house row, with the same index,
                    // project id and recommend type as the exposure. It has no delay and no
                    // once-per-project set.
                    HouseUtils.reportClick(houseItemPosition + "", houseItemEntity.getProjectId(), houseDetailBFragment.mRecommendType + "");
                }

            }
        }
    }

    private void clearExposureRecords() {
        // Called through the type 19 delegate's post. After it runs, projects already reported are
        // reported again when their rows reattach.
        viewedProjectIds.clear();
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Hands all detach work to detachItem, which also calls the superclass method.
        detachItem(holder);
    }

    /**
     * detachItem
     *
     * @param holder holder
     */
    public void detachItem(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int type = holder.getItemViewType();
        if (type == 22 || type == 23 || type == 24) {
            int position = holder.getAdapterPosition();
            // Removes any pending exposure message whose what equals this position, the value
            // onViewAttachedToWindow stored there.
            mHandler.removeMessages(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseDetailEntity houseDetailEntity) {
        bindItem(baseViewHolder, houseDetailEntity);
    }

    /**
     * 绑定item
     *
     * @param holder           holder
     * @param houseDetailEntity 数据
     */
    protected void bindItem(BaseViewHolder holder, HouseDetailEntity houseDetailEntity) {
        // Each case passes the row to the delegate whose layout the constructor registered for
        // that type. A type with no case draws nothing.
        int type = holder.getItemViewType();
        switch (type) {
            case 2:
                mTypeTwoDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 26:
                mTypeTwentySixDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 1:
                mTypeOneDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 11:
                mTypeElevenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 111:
                mTypeOneElevenOneDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 3:
                mTypeThreeDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 6:
                mTypeSixDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 4:
                mTypeFourDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 5:
                mTypeFiveDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 7:
                mTypeSevenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 12:
                mTypeTwelveDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 8:
                mTypeEightDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 16:
                mTypeSixteenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 13:
                mTypeThirteenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 17:
                mTypeSeventeenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 18:
                mTypeEighteenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 20:
                mTypeTwentyDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 21:
                mTypeTwentyOneDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 22:
                // Types 22 to 24 wrap objData in a new HouseListBEntity on every bind and pass the
                // fixed filter "p_project_details" to the house-list delegates.
                mTypeTwentyTwoDelegate.bindItem(holder, mContext, new HouseListBEntity((Object) houseDetailEntity.getObjData()), "p_project_details");
                break;
            case 23:
                mTypeTwentyThreeDelegate.bindItem(holder, mContext, new HouseListBEntity((Object) houseDetailEntity.getObjData()), "p_project_details");
                break;
            case 24:
                mTypeTwentyFourDelegate.bindItem(holder, mContext, new HouseListBEntity((Object) houseDetailEntity.getObjData()), "p_project_details");
                break;
            case 25:
                mTypeTwentyFiveDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            case 19:
                mTypeNineteenDelegate.bindItem(holder, mContext, houseDetailEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 获取typeFiveDelegate对象
     *
     * @return TypeFiveDelegate
     */
    public TypeFiveDelegate getTypeFiveDelegate() {
        // Returns the same instance that bindItem uses for type 5 rows, so callers act on the
        // delegate that draws those rows.
        return mTypeFiveDelegate;
    }
}
