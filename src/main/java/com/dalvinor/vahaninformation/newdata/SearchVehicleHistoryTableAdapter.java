package com.dalvinor.vahaninformation.newdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.db.VehicleDbHelper;

/**
 * Search history kept in VehicleDbHelper's "Detail" database, one row per vehicle number.
 */
public class SearchVehicleHistoryTableAdapter {
    public final VehicleDbHelper helper;
    public final Gson gson = new Gson();

    public SearchVehicleHistoryTableAdapter(Context context) {
        helper = new VehicleDbHelper(context);
    }

    /**
     * Saves a search as the newest entry; an earlier entry for the same number is replaced.
     */
    public void addSearchVehicleHistory(SearchVehicleHistory history) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(history).getAsJsonObject().entrySet()) {
            values.put(entry.getKey(), entry.getValue().getAsString());
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(helper.tableName, helper.regnNumber + " = ?", new String[]{history.regnNumber});
        db.insert(helper.tableName, null, values);
        db.close();
    }

    /**
     * Returns at most limit entries, newest first when newestFirst is set.
     */
    public List<SearchVehicleHistory> getSearchVehicleHistoryList(boolean newestFirst, int limit) {
        List<SearchVehicleHistory> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(helper.tableName, null, null, null, null, null,
                helper.id + (newestFirst ? " DESC" : " ASC"), String.valueOf(limit));
        while (cursor.moveToNext()) {
            JsonObject row = new JsonObject();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.addProperty(cursor.getColumnName(i), cursor.getString(i));
            }
            list.add(gson.fromJson(row, SearchVehicleHistory.class));
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Deletes every entry; with resetIds the id counter starts again from 1.
     */
    public void deleteAllHistory(boolean resetIds) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete(helper.tableName, null, null);
        if (resetIds) {
            db.delete("sqlite_sequence", "name = ?", new String[]{helper.tableName});
        }
        db.close();
    }
}
