package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housepic.AllPicturesViewHolder;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部图片: a project's pictures by category ("eastate_project_pics"); a tap on one hands its
 * place back to the gallery (result 300) and closes.
 */
public class AllPicturesActivity extends BaseActivity {
    private List<EastateImageResponse.ListsInfo> mCategories = new ArrayList<>();
    private String mProjectId;

    @Override
    public int bindLayout() {
        return R.layout.activity_all_pictures;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EastateImageResponse pictures = (EastateImageResponse) getIntent().getSerializableExtra("eastate_project_pics");
        mProjectId = getIntent().getStringExtra("project");
        if (pictures != null && pictures.list != null) {
            mCategories = pictures.list;
        }
        findViewById(R.id.iv_all_pictures_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView categories = findViewById(R.id.rv_all_pictures);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.setAdapter(new RecyclerView.Adapter<AllPicturesViewHolder>() {
            @NonNull
            @Override
            public AllPicturesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AllPicturesViewHolder(LayoutInflater.from(AllPicturesActivity.this).inflate(R.layout.item_all_pictures_category, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AllPicturesViewHolder holder, int position) {
                holder.setData(AllPicturesActivity.this, mCategories.get(position), mCategories, mProjectId, position);
                holder.bottomView.setVisibility(position == mCategories.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return mCategories.size();
            }
        });
    }
}
