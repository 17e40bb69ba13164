/*
 * Runs a timed 15-question, three-option exam in one of four languages, then passes the tally to
 * ResultActivity. onCreate chooses a JSON asset and an image table from the "lang" extra.
 * QuestionLoader parses the questions off the UI thread, and each question shown is drawn at
 * random and removed from the shared questions list, so none repeats. Two handler loops set the
 * pace: timerRunnable gives each question 30 seconds and counts a timeout as wrong, and
 * advanceRunnable pauses about two seconds after a tap. fadeOutAnim's end listener loads the next
 * question, and resultLaunched makes sure the result screen opens only once.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.FuelPriceStrings;
import app.model.QuestionItem;
import com.dalvinor.vahaninformation.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartExamActivity extends BaseActivity {
    /**
     * Seconds left for the current question. timerRunnable shows this value and then decrements
     * it; taps, timeouts and each new question reset it to 30.
     */
    public int timerSeconds = 30;
    public TextView questionText,option1Text,option2Text,option3Text,questionNumberText,headerText,correctText,wrongText,timerText,progressText;
    public ImageView signImage,blastImage,moreAppImage;
    public LinearLayout option1Layout,option2Layout,option3Layout,mainLayout,imageLayout;
    /**
     * Counts only questions answered by tapping an option, never timeouts, and is sent to
     * ResultActivity as "attend".
     */
    public int attendCount = 0;

    public Animation fadeInAnim,fadeOutAnim,fadeInFastAnim;
    /**
     * Index 0 to 2 of the right option row for the question on screen, set from its correctAnswer
     * string. If that string is none of "0", "1" or "2", the previous value stays.
     */
    public int correctChoice;
    /**
     * correctCount and wrongCount cover the whole exam. The exam passes with at least 11 correct,
     * and a fifth wrong answer ends it early.
     */
    public int correctCount = 0;
    public int wrongCount = 0;
    public List<Integer> answeredIndexes = new ArrayList<>();
    /**
     * 1-based number of the question on screen. Every tap or timeout increments it, so a value of
     * 16 means all 15 questions are done.
     */
    public int questionNumber = 1;
    public int answeredCount= 0;
    /**
     * Ticks left before advanceRunnable moves on. Each tap sets it to 2, which keeps the marked
     * answers visible for about two seconds.
     */
    public int delaySeconds = 2;
    // guards against opening the result screen more than once
    public boolean resultLaunched = false;
    public String json, questionLabel;
    /**
     * Goes up together with correctCount and feeds the "n/15" progress label.
     */
    public int roundCorrect = 0;
    /**
     * questionHandler only ever carries timerRunnable, and delayHandler only carries
     * advanceRunnable.
     */
    public Handler questionHandler = new Handler();
    public Handler delayHandler = new Handler();
    /**
     * Image resources for the chosen language, indexed by each question's position in the JSON
     * "data" array.
     */
    public int[] imageArrray;

    /**
     * Returns a uniform index in [0, maxResults) because the delaySeconds terms cancel; for
     * example, maxResults 15 gives 0 to 14. Random.nextInt throws when maxResults is 0, so both
     * callers check questions.size() first.
     */
    public int randomIndex(int maxResults) {
        Random rand = new Random();
        int r = rand.nextInt(maxResults + delaySeconds - delaySeconds);
        new StringBuilder().append("").append(r);
        return r;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exam);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Opaque status bar with dark icons
            Window w = getWindow();
            View statusBarView = getWindow().getDecorView();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, so these two flag changes come before it.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Draw a background to the status bar
            w.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            statusBarView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        headerText = findViewById(R.id.id_header);
        wrongText = findViewById(R.id.id_wrong_ans);
        wrongText.setText(new StringBuilder().append(wrongCount).toString());
        correctText = findViewById(R.id.id_correct_ans);
        correctText.setText(new StringBuilder().append(correctCount).toString());
        progressText = findViewById(R.id.id_result);
        // Starts as "0/15" because roundCorrect is still 0.
        progressText.setText(roundCorrect + "/15");
        timerText = findViewById(R.id.id_timer);
        timerText.setText(new StringBuilder().append(timerSeconds).toString());

        headerText.setText(getIntent().getStringExtra("headerData"));

        // The countdown starts here, before the questions have loaded. onResume later removes and
        // re-posts it, so only one chain ticks.
        questionHandler.post(timerRunnable);

        ImageView backIcon = findViewById(R.id.img_left_arrow);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        moreAppImage = findViewById(R.id.iv_more_app);


        blastImage = findViewById(R.id.iv_blast);
        mainLayout = findViewById(R.id.mainLayout);
        option1Layout = findViewById(R.id.layoutopt1);
        option2Layout = findViewById(R.id.layoutopt2);
        option3Layout = findViewById(R.id.layoutopt3);
        imageLayout = findViewById(R.id.imgLayout);
        questionNumberText = findViewById(R.id.que);
        questionText = findViewById(R.id.question);
        option1Text = findViewById(R.id.option1);
        option2Text = findViewById(R.id.option2);
        option3Text = findViewById(R.id.option3);
        signImage = findViewById(R.id.sign);
        fadeInAnim = AnimationUtils.loadAnimation(StartExamActivity.this, R.anim.fadeinfor);
        fadeOutAnim = AnimationUtils.loadAnimation(StartExamActivity.this, R.anim.fadeoutfor);
        fadeInFastAnim = AnimationUtils.loadAnimation(StartExamActivity.this, R.anim.fadeinforfast);

        // The progress dialog stays up until QuestionLoader.onPostExecute calls dismissProgress.
        showProgress(StartExamActivity.this, getResources().getString(R.string.loading));
        // The "lang" extra picks the asset name, the image table and the column of each localized
        // string array: english 0, gujarati 1, hindi 2. Any other value falls to marathi at column
        // 3.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            json = loadJsonAsset("english");
            questionLabel = getResources().getStringArray(R.array.que)[0];
            imageArrray = FuelPriceStrings.english;
            String headerCorrect = getResources().getStringArray(R.array.corret_que)[0];
            String headerWrong = getResources().getStringArray(R.array.wrong_que)[0];
            String headerResult = getResources().getStringArray(R.array.result_que)[0];
            String headerTime = getResources().getStringArray(R.array.time_que)[0];


        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            imageArrray = FuelPriceStrings.gujarati;

            String headerCorrect = getResources().getStringArray(R.array.corret_que)[1];
            String headerWrong = getResources().getStringArray(R.array.wrong_que)[1];
            String headerResult = getResources().getStringArray(R.array.result_que)[1];
            String headerTime = getResources().getStringArray(R.array.time_que)[1];
            questionLabel = getResources().getStringArray(R.array.que)[1];

            json = loadJsonAsset("gujarati");


        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            imageArrray = FuelPriceStrings.hindi;
            String headerCorrect = getResources().getStringArray(R.array.corret_que)[2];
            String headerWrong = getResources().getStringArray(R.array.wrong_que)[2];
            String headerResult = getResources().getStringArray(R.array.result_que)[2];
            String headerTime = getResources().getStringArray(R.array.time_que)[2];
            questionLabel = getResources().getStringArray(R.array.que)[2];

            json = loadJsonAsset("hindi");


        } else {
            questionLabel = getResources().getStringArray(R.array.que)[3];

            imageArrray = FuelPriceStrings.marathi;
            String headerCorrect = getResources().getStringArray(R.array.corret_que)[3];
            String headerWrong = getResources().getStringArray(R.array.wrong_que)[3];
            String headerResult = getResources().getStringArray(R.array.result_que)[3];
            String headerTime = getResources().getStringArray(R.array.time_que)[3];
            json = loadJsonAsset("marathi");
        }
        // Parsing runs in the background, and the first question is shown only in onPostExecute.
        new QuestionLoader().execute();
        // Tapping A stops the countdown, counts the attempt, starts the two-second advance and
        // locks all three rows. A is then marked green or red, and the correct row is marked
        // green. Example: correctChoice 2 and A tapped gives A red, C green and wrongCount up by
        // one.
        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the countdown keeps a timeout from firing during the pause.
                // fadeOutAnim's end re-posts it for the next question.
                questionHandler.removeCallbacks(timerRunnable);
                timerSeconds = 30;
                attendCount = attendCount + 1;
                answeredCount++;
                questionNumber++;

                delaySeconds = 2;
                // Removing before posting keeps a single advance chain even if an earlier one is
                // still pending.
                delayHandler.removeCallbacks(advanceRunnable);
                // The first run happens at once. delaySeconds goes 2 to 1 to 0 across two
                // one-second reposts, and then the exam advances.
                delayHandler.post(advanceRunnable);
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);
                // Each row's handler scores only its own row. The other checks only paint the
                // correct row green.
                if (correctChoice == 0) {
                    option1Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option1Layout.startAnimation(fadeInFastAnim);
                    correctCount++;

                    roundCorrect++;
                    progressText.setText(roundCorrect + "/15");

                    correctText.setText(new StringBuilder().append(correctCount).toString());
                } else {
                    option1Layout.setBackgroundResource(R.drawable.question_ans_border_red);
                    option1Layout.startAnimation(fadeInFastAnim);
                    wrongCount++;
                    wrongText.setText(new StringBuilder().append(wrongCount).toString());

                }

                if (correctChoice == 1) {
                    option2Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option2Layout.startAnimation(fadeInFastAnim);
                }
                if (correctChoice == 2) {
                    option3Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option3Layout.startAnimation(fadeInFastAnim);
                }

            }
        });
        // Option B follows the same steps as option A, scoring only when correctChoice is 1.
        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answeredCount++;
                questionNumber++;
                attendCount = attendCount + 1;
                questionHandler.removeCallbacks(timerRunnable);
                timerSeconds = 30;
                delaySeconds = 2;
                delayHandler.removeCallbacks(advanceRunnable);
                delayHandler.post(advanceRunnable);
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);
                if (correctChoice == 0) {
                    option1Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option1Layout.startAnimation(fadeInFastAnim);
                }
                if (correctChoice == 1) {
                    option2Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option2Layout.startAnimation(fadeInFastAnim);
                    correctCount++;
                    correctText.setText(new StringBuilder().append(correctCount).toString());
                    roundCorrect++;
                    progressText.setText(roundCorrect + "/15");
                } else {
                    option2Layout.setBackgroundResource(R.drawable.question_ans_border_red);
                    option2Layout.startAnimation(fadeInFastAnim);
                    wrongCount++;
                    wrongText.setText(new StringBuilder().append(wrongCount).toString());
                }
                if (correctChoice == 2) {
                    option3Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option3Layout.startAnimation(fadeInFastAnim);
                }
            }
        });
        // Started on every marked row. Its start locks the rows again, and its end is where a
        // fifth wrong answer ends the exam before advanceRunnable moves on.
        fadeInFastAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);

            }


            @Override
            public void onAnimationEnd(Animation animation) {

                // Example: 9 right and 5 wrong launches the result with "result" false, because 9
                // is below 11.
                if (wrongCount >= 5) {
                    // advanceRunnable and timerRunnable can also launch the result, so the flag
                    // keeps a second ResultActivity from starting.
                    if (!resultLaunched) {
                        resultLaunched = true;
                        Intent i = new Intent(StartExamActivity.this, ResultActivity.class);

                        i.putExtra("lang", getIntent().getStringExtra("lang"));
                        i.putExtra("right", correctCount);
                        i.putExtra("wrong", wrongCount);
                        answeredIndexes.clear();
                        // 11 correct out of 15 is the pass mark, used the same way in every launch
                        // path.
                        if (correctCount >= 11) {
                            i.putExtra("result", true);
                        } else {

                            i.putExtra("result", false);
                        }
                        i.putExtra("attend", attendCount);
                        startActivity(i);
                        finish();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Option C's handler does not call setClickable(false) itself. The rows are locked by
        // fadeInFastAnim's start listener once a row animation begins.
        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                attendCount = attendCount + 1;
                answeredCount++;
                questionNumber++;

                questionHandler.removeCallbacks(timerRunnable);
                timerSeconds = 30;
                delaySeconds = 2;
                delayHandler.removeCallbacks(advanceRunnable);
                delayHandler.post(advanceRunnable);
                if (correctChoice == 0) {
                    option1Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option1Layout.startAnimation(fadeInFastAnim);
                }
                if (correctChoice == 1) {
                    option2Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option2Layout.startAnimation(fadeInFastAnim);
                }
                if (correctChoice == 2) {
                    option3Layout.setBackgroundResource(R.drawable.question_ans_border_green);
                    option3Layout.startAnimation(fadeInFastAnim);
                    correctCount++;
                    correctText.setText(new StringBuilder().append(correctCount).toString());
                    roundCorrect++;
                    progressText.setText(roundCorrect + "/15");
                } else {
                    option3Layout.setBackgroundResource(R.drawable.question_ans_border_red);
                    option3Layout.startAnimation(fadeInFastAnim);
                    wrongCount++;
                    wrongText.setText(new StringBuilder().append(wrongCount).toString());
                }
            }

        });
        // Plays on the whole question area as a new question appears. The rows are reset to
        // off-white and locked while it runs and unlocked at its end, so taps count only after the
        // question is fully shown.
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);
                option1Layout.setBackgroundResource(R.drawable.question_ans_border_offwhite);
                option2Layout.setBackgroundResource(R.drawable.question_ans_border_offwhite);
                option3Layout.setBackgroundResource(R.drawable.question_ans_border_offwhite);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                option1Layout.setClickable(true);
                option2Layout.setClickable(true);
                option3Layout.setClickable(true);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });


        // Its end listener is where every question after the first is loaded. It is triggered by
        // advanceRunnable after a tap or by timerRunnable after a timeout.
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint({"WrongConstant", "ResourceAsColor"})
            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the 30-second countdown for the new question. Removing first avoids a
                // second chain.
                timerSeconds = 30;
                questionHandler.removeCallbacks(timerRunnable);
                questionHandler.post(timerRunnable);
                // If the pool is empty, nothing is loaded and fadeInAnim is not started.
                if (questions.size() != 0) {
                    currentIndex = randomIndex(questions.size());
                    QuestionItem currentQs = questions.get(currentIndex);
                    questionNumberText.setText(questionLabel + " " + questionNumber);

                    questionText.setText(currentQs.question);

                    // An Isimage of "1" shows the picture in imageRes; any other value hides the
                    // image row.
                    if (currentQs.isImage.equalsIgnoreCase("1")) {
                        imageLayout.setVisibility(View.VISIBLE);
                        signImage.setImageResource(currentQs.imageRes);

                    } else {
                        imageLayout.setVisibility(View.GONE);

                    }

                    option1Text.setText("A. " + currentQs.options[0]);
                    option2Text.setText("B. " + currentQs.options[1]);
                    option3Text.setText("C. " + currentQs.options[2]);

                    if (currentQs.correctAnswer.equalsIgnoreCase("0")) {
                        correctChoice = 0;

                    } else {

                        option1Layout.setBackgroundResource(R.drawable.question_ans_border_offwhite);
                    }
                    if (currentQs.correctAnswer.equalsIgnoreCase("1")) {
                        correctChoice = 1;

                    }
                    if (currentQs.correctAnswer.equalsIgnoreCase("2")) {
                        correctChoice = 2;


                    }

                    // Starting fadeInAnim also resets the row backgrounds and, at its end, unlocks
                    // the rows.
                    mainLayout.startAnimation(fadeInAnim);
                    // The drawn question is removed so it cannot be drawn again; the pool shrinks
                    // by one per question.
                    questions.remove(currentIndex);


                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }


    /**
     * Counts delaySeconds down once a second. At zero it fades out to the next question or, after
     * the fifteenth, opens the results.
     */
    public Runnable advanceRunnable = new Runnable() {
        @Override
        public void run() {
            if (delaySeconds == 0) {

                // The tap has already incremented questionNumber, so 16 here means the 15th
                // question was just answered.
                if (questionNumber != 16) {

                    mainLayout.startAnimation(fadeOutAnim);
                } else {

                    if (!resultLaunched) {
                        resultLaunched = true;
                        Intent i = new Intent(StartExamActivity.this, ResultActivity.class);
                        i.putExtra("lang", getIntent().getStringExtra("lang"));
                        i.putExtra("right", correctCount);
                        i.putExtra("wrong", wrongCount);
                        answeredIndexes.clear();
                        if (correctCount >= 11) {
                            i.putExtra("result", true);
                        } else {
                            i.putExtra("result", false);
                        }
                        i.putExtra("attend", attendCount);
                        startActivity(i);
                        finish();

                    }

                }
                // Clears any repost still queued, so the chain stops here.
                delayHandler.removeCallbacks(advanceRunnable);

            } else {
                delaySeconds--;
                delayHandler.postDelayed(advanceRunnable, 1000);
            }
        }
    };
    /**
     * Questions not yet shown. QuestionLoader fills the list on a background thread, and the UI
     * thread then reads and shrinks it.
     */
    public ArrayList<QuestionItem> questions = new ArrayList<>();
    /**
     * Position in questions of the question most recently drawn. It is valid only until that entry
     * is removed.
     */
    public int currentIndex;


    /**
     * Each run shows timerSeconds, decrements it and reposts after a second, so the display goes
     * 30 down to 1. The timeout branch runs on the tick after 1, about 30 seconds after the start.
     */
    public Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            // A timeout moves to the next question number and counts one more wrong answer, but it
            // leaves attendCount unchanged.
            if (timerSeconds == 0) {
                answeredCount++;
                questionNumber++;
                // wrongCount at 4 means this timeout is the fifth wrong answer. The exam ends here
                // with "wrong" sent as 5.
                if (wrongCount >= 4) {
                    if (!resultLaunched) {
                        resultLaunched = true;
                        wrongCount++;
                        Intent i = new Intent(StartExamActivity.this, ResultActivity.class);

                        i.putExtra("lang", getIntent().getStringExtra("lang"));
                        i.putExtra("right", correctCount);
                        i.putExtra("wrong", wrongCount);
                        answeredIndexes.clear();
                        if (correctCount >= 11) {
                            i.putExtra("result", true);
                        } else {
                            i.putExtra("result", false);
                        }
                        i.putExtra("attend", attendCount);

                        startActivity(i);
                        finish();
                    }
                } else {

                    // Shows 0 and fades out. fadeOutAnim's end then loads the next question and
                    // restarts the countdown.
                    if (questionNumber != 16) {
                        wrongCount++;
                        timerText.setText(new StringBuilder().append(timerSeconds).toString());
                        mainLayout.startAnimation(fadeOutAnim);
                        timerSeconds = 30;

                        wrongText.setText(new StringBuilder().append(wrongCount).toString());
                    } else {
                        // A timeout on question 15 ends the exam, after counting it as wrong.
                        if (!resultLaunched) {
                            resultLaunched = true;
                            wrongCount++;
                            Intent i = new Intent(StartExamActivity.this, ResultActivity.class);

                            i.putExtra("lang", getIntent().getStringExtra("lang"));
                            i.putExtra("right", correctCount);
                            i.putExtra("wrong", wrongCount);
                            answeredIndexes.clear();
                            if (correctCount >= 11) {
                                i.putExtra("result", true);
                            } else {
                                i.putExtra("result", false);
                            }
                            i.putExtra("attend", attendCount);

                            startActivity(i);
                            finish();
                        }

                    }
                }

                // The countdown stops after a timeout; fadeOutAnim's end starts it again for the
                // next question.
                questionHandler.removeCallbacks(timerRunnable);

            } else {
                timerText.setText(new StringBuilder().append(timerSeconds).toString());
                timerSeconds--;
                questionHandler.postDelayed(timerRunnable, 1000);
            }
        }
    };


    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        // The countdown is stopped so no time passes while the activity is not in front.
        super.onPause();
        moreAppImage.setVisibility(View.GONE);
        questionHandler.removeCallbacks(timerRunnable);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();

        // Resumes from the remaining timerSeconds rather than 30. Removing first prevents doubling
        // the chain posted in onCreate.
        questionHandler.removeCallbacks(timerRunnable);
        questionHandler.post(timerRunnable);


    }

    /**
     * Reads the whole asset "<fileName>.json" into memory as UTF-8, sizing the buffer from
     * available(). Returns null if the asset cannot be opened or read.
     */
    public String loadJsonAsset(String fileName) {
        String json = null;
        try {
            InputStream is = getAssets().open(fileName + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * doInBackground turns json into QuestionItem objects in questions. onPostExecute runs on the
     * UI thread, hides the progress dialog and shows the first question.
     */
    public class QuestionLoader extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... p1) {
            try {
                JSONObject obj = new JSONObject(json);
                // Expects an object whose "data" array holds entries with string fields Answer,
                // Question, Isimage and correctAnswer, plus an "option" array of strings.
                JSONArray questionArray = obj.getJSONArray("data");
                for (int i = 0; i < questionArray.length(); i++) {
                    JSONObject data = (JSONObject) questionArray.get(i);

                    QuestionItem question = new QuestionItem();

                    question.answer = data.getString("Answer");
                    question.question = data.getString("Question");
                    question.isImage = data.getString("Isimage");
                    question.correctAnswer = data.getString("correctAnswer");
                    JSONArray options = data.getJSONArray("option");
                    String[] op = new String[options.length()];
                    for (int j = 0; j < options.length(); j++) {
                        op[j] = (String) options.get(j);
                    }
                    question.options = op;
                    if (data.getString("Isimage").equalsIgnoreCase("1")) {
                        // The image is paired by JSON position, so an image question at position i
                        // needs imageArrray to have an element i.
                        question.imageRes = imageArrray[i];
                    }
                    questions.add(question);

                }
            } catch (JSONException e) {
                // A JSONException ends the loop, and questions parsed before the bad entry are
                // kept.
                e.printStackTrace();
                new StringBuilder().append("").append(e);
            }
            return null;
        }

        @SuppressLint({"WrongConstant", "ResourceAsColor"})
        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            dismissProgress();

            // If nothing was parsed, the question area stays unfilled and the countdown keeps
            // running.
            if (questions.size() != 0) {
                currentIndex = randomIndex(questions.size());
                QuestionItem currentQs = questions.get(currentIndex);

                questionNumberText.setText(questionLabel + " " + questionNumber);
                questionText.setText(currentQs.question);
                if (currentQs.isImage.equalsIgnoreCase("1")) {
                    imageLayout.setVisibility(View.VISIBLE);
                    signImage.setImageResource(currentQs.imageRes);

                } else {
                    imageLayout.setVisibility(View.GONE);

                }

                // Only the first three options are shown, and each entry needs at least three.
                option1Text.setText("A. " + currentQs.options[0]);
                option2Text.setText("B. " + currentQs.options[1]);
                option3Text.setText("C. " + currentQs.options[2]);

                if (currentQs.correctAnswer.equalsIgnoreCase("0")) {
                    correctChoice = 0;

                }
                if (currentQs.correctAnswer.equalsIgnoreCase("1")) {
                    correctChoice = 1;

                }
                if (currentQs.correctAnswer.equalsIgnoreCase("2")) {
                    correctChoice = 2;

                }
                // Removing the first question here means fadeOutAnim's end draws only from the
                // questions still unseen.
                questions.remove(currentIndex);

            }


        }

    }
}
