/*
 * Hosts the house detail pages. initData picks one root fragment for fl_container from the
 * intent's entrance extra, passes the project extra to it, and records the page context in SPUtils
 * and Constants.FROMPAGE. The detail entrance also swaps the shared AroundPOIFragment.EXECUTOR for
 * a single-thread executor owned by this activity, which onDestroy shuts down and swaps back.
 * loadRoot stops recreation from adding a second root fragment, and the getters expose whichever
 * detail fragment is attached. Volume keys post an EventBus event before normal handling.
 */
package com.telroro.kanjiaestate.housedetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.fragment.aroundPOI.AroundPOIFragment;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailBFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailWrapperFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseMapAroundFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HousetypeAndBuildingFragment;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import me.yokeyword.fragmentation.SupportFragment;

/**
 *
 * 功能概要：房源详情页面
 */
public class HouseDetailActivity extends AppSupportActivity {

    /**
     * 详情页进入来源(入口)
     */
    public final static String BUNDLE_HOUSEDETAIL_ENTRANCE = "bundle_housedetail_entrance";
    /**
     * Values of BUNDLE_HOUSEDETAIL_ENTRANCE. Each selects one branch in initData, and any other
     * value loads no fragment.
     */
    public final static int ENTRANCE_HOUSEDETAIL = 1;//房源详情
    public final static int ENTRANCE_HOUSETYPE = 2;//户型列表
    public final static int ENTRANCE_CONSULTANT_COMMENT = 3;//置业顾问评论
    public final static int ENTRANCE_USER_COMMENT = 4;//用户评论
    public final static int ENTRANCE_DEAL_COMMENT = 5;//成交评论
    public final static int ENTRANCE_AROUND = 6;//周边分析地图页面

    private HouseDetailFragment mHouseDetailFragment;
    private HouseDetailBFragment mDetailFragment;
    /** The detail page that is open (B build), for its list items; cleared when its fragment goes. */
    public static HouseDetailActivity instance;

    /**
     * Stays 0 when the extra is absent, which onDestroy treats as not the detail entrance.
     */
    private int entrance;

    private String currentUid;
    public static GlobalHouseEntity globalHouseEntity;

    private ExecutorService mExecutor;//本页面的线程池
    private ExecutorService mPreviousExecutor;//打开本页面前的全局线程池

    @BindView(R.id.ll_below_bg)
    public LeavePhoneNumBottomBar llBelowBg;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //添加Fragment
        instance = this;
        Intent intent = getIntent();
        // Without the entrance extra nothing is loaded and the container stays empty.
        if(intent != null && intent.hasExtra(BUNDLE_HOUSEDETAIL_ENTRANCE)){
            entrance = intent.getIntExtra(BUNDLE_HOUSEDETAIL_ENTRANCE,ENTRANCE_HOUSEDETAIL);
            switch (entrance){
                case ENTRANCE_HOUSEDETAIL:
                    SPUtils.put(this,"house_detail_subpage_name","p_project_details_project");
                    SPUtils.put(this,"house_detail_project_key",0);
                    // The previous global executor is saved before replacement so onDestroy can
                    // put it back. This runs on every initData for this entrance, recreation
                    // included, so each activity instance owns its own executor.
                    mPreviousExecutor = AroundPOIFragment.EXECUTOR;
                    mExecutor = Executors.newSingleThreadExecutor();
                    AroundPOIFragment.EXECUTOR = mExecutor;//初始化全局线程池对象
                    Bundle bundle = new Bundle();
                    bundle.putString("project",intent.getStringExtra("project"));
                    // Only the B layout also forwards EXTRA_INFO_KEY. The break inside the if
                    // leaves the switch, so HouseDetailFragment is created only when the flag is
                    // not B. loadRoot's result is stored so the getters return the fragment
                    // actually attached, whether restored or new.
                    if ("B".equals(Constants.AB_HOUSEDETAIL)) {
                        bundle.putString(Constants.EXTRA_INFO_KEY, intent.getStringExtra(Constants.EXTRA_INFO_KEY));
                        mDetailFragment = HouseDetailBFragment.newInstance();
                        mDetailFragment.setArguments(bundle);
                        mDetailFragment = loadRoot(savedInstanceState, mDetailFragment);
                        break;
                    }
                    mHouseDetailFragment = HouseDetailFragment.newInstance();
                    mHouseDetailFragment.setArguments(bundle);
                    mHouseDetailFragment = loadRoot(savedInstanceState, mHouseDetailFragment);
                    break;
                case ENTRANCE_HOUSETYPE:
                    Bundle bundle_ht = new Bundle();
                    bundle_ht.putString("project",intent.getStringExtra("project"));
                    // Forwards the JUMP_HOUSE_TYPE extra, 0 when it is absent.
                    bundle_ht.putInt(Constants.JUMP_HOUSE_TYPE,intent.getIntExtra(Constants.JUMP_HOUSE_TYPE,0));
                    HousetypeAndBuildingFragment fragment = new HousetypeAndBuildingFragment();
                    fragment.setArguments(bundle_ht);
                    loadRoot(savedInstanceState, fragment);
                    Constants.FROMPAGE = "p_house_type_list";//来源页面(前驱)
                    break;
                // The three comment entrances share the subpage name and differ only in the stored
                // key (0 for consultant, 1 for user, 2 for deal comments), the ENTRANCE argument
                // and FROMPAGE.
                case ENTRANCE_CONSULTANT_COMMENT:
                    SPUtils.put(this,"house_detail_subpage_name","p_project_details_comment");
                    SPUtils.put(this,"house_detail_project_key",0);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("project",intent.getStringExtra("project"));
                    bundle3.putInt("ENTRANCE",ENTRANCE_CONSULTANT_COMMENT);
                    HouseDetailWrapperFragment fragment3 = new HouseDetailWrapperFragment();
                    fragment3.setArguments(bundle3);
                    loadRoot(savedInstanceState, fragment3);
                    Constants.FROMPAGE = "p_adviser_review";//来源页面(前驱)
                    break;
                case ENTRANCE_USER_COMMENT:
                    SPUtils.put(this,"house_detail_subpage_name","p_project_details_comment");
                    SPUtils.put(this,"house_detail_project_key",1);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("project",intent.getStringExtra("project"));
                    bundle4.putInt("ENTRANCE",ENTRANCE_USER_COMMENT);
                    HouseDetailWrapperFragment fragment4 = new HouseDetailWrapperFragment();
                    fragment4.setArguments(bundle4);
                    loadRoot(savedInstanceState, fragment4);
                    Constants.FROMPAGE = "p_user_review";//来源页面(前驱)
                    break;
                case ENTRANCE_DEAL_COMMENT:
                    SPUtils.put(this,"house_detail_subpage_name","p_project_details_comment");
                    SPUtils.put(this,"house_detail_project_key",2);
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("project",intent.getStringExtra("project"));
                    bundle5.putInt("ENTRANCE",ENTRANCE_DEAL_COMMENT);
                    HouseDetailWrapperFragment fragment5 = new HouseDetailWrapperFragment();
                    fragment5.setArguments(bundle5);
                    loadRoot(savedInstanceState, fragment5);
                    Constants.FROMPAGE = "p_deal_review";//来源页面(前驱)
                    break;
                case ENTRANCE_AROUND:
                    SPUtils.put(this,"house_detail_subpage_name","p_project_details_details");
                    SPUtils.put(this,"house_detail_project_key",2);
                    // With EXTRA_BUNDLE present, the map fragment receives every intent extra as
                    // its arguments. Otherwise the wrapper fragment gets only the project and the
                    // entrance, and both paths set the same FROMPAGE.
                    if (intent.hasExtra(Constants.EXTRA_BUNDLE)) {//B版周边地图（ActivityUtils.startSurroundingPage）
                        HouseMapAroundFragment mapFragment = new HouseMapAroundFragment();
                        mapFragment.setArguments(intent.getExtras());
                        loadRoot(savedInstanceState, mapFragment);
                        Constants.FROMPAGE = "p_surrounding_analysis";//来源页面(前驱)
                        break;
                    }
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("project",intent.getStringExtra("project"));
                    bundle6.putInt("ENTRANCE",ENTRANCE_AROUND);
                    HouseDetailWrapperFragment fragment6 = new HouseDetailWrapperFragment();
                    fragment6.setArguments(bundle6);
                    loadRoot(savedInstanceState, fragment6);
                    Constants.FROMPAGE = "p_surrounding_analysis";//来源页面(前驱)
                    break;
                default:
                    break;
            }//switch end
        }
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts the running task and drops queued ones. The global is restored
        // only if it still points at this activity's executor, so an executor installed later by
        // another page is left in place.
        if(ENTRANCE_HOUSEDETAIL == entrance && mExecutor != null){
            mExecutor.shutdownNow();
            if (AroundPOIFragment.EXECUTOR == mExecutor && mPreviousExecutor != null) {
                AroundPOIFragment.EXECUTOR = mPreviousExecutor;
            }
        }
        super.onDestroy();
    }

    /** 重建时FragmentManager已恢复根页面：取回它，不再添加第二个。 */
    @SuppressWarnings("unchecked")
    private <T extends SupportFragment> T loadRoot(Bundle savedInstanceState, T fragment) {
        // Only a recreated activity looks for an existing fragment of the same class. When one is
        // found, the new instance passed in is discarded along with its arguments.
        T restored = savedInstanceState == null ? null : (T) findFragment(fragment.getClass());
        if (restored != null) {
            return restored;
        }
        loadRootFragment(R.id.fl_container, fragment);
        return fragment;
    }

    public HouseDetailFragment getHouseDetailFragment() {
        // Throws when the detail fragment was not created, which happens for every entrance but
        // the detail one and for the B layout. getDetailFragment returns null in those cases
        // instead.
        if(mHouseDetailFragment!=null){
            return mHouseDetailFragment;
        }else {
            throw new NullPointerException("HouseDetailFragment is not instantiated");
        }
    }

    public HouseDetailBFragment getDetailFragment() {
        return mDetailFragment;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_housedetail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Both volume keys post the event and still go to super, so normal volume handling
                // continues. Other keys go straight to super.
                EventBus.getDefault().post(new EventBusBean("event_bus_key_video_volum_open"));
                return super.onKeyDown(keyCode,event);
            default:
                return super.onKeyDown(keyCode,event);
        }

    }

}//class end
