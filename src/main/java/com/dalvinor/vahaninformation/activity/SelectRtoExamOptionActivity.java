package com.dalvinor.vahaninformation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

/**
 * The exam options for the language in the "lang" extra: question bank, practice, exam and exam
 * history. Each is started with the same "lang", and practice and exam with their title as
 * "headerData".
 */
public class SelectRtoExamOptionActivity extends AppCompatActivity {
    public String language;
    public String[] pageTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_rto_exam_option);
        language = getIntent().getStringExtra("lang");
        // Same language order as the que/ans/result arrays: 0 English, 1 Gujarati, 2 Hindi, 3 Marathi.
        int index;
        if (language.equalsIgnoreCase("english")) {
            index = 0;
            pageTitles = getResources().getStringArray(R.array.qustion_page_english);
        } else if (language.equalsIgnoreCase("gujarati")) {
            index = 1;
            pageTitles = getResources().getStringArray(R.array.qustion_page_gujarati);
        } else if (language.equalsIgnoreCase("hindi")) {
            index = 2;
            pageTitles = getResources().getStringArray(R.array.qustion_page_hindi);
        } else {
            index = 3;
            pageTitles = getResources().getStringArray(R.array.qustion_page_marathi);
        }
        ((TextView) findViewById(R.id.id_header)).setText(getResources().getStringArray(R.array.Lang)[index]);
        findViewById(R.id.img_left_arrow).setOnClickListener(v -> onBackPressed());

        TextView questionBank = findViewById(R.id.txt_question_bank);
        TextView practice = findViewById(R.id.txt_practice);
        TextView exam = findViewById(R.id.txt_exam);
        TextView history = findViewById(R.id.txt_exam_history);
        questionBank.setText(pageTitles[0]);
        practice.setText(pageTitles[1]);
        exam.setText(pageTitles[2]);
        history.setText(getResources().getStringArray(R.array.result)[index]);
        questionBank.setOnClickListener(v -> open(QuestionBankActivity.class, pageTitles[0]));
        practice.setOnClickListener(v -> open(PrepareExamActivity.class, pageTitles[1]));
        exam.setOnClickListener(v -> open(StartExamActivity.class, pageTitles[2]));
        history.setOnClickListener(v -> open(ExamHistoryActivity.class, history.getText().toString()));
    }

    public void open(Class<?> screen, String headerData) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("lang", language);
        intent.putExtra("headerData", headerData);
        startActivity(intent);
    }
}
