package com.telroro.kanjiaestate.housedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.app.SharedFlowTests;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.view.EndLineIndentTextView;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A jump-out of the detail page: a question in its Q&A section opens that question with its answers. */
@RunWith(RobolectricTestRunner.class)
public class DetailQuestionJumpTest {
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
    public void aQuestionOpensWithItsAnswers() throws Exception {
        Constants.AB_HOUSEDETAIL = "C";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.houseDetail(from, "1001");
        Activity page = Robolectric.buildActivity(HouseDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_housedetail);
        SharedFlowTests.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 12);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        int position = 0;
        while (list.getAdapter().getItemViewType(position) != 12) position++;
        ViewGroup questions = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_answer);
        questions.getChildAt(0).performClick();

        Activity qa = Robolectric.buildActivity(QADetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TextView title = qa.findViewById(R.id.tv_qa_title);
        SharedFlowTests.idleUntil(() -> title.getText().length() > 0);
        assertEquals("望京云著周边学校怎么样？", title.getText().toString());
        assertEquals(1, ((LinearLayout) qa.findViewById(R.id.ll_answers)).getChildCount());
    }

    @Test
    public void aQuestionRowMadeInCodeLaysOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout rows = new LinearLayout(activity);
        EndLineIndentTextView question = new EndLineIndentTextView(activity);
        question.setText("望京云著周边学校怎么样？");
        rows.addView(question, new LinearLayout.LayoutParams(720, LinearLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(rows);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(720, question.getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShownQuestionTakesTheLinesOfItsNewText() {
        EndLineIndentTextView question = shownQuestion("学校？");
        int oneLine = question.getHeight();
        question.setText(new String(new char[200]).replace('\0', '学'));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(question.getHeight() > oneLine);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuestionWithItsIconBelowTheTextHoldsTheWholeIcon() {
        EndLineIndentTextView question = shownQuestion(new String(new char[50]).replace('\0', '学')); // one line, too full for the icon after it
        Bitmap drawn = Bitmap.createBitmap(720, question.getHeight() + 20, Bitmap.Config.ARGB_8888);
        question.draw(new Canvas(drawn));
        Bitmap below = Bitmap.createBitmap(drawn, 0, question.getHeight(), 720, 20);
        assertTrue(below.sameAs(Bitmap.createBitmap(720, 20, Bitmap.Config.ARGB_8888)));
    }

    /** A 14sp question of at most 3 lines with the given text, shown 720px wide and laid out. */
    private static EndLineIndentTextView shownQuestion(String text) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EndLineIndentTextView question = new EndLineIndentTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.endLineIndentTextView_0_textSize, "14sp").addAttribute(R.attr.endLineIndentTextView_2_maxLines, "3").build());
        question.setText(text);
        activity.setContentView(question, new ViewGroup.LayoutParams(720, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        return question;
    }
}
