/*
 * Builds a service section of a house detail page from the entity's guarantee info: a row of icon
 * tabs, one description text area and one action button. handleConvert fills the section only once
 * until getLayoutId resets the flags. It calls initData first and then getItemView once per list
 * entry, so each tab's icon, arrow and label land in three parallel lists at the tab's index.
 * onClick, setBrisanoContent and clickCallBt all read clickedPosition. A tap on an icon updates it
 * and restyles the tabs, and the button then opens a dialog chosen by that entry's type. For type
 * 7 the description is wrapped by hand after layout and kept in noCallText.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 聚星服务item
 */

public class BrisanoServiceItem implements SubItemInterface<HouseDetailEntity>, View.OnClickListener{

    /**
     * Set once handleConvert has filled the section, so later binds skip it until getLayoutId
     * clears it again.
     */
    private boolean isShowAgain;
    /**
     * Stays false until the first tab is built, so only tab 0 is drawn selected and the first
     * description and button text are set just once.
     */
    private boolean isShowFirst;
    /**
     * Its indices match those of icons, arrows and contents and the tag stored on each icon.
     */
    private ArrayList<HouseDetailEntity.GuaranteeDetailInfo> popupInfo;
    private ArrayList<ImageView> icons;
    private ArrayList<ImageView> arrows;
    private ArrayList<TextView> contents;
    private LinearLayout.LayoutParams layoutParams;
    private Context mContext;
    /**
     * Index of the selected tab, read by setBrisanoContent and clickCallBt. It starts at 0, so
     * before any tap the button acts on the first entry.
     */
    private int clickedPosition = 0;
    private ImageLoader mImageLoader;
    /**
     * Kept from handleConvert so that click handlers and the posted wrap task can update the
     * section's views later.
     */
    private BaseViewHolder holder;
    /**
     * Hand-wrapped text for type 7. It is null until the posted measurement runs, and after that
     * it is reused instead of measured again.
     */
    private String noCallText;
    /**
     * Set only when the context is a HouseDetailActivity, and passed on to the discount builder in
     * iconClick.
     */
    private String projectId;

    /**
     * Instances are created only through newInstance.
     */
    private BrisanoServiceItem() {

    }


    public static BrisanoServiceItem newInstance() {
        return new BrisanoServiceItem();
    }

    @Override
    public int getLayoutId() {
        // Clearing both flags here lets the next handleConvert call fill the section again.
        isShowAgain = false;
        isShowFirst = false;
        return R.layout.house_detail_brisano_service;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, final Context context, HouseDetailEntity objectData) {
        // A null objectData leaves isShowAgain false, so a later bind can still fill the section.
        if (!isShowAgain && objectData != null){
            isShowAgain = true;
            final HouseDetailEntity.GuaranteeInfo guaranteeInfo = objectData.getObjData();
            // isShowAgain is already true at this point, so a null guarantee info blocks further
            // attempts until getLayoutId runs.
            if (guaranteeInfo == null) return;
            //聚星数据填充
            initData(context, holder, guaranteeInfo);

            holder.setText(R.id.tv_item_title, guaranteeInfo.getGuaranteeTitle());
            // The title and the see-detail view both log the tap and open the same protocol URL.
            // Only the first tracking argument, 1 or 2, tells them apart.
            holder.getView(R.id.tv_item_title).setOnClickListener(v -> {
                HouseDetailBuryPointUtils.buryPointBrisanoServiceClickViewMore(1, guaranteeInfo.getGuaranteeToUrl());
                PageSkipUtils.onSkipByProtocol(mContext, guaranteeInfo.getGuaranteeToUrl());
            });
            holder.getView(R.id.tv_see_detail).setOnClickListener(v -> {
                HouseDetailBuryPointUtils.buryPointBrisanoServiceClickViewMore(2, guaranteeInfo.getGuaranteeToUrl());
                PageSkipUtils.onSkipByProtocol(mContext, guaranteeInfo.getGuaranteeToUrl());
            });
            LinearLayout ll_brisano = holder.getView(R.id.ll_brisano_service);
            // On the first pass isShowFirst is still false, so tab 0 is built as selected and the
            // description and button text are filled once. If the list is empty, the button gets
            // no listener and no text.
            for (int i = 0; i < popupInfo.size(); i++) {
                View itemView = getItemView(i, popupInfo.get(i), isShowFirst);
                ll_brisano.addView(itemView);
                holder.getView(R.id.bt_click).setOnClickListener(this);
                if (!isShowFirst) {
                    isShowFirst = true;
                    setBrisanoContent();
                    holder.setText(R.id.bt_click, popupInfo.get(i).getButtonText());
                }
            }
        }
    }



    /**
     * Must run before getItemView, because it creates the lists and sets mContext. The lists are
     * new on each call, so list indices start at 0 and match the tags set on the icons.
     */
    private void initData(Context context, BaseViewHolder holder, HouseDetailEntity.GuaranteeInfo guaranteeInfo) {
        mContext = context;
        this.holder = holder;
        // The returned list is cast, so at runtime it must be an ArrayList.
        popupInfo = (ArrayList<HouseDetailEntity.GuaranteeDetailInfo>) guaranteeInfo.getGuaranteeInfoList();
        icons = new ArrayList<>();
        arrows = new ArrayList<>();
        contents = new ArrayList<>();
        noCallText = null;
        // Every tab shares this one params object. Full width with weight 1 gives each tab an
        // equal share of whatever space the parent hands out by weight.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        // In any other context, projectId keeps its previous value.
        if (mContext instanceof HouseDetailActivity) {
            projectId = ((HouseDetailActivity) mContext).getHouseDetailFragment().mProjectId;
        }
    }

    /**
     * The view is inflated without a parent, so its layout params are set explicitly at the end.
     * isShowFirst is false only for the first tab, which then shows its arrow and a bold label,
     * while the other tabs keep the layout defaults.
     */
    private View getItemView (int index, HouseDetailEntity.GuaranteeDetailInfo guaranteeDetailInfo, boolean isShowFirst) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.house_detail_brisano_item, null);
        ImageView icon = itemView.findViewById(R.id.iv_icon);
        TextView content = itemView.findViewById(R.id.tv_content);
        ImageView arrow = itemView.findViewById(R.id.iv_arrow);
        icons.add(icon);
        arrows.add(arrow);
        contents.add(content);
        icon.setOnClickListener(this);
        // The image loader is fetched once and then reused by onClick.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        if (!StringUtil.isEmpty(guaranteeDetailInfo.getGuaranteeListIcon())){
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(guaranteeDetailInfo.getGuaranteeListIcon(), icon));
        }
        if (!StringUtils.isEmpty(guaranteeDetailInfo.getGuaranteeListTitle())) {
            content.setText(guaranteeDetailInfo.getGuaranteeListTitle());
        }
        if (!isShowFirst) {
            arrow.setVisibility(View.VISIBLE);
            content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        //给每个icon绑定位置标识
        icon.setTag(R.id.brisano_service, index);
        itemView.setLayoutParams(layoutParams);
        return itemView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                // clickedPosition must be updated before the description and button text are set,
                // because both read it.
                clickedPosition = (int) v.getTag(R.id.brisano_service);
                setBrisanoContent();
                holder.setText(R.id.bt_click, popupInfo.get(clickedPosition).getButtonText());
                // The tapped tab gets its selected icon, a bold label and a visible arrow. Every
                // other tab goes back to its normal icon and label, and its arrow is removed from
                // layout.
                for (int i = 0; i < popupInfo.size(); i++) {
                    if(i == clickedPosition) {
                        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(popupInfo.get(i).getGuaranteeListSelectIcon(), icons.get(i)));
                        contents.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        arrows.get(i).setVisibility(View.VISIBLE);
                    } else {
                        contents.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(popupInfo.get(i).getGuaranteeListIcon(), icons.get(i)));
                        arrows.get(i).setVisibility(View.GONE);
                    }
                }
                //埋点
                switch (popupInfo.get(clickedPosition).getGuaranteeListType()) {
                    case 1:
                        HouseDetailBuryPointUtils.buryPointClickBrisanoIcon(clickedPosition, "1");
                        break;
                    case 2:
                        HouseDetailBuryPointUtils.buryPointClickBrisanoIcon(clickedPosition, "2");
                        break;
                    case 3:
                        HouseDetailBuryPointUtils.buryPointClickBrisanoIcon(clickedPosition, "3");
                        break;
                    case 7:
                        HouseDetailBuryPointUtils.buryPointClickBrisanoIcon(clickedPosition, "4");
                        break;
                }
                break;
            case R.id.bt_click:
                // The button always acts on the last selected tab.
                clickCallBt(clickedPosition);
                break;
        }
    }

    /**
     * Each supported type logs an entry event and then opens its own dialog with matching images
     * and texts. For type 7 both calls use partner id "4", the same code as the click tracking.
     * Other types do nothing.
     */
    private void clickCallBt(int position) {
        switch (popupInfo.get(position).getGuaranteeListType()){
            case 1://领取低价保障
                //埋点
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(clickedPosition, "1", "900411");
                //弹窗
                iconClick(R.drawable.ic_house_detail_coupon, R.drawable.ic_house_detail_coupon_success, "领取低价保障", "一键领取低价保障，放心购好房！", "领取成功", "稍后客服人员将回电为您沟通低价保障，请留意来电！", "900411", "1", "一键领取低价保障，放心购好房！");
                break;
            case 2://让咨询师联系我
                //埋点
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(clickedPosition, "2", "900394");
                //弹窗
                iconClick(R.drawable.ic_house_detail_consult_price, R.drawable.ic_house_detail_consult_price_success, "让咨询师联系我", "专属咨询师按需匹配楼盘，帮您避坑！", "提交成功", "稍后客服将回电为您安排咨询师答疑，请留意来电！", "900394", "2", "专属咨询师按需匹配楼盘，帮您避坑！");
                break;
            case 3://预约专车看房
                //埋点
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(clickedPosition, "3", "900395");
                //弹窗
                iconClick(R.drawable.ic_house_detail_car, R.drawable.ic_house_detail_car_success, "预约专车看房", "全程免费，专人带看，往返接送！", "提交成功", "稍后客服将回电为您安排看房行程，请留意来电！", "900395", "3", "全程免费，专人带看，往返接送！");
                break;
            case 7://咨询
                //埋点
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(clickedPosition, "4", "900396");
                //弹窗
                iconClick(R.drawable.ic_house_detail_consult_price, R.drawable.ic_house_detail_consult_price_success, "我要咨询", "隐私保护，服务专业，有问必答！", "提交成功", "稍后客服将回电为您答疑，请留意来电！", "900396", "4", "隐私保护，服务专业，有问必答！");
                break;
                default:break;
        }
    }

    /**
     * Does nothing unless the context is a HouseDetailActivity, because it needs that activity's
     * fragment manager. In every call above, the last argument repeats the content text.
     */
    private void iconClick (int titleImageId, int successImageId, String title, String content, String successTitle, String successContent, String pointId,String partnerId, String type) {
        if ((mContext instanceof HouseDetailActivity)) {
            final HouseDetailActivity houseDetailActivity = ((HouseDetailActivity) mContext);
            DiscountDialogBuilder discountDialogBuilder = DiscountDialogFactory
                    .makeDiscountDialogForGetBrisanoService(
                            titleImageId,
                            title,
                            content,
                            successImageId,
                            successTitle,
                            successContent,type);
            // The confirm tracking value is computed now, from the current clickedPosition and
            // partnerId, before the dialog opens.
            DiscountBuilder discountBuilder = DiscountFactory.makeDiscountForBrisanoService(pointId, projectId, "p_project_details", HouseDetailBuryPointUtils.buryPointLeaveConfirm(clickedPosition, partnerId));

            DiscountUtils.setDiscount(mContext, houseDetailActivity.getSupportFragmentManager(), discountDialogBuilder, discountBuilder);
        }
    }

    /**
     * 设置聚星服务说明文本
     */
    private void setBrisanoContent() {
        // The text is the description, followed by a blank line and the paid procedure when one
        // exists. For example, "A" and "B" give "A\n\nB".
        StringBuilder mContent = new StringBuilder(popupInfo.get(clickedPosition).getGuaranteeListDesc());
        if (!StringUtils.isEmpty(popupInfo.get(clickedPosition).getGuaranteeListPaidProcedure())){
            mContent.append("\n\n").append(popupInfo.get(clickedPosition).getGuaranteeListPaidProcedure());
        }
        if (popupInfo.get(clickedPosition).getGuaranteeListType() == 7) {
            // Only the first type-7 display measures and wraps the text. Later displays reuse the
            // cached result.
            if (TextUtils.isEmpty(noCallText)) {
                changeAutoLine(mContent.toString());
            } else {
                holder.setText(R.id.tv_juliver_service_content, noCallText);
            }
        } else {
            holder.setText(R.id.tv_juliver_service_content, mContent.toString());
        }
    }

    /**
     * 设置自动换行
     *
     * @param text 原始文本
     */
    private void changeAutoLine(String text) {
        final TextView contentView = holder.getView(R.id.tv_juliver_service_content);
        // The raw text is set first because autoSplitText reads the text back from the view.
        contentView.setText(text);
        // post runs after layout, so the view's width is known when the text is measured.
        contentView.post(() -> {
            noCallText = autoSplitText(contentView);
            contentView.setText(noCallText);
        });
    }

    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // The usable width is the view width minus its left and right padding.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        // Carriage returns are removed and the text is split on newlines. split drops trailing
        // empty strings.
        final String[] rawTextLines = rawText.replaceAll("\r", "").split("\n"); //分行
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else { //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int i = 0; i != rawTextLine.length(); ++i) {
                    char ch = rawTextLine.charAt(i);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // When a character overflows the line, a newline is inserted, the width is
                    // reset and i steps back so the same character starts the next line. The
                    // lineWidth == chWidth test always places a lone character even if it is wider
                    // than the line, which stops an endless retry. For example, with width 100 and
                    // 30-pixel characters, three fit (90), the fourth gives 120, so it moves to a
                    // new line and starts at 30.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }
            // Every source line ends with a newline here, including the last one.
            sbNewText.append("\n");
        }

        //把结尾多余的"\n"去掉
        if (!rawText.endsWith("\n")) {
            // Drops the newline added after the last line unless the raw text ended with one. An
            // empty text becomes "\n" and then "" again.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }
}
