package com.telroro.kanjiaestate.sign.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.sign.ContractState;
import com.telroro.kanjiaestate.sign.contract.SignContract;
import com.telroro.kanjiaestate.sign.di.component.DaggerSignComponent;
import com.telroro.kanjiaestate.sign.di.module.SignModule;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoEntity;
import com.telroro.kanjiaestate.sign.model.entity.CommitUserInfoRequest;
import com.telroro.kanjiaestate.sign.model.entity.ContractDetailEntity;
import com.telroro.kanjiaestate.sign.model.entity.ContractResultEntity;
import com.telroro.kanjiaestate.sign.model.entity.InspectionBookingSheetEntity;
import com.telroro.kanjiaestate.sign.model.entity.PayInfo;
import com.telroro.kanjiaestate.sign.model.entity.ProjectInfo;
import com.telroro.kanjiaestate.sign.model.entity.SignedConfirmationEntity;
import com.telroro.kanjiaestate.sign.presenter.SignPresenter;
import com.telroro.kanjiaestate.sign.widget.ContractStatusLayout;
import com.telroro.kanjiaestate.sign.widget.SignApartmentItemView;
import com.telroro.kanjiaestate.sign.widget.SignCollectionOfficeItemView;

/**
 * One signing step, by entrance: 1 the contract's state, steps and room; 2 the buyer's data, then
 * the deposit and its payment; 3 the contract's data for the buyer to confirm.
 */
public class SignFragment extends AppSupportFragment<SignPresenter> implements SignContract.View {
    public static final int ENTRANCE_CONTRACT_DETAIL = 1;
    public static final int ENTRANCE_INFORMATION_CONFIRM = 2;
    public static final int ENTRANCE_CONTRACT_CONFIRM = 3;
    public static final String BOOKING_ID = "booking_id";
    public static final String PROJECT_ID = "project_id";
    public static final String HOUSE_ID = "house_id";
    public static final String SOURCE_TAG = "source_tag";

    private ContractStatusLayout mStatusLayout;
    private SignApartmentItemView mProjectView;
    private SignCollectionOfficeItemView mOfficeView;
    private View mFormLayout;
    private EditText mNameEdit;
    private EditText mIdCardEdit;
    private EditText mMobileEdit;
    private TextView mAmountView;
    private TextView mSubmitView;
    private TextView mPayView;
    private TextView mConfirmView;
    private TextView mResultView;
    private String mBookingId;

    public static SignFragment newInstance(Bundle args) {
        SignFragment fragment = new SignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSignComponent.builder().appComponent(appComponent).signModule(new SignModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        mStatusLayout = view.findViewById(R.id.sign_status);
        mProjectView = view.findViewById(R.id.sign_project);
        mOfficeView = view.findViewById(R.id.sign_office);
        mFormLayout = view.findViewById(R.id.sign_form);
        mNameEdit = view.findViewById(R.id.et_sign_name);
        mIdCardEdit = view.findViewById(R.id.et_sign_id_card);
        mMobileEdit = view.findViewById(R.id.et_sign_mobile);
        mAmountView = view.findViewById(R.id.tv_sign_amount);
        mSubmitView = view.findViewById(R.id.tv_sign_submit);
        mPayView = view.findViewById(R.id.tv_sign_pay);
        mConfirmView = view.findViewById(R.id.tv_sign_confirm);
        mResultView = view.findViewById(R.id.tv_sign_result);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        mBookingId = args.getString(BOOKING_ID, "");
        view(R.id.iv_sign_back).setOnClickListener(v -> _mActivity.onBackPressed());
        mSubmitView.setOnClickListener(v -> onSubmitClick(args));
        mPayView.setOnClickListener(v -> mPresenter.pay(mBookingId, "wechat"));
        mConfirmView.setOnClickListener(v -> mPresenter.confirmContract(userInfo(args), mBookingId));
        switch (args.getInt("bundle_sign_entrance")) {
            case ENTRANCE_CONTRACT_DETAIL:
                setTitle(R.string.sign_title_contract_detail);
                mPresenter.loadContractDetail(mBookingId);
                break;
            case ENTRANCE_INFORMATION_CONFIRM:
                setTitle(R.string.sign_title_information_confirm);
                mFormLayout.setVisibility(View.VISIBLE);
                mSubmitView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mBookingId)) {
                    mPresenter.loadBookingSheet(mBookingId);
                    mPresenter.loadPayInfo(mBookingId);
                }
                break;
            default:
                setTitle(R.string.sign_title_contract_confirm);
                mPresenter.loadSignedConfirmation(mBookingId);
                break;
        }
    }

    private View view(int id) {
        return getView().findViewById(id);
    }

    private void setTitle(int title) {
        ((TextView) view(R.id.tv_sign_title)).setText(title);
    }

    private CommitUserInfoRequest userInfo(Bundle args) {
        return new CommitUserInfoRequest(mBookingId, args.getString(PROJECT_ID, ""), args.getString(HOUSE_ID, ""),
                mNameEdit.getText().toString().trim(), mIdCardEdit.getText().toString().trim(), mMobileEdit.getText().toString().trim());
    }

    private void onSubmitClick(Bundle args) {
        if (TextUtils.isEmpty(mNameEdit.getText().toString().trim()) || TextUtils.isEmpty(mIdCardEdit.getText().toString().trim())
                || TextUtils.isEmpty(mMobileEdit.getText().toString().trim())) {
            showMessage(getString(R.string.sign_fill_all));
            return;
        }
        mPresenter.commitUserInfo(userInfo(args));
    }

    private void showProject(ProjectInfo projectInfo) {
        if (projectInfo != null) {
            mProjectView.setVisibility(View.VISIBLE);
            mProjectView.setData(projectInfo);
        }
    }

    @Override
    public void showContractDetail(ContractDetailEntity detail) {
        ContractState state = ContractState.valueOf(detail.getStatus().getValue());
        mStatusLayout.setVisibility(View.VISIBLE);
        mStatusLayout.clearContent();
        mStatusLayout.setStatusTitle(detail.getStatus().getName());
        mStatusLayout.setContractStatus(state);
        mStatusLayout.setPurchaseProcess(detail.getPurchaseProcess(), state);
        showProject(detail.getProjectInfo());
        mOfficeView.setVisibility(View.VISIBLE);
        mOfficeView.setContent(detail.getCollectionOffice());
        mAmountView.setText(getString(R.string.sign_amount, detail.getAmount()));
        mPayView.setVisibility(state == ContractState.WAIT_PAY ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBookingSheet(InspectionBookingSheetEntity sheet) {
        showProject(sheet.getProjectInfo());
        mNameEdit.setText(sheet.getUserName());
        mIdCardEdit.setText(sheet.getIdCard());
        mMobileEdit.setText(sheet.getMobile());
    }

    @Override
    public void onUserInfoCommitted(CommitUserInfoEntity entity) {
        mBookingId = entity.getBookingId();
        mPresenter.loadPayInfo(mBookingId);
    }

    @Override
    public void showPayInfo(PayInfo payInfo) {
        mAmountView.setText(getString(R.string.sign_amount, payInfo.getAmount()));
        mOfficeView.setVisibility(View.VISIBLE);
        mOfficeView.setContent(payInfo.getCollectionOffice());
        mPayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignedConfirmation(SignedConfirmationEntity confirmation) {
        showProject(confirmation.getProjectInfo());
        mFormLayout.setVisibility(View.VISIBLE);
        mNameEdit.setText(confirmation.getUserName());
        mIdCardEdit.setText(confirmation.getIdCard());
        mAmountView.setText(getString(R.string.sign_amount, confirmation.getAmount()));
        mConfirmView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContractResult(ContractResultEntity result) {
        mResultView.setVisibility(View.VISIBLE);
        mResultView.setText(result.getTitle() + "\n" + result.getContent());
        ContractState state = ContractState.valueOf(result.getStatus());
        mPayView.setVisibility(state == ContractState.WAIT_PAY ? View.VISIBLE : View.GONE);
        mConfirmView.setVisibility(state == ContractState.WAIT_USER_TAKE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
