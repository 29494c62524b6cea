/*
 * Shows the photos chosen for a written comment in a RecyclerView, adding a trailing "add" cell
 * while fewer than nine are held. getItemCount decides whether the extra cell exists, and
 * onBindViewHolder binds the last position as the add button and the others as images. Tapping the
 * add cell opens a multi-select picker straight away, without a permission request. Tapping a
 * delete icon removes that image from the list passed to the constructor, which is held by
 * reference.
 */
package com.telroro.kanjiaestate.adapter.writecomment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WriteCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

public class WriteCommentAdapter extends RecyclerView.Adapter {
    private WriteCommentActivity mContext;
    private List<String> mImages;

    public WriteCommentAdapter(Context context, List<String> images) {
        // The cast throws ClassCastException unless the adapter is built from that activity, which
        // serves as the context for inflating, loading and starting the picker.
        this.mContext = (WriteCommentActivity) context;
        this.mImages = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.rv_write_comment_imag,null);
       WriteCommentViewHolder holder=new WriteCommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WriteCommentViewHolder writeCommentViewHolder= (WriteCommentViewHolder) holder;
        // For example, with 2 images the count is 3, so position 2 becomes the add cell; with 9
        // images the count equals the size and no add cell is shown.
        if(getItemCount() != mImages.size() && position >= getItemCount() - 1 ) {
           writeCommentViewHolder.setAddButton();
        }else {
            writeCommentViewHolder.setData(mImages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 cells, exactly nine images yield nine, and smaller lists get one
        // extra cell.
        return mImages == null ?0:mImages.size() == 9 ? 9: mImages.size() + 1;
    }

    public class WriteCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_write_photo)
        ImageView ivWritePhoto;
        @BindView(R.id.iv_delete_icon)
        ImageView ivDeleteIcon;
        @BindView(R.id.rl_icon)
        RelativeLayout rlIcon;

        public WriteCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDeleteIcon.setOnClickListener(this);
            ivWritePhoto.setOnClickListener(this);
        }
        /**
         * 添加数据
         */
        public void setData(String path) {
            ivDeleteIcon.setVisibility(View.VISIBLE);
            // The path goes to the image loader as given, with no scheme added, so it must already
            // be in a form the loader accepts.
            String localMedia = path;
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            appComponent.imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(localMedia,ivWritePhoto));
        }
        public void setAddButton(){
            ivDeleteIcon.setVisibility(View.GONE);
            ivWritePhoto.setImageResource(R.drawable.img_phoneadd);
        }
        @Override
        public void onClick(View v) {
            if(v == ivWritePhoto){
                // A hidden delete icon marks this holder as the add cell, because only
                // setAddButton hides it.
                if(ivDeleteIcon.getVisibility()==View.GONE){
                    //添加图片
                    XToast.showShort(mContext, "添加图片");
                    // Opens the picker for up to nine images, with an empty preselection.
                    ImageSelectorActivity.start(mContext, 9, ImageSelectorActivity.MODE_MULTIPLE, new ArrayList<String>(), true, true, false, 0, 0);// 多选图片
                }
            }else if(v == ivDeleteIcon){
               // The image is removed from the list before notifying, so the count has already
               // dropped when the removal animation runs.
               mImages.remove(getLayoutPosition());
               notifyItemRemoved(getLayoutPosition());
            }
        }
    }
}
