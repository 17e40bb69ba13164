/*
 * Shows a question-and-answer list parsed from JSON held in a static field of
 * QuestionBankActivity. onCreateView reads the "data" array and turns each object's Answer,
 * Question and Isimage strings into QuestionItem objects. It then gives that list to
 * QuestionAdapter. The adapter picks a localized question prefix, answer label and image array
 * from the activity's static language string. It fills each row with a numbered prefix, the texts,
 * and an image shown only when Isimage is "1". Both static fields must be set before this view is
 * created, since the parse and the language comparison both read them.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvinor.vahaninformation.R;
import com.dalvinor.vahaninformation.activity.QuestionBankActivity;

import app.data.FuelPriceStrings;
import app.model.QuestionItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionBankFragment extends Fragment {

    public ListView listView;
    public QuestionAdapter adapter;
    /**
     * The adapter holds this same list reference, so clearing or refilling it changes what an
     * attached adapter shows.
     */
    public ArrayList<QuestionItem> questions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_questions, container, false);

        listView = v.findViewById(R.id.listview);

        try {
            // A missing "data" key or a missing Answer, Question or Isimage field throws
            // JSONException, caught below. The list is then left partly filled and no adapter is
            // set.
            JSONArray array = new JSONObject(QuestionBankActivity.questionJson).getJSONArray("data");
            // A rebuilt view parses the questions again, so the list starts empty each time.
            questions.clear();
            for (int i = 0; i< array.length(); i++){
                JSONObject item = (JSONObject) array.get(i);
                QuestionItem questionItem = new QuestionItem();
                questionItem.answer = item.getString("Answer");
                questionItem.question = item.getString("Question");
                questionItem.isImage = item.getString("Isimage");
                questions.add(questionItem);
            }
            // With zero questions no adapter is attached, so the ListView simply shows nothing.
            if (questions.size()!=0) {
                adapter = new QuestionAdapter(getActivity(), questions);
                listView.setAdapter(adapter);
            }

        } catch (JSONException e) {
            // Parse errors are only logged, and the inflated view is still returned.
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Row i always reads items.get(i) for its texts and images[i] for its picture, so the image
     * array must follow the same order as the parsed questions.
     */
    public class QuestionAdapter extends BaseAdapter {
        public String questionPrefix,answerLabel;
        public String[] questionTexts,answerTexts;
        public Context context;
        public ArrayList<QuestionItem> items;
        public AssetManager am;
        public int[] images;

        public QuestionAdapter(Context con, ArrayList<QuestionItem> list) {
            context = con;
            items = list;
            am = context.getAssets();
            LayoutInflater.from(context);
            // The que and ans arrays are indexed 0, 1 and 2 for English, Gujarati and Hindi. Each
            // must therefore hold at least three entries, or the constructor throws.
            questionTexts = getResources().getStringArray(R.array.que);
            answerTexts = getResources().getStringArray(R.array.ans);

            if (QuestionBankActivity.language.equalsIgnoreCase("english")){
                images = FuelPriceStrings.englishQuestionImages;
                answerLabel=answerTexts[0];
                questionPrefix = questionTexts[0];
            }else if (QuestionBankActivity.language.equalsIgnoreCase("gujarati")){
                images = FuelPriceStrings.gujaratiQuestionImages;
                answerLabel=answerTexts[1];
                questionPrefix = questionTexts[1];
            }else if (QuestionBankActivity.language.equalsIgnoreCase("hindi")){
                images = FuelPriceStrings.hindiQuestionImages;
                answerLabel=answerTexts[2];
                questionPrefix = questionTexts[2];
            }else {
                images = FuelPriceStrings.defaultQuestionImages;
                answerLabel=answerTexts[2];
                questionPrefix = questionTexts[2];
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("WrongConstant")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The ListView passes back a recycled row when it has one. Otherwise questionbank_item
            // is inflated without attaching it to the parent.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.questionbank_item, viewGroup, false);
            }

            ImageView img_sign = view.findViewById(R.id.sign);
            TextView count = view.findViewById(R.id.que);
            TextView question = view.findViewById(R.id.question);
            TextView answer_label = view.findViewById(R.id.ans);
            TextView answer = view.findViewById(R.id.answer);

            // Positions count from 0, so with prefix "P" the first row shows "P1".
            count.setText(questionPrefix+(i+1));
            answer_label.setText(answerLabel);

            QuestionItem item =  items.get(i);

            // Isimage is compared as text, ignoring case. Any value other than "1" hides the
            // image, which also keeps a recycled row from showing an earlier picture.
            if (item.isImage.equalsIgnoreCase("1")){
                img_sign.setVisibility(View.VISIBLE);
                try {
                    img_sign.setImageResource(images[i]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                img_sign.setVisibility(View.GONE);
            }

            question.setText(item.question);
            answer.setText(item.answer);


            return view;
        }
    }

}
