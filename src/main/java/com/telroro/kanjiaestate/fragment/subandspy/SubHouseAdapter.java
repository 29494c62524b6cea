/*
 * Fills one subscribed-house card per list entry by reading an entry's optional fields and either
 * showing the matching card view with text or an image, or hiding it. convert walks the cover,
 * name, status, price, area, tags, update note, corner icons and cooperation tag in turn, then
 * wires a card click that logs a statistics event before opening the house detail page.
 * showAcAcreage is the fallback for the area line when the build area is absent or its show_type
 * is 0. Because rows are recycled, each optional view has its visibility set on both branches so a
 * reused row drops the previous entry's state.
 */
package com.telroro.kanjiaestate.fragment.subandspy;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

public class SubHouseAdapter extends BaseQuickAdapter<SubHouseRes.SubHouseList,BaseViewHolder>{

    /**
     * Every row inflates the same card layout; the base adapter then calls convert once per bind.
     */
    public SubHouseAdapter() {
        super(R.layout.rv_item_house_card);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final SubHouseRes.SubHouseList eastateInfo) {

        // A null entry skips all binding below.
        if (null != eastateInfo){

            //楼盘封面
            ImageView ivHousePic = helper.getView(R.id.iv_house_pic);
            // The image loader is fetched from the app component reachable through the context,
            // with a house-image config built from index_img and the target view.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivHousePic));
            //楼盘名称
            TextView tvHouseName = helper.getView(R.id.tv_house_name);
            tvHouseName.setText(eastateInfo.name);
            //楼盘状态
            TextView tvHouseState = helper.getView(R.id.tv_house_state);
            // A missing status hides the badge; otherwise its name is shown and its value is
            // passed to CommonUtils.setNewHouseStateTag along with the view.
            if (null != eastateInfo.status){
                tvHouseState.setVisibility(View.VISIBLE);
                tvHouseState.setText(eastateInfo.status.name);
                CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState );
            }else{
                tvHouseState.setVisibility(View.GONE);
            }
            //楼盘价格
            TextView tvHousePrice = helper.getView(R.id.tv_house_price);
            SearchEastateResponse.CardPriceInfo card_price = eastateInfo.card_price;
            if (null != card_price){
                tvHousePrice.setVisibility(View.VISIBLE);
                // SpanUtils applies the size (11, with true marking dp) and the gray color only to
                // the most recent append, the label segment; value plus unit follow unstyled.
                // Example: label "均价", value "3.2", unit "万/㎡" gives "均价\r3.2万/㎡". An empty label
                // leaves an empty styled segment, so only value plus unit show.
                CharSequence spannableString = new SpanUtils()
                        .append( TextUtils.isEmpty(card_price.label) ? "" : card_price.label + "\r").setFontSize(11,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append( card_price.value + card_price.unit )
                        .create();
                tvHousePrice.setText(spannableString);
            }else{
                tvHousePrice.setVisibility(View.GONE);
            }
            //楼盘地址
            TextView tvHouseAdress = helper.getView(R.id.tv_house_adress);
            String trade_area_desc = eastateInfo.trade_area_desc;
            if (null != trade_area_desc && !TextUtils.isEmpty(trade_area_desc)){
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(trade_area_desc);
            }else{
                tvHouseAdress.setVisibility(View.GONE);
            }
            //楼盘户型
            TextView tvHouseAcreage = helper.getView(R.id.tv_house_acreage);
            SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
            SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;
            if (null != acreage){
                tvHouseAcreage.setVisibility(View.VISIBLE);

                // show_type 2 is a range: the first element gets a trailing "-" and the rest are
                // appended directly, so ["80","120"] with unit "㎡" shows "建面  80-120㎡". show_type
                // 1 joins all elements with no separator. show_type 0 defers to the interior area.
                int show_type = acreage.show_type;
                String unit = acreage.unit;
                List<String> acreage1 = acreage.acreage;
                String acreageStr = "";
                if (show_type == 2){
                    for (int i = 0; i < acreage1.size(); i++) {
                        if (i == 0){
                            acreageStr += acreage1.get(i) + "-";
                        }else{
                            acreageStr += acreage1.get(i);
                        }
                    }
                    tvHouseAcreage.setText("建面  " + acreageStr + unit);
                }else if (show_type == 1){
                    for (int i = 0; i < acreage1.size(); i++) {
                        acreageStr += acreage1.get(i);
                    }
                    tvHouseAcreage.setText("建面  " + acreageStr + unit);
                }
                else if (show_type == 0){
                    if (ac_acreage != null){
                        showAcAcreage(ac_acreage, tvHouseAcreage );
                    }else{
                        // INVISIBLE keeps the area line's space in the layout, unlike the GONE
                        // used for the other optional fields.
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }


            }else{
                // With no build area at all, the interior area is the only source for this line.
                if (ac_acreage != null){
                    showAcAcreage(ac_acreage, tvHouseAcreage );
                }else{
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }

            //楼盘标签
            FlowTagLayout ftTags = helper.getView(R.id.ft_tags);
            List<String> tags = eastateInfo.tags;
            if (null != tags && tags.size() > 0){
                ftTags.setVisibility(View.VISIBLE);
                // A fresh TagAdapter is made on every bind and attached before the tags are added.
                TagAdapter<String> tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line );
                ftTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll( tags );
            }else{
                ftTags.setVisibility(View.GONE);
            }
            //楼盘动态标签
            LinearLayout llBelowBg = helper.getView(R.id.ll_below_bg);
            TextView tvHouseBelowContent = helper.getView(R.id.tv_house_below_content);
            TextView tvHouseBelowTime = helper.getView(R.id.tv_house_below_time);
            SubHouseRes.SubHouseSpecialTagInfo dynamic_tag = eastateInfo.dynamic_tag;
            // The note shows only when content is non-empty and date is non-null; an empty date
            // string still passes and shows blank.
            if (null != dynamic_tag && null != dynamic_tag.date && null != dynamic_tag.content && !TextUtils.isEmpty(dynamic_tag.content)){
                llBelowBg.setVisibility(View.VISIBLE);
                tvHouseBelowContent.setText( dynamic_tag.content);
                tvHouseBelowTime.setText(dynamic_tag.date);
            }else{
                llBelowBg.setVisibility(View.GONE);
            }

            //特价楼盘图标
            ImageView ivSpecialPriceIcon = helper.getView(R.id.iv_special_price_icon);
            //楼盘标签图标
            ImageView ivHouseTagIcon = helper.getView(R.id.iv_house_tag_icon);
            // A special-price flag of 1 takes precedence: it shows that icon and hides the
            // activity icon whatever app_acitivity_pic holds.
            if (1 == eastateInfo.is_special_price_house){
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            }else{
                ivSpecialPriceIcon.setVisibility(View.GONE);
                String app_acitivity_pic = eastateInfo.app_acitivity_pic;
                if (null != app_acitivity_pic && !TextUtils.isEmpty(app_acitivity_pic)){
                    ivHouseTagIcon.setVisibility(View.VISIBLE);

                    // The -1 argument is passed to ImageUtils.load as is.
                    ImageUtils.load(mContext, app_acitivity_pic, -1, ivHouseTagIcon);
                }else{
                    ivHouseTagIcon.setVisibility(View.GONE);
                }
            }
            //出钱楼盘标签
            TextView tvHouseExpensiveTag = helper.getView(R.id.tv_house_expensive_tag);
            String cooperation_tag = eastateInfo.cooperation_tag;
            if (null != cooperation_tag && !TextUtils.isEmpty(cooperation_tag)){
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(cooperation_tag);
            }else{
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }

            RelativeLayout rlHouseBg = helper.getView(R.id.rl_house_bg);
            // The listener is replaced on every bind, so it always captures the entry currently
            // shown in this row.
            rlHouseBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String, Object> map=new HashMap<>();
                    map.put("fromPage","p_user_subscription");
                    map.put("fromModule","m_project_list");
                    map.put("fromItem","i_project_card");
                    // getLayoutPosition is read at click time, not bind time, so it reflects the
                    // row's current position.
                    map.put("fromItemIndex",String.valueOf(helper.getLayoutPosition()));
                    //跳转到
                    map.put("toPage","p_project_details");

                    map.put("project_id",eastateInfo.project_id);
                    // The statistics event is sent before the double-click handling and navigation
                    // below.
                    Statistics.onEvent("e_click_project_card",map);

                    // CommonUtils.handleDoubleClick receives the card and a 2000 ms window before
                    // the detail page is opened for project_id.
                    CommonUtils.handleDoubleClick(rlHouseBg, 2000L);
                    FragmentUtils.houseDetail( mContext, eastateInfo.project_id );
                }
            });

        }
    }


    /**
     * 显示套内
     * @param ac_acreage
     * @param tvHouseAcreage
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage,TextView tvHouseAcreage) {
        // Uses the same formatting rules as the build area but with the "套内" prefix; the view is
        // made visible first, so a show_type other than 1 or 2 leaves it visible with its previous
        // text.
        tvHouseAcreage.setVisibility(View.VISIBLE);

        int show_type = ac_acreage.show_type;
        String unit = ac_acreage.unit;
        List<String> acreage1 = ac_acreage.acreage;
        String acreageStr = "";

        if (show_type == 2){
            for (int i = 0; i < acreage1.size(); i++) {
                if (i == 0){
                    acreageStr += acreage1.get(i) + "-";
                }else{
                    acreageStr += acreage1.get(i);
                }
            }

            tvHouseAcreage.setText("套内  " + acreageStr + unit);

        }else if (show_type == 1){
            for (int i = 0; i < acreage1.size(); i++) {
                acreageStr += acreage1.get(i);
            }

            tvHouseAcreage.setText("套内  " + acreageStr + unit);

        }
    }


}
