package com.telroro.kanjiaestate.intelligence;

import static com.telroro.kanjiaestate.intelligence.IntelligenceTest.find;
import static com.telroro.kanjiaestate.intelligence.IntelligenceTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.QAFragment;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The other Q&A home (QAFragment): its tabs from the tab config, the newest questions as tips, the search bar, the ask bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QAFragmentTest {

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
    public void showsTheServersTabsAndQuestionsAndOpensTheSearch() throws Exception {
        IntelligenceActivity activity = Robolectric.buildActivity(IntelligenceActivity.class).setup().get();
        activity.loadRootFragment(R.id.fl_intelligence_container, QAFragment.newInstance(false));
        until(() -> activity.findViewById(R.id.tl_qa_tabs) != null);
        TabLayout tabs = activity.findViewById(R.id.tl_qa_tabs);
        until(() -> tabs.getTabCount() == 4);
        assertEquals("问答", tabs.getTabAt(3).getText().toString());
        String newest = IntelligenceTest.newestQuestion(server).get("title").getAsString();
        until(() -> find(activity.findViewById(R.id.view_flipper), newest) != null);

        activity.findViewById(R.id.tv_qa_banner_edit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QASearchActivity.class.getName(), next.getComponent().getClassName());
        activity.findViewById(R.id.tv_ask).performClick();
        assertEquals(QuestionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
