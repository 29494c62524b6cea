/*
 * Renders a list of contract cards, one per sign entry, where each item's contract state decides
 * which detail rows show, what the card and its button open, and whether a payment countdown runs
 * on the button. convert fills the views and sets both click handlers, and onConfirmClick carries
 * out the button's action. onViewAttachedToWindow starts the countdown for WAIT_PAY items and
 * reports a card exposure at most once per booking id. Detaching a view, replacing the data and
 * cancelAllCountDowns stop timers, and restartCountDowns starts them again. attachedPositions lets
 * those last two methods find the items that are on screen, and a finished countdown passes its
 * booking id to the PayTimeoutListener.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.telroro.kanjiaestate.sign.ContractState;
import com.telroro.kanjiaestate.sign.view.activity.SignActivity;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.CustomerServiceDialog;
import com.telroro.kanjiaestate.utils.ServerTimeUtils;

import java.util.HashSet;
import java.util.List;

/**
 * 签约Adapter
 */
public class SignAdapter extends BaseQuickAdapter<UserCenterEntity.SignDataBean, BaseViewHolder> {

    /**
     * Receives the booking id when a pay countdown runs out. It may be null, which onFinish checks
     * before calling it.
     */
    private PayTimeoutListener timeoutListener;

    /**
     * Callback from the pay countdown's onFinish. It runs on the timer's thread and is not called
     * when the deadline has already passed at start.
     */
    public interface PayTimeoutListener {
        void onPayTimeout(String bookingId);
    }

    // 记录已上报埋点的签约项，防止重复上报
    private HashSet<String> bookingIds = new HashSet<>();
    /**
     * Adapter positions of holders that are between attach and detach. Because the list can shrink
     * after they are stored, every reader bounds-checks them against mData.
     */
    private HashSet<Integer> attachedPositions = new HashSet<>();

    /**
     * layoutResId is the card layout, which convert expects to contain the status, title, detail,
     * hint, contract-number and button views.
     */
    public SignAdapter(int layoutResId, List<UserCenterEntity.SignDataBean> data, PayTimeoutListener timeoutListener) {
        super(layoutResId, data);
        this.timeoutListener = timeoutListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCenterEntity.SignDataBean item) {

        // A lone card is 353dp wide and cards in a longer list are 333dp. The cast requires the
        // card to sit directly in a RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        if (mData.size() == 1) {
            params.width = SizeUtils.dp2px(353.0F);
        } else {
            params.width = SizeUtils.dp2px(333.0F);
        }
        holder.getConvertView().setLayoutParams(params);
        // The rest of convert and both click handlers branch on this state, so it is computed once
        // and captured by the listeners.
        final ContractState contractState = ContractState.valueOf(item.getStatus().getValue());
        holder.setText(R.id.status,
                item.getStatus().getName());
        setStatusStyle(mContext, contractState, holder.getView(R.id.status));
        String projectName = item.getProjectInfo().getName();
        // Long names are cut to nine characters plus an ellipsis. For example, a 12-character name
        // shows its first 9 characters followed by "...". Names of 9 characters or fewer are left
        // whole.
        if (!TextUtils.isEmpty(projectName) && projectName.length() > 9) {
            projectName = projectName.substring(0, 9) + "...";
        }
        holder.setText(R.id.tv_title,
                projectName + "  " + item.getProjectInfo().getRoomNumber());

        // In BaseViewHolder, setGone(id, true) makes the view visible and false hides it. These
        // states show the four project rows and hide the lock-period and money rows.
        if (contractState == ContractState.WAIT_SIGNED
                || contractState == ContractState.CLOSE
                || contractState == ContractState.WAIT_PAY
                || contractState == ContractState.IN_REVIEW
                || contractState == ContractState.IN_CONFIRM
                || contractState == ContractState.WAIT_USER_TAKE) {
            holder.setGone(R.id.tv_type, true);
            holder.setGone(R.id.tv_house_type, true);
            holder.setGone(R.id.tv_area, true);
            holder.setGone(R.id.tv_total_price, true);
            holder.setGone(R.id.tv_lock, false);
            holder.setGone(R.id.tv_money, false);
            // Each row is built as two spans: a label in the grey colour followed by the value in
            // the dark colour.
            holder.setText(R.id.tv_type,
                    new SpanUtils()
                            .append("类型：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append(item.getProjectInfo().getBuildingForms())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
            holder.setText(R.id.tv_house_type,
                    new SpanUtils()
                            .append("户型：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append(item.getProjectInfo().getHouseType())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
            holder.setText(R.id.tv_area,
                    new SpanUtils()
                            .append("建面：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append(item.getProjectInfo().getConstructionArea())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
            holder.setText(R.id.tv_total_price,
                    new SpanUtils()
                            .append("总价：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append(item.getProjectInfo().getTotalPrice())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
        } else if (contractState == ContractState.LOCK_ROOM) {
            holder.setGone(R.id.tv_type, false);
            holder.setGone(R.id.tv_house_type, false);
            holder.setGone(R.id.tv_area, false);
            holder.setGone(R.id.tv_total_price, false);
            holder.setGone(R.id.tv_lock, true);
            holder.setGone(R.id.tv_money, true);
            holder.setText(R.id.tv_lock,
                    new SpanUtils()
                            .append("锁房期限：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append(item.getLockRoomDate())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
            holder.setText(R.id.tv_money,
                    new SpanUtils()
                            .append("意向金：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append("￥" + item.getIntentionMoney())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
        } else if (contractState == ContractState.COMPLETED
                || contractState == ContractState.TIME_OUT
                || contractState == ContractState.REFUND_ING
                || contractState == ContractState.REFUND_FINISH) {
            // Finished and refund states keep only the intention-money row visible.
            holder.setGone(R.id.tv_type, false);
            holder.setGone(R.id.tv_house_type, false);
            holder.setGone(R.id.tv_area, false);
            holder.setGone(R.id.tv_total_price, false);
            holder.setGone(R.id.tv_lock, false);
            holder.setGone(R.id.tv_money, true);
            holder.setText(R.id.tv_money,
                    new SpanUtils()
                            .append("意向金：")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                            .append("￥" + item.getIntentionMoney())
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_031a1f))
                            .create());
        }

        // The server copy may contain a "{date}" placeholder, and only its first occurrence is
        // replaced, by the date in the highlight colour. For example, with "Pay by {date} now",
        // index is 7, so "Pay by " and " now" (from substring(7 + 6), 6 being the placeholder's
        // length) stay grey.
        String remindStr = item.getRemindCopywriter().getCopy();
        int index = remindStr.indexOf("{date}");
        if (index != -1) {
            holder.setText(R.id.hint, new SpanUtils()
                    .append(remindStr.substring(0, index))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                    .append(item.getRemindCopywriter().getDate())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_ff5834))
                    .append(remindStr.substring(index + 6))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_8d9799))
                    .create());
        } else {
            holder.setText(R.id.hint, remindStr);
        }
        // The empty case sets blank text explicitly, so a recycled card does not keep a previous
        // item's contract number.
        if (TextUtils.isEmpty(item.getContractNo())) {
            holder.setText(R.id.sign_number, "");
        } else {
            holder.setText(R.id.sign_number,
                    mContext.getResources().getString(R.string.contract_no) + item.getContractNo());
        }
        holder.setText(R.id.bt_confirm, item.getButtonToCopy());
        // The listener is replaced on every bind so it always acts on the item now shown in this
        // holder.
        holder.getView(R.id.bt_confirm).setOnClickListener(v -> {
            onConfirmClick(contractState, item, v);
        });

        holder.getView(R.id.cl_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The source screen is recorded in shared static state before any navigation, so
                // the opened screen can see where it came from.
                Constants.sourceActivityName = MainActivity.class.getName();
                // Tapping the card opens contract details for most states and the
                // information-confirm screen for WAIT_PAY. CLOSE instead offers a customer-service
                // call. Each path records a card click tagged with the target page and the status
                // value.
                if (contractState == ContractState.WAIT_USER_TAKE
                        || contractState == ContractState.WAIT_SIGNED
                        || contractState == ContractState.IN_REVIEW
                        || contractState == ContractState.IN_CONFIRM
                        || contractState == ContractState.REFUND_ING
                        || contractState == ContractState.REFUND_FINISH
                        || contractState == ContractState.COMPLETED
                        || contractState == ContractState.TIME_OUT
                        || contractState == ContractState.LOCK_ROOM) {
                    SignActivity.startContractDetail(mContext, item.getBookingId());
                    EventTracker.trackCardClick("p_contract_details", item.getBookingId(), "" + item.getStatus().getValue());

                } else if (contractState == ContractState.WAIT_PAY) {
                    SignActivity.startInformationConfirm(mContext, item.getBookingId(), "", "", "");
                    EventTracker.trackCardClick("p_information_confirm", item.getBookingId(), "" + item.getStatus().getValue());

                } else if (contractState == ContractState.CLOSE) {
                    EventTracker.trackCardClick("p_user_center", item.getBookingId(), "" + item.getStatus().getValue());
                    ActionTracker.trackCallDialogShow("p_user_center", "p_user_center",
                            item.getBookingId(), "" + item.getStatus().getValue());
                    String serviceContent = mContext.getResources().getString(R.string.is_call_customer_service);
                    CustomerServiceDialog.show(mContext, serviceContent,
                            item.getEmployeeInfo().getMobile(),
                            item.getEmployeeInfo().getOfficeHour(),
                            item.getEmployeeInfo().getTimeOut(),
                            item.getEmployeeInfo().getContactTime(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Runs only when the user confirms in the dialog. It places
                                    // the call to the employee's mobile and records the
                                    // confirmation.
                                    CommonUtils.publicCall(mContext, item.getEmployeeInfo().getMobile(), null);
                                    ActionTracker.trackCallConfirm("p_user_center", "p_user_center",
                                            item.getBookingId(), "" + item.getStatus().getValue());
                                }
                            });
                }
            }
        });
    }

    /**
     * Button action per state. Most states offer a customer-service call. WAIT_SIGNED opens the
     * signing URL only when the signing status is 1 or 2. WAIT_USER_TAKE opens the URL for status
     * 2 and otherwise the contract-information screen. WAIT_PAY opens information confirmation.
     */
    private void onConfirmClick(ContractState contractState, UserCenterEntity.SignDataBean item, View v) {
        Constants.sourceActivityName = MainActivity.class.getName();
        if (contractState == ContractState.IN_REVIEW
                || contractState == ContractState.IN_CONFIRM
                || contractState == ContractState.CLOSE
                || contractState == ContractState.REFUND_ING
                || contractState == ContractState.REFUND_FINISH
                || contractState == ContractState.COMPLETED
                || contractState == ContractState.TIME_OUT
                || contractState == ContractState.LOCK_ROOM
        ) {
            String rightContent = mContext.getResources().getString(R.string.is_call_customer_service);
            // A locked room uses its own prompt text and its own dialog-show and call-confirm
            // events. The other states share the generic ones.
            if (contractState == ContractState.LOCK_ROOM) {
                // 锁房中
                rightContent = mContext.getResources().getString(R.string.is_call_customer_service_continue);
                ActionTracker.trackLockRoomCallDialogShow("p_user_center", "p_user_center",
                        item.getBookingId());
            } else {
                ActionTracker.trackCallDialogShow("p_user_center", "p_user_center",
                        item.getBookingId(), "" + item.getStatus().getValue());
            }
            CustomerServiceDialog.show(mContext, rightContent,
                    item.getEmployeeInfo().getMobile(),
                    item.getEmployeeInfo().getOfficeHour(),
                    item.getEmployeeInfo().getTimeOut(),
                    item.getEmployeeInfo().getContactTime(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtils.publicCall(mContext, item.getEmployeeInfo().getMobile(), null);
                            if (contractState == ContractState.LOCK_ROOM) {
                                // 锁房中
                                ActionTracker.trackLockRoomCallConfirm("p_user_center", "p_user_center",
                                        item.getBookingId());
                            } else {
                                ActionTracker.trackCallConfirm("p_user_center", "p_user_center",
                                        item.getBookingId(), "" + item.getStatus().getValue());
                            }
                        }
                    });
            // The button click is recorded as soon as the dialog is shown, whether or not the user
            // goes on to call.
            EventTracker.trackButtonClick("p_user_center", item.getBookingId(),
                    "" + item.getSigningInfo().getStatus(), item.getSigningInfo().getUrl(),
                    "" + item.getStatus().getValue());

        } else if (contractState == ContractState.WAIT_SIGNED) {
            // Statuses 1 and 2 take the same path. Any other signing status makes the button do
            // nothing and record nothing.
            if (item.getSigningInfo().getStatus() == 2) {
                JumpUtils.openUrl(mContext, item.getSigningInfo().getUrl());
                EventTracker.trackButtonClick("p_webview", item.getBookingId(),
                        "" + item.getSigningInfo().getStatus(), item.getSigningInfo().getUrl(),
                        "" + item.getStatus().getValue());
            } else if (item.getSigningInfo().getStatus() == 1) {
                JumpUtils.openUrl(mContext, item.getSigningInfo().getUrl());
                EventTracker.trackButtonClick("p_webview", item.getBookingId(),
                        "" + item.getSigningInfo().getStatus(), item.getSigningInfo().getUrl(),
                        "" + item.getStatus().getValue());
            }
        } else if (contractState == ContractState.WAIT_USER_TAKE) {
            if (item.getSigningInfo().getStatus() == 2) {
                JumpUtils.openUrl(mContext, item.getSigningInfo().getUrl());
                EventTracker.trackButtonClick("p_webview", item.getBookingId(),
                        "" + item.getSigningInfo().getStatus(), item.getSigningInfo().getUrl(),
                        "" + item.getStatus().getValue());
            } else {
                // Any status other than 2, including 1, opens the native contract-information
                // confirmation instead of the web page.
                SignActivity.startContractInformationConfirm(mContext, item.getBookingId());
                EventTracker.trackButtonClick("p_contract_information_confirm", item.getBookingId(),
                        "" + item.getSigningInfo().getStatus(), item.getSigningInfo().getUrl(),
                        "" + item.getStatus().getValue());
            }
        } else if (contractState == ContractState.WAIT_PAY) {
            // 待支付
            SignActivity.startInformationConfirm(mContext, item.getBookingId(), "",
                    "", "");
            EventTracker.trackButtonClick("p_information_confirm", item.getBookingId(),
                    "" + item.getSigningInfo().getStatus(), item.getSigningInfo().getUrl(),
                    "" + item.getStatus().getValue());
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition is -1 (NO_POSITION) while an adapter update is pending, so such
        // holders are skipped and not tracked.
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        attachedPositions.add(position);
        UserCenterEntity.SignDataBean item = mData.get(position);
        // Any timer already on the item is cancelled first, so re-attaching never leaves two
        // timers writing to the same button.
        CountDownTimer countDownTimer = item.getCountDownTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 启动倒计时（仅当状态为待支付时）
        ContractState contractState = ContractState.valueOf(item.getStatus().getValue());
        if (contractState == ContractState.WAIT_PAY) {
            startPayCountDown(item, holder.getView(R.id.bt_confirm));
        }

        // 上报埋点（去重）
        if (!bookingIds.contains(item.getBookingId())) {
            if (mContext instanceof MainActivity) {
                MyCenterFragment myCenterFragment = ((MainActivity) mContext).findFragment(MyCenterFragment.class);
                if (myCenterFragment.isDisplay()) { // 确保当前是“我的”页
                    bookingIds.add(item.getBookingId());
                    EventTracker.trackCardExposure(item.getBookingId(), "" + item.getStatus().getValue());
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        // Delegates to recycleHolder, which makes the super call itself. This method must not call
        // super a second time.
        recycleHolder(holder);
    }

    /**
     * Public so holders can also be released outside a detach. The button's tagged timer is
     * cancelled before the position check, so a holder with no position still stops its countdown.
     */
    public void recycleHolder(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Object buttonTimer = holder.getView(R.id.bt_confirm).getTag(R.id.bt_confirm);
        if (buttonTimer instanceof CountDownTimer) {
            ((CountDownTimer) buttonTimer).cancel();
        }
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        // Removes the boxed Integer value, not an index, because attachedPositions is a HashSet.
        attachedPositions.remove(position);
        UserCenterEntity.SignDataBean item = mData.get(position);
        CountDownTimer timer = item.getCountDownTimer();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * COMPLETED, TIME_OUT and REFUND_FINISH get one text-colour and background pair, and every
     * other state gets the other pair.
     */
    public void setStatusStyle(Context context, ContractState contractState, TextView view) {
        if (contractState == ContractState.COMPLETED
                || contractState == ContractState.TIME_OUT
                || contractState == ContractState.REFUND_FINISH) {
            view.setTextColor(context.getResources().getColor(R.color._00C0EB));
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_solidffe2faff_radius4));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.color_FF8C3C));
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_solidfffff1dd_radius4));
        }
    }

    public void startPayCountDown(UserCenterEntity.SignDataBean signDataBean, TextView bt_confirm) {
        // The deadline is treated as an absolute time in seconds and corrected by the server
        // offset. For example, with payCountDown 1000, offset 0 and a clock of 400,000 ms, the
        // result is 1,000,000 − 400,000 = 600,000 ms, which is ten minutes.
        long serverTime = ServerTimeUtils.getServerTimeOffset();
        // PayCountDown 为秒，转为毫秒
        long countDownTime = signDataBean.getPayCountDown() * 1000L - serverTime - System.currentTimeMillis();

        // When the deadline has passed, no timer starts, the button keeps the text set in convert,
        // and the timeout listener is not called.
        if (countDownTime <= 0) {
            return;
        }

        // Ticks once a second, rewriting the button label. onFinish only notifies the listener and
        // leaves the label at its last tick.
        CountDownTimer timer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bt_confirm.setText(formatCountDown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (timeoutListener != null) {
                    timeoutListener.onPayTimeout(signDataBean.getBookingId());
                }
            }
        };

        // The timer is stored on the data item, so attach, detach, cancelAllCountDowns and
        // restartCountDowns can all reach it by position. It is also tagged on the button, so a
        // detach with no position can still cancel it. Each of them
        // cancels the stored timer first, so only one timer writes to a button at a time.
        signDataBean.setCountDownTimer(timer); // 绑定到数据对象
        bt_confirm.setTag(R.id.bt_confirm, timer);
        timer.start();
    }

    @Override
    public void setNewData(List<UserCenterEntity.SignDataBean> data) {
        // Timers on the outgoing items are cancelled before the list is replaced. Otherwise they
        // would keep ticking and could report timeouts for items that are no longer shown.
        for (UserCenterEntity.SignDataBean oldItem : mData) {
            if (oldItem.getCountDownTimer() != null) {
                oldItem.getCountDownTimer().cancel();
            }
        }
        super.setNewData(data);
        // Both sets described the old list. Clearing the booking ids lets the new items be
        // reported, and clearing the positions stops the cancel and restart loops from touching
        // stale indices.
        bookingIds.clear();
        attachedPositions.clear(); // 清空已 attached 记录
    }

    /**
     * 取消所有可见项的倒计时
     */
    public void cancelAllCountDowns() {
        // Covers only attached positions, since the timers of detached items were already
        // cancelled in recycleHolder.
        for (int position : attachedPositions) {
            if (position < 0 || position >= mData.size()) continue;
            UserCenterEntity.SignDataBean item = mData.get(position);
            CountDownTimer timer = item.getCountDownTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 重新启动可见的待支付项的倒计时
     */
    public void restartCountDowns() {
        // Every attached item has its timer cancelled, but only WAIT_PAY items whose holder can be
        // found get a new one.
        for (int position : attachedPositions) {
            if (position < 0 || position >= mData.size()) continue;
            UserCenterEntity.SignDataBean item = mData.get(position);

            // 先取消旧 timer
            CountDownTimer timer = item.getCountDownTimer();
            if (timer != null) {
                timer.cancel();
            }

            // 重新启动（仅待支付）
            if (ContractState.valueOf(item.getStatus().getValue()) == ContractState.WAIT_PAY) {
                // getRecyclerView is null before the adapter is bound to a list, and
                // findViewHolderForAdapterPosition returns null for an item not laid out. In
                // either case the countdown restarts at the item's next attach.
                if (getRecyclerView() != null) {
                    BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        startPayCountDown(item, holder.getView(R.id.bt_confirm));
                    }
                }
            }
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, each zero-padded to two digits.
     * For example, 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, so the label reads
     * "去支付(01:02:05)".
     */
    private String formatCountDown(Long diff) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        Long day = diff / dd;
        Long hour = (diff - day * dd) / hh;
        Long minute = (diff - day * dd - hour * hh) / mi;
        Long second = (diff - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        sb.append("去支付(");

        // The day and hour parts appear only when positive. Under an hour, for example 65,000 ms,
        // the label is "去支付(01:05)", and a day count of 100 or more prints all its digits.
        if (day > 0) {
            if (day < 10) {
                sb.append("0");
            }
            sb.append(day);
            sb.append(":");
        }
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0");
            }
            sb.append(hour);
            sb.append(":");
        }
        // Minutes are always present, even when zero, because minute is never negative for the
        // non-negative values the timer passes.
        if (minute >= 0) {
            if (minute < 10) {
                sb.append("0");
            }
            sb.append(minute);
            sb.append(":");
        }
        // A zero second prints as "00", so the label always ends with a two-digit seconds field.
        if (second > 0) {
            if (second < 10) {
                sb.append("0");
            }
            sb.append(second);
        } else if (second == 0) {
            sb.append("00");
        }

        sb.append(")");
        return sb.toString();
    }
}
