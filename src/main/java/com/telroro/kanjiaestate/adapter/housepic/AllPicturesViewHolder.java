/*
 * Binds one image category of the all-pictures screen: a title with the category name and total,
 * and a three-column grid of that category's images driven by an inline adapter. Tapping an image
 * turns its grid index into an index across all categories by adding the sizes of every earlier
 * category. It returns that index with result code 300, finishes AllPicturesActivity and then logs
 * a click event. The context given to setData is used both for loading images and as the activity
 * to finish, so it has to be an AllPicturesActivity.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;

public class AllPicturesViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTable;
    private RecyclerView recyclerView;


    public View bottomView;

    public AllPicturesViewHolder(View itemView) {
        super(itemView);

        tvTable = itemView.findViewById(R.id.tv_lable);
        recyclerView = itemView.findViewById(R.id.recyclerview);
        bottomView = itemView.findViewById(R.id.bottomview);
    }


    /**
     * postion is this category's index in listsInfoList and is used to turn a grid index into a
     * flat index. A null or empty img_list clears the title and grid and returns.
     */
    public void setData(Context context, EastateImageResponse.ListsInfo listsInfo, List<EastateImageResponse.ListsInfo> listsInfoList, String projectId, int postion) {
        if (listsInfo == null || listsInfo.img_list == null || listsInfo.img_list.size() <=0) {
            tvTable.setText("");
            recyclerView.setAdapter(null);
            return;
        }
        // Example: type_name "Photos" with total 12 shows "Photos(12)"; total comes from the
        // response, while the grid's item count comes from img_list.
        tvTable.setText(listsInfo.type_name+"("+listsInfo.total+")");

        // A new manager and adapter are set on every bind, so a recycled holder never keeps the
        // previous category's grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = View.inflate(context, R.layout.item_detail_all_pictures, null);
                return new ViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageLoader imageLoader =  ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
                imageLoader.loadImage(context, ImageConfigFactory.makeConfigForImgList(listsInfo.img_list.get(position).url, ((ViewHolder) holder).ivPictures));
                // The badge logic runs only when the stored "ab_test_video" value is "B" and the
                // category type is "99"; otherwise the badge keeps whatever visibility the layout
                // or an earlier bind gave it.
                if(SPUtils.get("ab_test_video").equals("B") && "99".equals(listsInfo.type)) {     //视频
                    // The limit is the size of the first category's list, not this one's: with 4
                    // items in category 0, positions 0 to 3 show the badge and later ones hide it.
                    if (position < listsInfoList.get(0).img_list.size()) {
                        ((ViewHolder) holder).ivAllPicVideo.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).ivAllPicVideo.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public int getItemCount() {
                return listsInfo.img_list == null ? 0 : listsInfo.img_list.size();
            }


            class ViewHolder extends RecyclerView.ViewHolder {

                public ImageView ivPictures;
                public ImageView ivAllPicVideo;


                public ViewHolder(View itemView) {
                    super(itemView);

                    ivPictures = itemView.findViewById(R.id.iv_pictures);
                    ivAllPicVideo = itemView.findViewById(R.id.iv_all_pic_video);
                    // Set once per holder; getAdapterPosition is read at tap time, so the index
                    // follows whichever item the holder is bound to.
                    ivPictures.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AllPicturesActivity allPicturesActivity = (AllPicturesActivity) context;
                            Intent intent = new Intent();


                            // The flat index is the image count of all earlier categories plus the
                            // grid position. Example: earlier sizes 5 and 3, postion 2 and a tap
                            // on grid item 1 give 5 + 3 + 1 = 9.
                            int currentPositon=0;
                            for (int i = 0; i < postion; i++) {
                                List<EastateImageResponse.ListsInfo.ImageListInfo> imgList = listsInfoList.get(i).getImgList();
                                currentPositon+=imgList.size();
                            }



                            intent.putExtra("house_detail_pics_postion",  getAdapterPosition()+currentPositon);
                            // Result code 300 carries the flat index under
                            // house_detail_pics_postion back to the screen that started this
                            // activity, which then closes.
                            allPicturesActivity.setResult(300, intent);
                            allPicturesActivity.finish();
                            // Logged after finish is requested, with the position inside this
                            // category rather than the flat index.
                            buryPointPic(getAdapterPosition(), projectId, listsInfo);
                        }
                    });
                }
            }
        });

    }

    /**
     * Sends e_click_project_picture with a map filled in an anonymous HashMap initializer.
     * click_type and video_id are added only when non-empty, and video_id is the id of the tapped
     * image in this category's list.
     */
    private void buryPointPic(final int position, final String projectId, final EastateImageResponse.ListsInfo listsInfo) {
        Statistics.onEvent("e_click_project_picture", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_picture_list");
                put("fromItem", "i_project_picture");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_project_picture");
                put("project_id", projectId);
                String type = listsInfo.getType();
                String id = listsInfo.getImgList().get(position).getId();
                if (!TextUtils.isEmpty(type)) {
                    put("click_type", type);
                }
                if (!TextUtils.isEmpty(id)) {
                    put("video_id", id);
                }
            }
        });
    }
}
