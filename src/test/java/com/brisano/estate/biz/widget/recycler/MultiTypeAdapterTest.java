package com.brisano.estate.biz.widget.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brisano.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.brisano.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.brisano.estate.biz.widget.recycler.model.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTypeAdapterTest {

    static class Card extends ViewModel<Card.Holder, Card> {
        final int type;
        final String text;

        Card(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public int viewType() {
            return type;
        }

        @Override
        public int layoutResID() {
            return android.R.layout.simple_list_item_1;
        }

        @NonNull
        @Override
        public Holder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
            return new Holder(view, adapter);
        }

        @Override
        public long id() {
            return position;
        }

        static class Holder extends BaseViewHolder<Card> {
            Holder(View itemView, MultiTypeAdapter adapter) {
                super(itemView, adapter);
            }

            @Override
            public void bind(@NonNull Card item) {
                ((TextView) itemView).setText(item.type + ":" + item.text);
            }
        }
    }

    static class Adapter extends MultiTypeAdapter<Card, Object> {
        Adapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void registerItemProviders() {
            registerItemProvider(new Card(1, ""));
            registerItemProvider(new Card(2, ""));
        }
    }

    @Test
    public void bindsEachRegisteredTypeAndLoadsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.refresh(Arrays.asList(new Card(1, "news"), new Card(2, "video")), 20);
        adapter.loadMore(Collections.singletonList(new Card(1, "more")), 10);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        assertEquals(30, adapter.originalSize);
        assertEquals("1:news", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("2:video", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("1:more", ((TextView) list.getChildAt(2)).getText().toString());
        assertEquals(2, adapter.getItemViewType(1));
    }
}
