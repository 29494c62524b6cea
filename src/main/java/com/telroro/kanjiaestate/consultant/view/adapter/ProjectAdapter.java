/*
 * Shows a horizontally paged list of project reviews. Each page inflates one card with title,
 * area, price and a cover image sized from the screen width, and passes clicks to a listener
 * supplied by the caller. Each page view is also its own key for the pager. It carries its review
 * and position as tags so the shared click listener can tell which card was tapped.
 */
package com.telroro.kanjiaestate.consultant.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.yongchun.library.utils.ScreenUtils;

import java.util.List;

public class ProjectAdapter extends PagerAdapter implements View.OnClickListener{
    private static final String EMPTY_STRING = "";

    private List<ConsultantInfoEntity.ProjectReview> items;
    private LayoutInflater inflater;
    private Context context;
    private final ImageLoader mImageLoader;
    private View.OnClickListener callbackListener;
    /**
     * Cover height in pixels, fixed at construction: the screen width minus 64dp, scaled by
     * 324/622 with integer division. For example, on a 1080px screen where 64dp converts to 192px,
     * (1080 - 192) * 324 / 622 = 287712 / 622 = 462.
     */
    int imgHeight;

    public ProjectAdapter(List<ConsultantInfoEntity.ProjectReview> items, LayoutInflater inflater, View.OnClickListener callbackListener) {
        this.items = items;
        this.inflater = inflater;
        context = this.inflater.getContext();
        this.callbackListener = callbackListener;
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(inflater.getContext()).imageLoader();
        imgHeight = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dip2px(context,64)) * 324 / 622;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ConsultantInfoEntity.ProjectReview getItem (int i){
        return items.get(i);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough to match a view to its object.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ConsultantInfoEntity.ProjectReview bean = items.get(position);
        View view = inflater.inflate(R.layout.item_consultant_detail_project, null);
        TextView titleTv = (TextView) view.findViewById(R.id.item_project_title);
        titleTv.setText(bean.unscramble);
        TextView addressTv = (TextView) view.findViewById(R.id.item_project_address);
        addressTv.setText(bean.trade_area_desc);
        ImageView coverImg = (ImageView) view.findViewById(R.id.item_project_img);
        // Only the height is overwritten, so every cover gets the same screen-derived height
        // whatever the layout file declares.
        ViewGroup.LayoutParams params = coverImg.getLayoutParams();
        params.height = imgHeight;
        coverImg.setLayoutParams(params);
        mImageLoader.loadImage(context, ImageConfigFactory.makeConfigForHouseMeasurePagerPic(bean.index_img, coverImg));//通过图片加载器加载
        TextView priceTv = (TextView) view.findViewById(R.id.item_project_price);
        priceTv.setText(bean.totla_price.getPriceInfo(EMPTY_STRING));
        container.addView(view);
        // One listener instance serves every page, so the tags set below are what distinguish the
        // clicked card.
        view.setOnClickListener(callbackListener);
        // The bean and position tags let the click listener read back which review was tapped
        // without a lookup into items.
        view.setTag(R.id.id_item_project_bean, bean);
        view.setTag(R.id.id_item_project_position, position);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast relies on instantiateItem having returned the page View as its key object.
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {

    }
}
