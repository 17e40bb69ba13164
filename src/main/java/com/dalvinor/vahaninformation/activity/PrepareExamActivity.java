/*
 * Runs a quiz of three-option questions in one of four languages. onCreate picks a JSON asset, a
 * question label and a table of sign images from the "lang" extra, shows a progress indicator, and
 * starts ParseQuestionsTask, which parses the asset off the main thread and then displays the
 * first question. A tap on any option advances the index and fades the layout out; the end of the
 * fade-out renders the next question and fades it in, and the end of the fade-in makes the options
 * tappable again. The correct option is drawn green before any tap, and moving past the last
 * question finishes the activity.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvinor.vahaninformation.R;

import app.model.QuestionItem;
import app.data.FuelPriceStrings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepareExamActivity extends BaseActivity{

    public LinearLayout imageLayout;
    public TextView questionNumberText;
    /**
     * 1-based number shown to the user; it is only ever incremented together with questionIndex,
     * so it equals questionIndex + 1.
     */
    public int questionNumber = 1;
    /**
     * 0-based position both in questions and in signResIds.
     */
    public int questionIndex = 0;
    public String questionLabel;
    /**
     * Position of the option currently drawn green, set each time a question is rendered.
     */
    public int correctChoice;
    public LinearLayout mainLayout;

    public TextView headerText;

    public TextView questionText;
    public TextView option1Text;
    public TextView option2Text;
    public TextView option3Text;
    public LinearLayout optionLayout1;
    public LinearLayout optionLayout2;
    public LinearLayout optionLayout3;
    public ImageView blastImage;
    public ImageView moreAppImage;

    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    /**
     * Indexed by questionIndex, not by a count of image questions, so each question whose Isimage
     * is "1" needs an entry at its own list position, or an ArrayIndexOutOfBoundsException is
     * thrown when its image is set.
     */
    public int[] signResIds;

    public ImageView signImage;

    /**
     * Filled by ParseQuestionsTask on a background thread and read on the UI thread by both
     * question renderers.
     */
    public ArrayList<QuestionItem> questions = new ArrayList<>();
    /**
     * Whole text of the chosen asset, or null if it could not be read.
     */
    public String jsonData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prepare_exam);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            View decorView = getWindow().getDecorView();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        headerText = findViewById(R.id.id_header);
        mainLayout = findViewById(R.id.mainLayout);
        optionLayout1 = findViewById(R.id.layoutopt1);
        optionLayout2 = findViewById(R.id.layoutopt2);
        optionLayout3 = findViewById(R.id.layoutopt3);

        imageLayout = findViewById(R.id.imgLayout);
        questionNumberText = findViewById(R.id.que);
        questionText = findViewById(R.id.question);
        option1Text = findViewById(R.id.option1);
        option2Text = findViewById(R.id.option2);
        option3Text = findViewById(R.id.option3);

        signImage = findViewById(R.id.sign);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinfor);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeoutfor);

        headerText.setText(getIntent().getStringExtra("headerData"));

        ImageView back_image = findViewById(R.id.img_left_arrow);

        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);


        // The indicator stays up until onPostExecute dismisses it, even when no questions were
        // parsed.
        showProgress(PrepareExamActivity.this,getResources().getString(R.string.loading));

        // The "lang" extra must be present, since equalsIgnoreCase is called on it. Each language
        // maps to one entry of R.array.que (english 0, gujarati 1, hindi 2), and any other value
        // falls through to the marathi entry 3 and marathi.json.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")){
            jsonData=loadJsonFromAssets("english");
            questionLabel = getResources().getStringArray(R.array.que)[0];
            signResIds = FuelPriceStrings.english;
        }else{
            if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")){
                signResIds = FuelPriceStrings.gujarati;
                questionLabel = getResources().getStringArray(R.array.que)[1];
                jsonData=loadJsonFromAssets("gujarati");
            }else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")){
                signResIds = FuelPriceStrings.hindi;
                questionLabel = getResources().getStringArray(R.array.que)[2];
                jsonData=loadJsonFromAssets("hindi");
            }else{
                questionLabel = getResources().getStringArray(R.array.que)[3];
                signResIds = FuelPriceStrings.marathi;
                jsonData=loadJsonFromAssets("marathi");
            }
        }

        // Parsing runs off the main thread; the task reads jsonData, appends to questions, then
        // renders the current question on the UI thread.
        ParseQuestionsTask parseQuestionsTask=new ParseQuestionsTask();
        parseQuestionsTask.execute();



        // No option is compared with correctChoice: a tap on any of the three advances to the next
        // question. All three are disabled so a second tap during the fade cannot advance twice;
        // the fade-in listener enables them again.
        optionLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionIndex++;
                questionNumber++;
                mainLayout.startAnimation(fadeOutAnimation);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
            }
        });

        // Same as the first option: advance, fade out and lock all options until the fade-in ends.
        optionLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionIndex++;
                questionNumber++;
                mainLayout.startAnimation(fadeOutAnimation);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
            }
        });

        optionLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionIndex++;
                questionNumber++;
                mainLayout.startAnimation(fadeOutAnimation);
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
            }
        });

        // Options become tappable again only once the new question has fully faded in.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                optionLayout1.setClickable(true);
                optionLayout2.setClickable(true);
                optionLayout3.setClickable(true);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Renders the question at the already advanced questionIndex; it duplicates the first
            // render in onPostExecute, so the two must be changed together.
            @SuppressLint("WrongConstant")
            @Override
            public void onAnimationEnd(Animation animation) {
                // With nothing parsed there is nothing to render, and the layout stays faded out.
                if (questions.size()==0)
                    return;

                // Stops once the answer to the last question moves the index past the list.
                if (questionIndex!=questions.size()){
                    QuestionItem questionItem=questions.get(questionIndex);

                    questionNumberText.setText(questionLabel+" "+questionNumber);

                    questionText.setText(questionItem.question);


                    // Only an Isimage of "1" shows the sign image; any other value hides the image
                    // area.
                    if (questionItem.isImage.equalsIgnoreCase("1")){
                        imageLayout.setVisibility(View.VISIBLE);
                        signImage.setImageResource(signResIds[questionIndex]);
                    }else{
                        imageLayout.setVisibility(View.GONE);
                    }

                    // Each question needs at least three options; a shorter array throws
                    // ArrayIndexOutOfBoundsException here, and options past the third are never
                    // shown.
                    option1Text.setText("A. " + questionItem.options[0]);

                    option2Text.setText("B. " + questionItem.options[1]);

                    option3Text.setText("C. " + questionItem.options[2]);

                    // The correct answer is a string index "0" to "2". A value outside that range
                    // leaves all options off-white and correctChoice unchanged.
                    if (questionItem.correctAnswer.equalsIgnoreCase("0")){
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_green);
                        correctChoice=0;
                    }
                    else{
                        optionLayout1.setBackgroundResource(R.drawable.question_ans_border_offwhite);
                    }

                    if (questionItem.correctAnswer.equalsIgnoreCase("1")){
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_green);
                        correctChoice=1;
                    }
                    else{
                        optionLayout2.setBackgroundResource(R.drawable.question_ans_border_offwhite);

                    }
                    if (questionItem.correctAnswer.equalsIgnoreCase("2")){
                        correctChoice=2;
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_green);
                    }
                    else{
                        optionLayout3.setBackgroundResource(R.drawable.question_ans_border_offwhite);

                    }

                    // Starting the fade-in is what later re-enables the options; the finish branch
                    // below never does.
                    mainLayout.startAnimation(fadeInAnimation);
                }else {
                    // Example: with 3 questions the third tap raises questionIndex to 3, equal to
                    // questions.size(), so this branch closes the screen.
                    finish();

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        super.onPause();

        // onResume does not make the image visible again, so after the first pause it stays
        // hidden.
        moreAppImage.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Reads fileName plus ".json" from assets, so "hindi" opens hindi.json. The buffer is sized by
     * available() and filled by a single read, then decoded as UTF-8; an IOException is printed
     * and null is returned.
     */
    public String loadJsonFromAssets(String fileName) {
        String json = null;
        try {
            InputStream is = getAssets().open(fileName+".json");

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
     * Parses jsonData into questions in doInBackground, then shows the question at questionIndex
     * in onPostExecute on the UI thread.
     */
    public class ParseQuestionsTask extends AsyncTask<Void,Void,Void>
    {

        @Override
        public Void doInBackground(Void... params) {
            JSONArray jsonArray=null;

            try {
                // The text must be an object with a "data" array whose entries carry the string
                // keys Answer, Question, Isimage and correctAnswer plus an "option" array.
                JSONObject jsonObject  = new JSONObject(jsonData);

                jsonArray  = jsonObject.getJSONArray("data");


                for (int i=0;i<jsonArray.length();i++)
                {
                    JSONObject questionObject=(JSONObject) jsonArray.get(i);
                    QuestionItem questionItem=new QuestionItem();
                    questionItem.answer = questionObject.getString("Answer");
                    questionItem.question = questionObject.getString("Question");
                    questionItem.isImage = questionObject.getString("Isimage");
                    questionItem.correctAnswer = questionObject.getString("correctAnswer");

                    JSONArray optionJsonArray=questionObject.getJSONArray("option");
                    String [] options=new String[optionJsonArray.length()];
                    for (int k=0;k<optionJsonArray.length();k++)
                        options[k]=(String)optionJsonArray.get(k);

                    questionItem.options = options;

                    questions.add(questionItem);

                }


            } catch (JSONException e) {
                // A JSONException ends parsing at the bad entry, but questions added before it are
                // kept, so a partial quiz can still be shown.
                e.printStackTrace();
            }
            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The progress indicator is dismissed before the empty check, so it closes even when
            // nothing was parsed.
            dismissProgress();

            if (questions.size()==0)
                return;
            // This render mirrors the one in the fade-out listener and must stay in step with it.
            QuestionItem questionItem=questions.get(questionIndex);

            questionNumberText.setText(questionLabel+" "+questionNumber);

            questionText.setText(questionItem.question);

            if (questionItem.isImage.equalsIgnoreCase("1")){
                imageLayout.setVisibility(View.VISIBLE);
                signImage.setImageResource(signResIds[questionIndex]);
            }else{
                imageLayout.setVisibility(View.GONE);
            }

            option1Text.setText("A. " + questionItem.options[0]);

            option2Text.setText("B. " + questionItem.options[1]);

            option3Text.setText("C. " + questionItem.options[2]);


            // Exactly one option turns green when correctAnswer is "0", "1" or "2"; for example
            // "1" paints option B green and sets correctChoice to 1, leaving A and C off-white.
            if (questionItem.correctAnswer.equalsIgnoreCase("0")){
                optionLayout1.setBackgroundResource(R.drawable.question_ans_border_green);
                correctChoice=0;
            }
            else{
                optionLayout1.setBackgroundResource(R.drawable.question_ans_border_offwhite);
            }

            if (questionItem.correctAnswer.equalsIgnoreCase("1")){
                optionLayout2.setBackgroundResource(R.drawable.question_ans_border_green);
                correctChoice=1;
            }
            else{
                optionLayout2.setBackgroundResource(R.drawable.question_ans_border_offwhite);
            }
            if (questionItem.correctAnswer.equalsIgnoreCase("2")){
                correctChoice=2;
                optionLayout3.setBackgroundResource(R.drawable.question_ans_border_green);
            }
            else{
                optionLayout3.setBackgroundResource(R.drawable.question_ans_border_offwhite);
            }

        }
    }

}
