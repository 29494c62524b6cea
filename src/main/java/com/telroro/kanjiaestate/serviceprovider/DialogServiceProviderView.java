/*
 * Shows a service-provider card: it inflates view_dialog_service_provider into itself, binds its
 * children with ButterKnife, and fills them from an OneKeyLoginDialogData through setData. setData
 * writes the title, content, avatar and name, then picks one of three styles from serviceType and
 * passes it to updateTag. updateTag sets the card background, the tag text and its background, and
 * builds the count line as a span in which only the number is coloured. The image loader is
 * fetched from the app component on the first setData call and reused after that.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.content.Context;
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

public class DialogServiceProviderView extends FrameLayout {

    /**
     * Kept from the constructor to reach the app component, to load the avatar and to resolve
     * colour resources.
     */
    private Context context;
    /**
     * Null until the first setData; cached so that later calls skip the app component lookup.
     */
    private ImageLoader imageLoader;

    @BindView(R.id.iv_close)
    ImageView ivClose;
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

    public DialogServiceProviderView(Context context) {
        this(context,null);
    }

    public DialogServiceProviderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DialogServiceProviderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * Binding must follow inflation, because the required lookups search this layout's children
     * and fail if the views are not there yet.
     */
    private void initView(){
        inflate(getContext(), R.layout.view_dialog_service_provider,this);
        ButterKnife.bind(this);
    }




    /**
     * data must not be null, since its fields are read directly; a null or empty text field is
     * written as is.
     */
    public void setData(OneKeyLoginDialogData data){
        tvTitle.setText(data.title);
        tvContent.setText(data.content);
        if (imageLoader == null){
            imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        }
        imageLoader.loadImage(context, GlideImageHelper.buildLoaderConfig(data.avatarUrl, ivImg));
        tvName.setText(data.name);
        // serviceType 1, 2 or 3 selects the background, tag label, tag background, wording and
        // highlight colour; any other value leaves vBg, tvTag and tvServiceNum unchanged.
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

    /**
     * The count line is prefix + num + suffix, and setForegroundColor applies only to the span
     * appended just before it. For example, prefix P, num "120" and suffix S give P120S, with only
     * 120 drawn in color.
     */
    private void updateTag(int bg,int tag,int tagBg,String prefix,String suffix,String num,int color){
        vBg.setBackgroundResource(bg);
        tvTag.setText(tag);
        tvTag.setBackgroundResource(tagBg);
        tvServiceNum.setText(new SpanUtils().append(prefix).append(num).setForegroundColor(context.getResources().getColor(color)).append(suffix).create());

    }

}
