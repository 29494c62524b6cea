/*
 * First-run guide screen that shows four inflated page layouts in a ViewPager. The skip text is
 * visible on every page except the last. Both the skip text and the enter button on the last page
 * call skipMainPage, which records that the first run is done, opens MainActivity and finishes the
 * host activity.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.view.adapter.GuideViewPagerAdapter;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends AppSupportFragment {

    /**
     * The array order is the page order. The last layout must contain btn_enter, because its
     * lookup result is used without a null check.
     */
    private final int[] mGuideViews = new int[]{
            R.layout.view_guide_1,
            R.layout.view_guide_2,
            R.layout.view_guide_3,
            R.layout.view_guide_4
    };
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_skip)
    TextView mSkipText;
    private Button mEnterButton;

    public static GuideFragment newInstance(){
        return new GuideFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initGuideViews();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initGuideViews() {
        List<View> guideContainers = new ArrayList<>();
        View convertView;
        for (int i = 0; i < mGuideViews.length; i++) {
            // Inflated with a null parent; the pages are attached later by the pager adapter, so
            // each layout root's own layout params are dropped.
            convertView = LayoutInflater.from(mContext).inflate(mGuideViews[i], null);
            //判断是否是最后一个
            if (i == (mGuideViews.length - 1)) {
                //设置点击监听
                mEnterButton = convertView.findViewById(R.id.btn_enter);
                mEnterButton.setOnClickListener(v -> {
                    //防止双击
                    CommonUtils.handleDoubleClick(mEnterButton, 2000);
                    //跳转到MainActivity
                    skipMainPage();
                });
            }
            guideContainers.add(convertView);
        }
        //设置适配器数据
        mViewPager.setAdapter(new GuideViewPagerAdapter(guideContainers));
        // Page selection drives the skip text. With four layouts, index 3 hides it and indexes 0–2
        // show it.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == mGuideViews.length - 1) {
                    mSkipText.setVisibility(View.GONE);
                } else {
                    mSkipText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 跳转到MainActivity
     */
    private void skipMainPage() {
        // IS_FIRST is written before the activity check, so the guide is marked as seen even if
        // the activity is already finishing and no navigation happens.
        SPUtils.put(mContext, SPUtils.IS_FIRST, false);
        // The isFinishing check keeps a second trigger from opening MainActivity twice once the
        // first has finished the activity.
        if (_mActivity != null && !_mActivity.isFinishing()) {
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
            _mActivity.finish();
        }
    }

    /**
     * The skip click blocks repeat clicks for 2000 ms, then leaves through skipMainPage, the same
     * path the enter button takes.
     */
    @OnClick({R.id.tv_skip})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_skip: {
                CommonUtils.handleDoubleClick(view, 2000);
                //跳转到MainActivity
                skipMainPage();
            }
            break;
            default:break;
        }
    }
}
