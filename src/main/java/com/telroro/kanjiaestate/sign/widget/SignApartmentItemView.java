/*
 * Fills one apartment summary card from a ProjectInfo. The card shows a house-type image, a name
 * with room number, four label–value lines and an optional offer banner. The constructor inflates
 * the layout, binds the views with ButterKnife and takes the image loader from the app component.
 * setData may then be called any number of times, and each call overwrites every field.
 */
package com.telroro.kanjiaestate.sign.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.sign.model.entity.ProjectInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class SignApartmentItemView extends FrameLayout {
    
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_apartment_layout)
    TextView tvApartmentLayout;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_payinfo_content)
    TextView tvPayinfoContent;
    @BindView(R.id.v_payinfo_bg)
    View vPayinfoBg;

    /**
     * Kept to load the image and to read colour resources in setData.
     */
    private Context context;

    public SignApartmentItemView(Context context) {
        this(context, null);
    }

    public SignApartmentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignApartmentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
    
    /**
     * Declared without an initializer, so it is still null when initView runs from the constructor
     * and is always fetched there.
     */
    private ImageLoader imageLoader;
    
    private void initView(){
        View.inflate(getContext(), R.layout.layout_sign_apartment_layout, this);
        ButterKnife.bind(this);
        if (imageLoader == null){
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
    }
    
    /**
     * getName() must not return null, because its length is read before any check.
     */
    public void setData(ProjectInfo projectInfo){
        
        String picUrl = projectInfo.getHouseTypeImages();
        imageLoader.loadImage(context, GlideImageHelper.createHouseTypeImageConfig(picUrl,
                ivImg));
        String houseName = projectInfo.getName();
        // Long project names are cut to nine characters
        if (houseName.length() > 9){
            // Example: an 11-character name keeps its first 9 characters plus "...", giving 12
            // characters; a name of exactly 9 characters is shown unchanged.
            houseName = houseName.substring(0,9) + "...";
        }
        tvHouseName.setText(houseName + " " + projectInfo.getRoomNumber());
        // Each setForegroundColor applies to the segment appended just before it, so the label is
        // drawn in color_8d9799 and the value in _031A1F. The three lines below follow the same
        // pattern.
        tvType.setText(new SpanUtils().append("类型  ").setForegroundColor(context.getResources().getColor(R.color.color_8d9799)).append(projectInfo.getProjectType()).setForegroundColor(context.getResources().getColor(R.color._031A1F)).create());
        tvArea.setText(new SpanUtils().append("建面  ").setForegroundColor(context.getResources().getColor(R.color.color_8d9799)).append(projectInfo.getConstructionArea()).setForegroundColor(context.getResources().getColor(R.color._031A1F)).create());
        tvApartmentLayout.setText(new SpanUtils().append("户型  ").setForegroundColor(context.getResources().getColor(R.color.color_8d9799)).append(projectInfo.getHouseType()).setForegroundColor(context.getResources().getColor(R.color._031A1F)).create());
        tvTotalPrice.setText(new SpanUtils().append("总价  ").setForegroundColor(context.getResources().getColor(R.color.color_8d9799)).append(projectInfo.getTotalPrice()).setForegroundColor(context.getResources().getColor(R.color._031A1F)).create());
        String payInfo = projectInfo.getPreferentialInfo();
        // TextUtils.isEmpty treats null and "" alike, so either one hides both the banner
        // background and its text.
        if (!TextUtils.isEmpty(payInfo)){
            vPayinfoBg.setVisibility(VISIBLE);
            tvPayinfoContent.setVisibility(VISIBLE);
            tvPayinfoContent.setText(payInfo);
        }else {
            vPayinfoBg.setVisibility(GONE);
            tvPayinfoContent.setVisibility(GONE);
        }
    }
    
    
}
