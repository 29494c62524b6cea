package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * The home popup that asks for a phone number (TancengInfo with a leave-phone offer): banner,
 * title and content, a phone field and the config's button. A valid number is sent as a lead
 * (/v1/user/discount, source p_home); the config's success title then shows.
 */
public class ConfigPopupInputPhoneNo extends BaseDialog implements View.OnClickListener {
    private static final String OP_TYPE = "900301";

    private final Context mContext;
    private final HomeNewFragmentEntity.TancengInfo mConfig;
    private final String tancengstyleType;
    private FragmentManager mFragmentManager;
    private EditText mPhone;
    private TextView mTitle;

    public ConfigPopupInputPhoneNo(Context context, FragmentManager fragmentManager, HomeNewFragmentEntity.TancengInfo config, String tancengstyleType) {
        super(context);
        mContext = context;
        mFragmentManager = fragmentManager;
        mConfig = config;
        this.tancengstyleType = tancengstyleType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public View bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_config_input_phone, null);
        ImageView banner = view.findViewById(R.id.iv_config_pic);
        mTitle = view.findViewById(R.id.tv_config_title);
        TextView content = view.findViewById(R.id.tv_config_content);
        mPhone = view.findViewById(R.id.et_config_phone);
        Button submit = view.findViewById(R.id.btn_config_submit);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        submit.setOnClickListener(this);
        SPUtils.put(getContext(), "open_dialog_next_day_for_config", DateUtils.getNowDate());
        if (mConfig != null) {
            mTitle.setText(mConfig.getTitle());
            content.setText(mConfig.getContent());
            if (!TextUtils.isEmpty(mConfig.getButtonName())) {
                submit.setText(mConfig.getButtonName());
            }
            if (!TextUtils.isEmpty(mConfig.getImg())) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigFactory.makeConfigForBannerPic(mConfig.getImg(), banner));
            }
        }
        return view;
    }

    @Override
    public void show() {
        super.show();
        SPUtils.put(mContext, "tanceng_info", "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_config_submit) {
            String phone = mPhone.getText().toString().trim();
            if (!phone.matches("1\\d{10}")) {
                XToast.showShort(mContext, "请输入正确的手机号");
                return;
            }
            new UserModel().discount("", "p_home", phone, 1, OP_TYPE, new ICallback<ResponseBean<DiscountBean>>() {
                @Override
                public void onCompleted(ResponseBean<DiscountBean> response) {
                    if (response.code == Api.RESPONSE_CODE_SUCCESS) {
                        XToast.showShort(mContext, mConfig == null || TextUtils.isEmpty(mConfig.getSuccessTitle()) ? "提交成功" : mConfig.getSuccessTitle());
                        dismiss();
                    } else {
                        XToast.showShort(mContext, response.errMsg);
                    }
                }

                @Override
                public void onFailed(String msg) {
                    XToast.showShort(mContext, msg);
                }
            });
        }
    }
}
