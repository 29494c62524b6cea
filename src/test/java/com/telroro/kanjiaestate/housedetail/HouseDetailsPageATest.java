package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.DetailPageTests;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.fragment.comment.UserCommentFragment;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import cn.sharesdk.framework.Platform;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Detail page A (HouseDetailsPageActivity), the one FragmentUtils.houseDetail opens by default, and its full information page. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsPageATest {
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void projectTabShowsNamePriceAndReviews() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, "1001");
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        DetailTests.idle(2);
        assertEquals("望京云著", text(activity, R.id.tv_house_name));
        assertEquals("68000元/㎡", text(activity, R.id.tv_unit_price));
        int comments = server.store().where("comments", "project_id", "1001").size();
        assertEquals(activity.getString(R.string.eastate_user_comment_total, comments), text(activity, R.id.tv_uesr_comment));
        View bar = ((HouseDetailsPageActivity) activity).getLlBelowBg(); // the bottom bar's buttons have their words
        assertEquals("预约看房|电话咨询", ((TextView) bar.findViewById(R.id.tv_discount)).getText() + "|" + ((TextView) bar.findViewById(R.id.tv_tel_phone)).getText());
        // the project's pages get the room between the title bar and the bottom bar, whose entries have room
        assertTrue(activity.findViewById(R.id.vp_house_detail).getHeight() > 0 && bar.findViewById(R.id.tv_discount).getHeight() > 0);

        activity.findViewById(R.id.iv_eastate_back_share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce enables clicks again
        assertEquals("OnekeyShare share", Platform.REQUESTS.get(Platform.REQUESTS.size() - 1));
        ShareBean shared = new Gson().fromJson(SPUtils.getString(SPUtils.SHARE_HOUSE), ShareBean.class);
        assertEquals("望京云著", shared.houseName);
        assertEquals(server.store().find("projects", "project_id", "1001").get("desc").getAsString(), shared.houseSell);
        assertTrue(shared.houseUrl, shared.houseUrl.startsWith("telroro://app.telroro.com/project_info?data=") && shared.houseUrl.contains("1001"));
    }

    @Test
    public void everyTabCanBeVisitedInAnyOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailsPageActivity.class).putExtra("project", "1001");
        HouseDetailsPageActivity activity = Robolectric.buildActivity(HouseDetailsPageActivity.class, intent).setup().get();
        for (int tab : new int[]{R.id.ll_house_detail_comment, R.id.ll_house_detail_house, R.id.ll_house_detail_page, R.id.ll_house_detail_comment}) {
            activity.findViewById(tab).performClick();
            DetailTests.idle(1);
        }
        RecyclerView list = DetailPageTests.find(activity.getSupportFragmentManager().getFragments(), UserCommentFragment.class).getView().findViewById(R.id.rv_user_comment);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        SharedFlowTests.idleUntil(() -> !shown.isEmpty());
        assertEquals(Math.min(10, server.store().where("comments", "project_id", "1001").size()), shown.size());
    }

    @Test
    public void fullInformationShowsTheDeveloper() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailInformationMoreActivity.class).putExtra("project", "1001");
        Activity activity = Robolectric.buildActivity(HouseDetailInformationMoreActivity.class, intent).setup().get();
        DetailTests.idle(1);
        assertEquals("望京云著", text(activity, R.id.tv_house_name));
        assertTrue(text(activity, R.id.tv_developers).endsWith("万科"));
    }
}
