package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.BannerEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentAEntity;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

import java.util.List;

/**
 * The home page's banner: turns through the banners' pictures; a tap opens the banner's address.
 */
public class HomeBannerView extends FrameLayout {
    private final ConvenientBanner<BannerEntity> mBanner;

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBanner = new ConvenientBanner<>(context);
        addView(mBanner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(HomeFragmentAEntity.HomeBanners banners) {
        List<BannerEntity> list = banners == null ? null : banners.getBanners();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_banner_image;
            }
        }, list).setOnItemClickListener(position -> PageSkipUtils.onSkipByProtocol(getContext(), list.get(position).getToUrl()));
        if (list.size() > 1) {
            mBanner.startTurning(3000);
        }
    }

    private class BannerHolder extends Holder<BannerEntity> {
        private ImageView mImage;

        BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImage = itemView.findViewById(R.id.iv_banner_image);
        }

        @Override
        public void updateUI(BannerEntity data) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                    .loadImage(getContext(), ImageConfigFactory.makeConfigForBannerPic(data.getImage(), mImage));
        }
    }
}
