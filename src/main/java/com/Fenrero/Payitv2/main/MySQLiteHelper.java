/*
 * Stores one row per ad in a local SQLite table: its start and end dates, a current date, an
 * occurrence type and count, and how many times it has been shown. Callers insert a row with a
 * chosen ad id, read it back as an AdData with readCourses, update the date and shown count with
 * updateData, and can wipe all rows with deleteData. SQLiteOpenHelper opens the database lazily
 * and runs onCreate the first time the file is made.
 */
package com.Fenrero.Payitv2.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Fenrero.Payitv2.model.response.AdData;

public class MySQLiteHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "my_database.db";
    private static final String TABLE_NAME = "my_table";

    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dates are kept as TEXT, so any date comparison is left to the caller. Because addid is
        // the primary key, the table holds at most one row per ad.
        String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                "addid INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "startdate TEXT NOT NULL, " +
                "endadate TEXT NOT NULL, " +
                "currentDate TEXT NOT NULL, " +
                "occurencetype INTEGER NOT NULL, " +
                "occurencecount INTEGER NOT NULL, " +
                "showncount INTEGER NOT NULL " +
                ");";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean insertData(int addid, String startdate, String endadate,String currentDate, int occurencetype, int occurencecount,int showncount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("addid", addid);
        values.put("startdate", startdate);
        values.put("endadate", endadate);
        values.put("currentDate", currentDate);
        values.put("occurencetype", occurencetype);
        values.put("occurencecount", occurencecount);
        values.put("showncount", showncount);

        // insert returns -1 on failure, for instance when a row with the same addid already
        // exists, and that becomes false here.
        long result = db.insert(TABLE_NAME, null, values);
        db.close();
        return result != -1;
    }

    public AdData readCourses(int addid) {
        SQLiteDatabase db = this.getReadableDatabase();
        // SELECT * returns columns in table order, so indexes 0 to 6 map to addid, startdate,
        // endadate, currentDate, occurencetype, occurencecount and showncount, passed to AdData in
        // that order. If no row matches, the result stays null.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE addid=" + addid, null);

        AdData dp = null;
        if (cursor.moveToFirst()) {
            dp = new AdData(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6)
            );
        }
        cursor.close();
        return dp;
    }

    public boolean updateData(int addid, String date,int totalshown) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("currentDate", date);
        values.put("showncount", totalshown);
        // Only currentDate and showncount change. An addid with no row updates nothing and returns
        // false.
        int rowsAffected = db.update(TABLE_NAME, values, "addid=?", new String[]{String.valueOf(addid)});
        db.close();
        return rowsAffected > 0;
    }

    public void deleteData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table.
        db.execSQL("DELETE FROM " + TABLE_NAME);
    }
}
