/*
 * Runs the main menu screen behind a navigation drawer. onCreate styles the status bar, starts the
 * mobile ads SDK, analytics and push notifications, and requests an interstitial and a small
 * native ad. It binds each drawer item and menu tile to a listener object that receives this
 * activity, and only when a network is connected does it ask the server for ads and animate the
 * ads icon. A bottom banner is added only on screens taller than 1280 pixels. Views and state are
 * kept in public fields, isPaused follows the lifecycle, and a loaded native ad is released in
 * onDestroy.
 */
package com.dalvinor.vahaninformation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.nativead.NativeClass;
import com.dalvinor.vahaninformation.nativead.NativeClient;
import com.dalvinor.vahaninformation.nativead.NativeService;
import com.dalvinor.vahaninformation.newdata.SearchVehicleHistory;

import androidx.appcompat.app.AppCompatDelegate;

import com.onesignal.OneSignal;
import util.app.RatingDialog;
import app.listeners.MainMenuRecentSearchListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMenuAdListener;
import app.listeners.MainMenuNativeAdCallback;
import app.vahan.core.listeners.MainMenuNativeAdLoadListener;
import app.vahan.core.listeners.MainMenuInterstitialAdListener;
import app.listeners.OpenDrawerClickListener;
import app.listeners.ClearHistoryClickListener;
import app.listeners.FeedbackClickListener;
import app.listeners.MainMenuActionClickListener;
import app.vahan.core.listeners.PrivacyPolicyClickListener;
import app.vahan.core.listeners.ShareClickListener;
import app.listeners.HotAdsClickListener;
import app.listeners.MainMenuSearchClickListener;
import app.listeners.MainMenuSettingClickListener;

import java.util.ArrayList;
import java.util.List;

public class MainMenuActivity extends AppCompatActivity {
    /**
     * Static, so one list is shared by every instance of this activity and stays alive after any
     * of them is destroyed.
     */
    public static ArrayList<NativeClass.Datass> nativeDataList = new ArrayList<>();
    public DrawerLayout drawerLayout;
    public ImageView drawernormal;
    public LinearLayout shareLayout;
    public LinearLayout rate_layout;
    public LinearLayout privacypolicylayout;
    public LinearLayout feedback_layout;
    public LinearLayout clear_history;
    public LinearLayout ads;
    public ImageView ads_click;
    public int screenHeight;
    public TextView pathText;
    public FrameLayout frameLayout;
    public UnifiedNativeAd nativeAd;
    public FrameLayout new_ad;
    public SharedPreferences prefs;
    public InterstitialAd interstitialAd;
    /**
     * False after onCreate and onResume, true after onPause, onStop and onDestroy, so it is true
     * whenever the screen is not in the foreground.
     */
    public boolean isPaused = false;
    /**
     * Shows the rating dialog only while the "orientation" flag in the "mypref3" preferences is
     * false, which is also the result when the key was never written; otherwise a toast says the
     * app was already rated. It replaces the prefs field, so after a call prefs no longer points
     * at the "Mainads" file opened in onCreate.
     */
    public static void showRateDialog(MainMenuActivity mainMenuActivity) {
        mainMenuActivity.prefs = mainMenuActivity.getSharedPreferences("mypref3", Context.MODE_PRIVATE);
        if (!mainMenuActivity.prefs.getBoolean("orientation", false)){
            new RatingDialog(mainMenuActivity, false).show();
        } else {
            Toast.makeText(mainMenuActivity,"You have already rate this application",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // An open start drawer is closed; every other back press starts CustomAdActivity, so the
        // default super.onBackPressed() is never called and this screen never finishes on back.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            startActivity(new Intent(MainMenuActivity.this,CustomAdActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_main);

        // setStatusBarColor exists from API 21, and it only paints the bar once
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and FLAG_TRANSLUCENT_STATUS is cleared, which
        // is why those two flags come first.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        // The SDK is initialised before any of the ad requests below are built.
        MobileAds.initialize(this, getResources().getString(R.string.ads_id));

        new_ad=findViewById(R.id.new_ad);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        FirebaseAnalytics.getInstance(this);


        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();

       isPaused = false;
      

        // The interstitial is only requested here, not shown; MainMenuInterstitialAdListener,
        // given this activity, receives its ad events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new MainMenuInterstitialAdListener(this));


        // One loader hands a unified native ad to MainMenuNativeAdLoadListener and reports ad
        // events to MainMenuAdListener; the nativeAd field released in onDestroy is not assigned
        // in this method.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.small_native_ad));

        builder.forUnifiedNativeAd(new MainMenuNativeAdLoadListener(this));


        AdLoader adLoader = builder.withAdListener(new MainMenuAdListener(this))
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());



        //for splash
        startSplash =findViewById(R.id.splash_start);
        rateSplash =findViewById(R.id.splash_rate);
        frameLayout =findViewById(R.id.banner);
        freeSplash =findViewById(R.id.splash_free);
        rateappdialog=findViewById(R.id.rateus);

        //for draw layout

        drawerLayout = findViewById(R.id.drawer_layout);
        shareLayout =findViewById(R.id.Share_draw);
        rate_layout=findViewById(R.id.rate_us);
        privacypolicylayout=findViewById(R.id.nav_PrivicyPolicy);
        feedback_layout=findViewById(R.id.feedback_draw);
        ads=findViewById(R.id.hotads);
        drawernormal =findViewById(R.id.drawer_open);
        clear_history=findViewById(R.id.clear_history);
        ads_click=findViewById(R.id.ads_click);
        pathText=findViewById(R.id.path);

        // Every listener below is constructed with this activity rather than with the clicked
        // view.
        drawernormal.setOnClickListener(new OpenDrawerClickListener(this));

        clear_history.setOnClickListener(new ClearHistoryClickListener(this));

        feedback_layout.setOnClickListener(new FeedbackClickListener(this));


        rate_layout.setOnClickListener(new MainMenuActionClickListener(this));


        privacypolicylayout.setOnClickListener(new PrivacyPolicyClickListener(this));



        shareLayout.setOnClickListener(new ShareClickListener(this));


        ads.setOnClickListener(new HotAdsClickListener(this));

        startSplash.setOnClickListener(new MainMenuSearchClickListener(this));


        rateSplash.setOnClickListener(new MainMenuSettingClickListener(this));


        freeSplash.setOnClickListener(new MainMenuRecentSearchListener(this));


        rateappdialog.setOnClickListener(new MainMenuClickListener(this));


        // for HotAds from server

        if(isNetworkAvailable()){
            // The server ad list is fetched asynchronously and handed to MainMenuNativeAdCallback.
            // A NullPointerException while building or enqueuing the call is printed and
            // swallowed, so the ads icon below is still animated and shown.
            try {
                NativeClient.Getnative().create(NativeService.class).GetAds("abcdef",22).enqueue(new MainMenuNativeAdCallback(this));
                }
                catch (NullPointerException e){
                e.printStackTrace();

            }

            // The animated ads icon appears only when a connection was found at creation time; it
            // is hidden otherwise, and nothing in this class checks again later.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sample);
            ads_click.startAnimation(animation);
            ads_click.setVisibility(View.VISIBLE);
        }
        else {
            ads_click.setVisibility(View.GONE);
        }




        //for main menu prefs

        prefs = getSharedPreferences("Mainads", Context.MODE_PRIVATE);

        getApplicationContext();

        // selfRef points at this same instance.
        selfRef = this;


        DisplayMetrics displayMetrics = new DisplayMetrics();

        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);

        // Height in physical pixels of the default display, read once at creation.
        screenHeight=displayMetrics.heightPixels;

        // the banner is only shown on screens taller than this
        int bannerMinHeight=1280;

        // The comparison is strict: a 1080 x 1920 screen (1920 > 1280) gets a banner, while a 720
        // x 1280 screen does not.
        if (bannerMinHeight < screenHeight ) {
            mAdView = new AdView(MainMenuActivity.this);
            mAdView.setAdUnitId(getString(R.string.banner_id));
            frameLayout.addView(mAdView);
            AdRequest request = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();

            Display display1 = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display1.getMetrics(outMetrics);

            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;

            // Adaptive banners are sized in dp: a screen 1080 pixels wide at density 3.0 gives
            // 1080 / 3.0 = 360 dp, truncated to an int.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            // An AdView needs its size set before loadAd is called.
            mAdView.setAdSize(adSize);
            mAdView.loadAd(request);

        }
    }
    public int counter;
    public int lastIndex;
    public LinearLayout freeSplash;
    public AdView mAdView;
    //list of downloaded history
    public List<SearchVehicleHistory> searchVehicleHistoryList = new ArrayList<>();
    public MainMenuActivity selfRef;
    public LinearLayout startSplash;
    public LinearLayout rateSplash;
    public LinearLayout rateappdialog;

    public MainMenuActivity() {
        new Handler();
    }

    @Override
    public void onDestroy() {
        isPaused = true;
        // nativeAd is null if no native ad was ever stored, so it is destroyed only when present.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;



    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }
    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false. onCreate calls it once to decide whether to contact the ad server.
     */
    public final boolean isNetworkAvailable(){
        //get ConnectivityManager instance for getting network related information
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


        //get active network information
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        //return the status of network
        return networkInfo != null && networkInfo.isConnected();

    }
}
