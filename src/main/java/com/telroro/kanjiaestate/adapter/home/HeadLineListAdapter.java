/*
 * Binds each headline news card: a title led by a tappable project name, body text, a horizontal
 * strip of pictures, time, optional tag and district. Tapping the project name opens the project
 * detail page, and tapping the body opens NewsContentDetailActivity; each tap logs its own event.
 * The picture strip is a nested HeadLineListImagAdapter that receives both the URL list and a
 * prepared analytics map from this adapter, and sends that map when a picture is tapped.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 头条列表数据适配器
 */
public class HeadLineListAdapter extends BaseQuickAdapter<HeadLineListRes.HeadLineInfo, BaseViewHolder> {

    public HeadLineListAdapter() {
        super(R.layout.rv_item_head_line);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final HeadLineListRes.HeadLineInfo itemData) {
        if (itemData != null) {
            // 标题
            final TextView mTitle = helper.getView(R.id.tv_title);
                final String projectId = itemData.projectId;
            // LinkMovementMethod routes touches to the ClickableSpan; without it the span is drawn
            // but taps on it do nothing.
            mTitle.setMovementMethod(LinkMovementMethod.getInstance());//这个是关键
            // Only "#projectName#  " carries the clickable span and the title follows as plain
            // text, e.g. project "P" and title "T" give "#P#  T" with "#P#  " tappable.
            mTitle.setText(new SpanUtils().
                    append("#" + itemData.projectName + "#" + "  ").
                    setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            FragmentUtils.houseDetail(mContext, projectId);

                            Map map = new HashMap();
                            map.put("fromPage", "p_brisano_news_list");
                            map.put("fromModule", "m_brisano_news_card");
                            map.put("fromItem", "i_project_name");
                            // Position is read when the click happens, not at bind time.
                            map.put("fromItemIndex", String.valueOf(helper.getLayoutPosition()));
                            map.put("toPage", "p_project_details");
                            map.put("project_id", projectId);
                            map.put("project_dynamic_id", itemData.id);
                            Statistics.onEvent("e_click_project_name", map);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Draws the project name in the app color and without the default link
                            // underline.
                            ds.setColor(mContext.getResources().getColor(R.color.colorKanJia));
                            ds.setUnderlineText(false);      //去掉下划线
                        }
                    }).append(itemData.title).create());

            // 正文
            TextView mContent = helper.getView(R.id.tv_content);
            mContent.setText(itemData.content);

            // 图片列表
            RecyclerView picList = helper.getView(R.id.rv_pics);
            List<String> imgList = itemData.imageList;
            // A new layout manager and child adapter are created on every bind, so no picture data
            // from a recycled row carries over.
            picList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            HeadLineListImagAdapter mMineMoreAdapter = new HeadLineListImagAdapter();
            picList.setAdapter(mMineMoreAdapter);
            // Event data for the picture-zoom event; the child adapter keeps this map and sends it
            // on each picture tap.
            Map map = new HashMap();
            //埋点
            map.put("fromPage", "p_brisano_news_list");
            map.put("project_id", itemData.projectId);
            map.put("project_dynamic_id", itemData.id);
            map.put("fromItem", "i_zoom_in_picture");
            mMineMoreAdapter.setMap(map);

            // The same list feeds the strip rows and the full list the photo viewer pages through;
            // with no pictures the strip is hidden.
            if (imgList != null && imgList.size() > 0) {
                picList.setVisibility(View.VISIBLE);
                mMineMoreAdapter.setNewData(imgList);
                mMineMoreAdapter.setImageList(imgList);

            } else {
                picList.setVisibility(View.GONE);
            }

            // 时间
            helper.setText(R.id.tv_time, itemData.date);

            TextView mTag = helper.getView(R.id.tv_tag);
            String tag = itemData.tag;
            // A tag is shown only when it is non-empty; otherwise the view is hidden so a recycled
            // row does not keep an old tag.
            if (tag != null && !TextUtils.isEmpty(tag)) {
                mTag.setVisibility(View.VISIBLE);
                mTag.setText(tag);
            } else {
                mTag.setVisibility(View.GONE);
            }

            // 地址
            helper.setText(R.id.tv_adress, itemData.districtName);

            // Tapping the body opens the news detail screen with the news id, type and project id,
            // then logs the card-click event.
            mContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                    intent.putExtra("news_id", itemData.id);
                    intent.putExtra("news_type", 1);
                    intent.putExtra("news_type", itemData.type);
                    intent.putExtra("project", projectId);
                    mContext.startActivity(intent);

                    Map map = new HashMap();
                    map.put("fromPage", "p_brisano_news_list");
                    map.put("fromModule", "m_brisano_news_card");
                    map.put("fromItemIndex", String.valueOf(helper.getLayoutPosition()));
                    map.put("toPage", "p_project_dynamic_details");
                    map.put("project_id", projectId);
                    map.put("project_dynamic_id", itemData.id);
                    Statistics.onEvent("e_click_brisano_news_card", map);

                }
            });
        }
    }
}
