/*
 * Abstract base for the feed's card items, holding card-level date, type, id and tracking fields
 * shared by the subclasses. Through DateItemDecoration.IDateItem it gives the decoration each
 * card's date and original index.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import com.telroro.kanjiaestate.intelligence.widget.DateItemDecoration;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.brisano.estate.biz.widget.recycler.model.ViewModel;

/**
 * 内容： 智能 推荐 界面Model
 */

public abstract class IntelligenceViewModel<VH extends BaseViewHolder> extends ViewModel<VH, IntelligenceViewModel> implements DateItemDecoration.IDateItem {

    public String date; // 卡片日期
    public long timestamp; // 卡片时间戳
    public String cardType; //卡片类型
    public String datetime;
    public String cardID; //卡片ID
    public String infoID;
    /**
     * Stays "-1" unless a caller sets a video.
     */
    public String videoID = "-1"; // 视频id
    public int fragmentPageType;// 页面类型
    public int fromPosition; // 同一卡片的首个下标
    public int toPosition; // 同一卡片的末个下标

    @Override
    public long id() {
        // Reuses the inherited position, so an item's id follows its place in the list rather than
        // its content.
        return this.position;
    }

    @Override
    public String getDateTime() {
        // Returns date, not datetime or timestamp, as the key the decoration reads.
        return date;
    }

    @Override
    public int getOriginalIndex() {
        return originalIndex;
    }
}
