package com.telroro.kanjiaestate.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.adapter.my.MyVpCollectionAdapter;
import com.telroro.kanjiaestate.adapter.my.UserGongGeAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

/**
 * The older "my" tab: the login header, the counts of collected, subscribed and browsed projects
 * (each opening its list), a pager of the collected projects, the grid of services, and the
 * feedback, share and about entries of CenterActivity.
 */
@EPageView(pageName = "p_user_center")
public class UserCenterFragment extends Fragment implements OnLoginListener {
    /** The most collected projects the pager shows. */
    private static final int MAX_COLLECTION_PAGES = 10;

    @BindView(R.id.ll_user_below_bg)
    LinearLayout llUserBelowBg;
    @BindView(R.id.iv_fragment_my_photo_user_fragment)
    ImageView ivFragmentMyPhotoUserFragment;
    @BindView(R.id.tv_fragment_my_login_register)
    TextView tvFragmentMyLoginRegister;
    @BindView(R.id.ll_point_bg_conllection)
    LinearLayout llPointBgConllection;
    @BindView(R.id.rl_collection_and_browse)
    RelativeLayout rlCollectionAndBrowse;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.ll_collection_bg)
    LinearLayout llCollectionBg;
    @BindView(R.id.tv_subscribe_num)
    TextView tvSubscribeNum;
    @BindView(R.id.ll_subscribe_bg)
    LinearLayout llSubscribeBg;
    @BindView(R.id.tv_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.ll_browse_bg)
    LinearLayout llBrowseBg;
    @BindView(R.id.rv_user_gongge)
    RecyclerView rvUserGongge;
    @BindView(R.id.viewpager_collection)
    CustomViewpagerBanner viewpagerCollection;
    @BindView(R.id.ll_user_feedback_bg)
    LinearLayout llUserFeedbackBg;
    @BindView(R.id.ll_user_share_bg)
    LinearLayout llUserShareBg;
    @BindView(R.id.ll_user_juli_bg)
    LinearLayout llUserJuliBg;
    @BindView(R.id.tv_fragment_my_v)
    TextView tvFragmentMyV;
    @BindView(R.id.v_top_bg)
    View vTopBg;

    private final UserModel mUserModel = new UserModel();
    private Unbinder mUnbinder;
    private UserGongGeAdapter mGongGeAdapter;
    private MyVpCollectionAdapter mVpCollectionAdapter;
    /** What a login asked from the header or an entry opens once it completes. */
    private Intent mAfterLogin;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mGongGeAdapter = new UserGongGeAdapter(getActivity());
        rvUserGongge.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvUserGongge.setAdapter(mGongGeAdapter);
        mVpCollectionAdapter = new MyVpCollectionAdapter(getActivity());
        viewpagerCollection.setAdapter(mVpCollectionAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
        mUserModel.shareFriend(new ICallback<ResponseBean<ShareFriendResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ShareFriendResponse> response) {
                if (mUnbinder != null && response.code == 0 && response.data != null) {
                    mGongGeAdapter.setNewData(response.data.gongge);
                    mGongGeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        if (LoginManager.isLogin()) {
            mUserModel.myCollection(new ICallback<ResponseBean<CollectionRes>>() {
                @Override
                public void onCompleted(ResponseBean<CollectionRes> response) {
                    if (mUnbinder != null && response.code == 0 && response.data != null) {
                        showCollection(response.data);
                    }
                }

                @Override
                public void onFailed(String msg) {
                }
            });
        } else {
            tvCollectionNum.setText(String.valueOf(0));
            viewpagerCollection.setVisibility(View.GONE);
        }
    }

    private void showUser() {
        String nickName = (String) SPUtils.get(getActivity(), SPUtils.USER_NICK_NAME, "");
        String mobile = (String) SPUtils.get(getActivity(), SPUtils.USER_MOBILE, "");
        if (!LoginManager.isLogin()) {
            tvFragmentMyLoginRegister.setText(R.string.user_center_login_register);
        } else {
            tvFragmentMyLoginRegister.setText(TextUtils.isEmpty(nickName) ? mobile : nickName);
        }
    }

    private void showCollection(CollectionRes res) {
        int count = res.list == null ? 0 : res.list.size();
        tvCollectionNum.setText(String.valueOf(res.count > 0 ? res.count : count));
        if (count > 0) {
            viewpagerCollection.setVisibility(View.VISIBLE);
            mVpCollectionAdapter.setNewData(res.list, MAX_COLLECTION_PAGES);
            mVpCollectionAdapter.notifyDataSetChanged();
        } else {
            viewpagerCollection.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fragment_my_photo_user_fragment:
            case R.id.tv_fragment_my_login_register:
            case R.id.tv_fragment_my_v:
                openAfterLogin(centerIntent(CenterActivity.ENTRANCE_USER_INFORMATION));
                break;
            case R.id.tv_my_collection:
            case R.id.ll_collection_bg:
                openAfterLogin(centerIntent(CenterActivity.ENTRANCE_COLLECTION));
                break;
            case R.id.ll_subscribe_bg:
                openAfterLogin(new Intent(getActivity(), MySubActivity.class));
                break;
            case R.id.ll_browse_bg:
                openAfterLogin(new Intent(getActivity(), BrowseActivity.class));
                break;
            case R.id.ll_user_feedback_bg:
                openCenter(CenterActivity.ENTRANCE_FEEDBACK);
                break;
            case R.id.ll_user_share_bg:
                openCenter(CenterActivity.ENTRANCE_SHARE);
                break;
            case R.id.ll_user_juli_bg:
                openCenter(CenterActivity.ENTRANCE_ABOUT);
                break;
            default:
                break;
        }
    }

    private void openCenter(int entrance) {
        startActivity(centerIntent(entrance));
    }

    private Intent centerIntent(int entrance) {
        return new Intent(getActivity(), CenterActivity.class).putExtra(CenterActivity.BUNDLE_CENTER_ENTRANCE, entrance);
    }

    /** The profile (CenterActivity entrance 4) and the user's lists need a login first. */
    private void openAfterLogin(Intent target) {
        mAfterLogin = target;
        LoginManager.checkLogin(getActivity(), "p_user_center", this);
    }

    @Override
    public void onLoginComplete(int requestCode) {
        if (mAfterLogin == null || getActivity() == null) {
            return;
        }
        startActivity(mAfterLogin);
        mAfterLogin = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        mUserModel.onDestroy();
        super.onDestroy();
    }
}
