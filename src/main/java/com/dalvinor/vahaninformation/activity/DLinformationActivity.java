package com.dalvinor.vahaninformation.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

/**
 * Shows one DL information page chosen by the "number" extra, with the "name" extra as its title.
 */
public class DLinformationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcinformation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View view = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intentArgs = getIntent();
        int pageNumber = intentArgs.getIntExtra("number", 0);
        TextView mTitle = findViewById(R.id.texts);
        mTitle.setText(intentArgs.getStringExtra("name"));

        WebView web_view = findViewById(R.id.web_view);
        // Page n maps to asset dln.html (1 to 7, one per licence service); any other value leaves
        // the WebView blank.
        if (pageNumber >= 1 && pageNumber <= 7) {
            web_view.loadUrl("file:///android_asset/dl" + pageNumber + ".html");
        }
    }
}
