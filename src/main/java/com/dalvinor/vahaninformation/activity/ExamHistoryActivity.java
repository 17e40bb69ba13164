/*
 * Shows the saved exam score records for the language named by the intent's "lang" extra, and lets
 * the user delete one record or clear them all. onCreate loads the list from a PrefListStore under
 * one of four keys, reverses it in place, and hands that same list object to a HistoryAdapter, so
 * adapter positions are indexes into examHistory. A long press opens a one-item context menu, and
 * onContextItemSelected removes the chosen record after confirmation. The clear button empties the
 * list after confirmation. Both paths save the whole in-memory list back under the same language
 * key and then switch between the list view and the no-data text.
 */
package com.dalvinor.vahaninformation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvinor.vahaninformation.R;

import app.model.ScoreRecord;
import app.prefs.PrefListStore;
import app.data.FuelPriceStrings;

import java.util.ArrayList;
import java.util.Collections;

public class ExamHistoryActivity extends AppCompatActivity {
    public ListView listView;
    public TextView headernametxt, txtnodata;
    public ImageView ad_clear;
    public ArrayList<ScoreRecord> examHistory = new ArrayList();
    public PrefListStore dbHelper;
    public HistoryAdapter adapter;
    public String[] resultValues;

    /**
     * Only a menu item titled "Delete" is handled here; any other item goes straight to super. The
     * record is looked up by row position before the dialog opens, so the Yes callback removes
     * exactly that object. The method returns as soon as the dialog is shown, and the actual
     * delete and save run later, only when Yes is tapped.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // The position is valid in examHistory because the adapter wraps this same list. For
        // example, row 0 is examHistory.get(0), which after the reverse in onCreate is the last
        // stored record.
        ScoreRecord scoreRecord = this.examHistory.get(((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).position);
        if (!menuItem.getTitle().equals("Delete")) {
            return super.onContextItemSelected(menuItem);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle((CharSequence) "Delete?");
        builder.setMessage((CharSequence) "Are you sure want to delete?");
        builder.setPositiveButton((CharSequence) "Yes", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(DialogInterface dialogInterface, int i) {
                // remove(Object) drops the first element equal to scoreRecord and leaves any
                // duplicates after it in place.
                ExamHistoryActivity.this.examHistory.remove(scoreRecord);
                // The intent must carry a "lang" extra, matched without regard to case: "english",
                // "gujarati" and "hindi" each get their own key, and any other value uses
                // DEFAULT_KEY. The same mapping is used in onCreate, so a save here overwrites
                // what was loaded there.
                if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                    ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.ENGLISH_KEY, ExamHistoryActivity.this.examHistory);
                } else {
                    if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                        ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.GUJARATI_KEY, ExamHistoryActivity.this.examHistory);
                    } else if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                        ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.HINDI_KEY, ExamHistoryActivity.this.examHistory);
                    } else {
                        ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.DEFAULT_KEY, ExamHistoryActivity.this.examHistory);
                    }
                }

                // When the last record goes, this hides the clear button entirely with GONE, while
                // onCreate and the clear path keep it visible and dimmed.
                if (ExamHistoryActivity.this.examHistory.size() == 0) {
                    ExamHistoryActivity.this.ad_clear.setVisibility(View.GONE);
                    ExamHistoryActivity.this.txtnodata.setVisibility(View.VISIBLE);
                    ExamHistoryActivity.this.listView.setVisibility(View.GONE);
                } else {
                    ExamHistoryActivity.this.ad_clear.setVisibility(View.VISIBLE);
                    ExamHistoryActivity.this.txtnodata.setVisibility(View.GONE);
                    ExamHistoryActivity.this.listView.setVisibility(View.VISIBLE);
                    // The adapter reads from examHistory itself, so it only has to be told that
                    // the data changed; no new adapter is needed.
                    ExamHistoryActivity.this.adapter.notifyDataSetChanged();
                    ExamHistoryActivity examHistoryActivity = ExamHistoryActivity.this;
                    examHistoryActivity.registerForContextMenu(examHistoryActivity.listView);
                }
                Toast.makeText(ExamHistoryActivity.this, "Delete Successfully.. ", Toast.LENGTH_SHORT).show();
            }
        });
        // A null listener means "No" only closes the dialog, and the list and storage stay
        // unchanged.
        builder.setNegativeButton((CharSequence) "No", (DialogInterface.OnClickListener) null);
        builder.show();
        return super.onContextItemSelected(menuItem);
    }

    /** The long-press menu of a history row; its one item is handled by onContextItemSelected. */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        menu.add("Delete");
    }

    /**
     * Sets up the status bar, binds the views, loads the history for the "lang" extra and sets the
     * header, then configures the clear button. The adapter is created only when the loaded list
     * is non-empty, so with an empty history it stays null and the list view stays hidden.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exam_history);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            // This flag lets the window draw the status bar
            // background, which setStatusBarColor needs.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clearing the translucent-status flag is needed for the colour set on the next line
            // to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.statusbarcolor));
            // This asks for dark status bar icons to suit a light status bar colour.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.dbHelper = new PrefListStore(this);
        this.headernametxt = findViewById(R.id.id_header);
        this.txtnodata = findViewById(R.id.txt_nodata);
        this.listView = findViewById(R.id.listview);
        this.ad_clear = findViewById(R.id.clrarall);

        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The result array must have at least four entries: indexes 0 to 3 give the header for
        // english, gujarati, hindi and any other value.
        this.resultValues = getResources().getStringArray(R.array.result);
        registerForContextMenu(this.listView);
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            // The field now refers to the list that load returns, and later removals and clears
            // change that list. load must not return null, because size() is called on it right
            // after these branches.
            ArrayList load = this.dbHelper.load(FuelPriceStrings.ENGLISH_KEY);
            this.examHistory = load;
            this.headernametxt.setText(this.resultValues[0]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            ArrayList load2 = this.dbHelper.load(FuelPriceStrings.GUJARATI_KEY);
            this.examHistory = load2;
            this.headernametxt.setText(this.resultValues[1]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            ArrayList load3 = this.dbHelper.load(FuelPriceStrings.HINDI_KEY);
            this.examHistory = load3;
            this.headernametxt.setText(this.resultValues[2]);
        } else {
            ArrayList load4 = this.dbHelper.load(FuelPriceStrings.DEFAULT_KEY);
            this.examHistory = load4;
            this.headernametxt.setText(this.resultValues[3]);
        }
        if (this.examHistory.size() != 0) {
            this.listView.setVisibility(View.VISIBLE);
            this.txtnodata.setVisibility(View.GONE);
            // Reversing in place, before the adapter is built, means the adapter and the
            // context-menu lookup both see the reversed order.
            Collections.reverse(this.examHistory);
            HistoryAdapter historyAdapter = new HistoryAdapter(this, this.examHistory);
            this.adapter = historyAdapter;
            this.listView.setAdapter(historyAdapter);
        } else {
            this.listView.setVisibility(View.GONE);
            this.txtnodata.setVisibility(View.VISIBLE);
        }
        // The clear button is always left visible. When there is nothing to clear it is disabled,
        // unclickable and drawn at half opacity; otherwise it is enabled at full opacity.
        if (this.examHistory.isEmpty()) {
            this.ad_clear.setVisibility(View.VISIBLE);
            this.ad_clear.setEnabled(false);
            this.ad_clear.setClickable(false);
            this.ad_clear.setAlpha(0.5f);
        } else {
            this.ad_clear.setVisibility(View.VISIBLE);
            this.ad_clear.setEnabled(true);
            this.ad_clear.setClickable(true);
            this.ad_clear.setAlpha(1.0f);
        }
        // The confirmation dialog guards a destructive action. Yes empties the list and saves it
        // as an empty list under the language key.
        this.ad_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ExamHistoryActivity.this);
                builder.setTitle((CharSequence) "Delete?");
                builder.setMessage((CharSequence) "Are you sure want to clear history");
                builder.setPositiveButton((CharSequence) "Yes", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The list is cleared before it is saved, so the stored entry becomes an
                        // empty list rather than being removed.
                        ExamHistoryActivity.this.examHistory.clear();
                        if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                            ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.ENGLISH_KEY, ExamHistoryActivity.this.examHistory);
                        } else {
                            if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                                ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.GUJARATI_KEY, ExamHistoryActivity.this.examHistory);
                            } else if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                                ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.HINDI_KEY, ExamHistoryActivity.this.examHistory);
                            } else {
                                ExamHistoryActivity.this.dbHelper.save(FuelPriceStrings.DEFAULT_KEY, ExamHistoryActivity.this.examHistory);
                            }
                        }
                        if (ExamHistoryActivity.this.examHistory.size() == 0) {
                            // This puts the clear button back into the same dimmed, disabled state
                            // that onCreate uses for an empty history.
                            ExamHistoryActivity.this.ad_clear.setVisibility(View.VISIBLE);
                            ExamHistoryActivity.this.ad_clear.setEnabled(false);
                            ExamHistoryActivity.this.ad_clear.setClickable(false);
                            ExamHistoryActivity.this.ad_clear.setAlpha(0.5f);
                            ExamHistoryActivity.this.txtnodata.setVisibility(View.VISIBLE);
                            ExamHistoryActivity.this.listView.setVisibility(View.GONE);
                        } else {
                            ExamHistoryActivity.this.ad_clear.setEnabled(true);
                            ExamHistoryActivity.this.ad_clear.setClickable(true);
                            ExamHistoryActivity.this.ad_clear.setAlpha(1.0f);
                            ExamHistoryActivity.this.ad_clear.setVisibility(View.VISIBLE);
                            ExamHistoryActivity.this.txtnodata.setVisibility(View.GONE);
                            ExamHistoryActivity.this.listView.setVisibility(View.VISIBLE);
                            ExamHistoryActivity.this.adapter.notifyDataSetChanged();
                            ExamHistoryActivity examHistoryActivity = ExamHistoryActivity.this;
                            examHistoryActivity.registerForContextMenu(examHistoryActivity.listView);
                        }
                        Toast.makeText(ExamHistoryActivity.this, "History Delete Successfully.. ", Toast.LENGTH_SHORT).show();
                    }
                });
                builder.setNegativeButton((CharSequence) "No", (DialogInterface.OnClickListener) null);
                builder.show();
            }
        });
    }

    /**
     * The class is an inner class, so it can read the activity's intent and resources. The
     * constructor picks the four row labels once, from the "lang" extra. getView then fills one
     * row per record from the list it was given.
     */
    public class HistoryAdapter extends BaseAdapter {
        public AssetManager assetManager;
        public Context context;
        public String examdate;
        public ArrayList<ScoreRecord> exams;
        /**
         * Holds the label written into the wrong-answer label view in getView.
         */
        public String pass_result;
        public String qattend;
        public String qcorrect;

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        /**
         * "english" and "gujarati" get their own labels. "hindi" and any other value both use
         * Devanagari labels, which differ only in the attended-question text.
         */
        public HistoryAdapter(Context context2, ArrayList<ScoreRecord> arrayList) {
            String wrongAnswerLabel;
            this.context = context2;
            this.exams = arrayList;
            this.assetManager = context2.getAssets();
            LayoutInflater.from(context2);
            ExamHistoryActivity.this.getResources().getStringArray(R.array.que);
            ExamHistoryActivity.this.getResources().getStringArray(R.array.ans);
            if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                this.examdate = "Exam Date";
                this.qattend = "Attended Question";
                this.qcorrect = "Correct Answer";
                wrongAnswerLabel = "Wrong Answer";
            } else {
                if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                    this.examdate = "પરીક્ષા તારીખ";
                    this.qattend = "પ્રશ્ન હાજરી";
                    this.qcorrect = "સાચો જવાબ";
                    wrongAnswerLabel = "ખોટો જવાબ";
                } else {
                    if (ExamHistoryActivity.this.getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                        this.examdate = "परीक्षा तारीख";
                        this.qattend = "सवाल उपस्थित";
                        this.qcorrect = "सही उत्तर";
                        this.pass_result = "गलत जवाब";
                        // The return is required here: wrongAnswerLabel is never assigned on this
                        // path, so falling through to the shared assignment below would not
                        // compile.
                        return;
                    }
                    this.examdate = "परीक्षा तारीख";
                    this.qattend = "प्रश्न उपस्थित";
                    this.qcorrect = "सही उत्तर";
                    wrongAnswerLabel = "गलत जवाब";
                }
            }
            // This is the single assignment that the english, gujarati and default paths all
            // share.
            this.pass_result = wrongAnswerLabel;
        }

        @Override
        public int getCount() {
            return this.exams.size();
        }

        @Override
        public Object getItem(int i) {
            return this.exams.get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when the list supplies one and inflates the layout only when
            // there is none. This is why every text and colour below has to be set on each call.
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.exam_history_item, viewGroup, false);
            }
            TextView examDateLabel = view.findViewById(R.id.examdate);
            TextView dateText = view.findViewById(R.id.date);
            TextView resultText = view.findViewById(R.id.pass_result);
            TextView attendLabel = view.findViewById(R.id.txtattend);
            TextView attendText = view.findViewById(R.id.attend);
            TextView correctLabel = view.findViewById(R.id.txtcorrect);
            TextView correctText = view.findViewById(R.id.correct);
            TextView wrongLabel = view.findViewById(R.id.txtwrong);
            TextView wrongText = view.findViewById(R.id.wrong);
            ScoreRecord scoreRecord = this.exams.get(i);
            examDateLabel.setText(this.examdate);
            attendLabel.setText(this.qattend);
            correctLabel.setText(this.qcorrect);
            wrongLabel.setText(this.pass_result);
            // mcqPerformance goes into the date view and mcqResult into the result view.
            dateText.setText(scoreRecord.mcqPerformance);
            resultText.setText(scoreRecord.mcqResult);
            // Concatenating with "" turns the int into text. Passing the bare int would call
            // setText(int), which treats the number as a string resource id.
            attendText.setText("" + scoreRecord.attended);
            correctText.setText("" + scoreRecord.correct);
            wrongText.setText("" + scoreRecord.wrongAnswer);
            // status 0 draws the whole row in red; any other status uses black.
            if (scoreRecord.status == 0) {
                examDateLabel.setTextColor(Color.RED);
                dateText.setTextColor(Color.RED);
                resultText.setTextColor(Color.RED);
                attendLabel.setTextColor(Color.RED);
                attendText.setTextColor(Color.RED);
                correctLabel.setTextColor(Color.RED);
                correctText.setTextColor(Color.RED);
                wrongLabel.setTextColor(Color.RED);
                wrongText.setTextColor(Color.RED);
            } else {
                // Black is set explicitly because a recycled row may still carry red from an
                // earlier record.
                examDateLabel.setTextColor(Color.BLACK);
                dateText.setTextColor(Color.BLACK);
                resultText.setTextColor(Color.BLACK);
                attendLabel.setTextColor(Color.BLACK);
                attendText.setTextColor(Color.BLACK);
                correctLabel.setTextColor(Color.BLACK);
                correctText.setTextColor(Color.BLACK);
                wrongLabel.setTextColor(Color.BLACK);
                wrongText.setTextColor(Color.BLACK);
            }
            return view;
        }
    }
}
