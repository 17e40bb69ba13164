/*
 * Stores lists of ScoreRecord objects in the app's default SharedPreferences, one string value per
 * list name. save turns each record into JSON with Gson and joins the pieces with a fixed
 * separator string. load splits the stored value on that same separator and parses each piece back
 * into a ScoreRecord, so both methods must keep the same separator.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import app.model.ScoreRecord;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

public class PrefListStore {

    public SharedPreferences prefs;

    public PrefListStore(Context con){
        prefs  =  PreferenceManager.getDefaultSharedPreferences(con);
    }

    /**
     * An absent key yields "", and TextUtils.split returns an empty array for an empty string, so
     * load then returns an empty list.
     */
    public ArrayList<ScoreRecord> load(final String listName) {
        Gson mapper =new Gson();
        final ArrayList<String> jsonRecordList = new ArrayList<String>(Arrays.asList(TextUtils.split(prefs.getString(listName, ""), "‚‗‚")));
        final ArrayList<ScoreRecord> scoreRecords = new ArrayList<>();
        for(String r: jsonRecordList){
            // A piece stored as JSON null parses back to a null element, so null entries keep
            // their positions across a save and load.
            scoreRecords.add(mapper.fromJson(r,ScoreRecord.class));
        }
        return scoreRecords;
    }

    /**
     * A null listName fails at once, before anything is written. A null list fails in the loop.
     * Elements are encoded in list order.
     */
    public void save(final String listName, ArrayList<ScoreRecord> list) {
        if (listName == null) {
            throw new NullPointerException();
        }
        Gson mapper =new Gson();
        final ArrayList<String> jsonRecordList = new ArrayList<String>();
        for(ScoreRecord r: list){
            String json;
            if (r == null) {
                // a missing record is stored as a JSON null
                StringWriter writer = new StringWriter();
                try {
                    mapper.toJson(JsonNull.INSTANCE, mapper.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                json = writer.toString();
            } else {
                json = mapper.toJson(r,ScoreRecord.class);
            }
            jsonRecordList.add(json);
        }

        // apply updates the in-memory preferences immediately and writes to disk in the
        // background. An empty list is stored as "", which load reads back as an empty list.
        prefs.edit().putString(listName, TextUtils.join("‚‗‚", jsonRecordList.toArray(new String[jsonRecordList.size()])))
                .apply();
    }
}
