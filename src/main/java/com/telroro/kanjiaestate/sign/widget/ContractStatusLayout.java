/*
 * Shows a contract's progress as three titled steps, a progress image, a status title and a stack
 * of extra content views, all inflated from one layout and cached once in the constructor. Callers
 * fill the step texts either one by one through the setters or all at once from a purchase-process
 * list. They then pick the image and step colours through setPurchaseProcess for refund states or
 * setContractStatus for the rest. The two methods write the same views, so the later call wins
 * where they overlap. setContractStatus also appends hint views to the content area, which only
 * clearContent removes.
 */
package com.telroro.kanjiaestate.sign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.sign.ContractState;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailEntity;

import java.util.List;

public class ContractStatusLayout extends LinearLayout {

    private TextView statusText;
    private LinearLayout contentLayout;
    private ImageView statusImg;
    /**
     * Top views hold each step's title and bottom views its date-time, as setPurchaseProcess fills
     * them from the list entries.
     */
    private TextView stepOneTop;
    private TextView stepOneBottom;
    private TextView stepTwoTop;
    private TextView stepTwoBottom;
    private TextView stepThereTop;
    private TextView stepThereBottom;

    public ContractStatusLayout(Context context) {
        this(context,null);
    }

    public ContractStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ContractStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this view, so initViews
        // must run afterwards or every findViewById lookup returns null.
        inflate(context, R.layout.contrcat_status_layout, this);
        initViews();
    }

    private void initViews(){
        statusText = (TextView) findViewById(R.id.contract_status_text);
        contentLayout = (LinearLayout) findViewById(R.id.contract_status_content);
        statusImg = (ImageView) findViewById(R.id.contract_status_img);
        stepOneTop = (TextView) findViewById(R.id.contract_step_one_top);
        stepOneBottom = (TextView) findViewById(R.id.contract_step_one_bottom);
        stepTwoTop = (TextView) findViewById(R.id.contract_step_two_top);
        stepTwoBottom = (TextView) findViewById(R.id.contract_step_two_bottom);
        stepThereTop = (TextView) findViewById(R.id.contract_step_there_top);
        stepThereBottom = (TextView) findViewById(R.id.contract_step_there_bottom);
    }

    public void setStatusTitle(String status){
        statusText.setText(status);
    }

    /**
     * Views only accumulate here; nothing removes them except clearContent.
     */
    public void addContentView(View view){
        contentLayout.addView(view);
    }

    public void clearContent(){
        contentLayout.removeAllViews();
    }

    /**
     * The drawable is set as the view's background, not its image source.
     */
    public void setProcessImage(int resId){
        statusImg.setBackgroundResource(resId);
    }

    public void setStepOneTop(String stepStr){
        this.stepOneTop.setText(stepStr);
    }
 
    public void setStepOneBottom(String stepStr){
        this.stepOneBottom.setText(stepStr);
    }
 
    public void setStepTwoTop(String stepStr){
        this.stepTwoTop.setText(stepStr);
    }
 
    public void setStepTwoBottom(String stepStr){
        this.stepTwoBottom.setText(stepStr);
    }
 
    public void setStepThereTop(String stepStr){
        this.stepThereTop.setText(stepStr);
    }
 
    public void setStepThereBottom(String stepStr){
        this.stepThereBottom.setText(stepStr);
    }

    public void setPurchaseProcess(List<ContractDetailEntity.PurchaseProcessBean> processList, ContractState state){
        // Only a list of exactly three entries fills the step texts; any other size leaves
        // whatever text the views already hold.
        if (processList.size() == 3){
            stepOneTop.setText(processList.get(0).getTitle());
            stepOneBottom.setText(processList.get(0).getDatetime());
            stepTwoTop.setText(processList.get(1).getTitle());
            stepTwoBottom.setText(processList.get(1).getDatetime());
            stepThereTop.setText(processList.get(2).getTitle());
            stepThereBottom.setText(processList.get(2).getDatetime());
        }
 
        // The second step's node flag decides which refund progress image is shown
        if (ContractState.REFUND_FINISH == state){
            // Index 1 is read whatever the list size, so refund states need at least two entries.
            // Example: REFUND_FINISH with getIsNode() == 1 on the second entry shows
            // refund_finish_two; any other value shows refund_finish_one.
            if (1 == processList.get(1).getIsNode()){
                setProcessImage(R.drawable.refund_finish_two);
            }else {
                setProcessImage(R.drawable.refund_finish_one);
            }
        }else if (ContractState.REFUND_ING == state){
            // color_00c0eb marks the steps reached and color_566366 the rest, so a node on step
            // two colours steps one and two, and otherwise only step one.
            if (1 == processList.get(1).getIsNode()){
                setProcessImage(R.drawable.refund_ing_two);
                stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
                stepTwoTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
                stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            }else {
                setProcessImage(R.drawable.refund_ing_one);
                stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
                stepTwoTop.setTextColor(getResources().getColor(R.color.color_566366));
                stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            }
        }
    }

    /**
     * States without a branch here leave the view unchanged. Each call that reaches a hint branch
     * appends another TextView, so repeated calls stack hints unless clearContent runs between
     * them. Bottom views hidden with GONE stay hidden, since no branch makes them visible again.
     */
    public void setContractStatus(ContractState state){
        // Both waiting states share one look: the wait_sign image, only step one coloured as
        // reached, and the third step's date hidden.
        if (ContractState.WAIT_USER_TAKE == state || ContractState.WAIT_SIGNED == state){
            setProcessImage(R.drawable.wait_sign);
            stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepThereBottom.setVisibility(GONE);
        }else if (ContractState.IN_REVIEW == state){
            setProcessImage(R.drawable.wait_sign);
            stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            TextView hintTextView = new TextView(getContext());
            hintTextView.setText("支付信息确认中，请耐心等待！");
            hintTextView.setTextSize(12);
            hintTextView.setTextColor(getResources().getColor(R.color.color_031A1F));
            addContentView(hintTextView);
        }else if (ContractState.COMPLETED == state){
            setProcessImage(R.drawable.accomplish);
            stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            TextView hintTextView = new TextView(getContext());
            hintTextView.setTextColor(getResources().getColor(R.color.color_031A1F));
            hintTextView.setTextSize(12);
            hintTextView.setText("已成功认购，云帆祝您生活愉快~");
            addContentView(hintTextView);
        }else if (ContractState.TIME_OUT == state){
            setProcessImage(R.drawable.overdue);
            stepOneTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            TextView hintTextView = new TextView(getContext());
            hintTextView.setTextColor(getResources().getColor(R.color.color_ff5834));
            hintTextView.setTextSize(12);
            hintTextView.setText("已逾期未认购，意向金将被扣除！");
            addContentView(hintTextView);
        }else if (ContractState.REFUND_FINISH == state){
            stepOneTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            TextView hintTextView = new TextView(getContext());
            hintTextView.setTextColor(getResources().getColor(R.color.color_031A1F));
            hintTextView.setTextSize(12);
            hintTextView.setText("已退款成功，请查收~");
            addContentView(hintTextView);
        }else if (ContractState.REFUND_ING == state){
            TextView hintTextView = new TextView(getContext());
            hintTextView.setTextColor(getResources().getColor(R.color.color_031A1F));
            hintTextView.setTextSize(12);
            hintTextView.setText("退款中，请耐心等待！");
            addContentView(hintTextView);
        }else if (ContractState.LOCK_ROOM == state){
            setProcessImage(R.drawable.lock_house);
            stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
        }else if (ContractState.IN_CONFIRM == state){
            setProcessImage(R.drawable.confirming);
            stepOneTop.setTextColor(getResources().getColor(R.color.color_00c0eb));
            stepTwoTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepThereTop.setTextColor(getResources().getColor(R.color.color_566366));
            stepTwoBottom.setVisibility(GONE);
            stepThereBottom.setVisibility(GONE);

            TextView hintTextView = new TextView(getContext());
            hintTextView.setText("控销信息确认中，请耐心等待！");
            hintTextView.setTextSize(12);
            hintTextView.setTextColor(getResources().getColor(R.color.color_031A1F));
            addContentView(hintTextView);
        }

    }
}
