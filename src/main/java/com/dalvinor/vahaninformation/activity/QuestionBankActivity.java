/*
 * Builds a two-tab screen for the language named by the "lang" intent extra. It loads that
 * language's JSON question file from assets into the static questionJson, stores the language name
 * in the static language field, and picks localized tab titles and a header text. Tabs and
 * ViewPager are kept in step both ways: picking a tab moves the pager through onTabSelected, and
 * swiping the pager selects the matching tab. TabPagerAdapter supplies the two pages, questions
 * first and traffic signs second, and both static fields are set in onCreate before that adapter
 * is attached.
 */
package com.dalvinor.vahaninformation.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvinor.vahaninformation.R;

import app.quiz.QuestionBankFragment;
import app.quiz.TrafficSignFragment;

import java.io.IOException;
import java.io.InputStream;

public class QuestionBankActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    public ImageView moreAppImage;
    public ImageView blastImage;

    /**
     * Static, so it outlives this instance; holds the lowercase name of the language chosen in
     * onCreate, one of english, gujarati, hindi or marathi.
     */
    public static String language;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String[] tabTitles;
    /**
     * Static copy of the whole asset JSON text for the chosen language, or null when
     * loadQuestionJson could not read the asset.
     */
    public static String questionJson;
    /**
     * Localized page titles; only element 0 is read, as the header text.
     */
    public String[] questionPages;
    public TextView header;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);

        // Colours the status bar and asks for dark status icons; guarded because setStatusBarColor
        // exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            final View view = getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        header = findViewById(R.id.id_header);
        getResources().getStringArray(R.array.Lang);




        ImageView backButton = findViewById(R.id.img_left_arrow);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });





        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        // Matching ignores case, and any value other than english, gujarati or hindi falls to the
        // last branch, so "Tamil" loads marathi.json and the marathi arrays.
        final String languages = getIntent().getStringExtra("lang");
        if (languages.equalsIgnoreCase("english")) {
            questionJson = loadQuestionJson("english");
           language = "english";
            tabTitles = getResources().getStringArray(R.array.tab_english);
            questionPages = getResources().getStringArray(R.array.qustion_page_english);
            header.setText(questionPages[0]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            language ="gujarati";
           questionJson = loadQuestionJson("gujarati");
            tabTitles = getResources().getStringArray(R.array.tab_gujarati);
            questionPages = getResources().getStringArray(R.array.qustion_page_gujarati);
            header.setText(questionPages[0]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            language ="hindi";
           questionJson = loadQuestionJson("hindi");
            tabTitles = getResources().getStringArray(R.array.tab_hindi);
            questionPages = getResources().getStringArray(R.array.qustion_page_hindi);
            header.setText(questionPages[0]);
        } else {
            language ="marathi";
           questionJson = loadQuestionJson("marathi");
            tabTitles = getResources().getStringArray(R.array.tab_marathi);
            questionPages = getResources().getStringArray(R.array.qustion_page_marathi);
            header.setText(questionPages[0]);
        }

        // The two tabs are built by hand from tabTitles[0] and tabTitles[1], so each tab_ array
        // needs at least two entries.
        this.tabLayout = findViewById(R.id.tabLayout);
        TabLayout.Tab simpleTab = tabLayout.newTab();
        simpleTab.setText(tabTitles[0]); // set text for first Tab
        // addTab selects the tab only when the tab list was empty before adding, so only the
        // first tab starts selected.
        tabLayout.addTab(simpleTab);
        simpleTab = tabLayout.newTab();
        simpleTab.setText(tabTitles[1]); // set text for second Tab

        tabLayout.addTab(simpleTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        viewPager = findViewById(R.id.pager);

        // Create an adapter for the two pages
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        // Set the adapter onto the view pager
        viewPager.setAdapter(adapter);
        // Registered after both tabs are added, so the selection that addTab makes on the first
        // tab does not reach onTabSelected.
        tabLayout.setOnTabSelectedListener(this); // add event listener to the tabLayout

        // add a listener when the view pager page changed
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }
            @Override
            public void onPageSelected(int i) {
                // Page index i is 0 or 1 and maps straight to the tab at the same index; selecting
                // it calls onTabSelected, which asks the pager for the page it already shows.
                QuestionBankActivity.this.tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }


    /**
     * Fixed two-page adapter; FragmentPagerAdapter keeps created fragments in the FragmentManager
     * and calls getItem only when a page's fragment does not exist yet.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in onCreate, because tab positions and page
            // indexes are used interchangeably.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Same order as the tabs: the questions first, then the signs.
            return position == 0 ? new QuestionBankFragment() : new TrafficSignFragment();
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so tab 1 shows TrafficSignFragment.
        viewPager.setCurrentItem(tab.getPosition());
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads assets/<name>.json whole into one UTF-8 string, so "hindi" opens hindi.json; the
     * buffer is sized from available() and filled by a single read call.
     */
    public String loadQuestionJson(String name) {
        String json = null;
        try {
            InputStream is = getAssets().open(name + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any IOException, such as a missing asset, is printed and turned into a null result.
            return null;
        }
        return json;
    }
}
