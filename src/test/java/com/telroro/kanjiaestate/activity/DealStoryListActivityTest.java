package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deal stories: the city's deal records, newest first, each with its buyer, project and consultant. */
@RunWith(RobolectricTestRunner.class)
public class DealStoryListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheCitysDealStoriesWithTheirConsultant() throws Exception {
        DealStoryListActivity activity = Robolectric.buildActivity(DealStoryListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_deal_stroy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SharedFlowTests.idleUntil(() -> adapter.getData().size() > 1);
        assertEquals(2, adapter.getData().size());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        View first = list.getChildAt(0);
        assertEquals("王先生", ((TextView) first.findViewById(R.id.tv_deal_story_name)).getText().toString());
        assertEquals("通州运河湾", ((TextView) first.findViewById(R.id.tv_deal_story_house)).getText().toString());
        assertEquals("张伟", ((TextView) first.findViewById(R.id.tv_deal_story_consultant)).getText().toString());
        assertEquals("李女士", ((TextView) list.getChildAt(1).findViewById(R.id.tv_deal_story_name)).getText().toString());
    }
}
