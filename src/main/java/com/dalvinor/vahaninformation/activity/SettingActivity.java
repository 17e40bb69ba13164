package com.dalvinor.vahaninformation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

import app.vahan.core.listeners.PrivacyPolicyClickListener;
import app.vahan.core.listeners.ShareClickListener;
import util.app.RatingDialog;

/**
 * Settings: the app's own entries (share, rate, privacy policy, feedback, hot ads) in one list.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.setting_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.setting_privacy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.setting_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        findViewById(R.id.setting_hotads).setOnClickListener(v -> startActivity(new Intent(this, HotAdsActivity.class)));
        // The same rule as the main menu: once rated, only a toast.
        findViewById(R.id.setting_rate).setOnClickListener(v -> {
            if (!getSharedPreferences("mypref3", Context.MODE_PRIVATE).getBoolean("orientation", false)) {
                new RatingDialog(this, false).show();
            } else {
                Toast.makeText(this, "You have already rate this application", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
