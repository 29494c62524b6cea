/*
 * Binds the special-price house sub-item. It fills one or two price cards from the entity's house
 * list, sets the section title and summary, and runs a countdown to the sale end, corrected by the
 * NTP time difference. When the sale has ended, or when the countdown finishes, the same grey
 * "sold out" look is applied. Title and detail taps open the special house list, and each card's
 * chat button opens a leave-phone discount dialog. Two static fields carry the activity and
 * project id from dispatch into showDialog and launchActivity. Each listener keeps local copies
 * and writes them back before calling, because a later dispatch overwrites the statics.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.SpecialHouseListActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.widght.CircularTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.CountDownView;
import com.telroro.kanjiaestate.housedetail.view.widght.RectTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.SpecialPriceTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.utils.NtpUtil;

public class SpecialPriceHouseDispatch {

    /**
     * Both statics are overwritten on every dispatch; the chat and list taps first restore the
     * values from their own dispatch.
     */
    private static String mCurrentProjectId;
    /**
     * Only assigned when the context is a HouseDetailActivity, and held only while a chat tap
     * sets up its dialog, so a page that was left is not kept.
     */
    private static HouseDetailActivity mCurrentActivity;

    /**
     * Binds one holder. The caller must pass a non-null SpecialPriceHouseInfo with at least one
     * house, and SpecialPriceHouseItem checks both before calling. The total and the end time must
     * be numeric strings, or parsing throws.
     */
    public static void dispatch(BaseViewHolder holder, Context context, HouseDetailEntity data) {
        // The entity passed in wraps the one that holds the data, so every read below goes through
        // getObjData().
        HouseDetailEntity houseDetailEntity = data.getObjData();
        HouseDetailEntity.SpecialPriceHouseInfo specialPriceHouseInfo = houseDetailEntity.getSpecialPriceHouseInfo();
        if (context instanceof HouseDetailActivity) {
            mCurrentActivity = (HouseDetailActivity) context;
        }
        mCurrentProjectId = houseDetailEntity.getProjectInfo().getProjectId();
        // The listeners below capture these locals rather than the statics. Clearing
        // mCurrentActivity right after means that between taps the only reference is the captured
        // copy.
        HouseDetailActivity currentActivity = mCurrentActivity;
        String currentProjectId = mCurrentProjectId;
        mCurrentActivity = null;

        // Both cards use the same child ids, so each child view is looked up inside its own card
        // rather than through the holder.
        ConstraintLayout sub_house_second = holder.getView(R.id.special_house_second);
        ConstraintLayout sub_house_first = holder.getView(R.id.special_house_first);

        // 第一 style textview
        TextView special_style = sub_house_first.findViewById(R.id.special_style);
        TextView special_style1 = sub_house_second.findViewById(R.id.special_style);

        // 第一 金額= 特价房最终价格
        TextView special_final_price = sub_house_first.findViewById(R.id.special_final_price);
        TextView special_final_price1 = sub_house_second.findViewById(R.id.special_final_price);

        // 第二
        SpecialPriceTextView special_full_price = sub_house_first.findViewById(R.id.special_full_price);
        SpecialPriceTextView special_full_price1 = sub_house_second.findViewById(R.id.special_full_price);

        // 右邊形狀
        RectTextView special_diff_price = sub_house_first.findViewById(R.id.special_diff_price);
        RectTextView special_diff_price1 = sub_house_second.findViewById(R.id.special_diff_price);

        // 提交資料
        CircularTextView special_house_chat = sub_house_first.findViewById(R.id.special_house_chat);
        CircularTextView special_house_chat1 = sub_house_second.findViewById(R.id.special_house_chat);

        CountDownView cd_count_down = holder.getView(R.id.sub_cd_count_down);
        TextView tv_special_describe = holder.getView(R.id.tv_special_describe);
        TextView time_text = holder.getView(R.id.tv_active_date_text);
        SubItemTextView itemTextView = holder.getView(R.id.sub_tv_special);
        //特色
        tv_special_describe.setText(specialPriceHouseInfo.getSpecialHouseSummarize());

        // 獲得特價房個數
        int size = specialPriceHouseInfo.getSpecialHouseInfos().size();
        // 有2個時顯示第二個
        HouseDetailEntity.SpecialHouseInfo specialHouseInfo2 = null;
        // get(0) throws on an empty list. The guard for that is in
        // SpecialPriceHouseItem.handleConvert.
        HouseDetailEntity.SpecialHouseInfo specialHouseInfo0 = specialPriceHouseInfo.getSpecialHouseInfos().get(0);
        // A count of two or more fills and shows the second card. With fewer its chat button
        // does nothing, because finalSpecialHouseInfo stays null.
        if (size >= 2) {
            // Visibility is reset to VISIBLE before filling, because handlePriceTextView can only
            // hide a view and never shows it again.
            sub_house_second.setVisibility(View.VISIBLE);
            specialHouseInfo2 = specialPriceHouseInfo.getSpecialHouseInfos().get(1);
            special_full_price1.setVisibility(View.VISIBLE);
            special_diff_price1.setVisibility(View.VISIBLE);
            special_final_price1.setVisibility(View.VISIBLE);

            // When the special price equals the cost price, the struck-through cost is hidden. The
            // later handlePriceTextView call cannot undo this, because it only sets text or GONE.
            if (specialHouseInfo2.getSpecialPrice().equals(specialHouseInfo2.getCostPrice())) {
                special_full_price1.setVisibility(View.GONE);
            }
            // 右邊角標數字
            handlePriceTextView(special_diff_price1, specialHouseInfo2.getSpecialDiffPrice(), context);

            handlePriceTextView(special_final_price1, specialHouseInfo2.getSpecialPrice(), context);

            // 新刪除線的部分
            handlePriceTextView(special_full_price1, specialHouseInfo2.getCostPrice(), context);

            // enclosureArea面積
            special_style1.setText(context.getString(R.string.house_detail_special_acreage, specialHouseInfo2.getSpecialHouseNum(), specialHouseInfo2.getSpecialHouseAcreage()));
        }
        // The first card always exists here and gets the same reset-then-hide steps as the second.
        special_full_price.setVisibility(View.VISIBLE);
        special_diff_price.setVisibility(View.VISIBLE);
        special_final_price.setVisibility(View.VISIBLE);
        if (specialHouseInfo0.getSpecialPrice().equals(specialHouseInfo0.getCostPrice())) {
            special_full_price.setVisibility(View.GONE);
        }
        // 右邊角標數字
        handlePriceTextView(special_diff_price, specialHouseInfo0.getSpecialDiffPrice(), context);

        // 特价最後的價格
        handlePriceTextView(special_final_price, specialHouseInfo0.getSpecialPrice(), context);

        // 新刪除線的部分
        handlePriceTextView(special_full_price, specialHouseInfo0.getCostPrice(), context);

        // enclosureArea面積
        special_style.setText(context.getString(R.string.house_detail_special_acreage, specialHouseInfo0.getSpecialHouseNum(), specialHouseInfo0.getSpecialHouseAcreage()));

        //特色title
        if (Integer.parseInt(specialPriceHouseInfo.getSpecialHouseTotal()) > 0) {
            // The title shows only when the total parses to more than zero. For example, a title
            // "X" with a total of "3" becomes "X (3)".
            itemTextView.setTitle(specialPriceHouseInfo.getSpecialTitle() + " (" + specialPriceHouseInfo.getSpecialHouseTotal() + ")");
        }
        // 倒數最後的結束時間
        int timeDif = (int) NtpUtil.getTimeDif();

        long currentTimeMillis = System.currentTimeMillis();
        long stopTime = Long.parseLong(specialPriceHouseInfo.getSpecialEndTime());
        // Seconds left are the end time in seconds, minus local seconds, minus the whole seconds
        // of the NTP difference, with each term truncated separately. For example, an end of
        // 1000100 s, a clock of 1000000000 ms and a difference of 2000 ms give 1000100 - 1000000 -
        // 2 = 98 s.
        long sc = stopTime - currentTimeMillis / 1000 - timeDif / 1000;
        if (sc > 0) {
            // The view takes milliseconds, so 98 s becomes 98000. onFinish applies the same ended
            // look as the else branch, so the two blocks must be changed together.
            cd_count_down.setStopTime(sc * 1000, new CountDownView.TimeEndListener() {
                @Override
                public void onFinish() {
                    special_house_chat.setText(R.string.house_detail_special_sale_out);
                    special_house_chat1.setText(R.string.house_detail_special_sale_out);
                    time_text.setText(R.string.house_detail_special_active_end);
                    cd_count_down.setVisibility(View.GONE);
                    // 其他部分變灰色
                    sub_house_first.setBackgroundResource(R.drawable.shape_solid_color_f4f8f9_radius4);
                    sub_house_second.setBackgroundResource(R.drawable.shape_solid_color_f4f8f9_radius4);
                    // 第一
                    special_final_price.setTextColor(context.getResources().getColor(R.color.color_909799));
                    special_final_price1.setTextColor(context.getResources().getColor(R.color.color_909799));
                    // 角標
                    special_diff_price.setRectColor(context.getResources().getColor(R.color.color_c4cbcc));
                    special_diff_price1.setRectColor(context.getResources().getColor(R.color.color_c4cbcc));
                    special_diff_price.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    special_diff_price1.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    // "提交資料"
                    special_house_chat.setRectLineColor(context.getResources().getColor(R.color.color_c4cbcc));
                    special_house_chat1.setRectLineColor(context.getResources().getColor(R.color.color_c4cbcc));
                    special_house_chat.setTextColor(context.getResources().getColor(R.color.color_909799));
                    special_house_chat1.setTextColor(context.getResources().getColor(R.color.color_909799));

                }
            });
        } else {
            // The sale is already over at bind time (zero or negative seconds), so the ended look
            // is applied at once and no countdown starts.
            special_house_chat.setText(R.string.house_detail_special_sale_out);
            special_house_chat1.setText(R.string.house_detail_special_sale_out);
            time_text.setText(R.string.house_detail_special_active_end);
            cd_count_down.setVisibility(View.GONE);
            sub_house_first.setBackgroundResource(R.drawable.shape_solid_color_f4f8f9_radius4);
            sub_house_second.setBackgroundResource(R.drawable.shape_solid_color_f4f8f9_radius4);
            // 第一
            special_final_price.setTextColor(context.getResources().getColor(R.color.color_909799));
            special_final_price1.setTextColor(context.getResources().getColor(R.color.color_909799));

            // 角標
            special_diff_price.setRectColor(context.getResources().getColor(R.color.color_c4cbcc));
            special_diff_price1.setRectColor(context.getResources().getColor(R.color.color_c4cbcc));
            special_diff_price.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            special_diff_price1.setTextColor(context.getResources().getColor(R.color.color_ffffff));

            // "提交資料"
            special_house_chat.setRectLineColor(context.getResources().getColor(R.color.color_c4cbcc));
            special_house_chat1.setRectLineColor(context.getResources().getColor(R.color.color_c4cbcc));
            special_house_chat.setTextColor(context.getResources().getColor(R.color.color_909799));
            special_house_chat1.setTextColor(context.getResources().getColor(R.color.color_909799));

        }
        // 點擊進去
        itemTextView.setDetailOnClickListener(v -> {
            mCurrentProjectId = currentProjectId;
            launchActivity(context, houseDetailEntity.getProjectInfo().getProjectName());
            HouseDetailBuryPointUtils.buryPointSpecialHouseTitle(2);

        });
        itemTextView.setTitleOnClickListener(v -> {
            mCurrentProjectId = currentProjectId;
            launchActivity(context, houseDetailEntity.getProjectInfo().getProjectName());
            HouseDetailBuryPointUtils.buryPointSpecialHouseTitle(1);
        });
        //咨询价格
        HouseDetailEntity.SpecialHouseInfo finalSpecialHouseInfo = specialHouseInfo2;
        // The first card's chat always opens the dialog for house 0, with tracking index 0.
        special_house_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both statics are restored from this bind's copies, because showDialog reads them
                // and a later dispatch for another holder may have changed them.
                mCurrentActivity = currentActivity;
                mCurrentProjectId = currentProjectId;
                showDialog(specialHouseInfo0, 0);
            }
        });
        // 第 2 個item
        special_house_chat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalSpecialHouseInfo != null) {
                    mCurrentActivity = currentActivity;
                    mCurrentProjectId = currentProjectId;
                    // Index 1 marks the second card in both tracking calls inside showDialog.
                    showDialog(finalSpecialHouseInfo, 1);
                }
            }
        });

    }

    // 留电弹窗
    private static void showDialog(HouseDetailEntity.SpecialHouseInfo specialHouseInfo, int index) {
        //留电提交弹窗埋点
        HouseDetailBuryPointUtils.buryPointSpecialHouseLeavePhoneEntrance(index, specialHouseInfo.getCostPrice(),
                specialHouseInfo.getSpecialPrice(), specialHouseInfo.getSpecialHouseNum(),
                specialHouseInfo.getSpecialHouseId(), "900064");
        // Needs mCurrentActivity from dispatch. The index and the code "900064" go to both the
        // entrance and the submit tracking.
        DiscountUtils.setDiscount(mCurrentActivity,
                mCurrentActivity.getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSpecial(
                        R.drawable.ic_house_detail_consult_price,
                        mCurrentActivity.getString(R.string.dialog_login_title_special_house),
                        mCurrentActivity.getString(R.string.house_detail_special_content_dialog, specialHouseInfo.getSpecialHouseNum(), specialHouseInfo.getSpecialPrice()),
                        R.drawable.ic_house_detail_consult_price_success,
                        "提交成功",
                        "",
                        R.string.dialog_success_house_detail_content_consult_special,
                        "我知道了",
                        mCurrentActivity.getString(R.string.house_detail_special_content_dialog, specialHouseInfo.getSpecialHouseNum(), specialHouseInfo.getSpecialPrice())),
                DiscountFactory.makeDiscountForSeeHouse(
                        "900064",
                        mCurrentProjectId,
                        "p_project_details",
                        HouseDetailBuryPointUtils.buryPointSpecialHouseLeavePhone(index, specialHouseInfo.getCostPrice(),
                                specialHouseInfo.getSpecialPrice(), specialHouseInfo.getSpecialHouseNum(),
                                specialHouseInfo.getSpecialHouseId()))
        );
        // Cleared once the dialog is handed to DiscountUtils. The next chat tap sets it again from
        // its captured copy.
        mCurrentActivity = null;

    }

    // 更多特价房
    private static void launchActivity(Context context, String eastateId) {
        Intent intent = new Intent(context, SpecialHouseListActivity.class);
        // The project id comes from the static field, not from a parameter, so callers must
        // restore it first. The second argument, which the callers fill with the project name,
        // goes under "eastate_project_name".
        intent.putExtra("project", mCurrentProjectId);
        intent.putExtra("eastate_project_name", eastateId);
        context.startActivity(intent);
    }

    /**
     * Writes a price into the view, or hides the view. It never makes a view visible, so callers
     * set visibility first.
     */
    private static void handlePriceTextView(TextView textView, String priceText, Context context) {
        double price = 0;
        try {
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException e) {
            // On a parse failure the price stays 0, so the zero check below hides the view as
            // well.
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }

        if (price == 0) {
            textView.setVisibility(View.GONE);
        } else {
            // The corner badges (RectTextView) use a different format string from the plain price
            // views. String.valueOf on the double turns "100" into "100.0" and "12.50" into
            // "12.5".
            if (textView instanceof RectTextView) {
                textView.setText(context.getString(R.string.house_detail_house_type_total, String.valueOf(price)));
            } else {
                textView.setText(context.getString(R.string.format_ten_thousand, String.valueOf(price)));
            }
        }
    }
}
