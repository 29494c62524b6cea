package com.telroro.kanjiaestate.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.im.tim.ConversationListFragment;
import com.telroro.kanjiaestate.im.view.activity.ChatListActivity;
import com.telroro.kanjiaestate.im.view.activity.ConversationActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseHost;
import com.telroro.kanjiaestate.im.view.fragment.ChatHouseSelectFragment;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The message centre's tabs, house cards sent into a chat, a chat's buy-house demand card, and the empty conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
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
    public void theInformationTabListsTheNewestPushesFirst() throws Exception {
        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_chat);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        idle();
        String shown = texts(activity.findViewById(R.id.rv_information));
        assertTrue(shown, shown.indexOf("礼嘉悦城开盘时间确定") >= 0);
        assertTrue(shown, shown.indexOf("礼嘉悦城") < shown.indexOf("西二旗青年汇"));
    }

    @Test
    public void housesPickedFromTheChattedListAreSentAsCards() throws Exception {
        ChatInfo info = new ChatInfo();
        info.setId("501");
        info.setChatName("张伟");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("bundle_im_conversation_entrance", 1).putExtra("im_info", info);
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        idle();
        activity.findViewById(R.id.tv_chat_house).performClick();
        idle();
        ChatHouseHost host = (ChatHouseHost) activity.getSupportFragmentManager().findFragmentByTag(ChatHouseHost.class.getName());
        Fragment sheet = host.getChildFragmentManager().findFragmentByTag(ChatHouseHost.HouseSelectSheet.class.getName());
        ChatHouseSelectFragment selectFragment = (ChatHouseSelectFragment) sheet.getChildFragmentManager().getFragments().get(0);
        View select = selectFragment.getView();
        ((TabLayout) select.findViewById(R.id.tab)).getTabAt(2).select();
        select.findViewById(R.id.tv_title_right).performClick();
        idle();
        RecyclerView chatted = selectFragment.fragments.get(2).getView().findViewById(R.id.rv_project_list);
        tap(chatted, 0);
        tap(chatted, 2);
        assertEquals("发送（2）", ((TextView) select.findViewById(R.id.tv_send)).getText().toString());
        select.findViewById(R.id.tv_send).performClick();
        idle();
        List<String[]> messages = host.getMessages();
        assertEquals(2, messages.size());
        assertEquals("望京云著", messages.get(0)[0]);
        assertEquals("通州运河湾", messages.get(1)[0]);
    }

    @Test
    public void theStartingHouseCardIsSentOnceWhenTheChatIsRecreated() throws Exception {
        ChatInfo info = new ChatInfo();
        info.setId("502");
        info.setChatName("李娜");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("bundle_im_conversation_entrance", 1).putExtra("im_info", info).putExtra("project_id", "1001");
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        idle();
        controller.recreate();
        idle();
        ChatHouseHost host = (ChatHouseHost) controller.get().getSupportFragmentManager().findFragmentByTag(ChatHouseHost.class.getName());
        assertEquals(1, host.getMessages().size());
        assertEquals("望京云著", host.getMessages().get(0)[0]);
    }

    @Test
    public void theHousePickerOpenWhenTheChatIsRecreatedCloses() throws Exception {
        ChatInfo info = new ChatInfo();
        info.setId("503");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("bundle_im_conversation_entrance", 1).putExtra("im_info", info);
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        idle();
        controller.get().findViewById(R.id.tv_chat_house).performClick();
        idle();
        controller.recreate();
        idle();
        ChatHouseHost host = (ChatHouseHost) controller.get().getSupportFragmentManager().findFragmentByTag(ChatHouseHost.class.getName());
        assertNull(host.getChildFragmentManager().findFragmentByTag(ChatHouseHost.HouseSelectSheet.class.getName()));
    }

    @Test
    public void theDemandCardOrdersAViewingForTheChosenAreas() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImActivity.class).putExtra("bundle_im_entrance", 4)
                .putExtra("im_id", "501").putExtra("store_user_id", "501").putExtra("session_id", "s1");
        ImActivity activity = Robolectric.buildActivity(ImActivity.class, intent).setup().get();
        idle();
        assertEquals("允许张伟电话联系我", ((TextView) activity.findViewById(R.id.tv_follow)).getText().toString());
        ((TagFlowLayout) activity.findViewById(R.id.tfl_district)).getChildAt(1).performClick();
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();
        JsonObject order = server.store().where("services", "op_type", "900663").get(0);
        assertEquals("501", order.get("im_id").getAsString());
        assertEquals("1", order.get("askphone").getAsString());
        assertEquals("22", order.getAsJsonObject("require").get("district_ids").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEmptyConversationListRecommendsTheCitysConsultants() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConversationListFragment conversations = new ConversationListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversations).commitNow();
        idle();
        String shown = texts(conversations.getView().findViewById(R.id.rv_recycleView));
        assertTrue(shown, shown.contains("为你推荐优秀咨询师") && shown.contains("王磊"));
    }

    private static void tap(RecyclerView list, int position) {
        texts(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            if (v instanceof RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, 720, v.getMeasuredHeight());
            }
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
