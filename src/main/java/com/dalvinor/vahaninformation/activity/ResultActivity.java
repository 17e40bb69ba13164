/*
 * Shows the outcome of a driving licence quiz and adds it to a stored score history for each
 * language. onCreate reads the right and wrong counts, a pass flag and a language name from the
 * launching intent. It fills the result texts in that language, in black for a pass and red for a
 * fail, and appends a ScoreRecord to that language's list in FuelPriceStrings, which is loaded and
 * saved through PrefListStore. An interstitial ad is created and loaded at start and may be shown
 * on back navigation. The lifecycle callbacks keep the paused flag set whenever the activity is
 * not resumed, and onBackPressed checks that flag.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.dalvinor.vahaninformation.MyApplication;
import com.dalvinor.vahaninformation.R;

import util.app.AppUtils;
import app.data.FuelPriceStrings;
import app.listeners.ResultAdListener;
import app.model.ScoreRecord;
import app.prefs.PrefListStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ResultActivity extends AppCompatActivity {

    /**
     * String array for the chosen language, picked in onCreate; only entry 3 is read here, as the
     * header text, so each array needs at least four entries.
     */
    public String[] qustionPage;
    public InterstitialAd mInterstitialAd;
    public ImageView iv_more_app, iv_blast;
    public TextView txt_you_scored, txt_result, txt_cong_msg, txt_msg, id_attend_que, id_right_ans, id_wrongans, id_header;

    /**
     * Pass flag taken from the intent's boolean "result" extra; it selects the black pass texts
     * and status 1, or the red fail texts and status 0.
     */
    public Boolean result;
    /**
     * Loads and saves the per-language score lists under the FuelPriceStrings keys; it is created
     * in onCreate before any branch reads from it.
     */
    public PrefListStore saveResult;


    /**
     * False only between onCreate or onResume and the next onPause, onStop or onDestroy, so it is
     * false only while the activity is in the foreground.
     */
    public boolean paused;

    /**
     * Used by both the system back action and the toolbar arrow; the activity always finishes,
     * with or without an ad.
     */
    @Override
    public void onBackPressed() {
        // Runs first, so it happens whether or not the ad is shown below.
        ActivityHelper.onBackNavigation();
        try {
            if (mInterstitialAd != null) {
                // The ad is shown only once it has finished loading and the activity is still
                // resumed; otherwise back simply closes the screen.
                if (mInterstitialAd.isLoaded() && !paused) {
                    mInterstitialAd.show();
                    // Sets a flag on the application-wide appOpenManager to record that an
                    // interstitial has just been shown.
                    MyApplication.appOpenManager.isInterstrialShow = true;
                }
            }
        } catch (Exception e) {
            // Any exception from the ad check or show is printed and dropped, so finish() below
            // still runs.
            e.printStackTrace();
        }
        // Called after show(); the interstitial opens over the screen while this activity closes.
        finish();
    }

    /**
     * Order matters: the layout must be set before findViewById, and all views and saveResult must
     * exist before the language branches fill them and record the score.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // On API 21 and above, draws an opaque status bar in statusbarcolor and asks for dark
        // status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Cleared here so that a back press before the first onResume can still show the ad.
        paused = false;


        // The ad unit id comes from the interstitial string resource; loading starts at once so
        // the ad has the whole visit to this screen to become ready before back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        AppUtils.loadInterstitialAd(mInterstitialAd);
        mInterstitialAd.setAdListener(new ResultAdListener(ResultActivity.this));

        txt_you_scored = findViewById(R.id.txt_you_scored);
        txt_result = findViewById(R.id.txt_result);
        txt_cong_msg = findViewById(R.id.txt_cong_msg);
        txt_msg = findViewById(R.id.txt_msg);

        id_attend_que = findViewById(R.id.id_attend_que);
        id_right_ans = findViewById(R.id.id_right_ans);
        id_wrongans = findViewById(R.id.id_wrongans);
        id_header = findViewById(R.id.id_header);


        // Wraps this activity as its context; each language branch below uses it once to load and
        // once to save.
        saveResult = new PrefListStore(ResultActivity.this);


        ImageView back = findViewById(R.id.img_left_arrow);
        // Routes the arrow through onBackPressed so it takes the same ad-and-finish path as the
        // system back action.
        back.setOnClickListener(v -> ResultActivity.this.onBackPressed());

        iv_more_app = findViewById(R.id.iv_more_app);
        iv_blast = findViewById(R.id.iv_blast);

        // Missing extras count as 0; for example, right 11 and wrong 3 give attendedCount 14.
        int rightCount = getIntent().getIntExtra("right", 0);
        int wrongCount = getIntent().getIntExtra("wrong", 0);
        int attendedCount = rightCount + wrongCount;

        // A missing "result" extra reads as false, so the screen then shows the fail texts and
        // stores status 0.
        result = getIntent().getBooleanExtra("result", false);
        // Today's date as two-digit day, two-digit month and four-digit year, using the default
        // locale; it is stored in each record's mcqPerformance.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());


        // The intent must carry a "lang" extra, because equalsIgnoreCase is called on it directly.
        // Matching ignores case, and any value other than english, gujarati or hindi falls through
        // to the Marathi branch.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            // For English Language
            qustionPage = getResources().getStringArray(R.array.qustion_page_english);
            // Each branch reloads that language's stored list into the shared static field,
            // appends one record and writes the whole list back; a re-creation after rotation or
            // process restore (savedInstanceState set) appends nothing, so one attempt is one entry.
            FuelPriceStrings.englishScores = saveResult.load(FuelPriceStrings.englishKey);
            // Same sum as attendedCount, computed again for the English texts and record.
            int attendenQ = rightCount + wrongCount;
            if (result) {
                txt_you_scored.setTextColor(Color.BLACK);
                txt_result.setTextColor(Color.BLACK);
                txt_cong_msg.setTextColor(Color.BLACK);
                txt_msg.setTextColor(Color.BLACK);
                id_attend_que.setTextColor(Color.BLACK);
                id_right_ans.setTextColor(Color.BLACK);
                id_wrongans.setTextColor(Color.BLACK);
                txt_you_scored.setText("You Scored");
                // This text is replaced at the end of onCreate by the right-count-over-15 text, so
                // what it sets here does not stay on screen.
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("Congratulations!!");
                txt_msg.setText("You've just cleared driving licence test");
                id_attend_que.setText("Questions attended: " + attendenQ);
                // right and wrong are read again from the intent rather than using rightCount and wrongCount; both
                // give the same values since the intent does not change.
                id_right_ans.setText(AppUtils.startText("Right Answer: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText(AppUtils.startText("Wrong Answer: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                // Pass record: status 1, mcqResult "Pass", attended as the sum of right and wrong,
                // plus the two counts and today's date.
                ScoreRecord englishScoreRecord = new ScoreRecord();
                englishScoreRecord.status = 1;
                englishScoreRecord.attended = attendenQ;
                englishScoreRecord.correct = getIntent().getIntExtra("right", 0);
                englishScoreRecord.mcqResult = "Pass";
                englishScoreRecord.mcqPerformance = date;
                englishScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                if (savedInstanceState == null) FuelPriceStrings.englishScores.add(englishScoreRecord);
                // Runs even when the add above was skipped on re-creation; the list is then
                // written back exactly as it was loaded.
                saveResult.save(FuelPriceStrings.englishKey, FuelPriceStrings.englishScores);
            } else {

                txt_you_scored.setTextColor(Color.RED);
                txt_result.setTextColor(Color.RED);
                txt_cong_msg.setTextColor(Color.RED);
                txt_msg.setTextColor(Color.RED);
                id_attend_que.setTextColor(Color.RED);
                id_right_ans.setTextColor(Color.RED);
                id_wrongans.setTextColor(Color.RED);
                txt_you_scored.setText("You Scored");
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("Sorry! You failed the test");
                txt_msg.setText("Sorry! You have failed in driving licence test");
                // Uses attendedCount, which equals the attendenQ sum used in the pass branch.
                id_attend_que.setText("Questions attended: " + attendedCount);
                id_right_ans.setText(AppUtils.startText("Right Answer: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText(AppUtils.startText("Wrong Answer: ").append(getIntent().getIntExtra("wrong", 0)).toString());
                ScoreRecord englishScoreRecord = new ScoreRecord();
                englishScoreRecord.status = 0;
                englishScoreRecord.attended = attendedCount;
                englishScoreRecord.correct = getIntent().getIntExtra("right", 0);

                englishScoreRecord.mcqResult = "Fail";
                englishScoreRecord.mcqPerformance = date;
                englishScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                if (savedInstanceState == null) FuelPriceStrings.englishScores.add(englishScoreRecord);
                saveResult.save(FuelPriceStrings.englishKey, FuelPriceStrings.englishScores);
            }
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            // For Gujarati Language
            qustionPage = getResources().getStringArray(R.array.qustion_page_gujarati);
            // The Gujarati list is saved only once, after both outcome branches, not inside each
            // branch as in English.
            FuelPriceStrings.gujaratiScores = saveResult.load(FuelPriceStrings.gujaratiKey);

            if (result) {

                txt_you_scored.setTextColor(Color.BLACK);
                txt_result.setTextColor(Color.BLACK);
                txt_cong_msg.setTextColor(Color.BLACK);
                txt_msg.setTextColor(Color.BLACK);
                id_attend_que.setTextColor(Color.BLACK);
                id_right_ans.setTextColor(Color.BLACK);
                id_wrongans.setTextColor(Color.BLACK);

                txt_you_scored.setText("તમે સ્કોર બનાવ્યો");
                // Held as a String here, but the label it builds matches the one in the other
                // branches.
                String attendenQ = "" + (rightCount + wrongCount);
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("અભિનંદન");
                txt_msg.setText("તમે ડ્રાઇવિંગ લાઇસેંસ પરીક્ષણ પાસ કર્યું છે");
                id_attend_que.setText("પ્રશ્નો હાજરી: " + attendenQ);
                id_right_ans.setText(AppUtils.startText("સાચા જવાબ: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText(AppUtils.startText("ખોટા જવાબ: ").append(getIntent().getIntExtra("wrong", 0)).toString());
                ScoreRecord gujarathiScoreRecord = new ScoreRecord();
                gujarathiScoreRecord.status = 1;
                gujarathiScoreRecord.attended = (rightCount + wrongCount);
                gujarathiScoreRecord.correct = getIntent().getIntExtra("right", 0);
                gujarathiScoreRecord.mcqResult = "પાસ";
                gujarathiScoreRecord.mcqPerformance = date;
                gujarathiScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                // The Gujarati pass word is stored as mcqResult, so stored results differ in text
                // from one language to another; status 1 is the value that stays the same.
                if (savedInstanceState == null) FuelPriceStrings.gujaratiScores.add(gujarathiScoreRecord);

            } else {
                // In this branch the record is built and added before the texts are styled, and
                // its status is set further down.
                ScoreRecord gujarathiScoreRecord = new ScoreRecord();
                gujarathiScoreRecord.attended = (rightCount + wrongCount);
                gujarathiScoreRecord.correct = getIntent().getIntExtra("right", 0);
                gujarathiScoreRecord.mcqPerformance = date;
                gujarathiScoreRecord.mcqResult = "નિષ્ફળ";
                gujarathiScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                if (savedInstanceState == null) FuelPriceStrings.gujaratiScores.add(gujarathiScoreRecord);

                txt_you_scored.setTextColor(Color.RED);
                txt_result.setTextColor(Color.RED);
                txt_cong_msg.setTextColor(Color.RED);
                txt_msg.setTextColor(Color.RED);
                id_attend_que.setTextColor(Color.RED);
                id_right_ans.setTextColor(Color.RED);
                id_wrongans.setTextColor(Color.RED);

                txt_you_scored.setText("તમે સ્કોર બનાવ્યો");
                // Set after the record was added to the list but before the save at the end of the
                // Gujarati block.
                gujarathiScoreRecord.status = 0;
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("માફ કરશો! તમે પરીક્ષણમાં નિષ્ફળ ગયા છો");
                txt_msg.setText("માફ કરશો! તમે ડ્રાઇવિંગ લાઇસેંસ પરીક્ષણમાં નિષ્ફળ ગયા છો");
                int attendenQ = rightCount + wrongCount;
                id_attend_que.setText("પ્રશ્નો હાજરી: " + attendenQ);
                id_right_ans.setText(AppUtils.startText("સાચા જવાબ: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText(AppUtils.startText("ખોટા જવાબ: ").append(getIntent().getIntExtra("wrong", 0)).toString());
            }
            // One save covers both outcomes and runs even when nothing was appended.
            saveResult.save(FuelPriceStrings.gujaratiKey, FuelPriceStrings.gujaratiScores);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {

            // For Hindi Language
            qustionPage = getResources().getStringArray(R.array.qustion_page_hindi);
            // Same load, append and save cycle as the other languages, under the Hindi key.
            FuelPriceStrings.hindiScores = saveResult.load(FuelPriceStrings.hindiKey);

            if (result) {

                txt_you_scored.setTextColor(Color.BLACK);
                txt_result.setTextColor(Color.BLACK);
                txt_cong_msg.setTextColor(Color.BLACK);
                txt_msg.setTextColor(Color.BLACK);
                id_attend_que.setTextColor(Color.BLACK);
                id_right_ans.setTextColor(Color.BLACK);
                id_wrongans.setTextColor(Color.BLACK);

                // The record is filled and added before any text is set; the texts below read the
                // counts again from the intent.
                ScoreRecord hindiScoreRecord = new ScoreRecord();
                int attendenQ = rightCount + wrongCount;
                hindiScoreRecord.attended = (rightCount + wrongCount);
                hindiScoreRecord.correct = getIntent().getIntExtra("right", 0);
                hindiScoreRecord.mcqPerformance = date;
                hindiScoreRecord.mcqResult = "पास";
                hindiScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                hindiScoreRecord.status = 1;
                if (savedInstanceState == null) FuelPriceStrings.hindiScores.add(hindiScoreRecord);
                txt_you_scored.setText("आपने स्कोर किया");
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("अभिनंदन");
                txt_msg.setText("आपने ड्राइविंग लाइसेंस परीक्षा उत्तीर्ण की है");
                id_attend_que.setText("सवाल उपस्थित: " + attendenQ);
                id_right_ans.setText(AppUtils.startText("सही उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                // Built by plain string concatenation rather than AppUtils.startText; the label
                // text has the same form as the right-answer line.
                id_wrongans.setText("गलत जवाब: " + getIntent().getIntExtra("wrong", 0));
            } else {
                ScoreRecord hindiScoreRecord = new ScoreRecord();
                hindiScoreRecord.attended = (rightCount + wrongCount);
                hindiScoreRecord.correct = getIntent().getIntExtra("right", 0);
                int attendenQ = rightCount + wrongCount;
                hindiScoreRecord.mcqPerformance = date;
                hindiScoreRecord.mcqResult = "असफल";
                hindiScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                if (savedInstanceState == null) FuelPriceStrings.hindiScores.add(hindiScoreRecord);

                txt_you_scored.setTextColor(Color.RED);
                txt_result.setTextColor(Color.RED);
                txt_cong_msg.setTextColor(Color.RED);
                txt_msg.setTextColor(Color.RED);
                id_attend_que.setTextColor(Color.RED);
                id_right_ans.setTextColor(Color.RED);
                id_wrongans.setTextColor(Color.RED);
                txt_you_scored.setText("आपने स्कोर किया");
                hindiScoreRecord.status = 0;
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("माफ़ कीजिये! आप परीक्षा में असफल रहे हैं");
                txt_msg.setText("माफ़ कीजिये! आप ड्राइविंग लाइसेंस परीक्षण में विफल रहे हैं");
                id_attend_que.setText("सवाल उपस्थित: " + attendenQ);
                id_right_ans.setText(AppUtils.startText("सही उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText("गलत जवाब: " + getIntent().getIntExtra("wrong", 0));
            }
            saveResult.save(FuelPriceStrings.hindiKey, FuelPriceStrings.hindiScores);
        } else {
            // For Marathi Languages
            qustionPage = getResources().getStringArray(R.array.qustion_page_marathi);
            // Reached for any lang value not matched above, so unknown language names are stored
            // in the Marathi history.
            FuelPriceStrings.marathiScores = saveResult.load(FuelPriceStrings.marathiKey);

            if (result) {
                // Pass and fail records differ only in mcqResult and status; attended, correct,
                // wrongAnswer and the date are filled the same way.
                ScoreRecord marathiScoreRecord = new ScoreRecord();
                int attendenQ = rightCount + wrongCount;
                marathiScoreRecord.attended = (rightCount + wrongCount);
                marathiScoreRecord.correct = getIntent().getIntExtra("right", 0);
                marathiScoreRecord.mcqPerformance = date;
                marathiScoreRecord.mcqResult = "पास";
                marathiScoreRecord.status = 1;
                marathiScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                if (savedInstanceState == null) FuelPriceStrings.marathiScores.add(marathiScoreRecord);
                txt_you_scored.setTextColor(Color.BLACK);
                txt_result.setTextColor(Color.BLACK);
                txt_cong_msg.setTextColor(Color.BLACK);
                txt_msg.setTextColor(Color.BLACK);
                id_attend_que.setTextColor(Color.BLACK);
                id_right_ans.setTextColor(Color.BLACK);
                id_wrongans.setTextColor(Color.BLACK);
                txt_you_scored.setText("आपण स्कोअर के");
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("अभिनंदन");
                txt_msg.setText("आपण वाहनचालक परवाना चाचणी उत्तीर्ण केली आहे");
                id_attend_que.setText("प्रश्न उपस्थित: " + attendenQ);
                id_right_ans.setText(AppUtils.startText("खरे उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText("खोटे उत्तर: " + getIntent().getIntExtra("wrong", 0));
            } else {
                ScoreRecord marathiScoreRecord = new ScoreRecord();
                int attendenQ = rightCount + wrongCount;
                marathiScoreRecord.attended = (rightCount + wrongCount);
                marathiScoreRecord.correct = getIntent().getIntExtra("right", 0);
                marathiScoreRecord.mcqPerformance = date;
                marathiScoreRecord.mcqResult = "असफल";
                marathiScoreRecord.wrongAnswer = getIntent().getIntExtra("wrong", 0);
                marathiScoreRecord.status = 0;
                if (savedInstanceState == null) FuelPriceStrings.marathiScores.add(marathiScoreRecord);
                txt_you_scored.setTextColor(Color.RED);
                txt_result.setTextColor(Color.RED);
                txt_cong_msg.setTextColor(Color.RED);
                txt_msg.setTextColor(Color.RED);
                id_attend_que.setTextColor(Color.RED);
                id_right_ans.setTextColor(Color.RED);
                id_wrongans.setTextColor(Color.RED);

                txt_you_scored.setText("आपण स्कोअर के");
                txt_result.setText(getIntent().getStringExtra("result"));
                txt_cong_msg.setText("क्षमस्व! आपण चाचणी अयशस्वी");
                txt_msg.setText("क्षमस्व! ड्रायव्हिंग लायसन्स चाचणीत आपण अयशस्वी झाला आहात");
                id_attend_que.setText("प्रश्न उपस्थित: " + attendenQ);
                id_right_ans.setText(AppUtils.startText("खरे उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                id_wrongans.setText("खोटे उत्तर: " + getIntent().getIntExtra("wrong", 0));
            }
            // Writes the Marathi list back under its key once, after either outcome.
            saveResult.save(FuelPriceStrings.marathiKey, FuelPriceStrings.marathiScores);
        }
        // The header comes from the array picked by the language branch, so it follows the same
        // fallback to Marathi.
        id_header.setText(qustionPage[3]);
        // Replaces every result text set in the branches. For example, right 11 shows "11/15"; the
        // 15 is fixed and does not depend on the attended count.
        txt_result.setText(getIntent().getIntExtra("right", 0) + "/15");

    }


    /**
     * Sets paused before the superclass call, so a late back press cannot show the ad during
     * teardown.
     */
    @Override
    public void onDestroy() {
        paused = true;
        super.onDestroy();
    }

    /**
     * Hides iv_more_app each time the activity leaves the foreground; onResume does not make it
     * visible again.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        super.onPause();
        iv_more_app.setVisibility(View.GONE);
        paused = true;
    }

    /**
     * Clears paused so that a back press while the screen is visible can show a loaded ad.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Sets paused again after onPause, keeping the flag set while the activity is stopped and not
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

}
