/*
 * Language picker for the RTO exam: each of four language rows starts SelectRtoExamOptionActivity
 * with a "lang" extra of english, hindi, marathi or gujarati. All four listeners share one Intent,
 * and each click overwrites its "lang" extra before starting, so the row tapped last decides the
 * value sent. Back, from the arrow or the system key, closes this screen.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

public class RTOExamActivity extends AppCompatActivity {
    /**
     * Row views from activity_rto_exam; each starts the next screen with its own language value.
     */
    public LinearLayout englishLayout;

    public LinearLayout hindiLayout;
    public LinearLayout marathiLayout;
    public LinearLayout gujaratiLayout;

    /**
     * Looked up in onCreate but given no listeners here.
     */
    public ImageView moreAppImage;
    public ImageView blastImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_exam);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            final View view = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        englishLayout = findViewById(R.id.ll_Lang_english);
        hindiLayout = findViewById(R.id.ll_Lang_hindi);
        marathiLayout = findViewById(R.id.ll_Lang_marathi);
        gujaratiLayout = findViewById(R.id.ll_Lang_gujarati);

        ImageView backButton = findViewById(R.id.img_left_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);

        // Built once and reused by every row; putExtra replaces the earlier "lang" value, so each
        // start carries only the latest choice.
        final Intent intent = new Intent(RTOExamActivity.this, SelectRtoExamOptionActivity.class);




        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang", "english");
                startActivity(intent);
            }
        });
        hindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang", "hindi");
                startActivity(intent);
            }
        });
        marathiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang", "marathi");
                startActivity(intent);
            }
        });
        gujaratiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang", "gujarati");
                startActivity(intent);
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Only closes this activity and returns to whatever started it.
        finish();
    }
}
