package com.dalvinor.vahaninformation.newdata;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs a GET request on a worker thread and hands the parsed JSON answer, or the error message,
 * to the handler on the main thread.
 */
public class TaskHandler {
    public final boolean checkStatus;

    public interface ResponseHandler {
        void onResponse(Object response);

        void onError(String message);
    }

    /**
     * With checkStatus, an answer whose "status" is not true goes to onError with its "message".
     */
    public TaskHandler(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void get(String url, ResponseHandler handler) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
                JSONObject json = new JSONObject(body);
                if (checkStatus && !json.optBoolean("status")) {
                    mainHandler.post(() -> handler.onError(json.optString("message")));
                } else {
                    mainHandler.post(() -> handler.onResponse(json));
                }
            } catch (Exception e) {
                mainHandler.post(() -> handler.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
