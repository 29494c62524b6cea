/*
 * Feeds a ViewPager with house cards for a user's collection list, showing at most a set number of
 * pages. Each page is inflated fresh, its views are bound into the adapter's own fields, and
 * setData fills them from the entry at that position: image, video badge, status, price, area,
 * acreage, tags, promotional icons and cooperation tag. Tapping a card logs a click event and
 * opens that project's detail page. setNewData must supply the list and cap before the pager asks
 * for pages.
 */
package com.telroro.kanjiaestate.adapter.my;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyVpCollectionAdapter extends PagerAdapter {
    /**
     * These fields are rebound by ButterKnife on every instantiateItem, so after each bind they
     * point at the most recently built page; each page's click handler relies only on its captured
     * entry, not on these fields.
     */
    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;
    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;
    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;
    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;
    @BindView(R.id.ck_collection)
    CheckBox ckCollection;
    private final Context mContext;
    private List<CollectionRes.CollectionInfo> mCollectionInfoList;
    /**
     * Upper bound on page count, applied only when the list holds more than one entry.
     */
    private int mMaxSize;
    private Map mMap;

    public MyVpCollectionAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null or empty list gives no pages, and one entry gives one page whatever the cap.
        // Otherwise the smaller of size and cap wins: 5 entries with a cap of 3 give 3 pages, and
        // 2 entries with a cap of 5 give 2.
        if (mCollectionInfoList == null || mCollectionInfoList.size() == 0) {
            return 0;
        }
        return mCollectionInfoList.size() == 1 ? 1 : mCollectionInfoList.size() > mMaxSize ? mMaxSize
                : mCollectionInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_card, container, false);
        container.addView(view);
        // Since the count never exceeds the list size, the modulo leaves positions unchanged and
        // only keeps the index inside the list.
        setData(view, position % (mCollectionInfoList.size()));
        return view;
    }

    private void setData(View view, int position) {
        // Binding must come first: the fields used below refer to this newly inflated page's views
        // only after this call.
        ButterKnife.bind(this, view);
        final CollectionRes.CollectionInfo eastateInfo = mCollectionInfoList.get(position);
        // A null entry leaves the page with its layout defaults; because every page is inflated
        // anew, nothing from another card carries over.
        if (eastateInfo == null) {
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                , ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivHousePic));
        // The video badge shows only when the stored "ab_test_video" value is "B" and the entry
        // has video.
        ivVideo.setVisibility(SPUtils.get("ab_test_video").equals("B") && eastateInfo.isVideo() ? View.VISIBLE : View.GONE);
        tvHouseName.setText(eastateInfo.name);
        if (eastateInfo.status != null) {
            tvHouseState.setVisibility(View.VISIBLE);
            tvHouseState.setText(eastateInfo.status.name);
            CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
        } else {
            tvHouseState.setVisibility(View.GONE);
        }
        SearchEastateResponse.CardPriceInfo card_price = eastateInfo.card_price;
        if (card_price != null) {
            // Builds the optional label at 11sp in a gray colour followed by a carriage return,
            // then the value and unit; without a price the text view keeps its layout text.
            tvHousePrice.setText(new SpanUtils()
                    .append(TextUtils.isEmpty(card_price.label) ? "" : (card_price.label + "\r")).setFontSize(11, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(card_price.value + card_price.unit)
                    .create());
        }
        String trade_area_desc = eastateInfo.trade_area_desc;
        if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)) {
            tvHouseAdress.setVisibility(View.VISIBLE);
            tvHouseAdress.setText(trade_area_desc);
        } else {
            tvHouseAdress.setVisibility(View.GONE);
        }
        SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
        SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;
        if (acreage != null) {
            tvHouseAcreage.setVisibility(View.VISIBLE);
            int show_type = acreage.show_type;
            String unit = acreage.unit;
            List<String> list = acreage.acreage;
            String acreageText = "";
            // Range format: the first value, a dash, then the remaining values, so ["80", "120"]
            // with unit "㎡" shows "建面  80-120㎡".
            if (show_type == 2) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        acreageText = acreageText + list.get(i) + "-";
                    } else {
                        acreageText = acreageText + list.get(i);
                    }
                }
                tvHouseAcreage.setText("建面" + "  " + acreageText + unit);
            } else if (show_type == 1) {
                for (int i = 0; i < list.size(); i++) {
                    acreageText = acreageText + list.get(i);
                }
                tvHouseAcreage.setText("建面" + "  " + acreageText + unit);
            } else if (show_type == 0) {
                if (ac_acreage != null) {
                    showAcAcreage(ac_acreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (ac_acreage != null) {
                showAcAcreage(ac_acreage, tvHouseAcreage);
            } else {
                tvHouseAcreage.setVisibility(View.INVISIBLE);
            }
        }
        List<String> tags = eastateInfo.tags;
        if (tags != null && tags.size() > 0) {
            ftTags.setVisibility(View.VISIBLE);
            // Each page gets its own tag adapter, filled with this entry's tags.
            TagAdapter ta = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
            ftTags.setAdapter(ta);
            ta.onlyAddAll(tags);
        } else {
            ftTags.setVisibility(View.GONE);
        }

        // A special-price flag of 1 shows the special-price icon and hides the activity picture;
        // otherwise the activity picture shows when present.
        if (1 == eastateInfo.is_special_price_house) {
            ivSpecialPriceIcon.setVisibility(View.VISIBLE);
            ivHouseTagIcon.setVisibility(View.GONE);
        } else {
            ivSpecialPriceIcon.setVisibility(View.GONE);
            String app_acitivity_pic = eastateInfo.app_acitivity_pic;
            if (app_acitivity_pic != null && !TextUtils.isEmpty(app_acitivity_pic)) {
                ivHouseTagIcon.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext, app_acitivity_pic, -1, ivHouseTagIcon);
            } else {
                ivHouseTagIcon.setVisibility(View.GONE);
            }
        }
        String cooperation_tag = eastateInfo.cooperation_tag;
        if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)) {
            tvHouseExpensiveTag.setVisibility(View.VISIBLE);
            tvHouseExpensiveTag.setText(cooperation_tag);
        } else {
            tvHouseExpensiveTag.setVisibility(View.GONE);
        }
        rlHouseBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is rebuilt on each click with the source page, module, item and target
                // page, the project id and the "ab_test_type" value, then sent before navigating
                // to the project detail.
                mMap = new HashMap<String, Object>();
                mMap.put("fromPage", "p_user_center");
                mMap.put("fromModule", "m_user_browse_records");
                mMap.put("fromItem", "i_project_card");
                mMap.put("toPage", "p_project_details");
                mMap.put("project_id", eastateInfo.project_id);
                mMap.put("abtest_name", "brand_security_ab");
                mMap.put("abtest_value", SPUtils.get("ab_test_type").toString());
                Statistics.onEvent("e_click_project_card", mMap);
                FragmentUtils.houseDetail(mContext, eastateInfo.project_id);
            }
        });
    }

    /**
     * Shows ac_acreage with the "套内" prefix in the same range or single formats as the main
     * acreage; any other show_type leaves the view visible with its current text.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        int show_type = ac_acreage.show_type;
        String unit = ac_acreage.unit;
        List<String> list = ac_acreage.acreage;
        String acreageText = "";
        if (show_type == 2) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    acreageText = acreageText + list.get(i) + "-";
                } else {
                    acreageText = acreageText + list.get(i);
                }
            }
            tvHouseAcreage.setText("套内" + "  " + acreageText + unit);
        } else if (show_type == 1) {
            for (int i = 0; i < list.size(); i++) {
                acreageText = acreageText + list.get(i);
            }
            tvHouseAcreage.setText("套内" + "  " + acreageText + unit);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's view, matching isViewFromObject, where the object returned for a page
        // is the view itself.
        container.removeView((View) object);
    }

    /**
     * Stores the list and cap without calling notifyDataSetChanged, so the pager shows the new
     * data only after the caller refreshes it.
     */
    public void setNewData(List<CollectionRes.CollectionInfo> collectionInfos, int maxSize) {
        this.mCollectionInfoList = collectionInfos;
        mMaxSize = maxSize;
    }
}
