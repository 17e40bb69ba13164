package com.dalvinor.vahaninformation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.TestSupport;

import app.quiz.QuestionBankFragment;
import app.quiz.TrafficSignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** RTO exam: language and options, question bank, practice, timed exam, result and history; pass/fail and early end. */
@RunWith(RobolectricTestRunner.class)
public class RtoExamTest {

    /** Picks the language on the first screen and an option on the second, as a user does. */
    private static <T extends Activity> T open(String language, int optionId) {
        RTOExamActivity picker = Robolectric.buildActivity(RTOExamActivity.class).setup().get();
        picker.findViewById(language.equals("english") ? R.id.ll_Lang_english : R.id.ll_Lang_hindi).performClick();
        Intent options = shadowOf(picker).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectRtoExamOptionActivity.class, options).setup().get();
        select.findViewById(optionId).performClick();
        return next(select);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void questionBankListsNumberedQuestionsAndNamedSigns() {
        QuestionBankActivity bank = open("hindi", R.id.txt_question_bank);
        idle(1);
        assertEquals("प्रश्न बैंक", bank.header.getText().toString());
        ListView questions = bank.findViewById(R.id.listview);
        View row = questions.getAdapter().getView(2, null, questions);
        assertEquals("प्र.3", text(row, R.id.que));
        assertEquals("रुकिए", text(row, R.id.answer));
        assertEquals(View.VISIBLE, row.findViewById(R.id.sign).getVisibility());
        bank.tabLayout.getTabAt(1).select();
        idle(1);
        assertEquals(1, bank.viewPager.getCurrentItem());
        ListView signs = ((TrafficSignFragment) bank.getSupportFragmentManager().getFragments().get(1)).listView;
        assertEquals(81, signs.getAdapter().getCount());
        assertEquals("रुकिए", text(signs.getAdapter().getView(0, null, signs), R.id.name));
        // A rebuilt view lists each question once.
        int count = questions.getAdapter().getCount();
        Fragment page = bank.getSupportFragmentManager().getFragments().get(0);
        bank.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        bank.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(count, ((QuestionBankFragment) page).listView.getAdapter().getCount());
    }

    @Test
    public void practiceShowsRightOptionInGreenAndMovesOnWhenTapped() {
        PrepareExamActivity practice = open("english", R.id.txt_practice);
        assertTrue(TestSupport.idleUntil(() -> practice.questionText.getText().length() > 0, 10));
        assertEquals("Practice Test", practice.headerText.getText().toString());
        assertEquals("Q. 1", practice.questionNumberText.getText().toString());
        assertEquals("A. Left side", practice.option1Text.getText().toString());
        assertEquals(R.drawable.question_ans_border_green, background(practice.optionLayout1));
        assertEquals(R.drawable.question_ans_border_offwhite, background(practice.optionLayout2));
        practice.optionLayout3.performClick();
        idle(2);
        assertEquals("Q. 2", practice.questionNumberText.getText().toString());
        assertEquals("A. 30 mg per 100 ml of blood", practice.option1Text.getText().toString());
        for (int i = 2; i < 20; i++) {
            practice.optionLayout1.performClick();
            idle(2);
        }
        assertEquals("Q. 20", practice.questionNumberText.getText().toString());
        assertFalse(practice.isFinishing());
        practice.optionLayout1.performClick();
        idle(2);
        assertTrue(practice.isFinishing());
    }

    /** Answers the shown question right or wrong and waits for the next one (or the result). */
    private static void answer(StartExamActivity exam, boolean right) {
        View[] options = {exam.option1Layout, exam.option2Layout, exam.option3Layout};
        options[right ? exam.correctChoice : (exam.correctChoice + 1) % 3].performClick();
        idle(4);
    }

    private static StartExamActivity startExam() {
        StartExamActivity exam = open("english", R.id.txt_exam);
        assertTrue(TestSupport.idleUntil(() -> exam.questionText.getText().length() > 0, 10));
        return exam;
    }

    @Test
    public void examOfFifteenRightAnswersPassesAndResultIsInHistory() {
        StartExamActivity exam = startExam();
        assertEquals("Q. 1", exam.questionNumberText.getText().toString());
        for (int i = 0; i < 15; i++) {
            answer(exam, true);
        }
        assertEquals("15", exam.correctText.getText().toString());
        assertTrue(exam.isFinishing());
        ResultActivity result = next(exam);
        assertEquals("15/15", result.txt_result.getText().toString());
        assertEquals("Congratulations!!", result.txt_cong_msg.getText().toString());
        assertEquals("Questions attended: 15", result.id_attend_que.getText().toString());

        ExamHistoryActivity history = open("english", R.id.txt_exam_history);
        ListView list = history.listView;
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Pass", text(row, R.id.pass_result));
        assertEquals("15", text(row, R.id.correct));
        assertEquals("0", text(row, R.id.wrong));
    }

    @Test
    public void historyDeletesOneResultOfItsLanguage() {
        Intent fail = new Intent().putExtra("lang", "hindi").putExtra("right", 2).putExtra("wrong", 5).putExtra("result", false);
        Robolectric.buildActivity(ResultActivity.class, fail).setup().recreate();
        Robolectric.buildActivity(ResultActivity.class, new Intent(fail).putExtra("right", 11).putExtra("wrong", 4).putExtra("result", true)).setup();
        Robolectric.buildActivity(ResultActivity.class, new Intent(fail).putExtra("lang", "english")).setup();
        ExamHistoryActivity history = open("hindi", R.id.txt_exam_history);
        assertEquals("परीक्षा इतिहास", history.headernametxt.getText().toString());
        assertEquals(2, history.listView.getAdapter().getCount());
        // newest first
        assertEquals("पास", history.examHistory.get(0).mcqResult);
        history.listView.getChildAt(0).performLongClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        idle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals(1, history.listView.getAdapter().getCount());
        assertEquals("असफल", history.examHistory.get(0).mcqResult);
        ExamHistoryActivity again = open("hindi", R.id.txt_exam_history);
        assertEquals(1, again.examHistory.size());
    }

    @Test
    public void elevenRightThreeWrongAndATimeoutPassesAtTheFifteenthQuestion() {
        StartExamActivity exam = startExam();
        for (int i = 0; i < 14; i++) {
            answer(exam, i >= 3);
        }
        idle(31);
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertTrue(result.getBooleanExtra("result", false));
        assertEquals(11, result.getIntExtra("right", 0));
        assertEquals(4, result.getIntExtra("wrong", 0));
    }

    @Test
    public void fifthWrongAnswerEndsTheExamAsFailed() {
        StartExamActivity exam = startExam();
        answer(exam, true);
        for (int i = 0; i < 4; i++) {
            answer(exam, false);
        }
        assertNull(shadowOf(exam).getNextStartedActivity());
        answer(exam, false);
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertFalse(result.getBooleanExtra("result", true));
        assertEquals(1, result.getIntExtra("right", 0));
        assertEquals(5, result.getIntExtra("wrong", 0));
    }

    @Test
    public void timeoutAfterFourWrongEndsTheExam() {
        StartExamActivity exam = startExam();
        for (int i = 0; i < 4; i++) {
            answer(exam, false);
        }
        idle(25);
        assertNull(shadowOf(exam).getNextStartedActivity());
        idle(6);
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertFalse(result.getBooleanExtra("result", true));
        assertEquals(5, result.getIntExtra("wrong", 0));
    }
}
