/*
 * Describes a list row that shows a horizontal strip of project pictures, either plain or styled
 * as a card when the thumbnail flag is set, for a multi-type adapter under view type 11. The item
 * carries the image list, the thumbnail flag and the employee and project ids. newViewHolder
 * builds a holder that sets up a horizontal RecyclerView with its own BuildingGalleryAdapter once.
 * bind then pushes the current item into that adapter and restyles the root and strip. A scroll
 * listener reports a picture slide for whichever item was bound last.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.intelligence.BuildingGalleryAdapter;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.widget.recycleview.IntereptRecyclerView;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;
import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** 项目相册样式 */
public final class BuildingGalleryItemType
    extends IntelligenceViewModel<BuildingGalleryItemType.BuildingGalleryViewHolder> {
  /**
   * May be null, as with the no-argument constructor; bind substitutes an empty list, so the
   * gallery adapter is never handed null.
   */
  private List<String> imageList;
  private boolean thumbnail;
  public String employId;
  public String projectId;

  public BuildingGalleryItemType() {}

  public BuildingGalleryItemType(List<String> imageList) {
    // Defaults to the plain, non-thumbnail style with no employee or project id.
    this(imageList, false, null, null);
  }

  public BuildingGalleryItemType(List<String> imageList, boolean thumbnail, String employId, String projectId) {
    this.imageList = imageList;
    this.thumbnail = thumbnail;
    this.employId = employId;
    this.projectId = projectId;
  }

  @Override
  @NonNull
  public BuildingGalleryViewHolder newViewHolder(
      @NonNull View itemView, @NonNull MultiTypeAdapter typeAdapter) {
    return new BuildingGalleryViewHolder(itemView, typeAdapter);
  }

  @Override
  @LayoutRes
  public int layoutResID() {
    return R.layout.item_intelligence_building_gallery;
  }

  @Override
  public int viewType() {
    // Type code that tells this row apart in the multi-type adapter; the project-info row in
    // BuildingInfoItemType uses 12.
    return 11;
  }

  public static final class BuildingGalleryViewHolder
      extends BaseViewHolder<BuildingGalleryItemType> {

    private RelativeLayout rlRoot;
    private BuildingGalleryAdapter galleryAdapter;
    private IntereptRecyclerView rvGallery;
    /**
     * Reassigned on every bind. The scroll listener is created once per holder, so this field is
     * what lets it report the item now shown rather than the first one bound.
     */
    BuildingGalleryItemType mData;

    public BuildingGalleryViewHolder(
        @NonNull View itemView, @NonNull MultiTypeAdapter typeAdapter) {
      super(itemView, typeAdapter);
      rlRoot = itemView.findViewById(R.id.rl_root);
      rvGallery = itemView.findViewById(R.id.rv_gallery);
      rvGallery.setLayoutManager(
          new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      galleryAdapter = new BuildingGalleryAdapter();
      rvGallery.setAdapter(galleryAdapter);
      rvGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          // Reports only when a scroll enters the settling state, such as after a fling, rather
          // than on every drag frame. The null check skips events arriving before the first bind.
          if (newState == RecyclerView.SCROLL_STATE_SETTLING && mData != null) {
            IntelligenceTrance.slidePicture(mData);
          }
        }
      });
    }

    @Override
    public void bind(@NonNull BuildingGalleryItemType mData) {
      this.mData = mData;
      if (mData.imageList != null) {
        // infoID is not declared in this class and is read from the IntelligenceViewModel base.
        galleryAdapter.update(mData.thumbnail, mData.imageList, mData, mData.employId, mData.infoID);
      } else {
        galleryAdapter.update(mData.thumbnail, new ArrayList<String>(), mData, mData.employId, mData.infoID);
      }
      // Both branches set every style property because holders are recycled. A holder last bound
      // as a thumbnail card has 11dp root margins, 8dp top padding and a card background, and the
      // plain branch resets these to 0dp, 10dp and no background.
      if (mData.thumbnail) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlRoot.getLayoutParams();
        layoutParams.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 11);
        layoutParams.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 11);
        rlRoot.setLayoutParams(layoutParams);
        // Only the top padding changes; the left, right and bottom padding keep whatever the view
        // already has.
        rlRoot.setPadding(rlRoot.getPaddingLeft(), UiUtils.dpToPx(mAdapter.mContext, 8), rlRoot.getPaddingRight(), rlRoot.getPaddingBottom());
        rlRoot.setBackground(mAdapter.mContext.getDrawable(R.drawable.bg_card_body));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvGallery.getLayoutParams();
        // The strip sits 9dp inside the card, which itself has an 11dp margin, so the pictures
        // start at least 20dp from the row edge on each side.
        params.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 9);
        params.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 9);
        rvGallery.setLayoutParams(params);
      } else {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlRoot.getLayoutParams();
        layoutParams.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
        layoutParams.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
        rlRoot.setLayoutParams(layoutParams);
        rlRoot.setPadding(rlRoot.getPaddingLeft(), UiUtils.dpToPx(mAdapter.mContext, 10), rlRoot.getPaddingRight(), rlRoot.getPaddingBottom());
        rlRoot.setBackground(null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvGallery.getLayoutParams();
        params.leftMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
        params.rightMargin = UiUtils.dpToPx(mAdapter.mContext, 0);
        rvGallery.setLayoutParams(params);
      }
    }
  }
}
