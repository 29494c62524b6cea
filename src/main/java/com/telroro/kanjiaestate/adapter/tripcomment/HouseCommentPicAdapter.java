/*
 * Shows the photos picked for a house comment as RecyclerView cells, with one extra "add" cell at
 * the end while fewer than nine are held. getItemCount decides whether that extra cell exists, and
 * onBindViewHolder uses the same count to bind the last position as the add button and every other
 * position as an image. Each view holder handles its own clicks. The add cell asks for storage and
 * camera permission and then opens a multi-select picker, while a delete icon removes its image
 * from the list given to the constructor. That list is held by reference, so the caller's list is
 * the one that shrinks.
 */
package com.telroro.kanjiaestate.adapter.tripcomment;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseCommentPicAdapter extends RecyclerView.Adapter {
    private UserHouseCommentActivity mContext;
    private List<String> mImages;

    public HouseCommentPicAdapter(Context context, List<String> images) {
        // The cast throws ClassCastException for any other Context; the activity is then used for
        // inflating, image loading, permission requests and starting the picker.
        this.mContext = (UserHouseCommentActivity) context;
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
        // The add cell exists only when the count exceeds the list size. For example, with 3
        // images the count is 4, so position 3 gets the add button and positions 0–2 get images;
        // with 9 images both are 9 and every cell is an image.
        if(getItemCount() != mImages.size() && position >= getItemCount() - 1 ) {
           writeCommentViewHolder.setAddButton();
        }else {
            writeCommentViewHolder.setData(mImages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 cells, so onBindViewHolder never dereferences it; nine images give
        // exactly nine cells, and any other size gives one more for the add cell.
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
            String localMedia = path;
            if(!TextUtils.isEmpty(path) && !path.startsWith("http")) {
               localMedia="file://"+path;
            }
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            appComponent.imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForIntelligenceBanner(localMedia,ivWritePhoto));
        }
        /**
         * 设置加号
         */
        public void setAddButton(){
            ivDeleteIcon.setVisibility(View.GONE);
            ivWritePhoto.setImageResource(R.drawable.img_phoneadd);
        }
        @Override
        public void onClick(View v) {
            if(v == ivWritePhoto){
                // The delete icon is hidden only by setAddButton, so its visibility tells this
                // reused holder whether it is currently the add cell.
                if(ivDeleteIcon.getVisibility()==View.GONE){
                    //添加图片
                    XToast.showShort(mContext, "添加图片");
                        // The picker opens only if the permission request reports them granted,
                        // allowing up to nine images and starting with nothing preselected;
                        // otherwise a toast explains that permission is needed.
                        new RxPermissions(mContext)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    if (granted){//允许
                                        // 进入相册
                                        ImageSelectorActivity.start(mContext, 9, ImageSelectorActivity.MODE_MULTIPLE, new ArrayList<String>(), true, true, false, 0, 0);// 多选图片
                                    }else{
                                        ToastUtils.showLong("添加图片需要授予相关权限");
                                    }
                                });
                }
            }else if(v == ivDeleteIcon){
               // The image is removed from the shared list before notifying, so the adapter's
               // count already reflects the removal when RecyclerView animates the cell out.
               mImages.remove(getLayoutPosition());
               notifyItemRemoved(getLayoutPosition());
            }
        }
    }
}
