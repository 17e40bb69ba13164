package com.dalvinor.vahaninformation.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvinor.vahaninformation.R;

import app.listeners.NewsImageLoadListener;
import app.listeners.NewsItemClickListener;
import app.network.HttpFetcher;

import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The RTO news list, fetched once per onCreate in the way of SupervehicalActivity; the parsed list
 * is shared through newsList for RtoNewsShowActivity, which reads its entry by position.
 */
public class RtoNewsActivity extends AppCompatActivity {

    /** One article of the news JSON. */
    public static class NewsItem {
        public String title;
        public String date;
        public String image;
        public String description;
    }

    public static ArrayList<NewsItem> newsList = new ArrayList<>();

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_news);

        findViewById(R.id.img_left_arrow).setOnClickListener(view -> onBackPressed());

        recyclerView = findViewById(R.id.news_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new NewsLoadTask().execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Downloads and parses the news on a background thread; a failed download leaves the list
     * empty.
     */
    public class NewsLoadTask extends AsyncTask<Void, Void, ArrayList<NewsItem>> {

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(RtoNewsActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        public ArrayList<NewsItem> doInBackground(Void... voids) {
            ArrayList<NewsItem> items = new ArrayList<>();
            try {
                String response = HttpFetcher.fetch(new URL("https://vehicle-data.example/application/rtonews/rtonews.json"));
                if (!response.equals("")) {
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        NewsItem item = new NewsItem();
                        item.title = object.getString("title");
                        item.date = object.getString("date");
                        item.image = object.getString("image");
                        item.description = object.getString("description");
                        items.add(item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                items.clear();
            }
            return items;
        }

        @Override
        public void onPostExecute(ArrayList<NewsItem> items) {
            newsList = items;
            recyclerView.setAdapter(new NewsAdapter(RtoNewsActivity.this, items));
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * One row per article: image (with a loading view until it loads or fails), title and date; a
     * tap opens the article by position.
     */
    public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

        public RtoNewsActivity activity;
        public ArrayList<NewsItem> items;

        public NewsAdapter(RtoNewsActivity activity, ArrayList<NewsItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new NewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(NewsViewHolder holder, int i) {
            NewsItem item = items.get(i);
            holder.titleView.setText(item.title);
            holder.dateView.setText(item.date);
            holder.tabLayout.setVisibility(View.VISIBLE);
            Glide.with(activity).load(item.image).listener(new NewsImageLoadListener(this, holder)).into(holder.newsImage);
            holder.itemView.setOnClickListener(new NewsItemClickListener(this, i));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class NewsViewHolder extends RecyclerView.ViewHolder {

            public ImageView newsImage;
            public TextView titleView;
            public TextView dateView;
            public LinearLayout tabLayout;

            public NewsViewHolder(View itemView) {
                super(itemView);
                newsImage = itemView.findViewById(R.id.news_image);
                titleView = itemView.findViewById(R.id.news_title);
                dateView = itemView.findViewById(R.id.news_date);
                tabLayout = itemView.findViewById(R.id.tabLayout);
            }
        }
    }
}
