/*
 * Shows a lock-room image that starts a login flow when tapped. After a successful login it either
 * opens the house detail screen or the sign screen, depending on the room type. bindData must run
 * before any tap, since it stores every value the click handler and login callback read and
 * attaches the click listener. The callback is told about each step, and an optional external
 * listener also receives the tap.
 */
package com.telroro.kanjiaestate.sign.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.v4.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.sign.view.activity.SignActivity;
import com.telroro.kanjiaestate.utils.ClickUtils;
import com.telroro.kanjiaestate.utils.Constants;

public class SignLockRoomImgItemView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.iv_lock_room)
    ImageView ivLockRoom;

    /**
     * Checked for null before the house detail screen opens; it is otherwise unused.
     */
    private FragmentManager fragmentManager;
    private Context context;
    private View.OnClickListener imgClickListener;
    private int roomType;
    private String projectId;
    private String houseId;
    private String sourceTag;
    private LockRoomCallback lockRoomCallback;

    public SignLockRoomImgItemView(Context context) {
        this(context, null);
    }

    public SignLockRoomImgItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignLockRoomImgItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        View.inflate(getContext(),R.layout.layout_sign_lock_room_img,this);
        ButterKnife.bind(this);
    }

    public void setOnImgClickListener(OnClickListener onClickListener){
        this.imgClickListener = onClickListener;
    }

    /**
     * bg only decides visibility: a null or empty value hides the image and any other value shows
     * it. Each call replaces the stored values and sets the click listener again.
     */
    public void bindData(FragmentManager fragmentManager, String bg, int roomType, String projectId, String houseId, String sourceTag, LockRoomCallback callback){
        this.fragmentManager = fragmentManager;
        this.roomType = roomType;
        this.projectId = projectId;
        this.houseId = houseId;
        this.sourceTag = sourceTag;
        this.lockRoomCallback = callback;
        if (!TextUtils.isEmpty(bg)){
            ivLockRoom.setVisibility(VISIBLE);
        }else {
            ivLockRoom.setVisibility(GONE);
        }
        ClickUtils.applyClickEffect(ivLockRoom);
        ivLockRoom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback is notified when no user is logged in, but the login flow below starts in
        // either case.
        if (!LoginState.isLoggedIn()){
            if (lockRoomCallback != null){
                lockRoomCallback.onNotLoggedIn();
            }
        }
        LoginBuilder.with(context)
                .setPageName(sourceTag)
                .setSuccessListener(new LoginCallbacks.LoginSuccessListener(){

                    @Override
                    public void onLoginSuccess() {
                        // A roomType of 1 leads to house detail and every other value leads to the
                        // sign screen; both paths set the same sign entrance first.
                        if (1 == roomType) {
                            Constants.signEntrance = Constants.SIGN_ENTRANCE_LOCK_ROOM;
                            if (lockRoomCallback != null){
                                lockRoomCallback.onOpenHouse();
                            }
                            // The callback runs first, and the house screen opens 500 ms later on
                            // this view's message queue.
                            postDelayed(() -> {
                                openHouseDetail();
                            }, 500);
                        }else {
                            Constants.signEntrance = Constants.SIGN_ENTRANCE_LOCK_ROOM;
                            if (lockRoomCallback != null){
                                lockRoomCallback.onOpenSign();
                            }
                            SignActivity.start(context,"",projectId, houseId, sourceTag);
                        }
                    }

                    // Nothing opens when bindData was given a null FragmentManager.
                    private void openHouseDetail(){
                        if (fragmentManager != null){
                            context.startActivity(new Intent(context, HouseActivity.class)
                                    .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 2)
                                    .putExtra("houseId", houseId)
                                    .putExtra("project", projectId));
                        }
                    }
                }).start();
        // The external listener runs within the same tap, right after the login flow is started,
        // not after login succeeds.
        if (imgClickListener != null){
            imgClickListener.onClick(v);
        }
    }

}
