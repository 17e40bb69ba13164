/*
 * Opens a SQLite database file named "Detail" at schema version 1 and, when that file is first
 * created, builds one table whose table and column names come from the public string fields. Every
 * column is text except the autoincrement integer key.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VehicleDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;
    /**
     * These names are read only when onCreate builds its SQL, so changing one here affects only a
     * newly created database; an existing file keeps the columns it was built with.
     */
    public String tableName = "tbname";
    public String id = "id";
    public String regnNumber = "regn_number";
    public String ownerName = "Owner_name";
    public String makerModel = "Maker_model";
    public String fuelType = "Fual_type";
    public String rto = "rto";
    public String engineNumber = "Engine_number";
    public String chasisNumber = "Chasis_Number";
    public String regDate = "Rdate";
    public String state = "state";
    public String vehicleAge = "vh_age";
    public String vehicleClass = "vh_class";
    public String fitUpTo = "fitupto";

    public VehicleDbHelper(Context context) {
        // The null argument selects the default cursor factory. SQLiteOpenHelper calls onCreate
        // only when the file does not exist yet, and calls onUpgrade when this version number is
        // higher than the stored one.
        super(context, "Detail", null, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The statement reads " create table tbname (id integer primary key autoincrement ,
        // regn_number text ,Owner_name text,... fitupto text)". The separators live in the
        // appended literals, so only the last column closes with ")".
        StringBuilder sb = new StringBuilder(" create table ");
        sb.append(this.tableName);
        sb.append(" (");
        sb.append(this.id);
        sb.append(" integer primary key autoincrement , ");
        sb.append(this.regnNumber);
        sb.append(" text ,");
        sb.append(this.ownerName);
        sb.append(" text,");
        sb.append(this.makerModel);
        sb.append(" text,");
        sb.append(this.fuelType);
        sb.append(" text,");
        sb.append(this.rto);
        sb.append(" text,");
        sb.append(this.engineNumber);
        sb.append(" text,");
        sb.append(this.chasisNumber);
        sb.append(" text,");
        sb.append(this.regDate);
        sb.append(" text,");
        sb.append(this.state);
        sb.append(" text,");
        sb.append(this.vehicleAge);
        sb.append(" text,");
        sb.append(this.vehicleClass);
        sb.append(" text,");
        sb.append(this.fitUpTo);
        sb.append(" text)");
        // execSQL runs this single statement and returns nothing. An SQL error surfaces here as an
        // exception during database creation.
        database.execSQL(sb.toString());
    }
}
