/*
 * Shows an employee card for the one-key login dialog, built like the service-provider card but
 * tolerant of missing data. setData returns on null input and writes each text or the avatar only
 * when that field is non-empty. It runs the serviceType styling through updateTag only when count
 * is present. The image loader is fetched from the app component on the first setData call and
 * kept in a field.
 */
package com.telroro.kanjiaestate.serviceprovider;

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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

public class OneKeyLoginEmployeeView extends FrameLayout {

    /**
     * Kept from the constructor to reach the app component, to load the avatar and to resolve
     * colour resources.
     */
    private Context context;
    private ImageLoader imageLoader;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_service_num)
    TextView tvServiceNum;

    public OneKeyLoginEmployeeView(Context context) {
        this(context,null);
    }

    public OneKeyLoginEmployeeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneKeyLoginEmployeeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.view_one_key_login_employee,this);
        ButterKnife.bind(this);
    }


    /**
     * Empty fields are skipped rather than written, so the layout's or an earlier call's values
     * remain visible.
     */
    public void setData(OneKeyLoginDialogData data){
        if (data == null){
            return;
        }
        if (!TextUtils.isEmpty(data.title)) {
            tvTitle.setText(data.title);
        }
        if (!TextUtils.isEmpty(data.content)) {
            tvContent.setText(data.content);
        }
        // The loader is fetched even when avatarUrl is empty, so it is ready for any later call.
        if (imageLoader == null){
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
        if (!TextUtils.isEmpty(data.avatarUrl)) {
            imageLoader.loadImage(context, GlideImageHelper.buildLoaderConfig(data.avatarUrl, ivImg));
        }
        if (!TextUtils.isEmpty(data.name)) {
            tvName.setText(data.name);
        }
        // An empty count skips the whole tag section: the card background, the tag and the count
        // line then keep their earlier state. A serviceType outside 1 to 3 does the same.
        if (!TextUtils.isEmpty(data.count)) {
            switch (data.serviceType) {
                case 1:
                    updateTag(R.drawable.shape_stroke_f5fdff_radius4, R.string.juli_consultant, R.drawable.shape_solid_00c0eb, "已累计帮助", "人购房", data.count, R.color._00C0EB);
                    break;
                case 2:
                    updateTag(R.drawable.shape_stroke_fffbf5_radius4, R.string.house_property_consultant, R.drawable.shape_solid_f37613, "已接待", "位客户", data.count, R.color.color_f39813);
                    break;
                case 3:
                    updateTag(R.drawable.shape_stroke_fffbf5_radius4, R.string.brand_broker, R.drawable.shape_solid_f7c560, "已累计服务", "位客户", data.count, R.color.color_f39813);
                    break;
            }
        }
    }

    /**
     * Builds prefix + num + suffix with only num coloured, because setForegroundColor styles the
     * span appended just before it. For example, num "35" between prefix P and suffix S shows
     * P35S, with 35 in color.
     */
    private void updateTag(int bg,int tag,int tagBg,String prefix,String suffix,String num,int color){
        vBg.setBackgroundResource(bg);
        tvTag.setText(tag);
        tvTag.setBackgroundResource(tagBg);
        tvServiceNum.setText(new SpanUtils().append(prefix).append(num).setForegroundColor(context.getResources().getColor(color)).append(suffix).create());

    }
}
