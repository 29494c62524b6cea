/*
 * Shows one headline's pictures in a horizontal strip and opens ShowUserCommentPhotoActivity at
 * the tapped index. The parent adapter must call setImageList and setMap, because each click
 * passes the whole URL list to the viewer and sends the stored map as the e_click_zoom_in_picture
 * event.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HeadLineListImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Event payload supplied by the parent, sent unchanged on every picture tap.
     */
    private Map map;

    public HeadLineListImagAdapter() {
        super(R.layout.rv_item_head_line_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String itemData) {
        if (itemData != null) {
            // Position at bind time, used as the viewer's starting index into the same list.
            final int p = helper.getLayoutPosition();
            ImageView mImageView = helper.getView(R.id.iv_imag);

            // The image loader is taken from the app component on every bind rather than held in a
            // field.
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            ImageLoader imageLoader = appComponent.imageLoader();
            imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(itemData, mImageView));

            mImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShowUserCommentPhotoActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("currentPhotoIndex", p);
                    intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) mImageList);
                    mContext.startActivity(intent);

                    Statistics.onEvent("e_click_zoom_in_picture", map);
                }
            });

        }
    }

    /**
     * Full list of picture URLs supplied by the parent and handed to the viewer on click.
     */
    private List<String> mImageList;

    public void setImageList(List<String> stringList) {
        this.mImageList = stringList;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
