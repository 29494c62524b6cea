/*
 * Binds each counselor list entry into one of three card layouts and logs an analytics event for
 * each tap on the card. convert picks the fill method (initCounselorA, initCounselorB or
 * initCounselorD) from the variant key given at construction. It then wires the taps that all
 * variants share: the card and the avatar open the counselor detail page, and the leave-phone
 * button logs an entry event and opens a discount dialog that carries a second event map. Each
 * fill method writes name, school, satisfaction and tags, plus either counts or dynamic rows.
 * Views whose data is empty are hidden, because RecyclerView reuses holders across rows. The image
 * loader is fetched on the first bind and reused after that.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顾问适配器
 */

public class CounselorAdapter extends BaseQuickAdapter<CounselorDataEntity.CounselorListData, BaseViewHolder> {

    /**
     * Null until the first convert call, which fetches it from the app component. initCounselorA,
     * initCounselorB and the wide-image branch of initCounselorD all use it after that, so those
     * methods must only be reached through convert.
     */
    private ImageLoader mImageLoader;
    /**
     * Gives the fragment manager that the discount dialog is shown with, and the display width
     * that variants A and D use to decide whether the tag row fits.
     */
    private FragmentActivity mActivity;
    /**
     * Decides which fill method convert calls. Only "adviser_list_1", "adviser_list_2" and
     * "adviser_list_3" fill any views; any other value still gets the shared click listeners.
     */
    private String mVariantKey;
    /**
     * Reported as fromPage in every event here, and passed to the detail page and the discount as
     * the source page.
     */
    private final String mPageName = "p_adviser_list";

    /**
     * The layout passed in must contain every view id that convert and the fill method for
     * variantKey look up, such as item_root_id, iv_counselor_head_pic and item_tv_counselor.
     */
    public CounselorAdapter(int layoutResId, String variantKey, FragmentActivity activity) {
        super(layoutResId);
        mVariantKey = variantKey;
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CounselorDataEntity.CounselorListData item) {
        // Fetched lazily because mContext is only known once the adapter is attached. The loader
        // is then kept for every later bind.
        if (mImageLoader == null) mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        // Subtracts header rows so the first data row reports index 0. For example, with one
        // header, the holder at adapter position 3 reports 2. The lambdas below capture this value
        // at bind time and send it as fromItemIndex.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        // A null item leaves the holder with whatever content and listeners it had from its last
        // bind.
        if (item != null) {
            switch (mVariantKey) {
                case "adviser_list_1":
                    initCounselorA(helper, item, position, mVariantKey);
                    break;
                case "adviser_list_2":
                    initCounselorB(helper, item, position, mVariantKey);
                    break;
                case "adviser_list_3":
                    initCounselorD(helper, item, position, mVariantKey);
                    break;
            }
            // Listeners are set again on every bind, which replaces the earlier ones, so each
            // lambda refers to the item now shown in this holder.
            helper.getView(R.id.item_root_id).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.item_root_id), 2000L);
                buryPointRootCard(item, position, 2);
                FragmentUtils.skipCounselorDetail(mContext, mPageName, item.getEmployeeId());
            });

            helper.getView(R.id.iv_counselor_head_pic).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.iv_counselor_head_pic), 2000L);
                buryPointRootCard(item, position, 1);
                FragmentUtils.skipCounselorDetail(mContext, mPageName, item.getEmployeeId());
            });

            // Order matters here. The entry event is sent at once, while the confirm map is only
            // built and handed to the discount, so it travels with the dialog instead of being
            // sent on this tap.
            helper.getView(R.id.item_tv_counselor).setOnClickListener(v -> {
                // With no variant key the tap does nothing: no event and no dialog.
                if (mVariantKey == null) return;
                CommonUtils.handleDoubleClick(helper.getView(R.id.item_tv_counselor), 2000L);
                buryPointLeaveEntry(position, item.getEmployeeId(), mVariantKey);
                Map map = buryPointLeaveConfirm(position, item);
                itemCounselorClick(item, map);
            });
        }
    }

    /**
     * The map mixes value types: fromItemIndex is a String, while click_position stays an Integer.
     * It is sent as e_click_adviser_card.
     */
    private void buryPointRootCard(final CounselorDataEntity.CounselorListData item, final int position, final int clickPosition) {
        HashMap<String, Object> map = new HashMap<String, Object>(){{
            put("fromPage", mPageName);
            put("fromItemIndex", String.valueOf(position));
            put("adviser_id", item.getEmployeeId());
            put("fromItem", "i_adviser_card");
            put("toPage", "p_adviser_details");
            put("click_position", clickPosition);
        }};
        Statistics.onEvent("e_click_adviser_card", map);
    }

    /**
     * Builds the employee card for the dialog from avatar, name, seenum and ordernum, with an
     * empty string as the fifth field. A null item gives a null entity. The code "900056" passed
     * to makeDiscountForIM is the same value that buryPointLeaveEntry logs as op_type, and the map
     * passed in is the one from buryPointLeaveConfirm.
     */
    private void itemCounselorClick(CounselorDataEntity.CounselorListData item, Map map) {
        EmployeeEntity employeeEntity = null;
        if (item != null) {
            employeeEntity = new EmployeeEntity(item.getAvatar(), item.getEmployeename(), item.getSeenum(), item.getOrdernum(), "");
        }
        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity), DiscountFactory.makeDiscountForIM("900056", "", mPageName, map));
    }

    /**
     * Builds the event map but does not send it; the caller passes it on to the discount. fromPage
     * and toPage are both this page because the leave-phone flow opens a dialog over the list.
     */
    private Map buryPointLeaveConfirm(final int position, final CounselorDataEntity.CounselorListData item) {
        Map<String, String> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItemIndex", String.valueOf(position));
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id", item.getEmployeeId());
        return map;

    }

    /**
     * Variant A shows three count figures (times, people and people). Unlike variant B, it appends
     * them without checking them for null.
     */
    private void initCounselorA(BaseViewHolder helper, CounselorDataEntity.CounselorListData item, final int position, final String type) {
        if (item.getAvatar() != null) {
            // The avatar URL goes through ImageUtils.getResizeUrl with the target view before it
            // is loaded with the CounselorB image config.
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForCounselorB(ImageUtils.getResizeUrl(helper.getView(R.id.iv_counselor_head_pic), item.getAvatar()), helper.getView(R.id.iv_counselor_head_pic)));
        }
        if (item.getEmployeename() != null) helper.setText(R.id.tv_name, item.getEmployeename());

        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and setGone(id, false) makes
        // it GONE, so this branch shows the school line only when academy has text.
        if (item.getAcademy() != null && !TextUtils.isEmpty(item.getAcademy())) {
            helper.setGone(R.id.tv_school, true);
            helper.setText(R.id.tv_school, "毕业于" + item.getAcademy());
        } else helper.setGone(R.id.tv_school, false);

        // When highrate is null, the view keeps the text from the holder's previous bind.
        if (item.getHighrate() != null)
            helper.setText(R.id.tv_satifaction_tag, String.format("满意度 %s", item.getHighrate()));

        List<String> tag = item.getTag();
        com.hhl.library.FlowTagLayout mCounselorTags = helper.getView(R.id.ft_tags);

        // The whole tag row is shown only if the first tag, measured at 15sp, is wider than zero
        // and narrower than the display width minus 174dp (38+48+40+48). For example, on a
        // 1080px-wide display at density 3 the limit is 1080-522 = 558px; otherwise the row is
        // hidden.
        if (tag != null && tag.size() > 0) {
            float width = getTextpaintWidth(tag, mCounselorTags);
            if (width > 0 && width < (mActivity.getWindowManager().getDefaultDisplay().getWidth() - ConvertUtils.dp2px(38 + 48 + 40 + 48))) {
                mCounselorTags.setVisibility(View.VISIBLE);
                // A new TagAdapter is built on every bind, so tags from a reused holder never
                // carry over. setAdapter comes before onlyAddAll so the layout is listening when
                // the tags arrive.
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_blue_line);
                mCounselorTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tag);
            } else {
                mCounselorTags.setVisibility(View.GONE);
            }
        } else {
            mCounselorTags.setVisibility(View.GONE);
        }

        // The second argument of SpanUtils.setFontSize marks the size as sp. So each figure is
        // drawn bold at 18sp, followed by a 10sp unit suffix, both in the same grey.
        SpannableStringBuilder spannable1 = new SpanUtils().append(item.getSeenum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3E4A59"))
                .append(" 次").setFontSize(10, true).setForegroundColor(Color.parseColor("#3E4A59")).create();

        helper.setText(R.id.tv_constant_list_free_num, spannable1);

        SpannableStringBuilder spannable2 = new SpanUtils().append(item.getOrdernum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3E4A59"))
                .append(" 人").setFontSize(10, true).setForegroundColor(Color.parseColor("#3E4A59")).create();

        helper.setText(R.id.tv_constant_list_service_num, spannable2);

        SpannableStringBuilder spannable3 = new SpanUtils().append(item.getSuccessnum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3E4A59"))
                .append(" 人").setFontSize(10, true).setForegroundColor(Color.parseColor("#3E4A59")).create();

        helper.setText(R.id.tv_constant_list_history_num, spannable3);

        CounselorDataEntity.CounselorListData.CommentInfo comment = item.getComment();
        // The viewing-comment block is shown only when all four fields are non-null: user name,
        // visit date, project name and overall comment. If any is missing, the whole block is set
        // to GONE.
        if (comment != null && comment.getUserRealname() != null && comment.getPlanrealbegindatetime() != null && comment.getProjectName() != null && comment.getGlobalcomment() != null) {
            // setVisible(id, true) makes the view VISIBLE. The else branch hides the block with
            // setGone, so the space it took is freed.
            helper.setVisible(R.id.rl_consultant_bg, true);
            // Only the project name is coloured blue; the user name and the fixed suffix keep the
            // text view's default colour.
            SpannableStringBuilder spannableName = new SpanUtils()
                    .append(comment.getUserRealname() + "在")
                    .append(comment.getProjectName()).setForegroundColor(Color.parseColor("#47B3E3"))
                    .append("看房评价").create();
            helper.setText(R.id.tv_house_record_name, spannableName);
            // A new ProjectListener is made per bind, holding this row's project id, employee id
            // and position.
            helper.setOnClickListener(R.id.tv_house_record_name, new ProjectListener(comment.getProjectId(), item.getEmployeeId(), position));
            if (comment.getPlanrealbegindatetime() != null)
                helper.setText(R.id.tv_house_record_time, String.format("看房日期：%s", comment.getPlanrealbegindatetime()));
            // When employeegrade is null, the rating bar and the grade text keep their state from
            // the holder's previous bind.
            if (comment.getEmployeegrade() != null) {
                if (!TextUtils.isEmpty(comment.getEmployeegrade().getValue())) {
                    // The grade value must be numeric text, such as "4.5"; Float.parseFloat throws
                    // NumberFormatException for anything else.
                    helper.setRating(R.id.rb_record_grade, Float.parseFloat(comment.getEmployeegrade().getValue()));
                    helper.setGone(R.id.rb_record_grade, true);
                } else helper.setGone(R.id.rb_record_grade, false);
                if (!TextUtils.isEmpty(comment.getEmployeegrade().getTxt())) {
                    helper.setText(R.id.tv_house_record_comment, comment.getEmployeegrade().getTxt());
                    helper.setGone(R.id.tv_house_record_comment, true);
                } else helper.setGone(R.id.tv_house_record_comment, false);
            }
            helper.setText(R.id.tv_constant_list_comment_content, comment.getGlobalcomment());

            // A tap on the comment block logs e_click_see_project_comment, then opens the detail
            // view with tab index 1 through goDetailPage.
            helper.<RelativeLayout>getView(R.id.rl_consultant_bg).setOnClickListener(v -> {
                buryCardDetailPoint(item,position,comment);
                goDetailPage(item);
            });

        } else {
            helper.setGone(R.id.rl_consultant_bg, false);
        }
    }

    /**
     * Variant B shows three counts (places, people, articles) plus one dynamic row with an icon
     * and a right arrow. Each count is written only when it is non-null.
     */
    private void initCounselorB(BaseViewHolder helper, CounselorDataEntity.CounselorListData item, final int position, final String type) {
        if (item.getAvatar() != null) {
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForCounselorB(ImageUtils.getResizeUrl(helper.getView(R.id.iv_counselor_head_pic), item.getAvatar()), helper.getView(R.id.iv_counselor_head_pic)));
        }

        // Same setGone rule as the school line: the good-skill line is visible only when it has
        // text.
        if (item.getGoodskill() != null && !TextUtils.isEmpty(item.getGoodskill())) {
            helper.setGone(R.id.tv_be_good_at, true);
            helper.setText(R.id.tv_be_good_at, item.getGoodskill());
        } else helper.setGone(R.id.tv_be_good_at, false);

        if (item.getEmployeename() != null) helper.setText(R.id.tv_name, item.getEmployeename());

        if (item.getAcademy() != null && !TextUtils.isEmpty(item.getAcademy())) {
            helper.setGone(R.id.tv_school, true);
            helper.setText(R.id.tv_school, "毕业于" + item.getAcademy());
        } else helper.setGone(R.id.tv_school, false);

        if (item.getHighrate() != null)
            helper.setText(R.id.tv_satifaction_tag, String.format("满意度 %s", item.getHighrate()));

        List<String> tag = item.getTag();
        com.hhl.library.FlowTagLayout mCounselorTags = helper.getView(R.id.ft_tags);

        if (tag != null && tag.size() > 0) {
            float width = getTextpaintWidth(tag, mCounselorTags);
            // Variant B uses a fixed limit of 170dp, not one based on the display width. At
            // density 3 that is 510px for the first tag.
            if (width > 0 && width < ConvertUtils.dp2px(170)) {
                mCounselorTags.setVisibility(View.VISIBLE);
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_blue_line);
                mCounselorTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tag);
            } else {
                mCounselorTags.setVisibility(View.GONE);
            }
        } else {
            mCounselorTags.setVisibility(View.GONE);
        }

        // A null count leaves the text from the previous bind. Here the unit suffixes are 12sp,
        // against 10sp in variant A.
        if (item.getSeenum() != null) {
            SpannableStringBuilder spannable1 = new SpanUtils().append(item.getSeenum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3e4a59"))
                    .append("处").setFontSize(12, true).setForegroundColor(Color.parseColor("#3e4a59")).create();
            helper.setText(R.id.tv_field_ondisk, spannable1);
        }

        if (item.getOrdernum() != null) {
            SpannableStringBuilder spannable2 = new SpanUtils().append(item.getOrdernum()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3e4a59"))
                    .append("人").setFontSize(12, true).setForegroundColor(Color.parseColor("#3e4a59")).create();
            helper.setText(R.id.tv_people_num, spannable2);
        }

        if (item.getReviewdynamic() != null) {
            SpannableStringBuilder spannable3 = new SpanUtils().append(item.getReviewdynamic()).setFontSize(18, true).setBold().setForegroundColor(Color.parseColor("#3e4a59"))
                    .append("篇").setFontSize(12, true).setForegroundColor(Color.parseColor("#3e4a59")).create();
            helper.setText(R.id.tv_measure, spannable3);
        }

        TextView textView = helper.getView(R.id.tv_counselor_hint_txt);
        // The dynamic row appears only when a dynamic exists and its text is non-empty; in every
        // other case it is GONE.
        if (item.getDynamic() != null && !TextUtils.isEmpty(item.getDynamic().getText())) {
            textView.setVisibility(View.VISIBLE);
            CounselorDataEntity.CounselorListData.DynamicInfo dynamicInfo = item.getDynamic();
            String dynamicType = dynamicInfo.getType();
            SpannableStringBuilder spannable1 = new SpanUtils().append(dynamicInfo.getText()).setUnderline().create();
            textView.setText(spannable1);
            // This arrow is placed in the right-hand slot of setCompoundDrawables (third
            // argument), while the type icon goes on the left.
            Drawable mLeftCompoundDrawable = mContext.getResources().getDrawable(R.drawable.nim_arrow_right);
            // setCompoundDrawables draws each drawable within its own bounds. Without setBounds,
            // the bounds would be empty and nothing would show.
            mLeftCompoundDrawable.setBounds(0, 0, mLeftCompoundDrawable.getMinimumWidth(), mLeftCompoundDrawable.getMinimumHeight());

            // Picks the left icon by dynamic type: "1", "2" and "3" each have their own icon, and
            // every other value, "4" included, gets icon_jiedu.
            if (dynamicType.equals("1")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_fenxi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, mLeftCompoundDrawable, null);
            } else if (dynamicType.equals("2")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_pinjia);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, mLeftCompoundDrawable, null);
            } else if (dynamicType.equals("3")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_qa_wendao);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, mLeftCompoundDrawable, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_jiedu);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, mLeftCompoundDrawable, null);
            }

            // The event is logged for any type, but only types "1" to "4" navigate. They map to
            // tab indexes 4, 3, 0 and 2, so any other type logs the event and stays on the list.
            helper.getView(R.id.tv_counselor_hint_txt).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.tv_counselor_hint_txt), 2000L);
                buryPointCounselorDynaic(item, position, type, dynamicType);
                if (!TextUtils.isEmpty(dynamicType)) {
                    if (dynamicType.equals("1")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 4);
                    } else if (dynamicType.equals("2")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 3);
                    } else if (dynamicType.equals("3")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 0);
                    } else if (dynamicType.equals("4")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 2);
                    }
                }
            });
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 测量文本的宽度
     *
     * @param tag
     * @param mCounselorTags
     */
    private float getTextpaintWidth(List<String> tag, com.hhl.library.FlowTagLayout mCounselorTags) {
        // MeasureSpec.UNSPECIFIED lets the tag layout measure itself at its preferred size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED, so the tag layout measures itself at its preferred size. The
        // returned width comes only from the first tag's text.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mCounselorTags.measure(w, h);
        TextPaint pFont = new TextPaint();
        // Multiplying by scaledDensity turns 15sp into pixels. For example, scaledDensity 3 gives
        // a 45px text size, so measureText returns the first tag's width at that size.
        pFont.setTextSize(mContext.getResources().getDisplayMetrics().scaledDensity * 15);// 字体大小
        return pFont.measureText(tag.get(0));
    }


    /**
     * 顾问评价类型D
     *
     * @param helper
     * @param item
     * @param type   为了统计
     */
    private void initCounselorD(BaseViewHolder helper, CounselorDataEntity.CounselorListData item, final int position, final String type) {
        // Variant D has two avatar modes. Avatar type "2" is a full-width banner at a 2:1 ratio.
        // Every other type is a 122dp-wide image sized to the cover view's height and drawn over
        // it.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageView imageview = helper.getView(R.id.iv_counselor_head_pic);
            if (!TextUtils.isEmpty(item.getAvatartype()) && item.getAvatartype().equals("2")) {
                helper.getView(R.id.v_cover_bg_one).setVisibility(View.GONE);
                // 动态设置控件的宽高
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
                // The banner fills the screen minus 12dp on each side, and its height is half its
                // width. For example, a 1080px screen at density 3 gives 1080-72 = 1008px wide by
                // 504px high.
                params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(12) * 2;
                params.height = params.width / 2;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageview.setLayoutParams(params);
                // The banner goes through the image loader with the CounselorD config, while the
                // other mode loads straight through Glide.
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForCounselorD(ImageUtils.getResizeUrl(imageview, item.getAvatar()), imageview));
            } else {
                // The cover view is made visible again here, because a reused holder may last have
                // shown a banner, which hid it.
                helper.getView(R.id.v_cover_bg_one).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
                // 61+61 = 122dp, which is 366px at density 3.
                params.width = ConvertUtils.dp2px(61 + 61);
                // getHeight() returns 0 until the cover view has been laid out at least once, so
                // on the first bind of a holder the height is applied again after layout.
                View coverView = helper.getView(R.id.v_cover_bg_one);
                params.height = coverView.getHeight();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageview.setLayoutParams(params);
                if (params.height == 0) {
                    coverView.post(() -> {
                        // The visibility check skips the late resize when the holder was rebound
                        // as a banner before the post ran. The banner branch hides the cover and
                        // has already set its own size on the same params object.
                        if (coverView.getVisibility() == View.VISIBLE) {
                            params.height = coverView.getHeight();
                            imageview.setLayoutParams(params);
                        }
                    });
                }
                // Glide caches both the source and the transformed image (DiskCacheStrategy.ALL)
                // and scales the avatar with fitCenter to fit inside the sized view.
                Glide.with(mContext).load(ImageUtils.getResizeUrl(imageview, item.getAvatar())).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()).into(imageview);
            }
        }

        if (item.getEmployeename() != null) helper.setText(R.id.tv_name, item.getEmployeename());

        if (item.getAcademy() != null && !TextUtils.isEmpty(item.getAcademy())) {
            helper.setGone(R.id.tv_school, true);
            helper.setText(R.id.tv_school, "毕业于" + item.getAcademy());
        } else helper.setGone(R.id.tv_school, false);

        if (item.getHighrate() != null)
            helper.setText(R.id.tv_satifaction_tag, String.format("满意度 %s", item.getHighrate()));

        List<String> tag = item.getTag();
        com.hhl.library.FlowTagLayout mCounselorTags = helper.getView(R.id.ft_tags);

        if (tag != null && tag.size() > 0) {
            float width = getTextpaintWidth(tag, mCounselorTags);
            // Variant D allows the display width minus 116dp (24+52+40). For example, on a 1080px
            // display at density 3 the first tag must measure under 732px.
            if (width > 0 && width < (mActivity.getWindowManager().getDefaultDisplay().getWidth() - ConvertUtils.dp2px(24 + 52 + 40))) {
                mCounselorTags.setVisibility(View.VISIBLE);
                // Variant D uses its own tag item layout, rv_item_tag_txt_blue_d_line; variants A
                // and B share rv_item_tag_txt_blue_line.
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_blue_d_line);
                mCounselorTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tag);
            } else {
                mCounselorTags.setVisibility(View.GONE);
            }
        } else {
            mCounselorTags.setVisibility(View.GONE);
        }

        TextView textView = helper.getView(R.id.tv_counselor_hint_txt);
        if (item.getDynamic() != null && !TextUtils.isEmpty(item.getDynamic().getText())) {
            textView.setVisibility(View.VISIBLE);
            CounselorDataEntity.CounselorListData.DynamicInfo dynamicInfo = item.getDynamic();
            String dynamicType = dynamicInfo.getType();
            SpannableStringBuilder spannable1 = new SpanUtils().append(dynamicInfo.getText()).setUnderline().create();
            textView.setText(spannable1);
            // Same icon choice as variant B, but with no right arrow: only the left slot is
            // filled.
            if (dynamicType.equals("1")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_fenxi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            } else if (dynamicType.equals("2")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_pinjia);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            } else if (dynamicType.equals("3")) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_qa_wendao);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_jiedu);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            }

            // Same tab mapping as variant B: types "1" to "4" open tabs 4, 3, 0 and 2. Any other
            // type only logs the event.
            helper.getView(R.id.tv_counselor_hint_txt).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(helper.getView(R.id.tv_counselor_hint_txt), 2000L);
                buryPointCounselorDynaic(item, position, type, dynamicType);
                if (!TextUtils.isEmpty(dynamicType)) {
                    if (dynamicType.equals("1")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 4);

                    } else if (dynamicType.equals("2")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 3);
                    } else if (dynamicType.equals("3")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 0);
                    } else if (dynamicType.equals("4")) {
                        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 2);
                    }
                }
            });


        } else {
            textView.setVisibility(View.GONE);
        }

        TextView mHintQuestionTextView = helper.getView(R.id.tv_counselor_hint_question);
        // The viewpoint line is shown, underlined, only when its show text is non-empty.
        if (item.getViewpoints() != null && !TextUtils.isEmpty(item.getViewpoints().getShowtext())) {
            SpannableStringBuilder spannableHintQuestion = new SpanUtils().append(item.getViewpoints().getShowtext()).setUnderline().create();
            mHintQuestionTextView.setText(spannableHintQuestion);
            mHintQuestionTextView.setVisibility(View.VISIBLE);
        } else {
            mHintQuestionTextView.setVisibility(View.GONE);
        }

        // The listener is set even when the line is GONE, but a GONE view gets no taps. The tap is
        // logged with content type "5" and opens tab index 1.
        helper.getView(R.id.tv_counselor_hint_question).setOnClickListener(v->{
            CommonUtils.handleDoubleClick(helper.getView(R.id.tv_counselor_hint_question), 2000L);
            buryPointCounselorDynaic(item, position, type, "5");
            FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 1);
        });
    }

    /**
     * 顾问动态
     *
     * @param item
     * @param type
     */
    private void buryPointCounselorDynaic(final CounselorDataEntity.CounselorListData item, final int position, final String type, final String contentType) {
        // toModule and the id fields are added only when the item has a dynamic or a viewpoint.
        // contentType picks toModule, and "5" and any unknown value both give m_property_report.
        // For example, a viewpoint tap passes "5", which gives m_property_report plus report_id.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_adviser_card");
            put("fromItem", "i_adviser_dynamic_entry");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_adviser_details");
            put("adviser_id", item.getEmployeeId());
            put("content_type", contentType);
            CounselorDataEntity.CounselorListData.DynamicInfo dynamic = item.getDynamic();
            CounselorDataEntity.CounselorListData.ViewpointInfo viewpoints = item.getViewpoints();
            if (dynamic != null || viewpoints != null) {
                switch (contentType) {
                    case "1":
                        put("toModule", "m_deal_case");
                        break;
                    case "2":
                        put("toModule", "m_user_comment");
                        break;
                    case "3":
                        put("toModule", "m_qa_list");
                        break;
                    case "4":
                        put("toModule", "m_project_evaluation");
                        break;
                    case "5":
                        put("toModule", "m_property_report");
                        break;
                    default:
                        put("toModule", "m_property_report");
                }

                // report_id is added whenever the item has viewpoints, even when the tap came from
                // the dynamic row.
                if (viewpoints != null) {
                    put("report_id", viewpoints.getReportId());
                }

                // All dynamic id fields are sent together, whatever the content type. question_id
                // is sent as the list that Arrays.asList builds from the question id.
                if (dynamic != null) { // 顾问动态
                    put("answer_id", dynamic.getAnswerId());
                    put("question_id", Arrays.asList(dynamic.getQuestionId()));
                    put("user_comment_id", dynamic.getUserCommentId());
                    put("adviser_comment_id", dynamic.getCommentId());
                    put("deal_case_id", dynamic.getDealCaseId());
                }
            }
        }};
        Statistics.onEvent("e_click_adviser_dynamic", map);
    }


    /**
     * login_state is 1 when LoginManager reports a login and 2 otherwise. op_type matches the
     * discount code that itemCounselorClick passes.
     */
    private void buryPointLeaveEntry(final int position, final String employeeId, final String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("adviser_id", employeeId);
        map.put("fromModule", "m_adviser_card");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "900056");
        map.put("toPage", mPageName);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }


    /**
     * Holds the ids and position captured at bind time, so the project tap reports the row as it
     * was when bound.
     */
    private class ProjectListener implements View.OnClickListener {

        private final String mProjectId;
        private final String mEmployeeId;
        private final int mPosition;

        public ProjectListener(String projectId, String employeeId, int position) {
            mEmployeeId = employeeId;
            mProjectId = projectId;
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Opens the project detail first, then logs e_click_project_card with the project and
            // counselor ids.
            FragmentUtils.houseDetail(mContext, mProjectId);
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", mPageName);
            map.put("fromItemIndex", String.valueOf(mPosition));
            map.put("toPage", "p_project_details");
            map.put("adviser_id", mEmployeeId);
            map.put("project_id", mProjectId);
            Statistics.onEvent("e_click_project_card", map);
        }
    }


    /**
     * Opens the detail view at tab index 1, the same target that the viewpoint line in variant D
     * opens.
     */
    private void goDetailPage(CounselorDataEntity.CounselorListData item) {
        FragmentUtils.readGoDynamicCounselorDetail(mContext, item.getEmployeeId(), 1);
    }

    /**
     * 看房评价
     *
     * @param item
     * @param comment
     */
    private void buryCardDetailPoint(final CounselorDataEntity.CounselorListData item,final int position,final CounselorDataEntity.CounselorListData.CommentInfo comment) {
        // fromModule and toModule are both the viewing-comment module. project_id comes from the
        // comment, not from the item.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("fromModule", "m_see_project_comment");
            put("fromItem", "i_see_project_comment");
            put("fromItemIndex", String.valueOf(position));
            put("toPage", "p_adviser_details");
            put("toModule", "m_see_project_comment");
            put("project_id", comment.getProjectId());
            put("adviser_id", item.getEmployeeId());
        }};
        Statistics.onEvent("e_click_see_project_comment", map);
    }

}
