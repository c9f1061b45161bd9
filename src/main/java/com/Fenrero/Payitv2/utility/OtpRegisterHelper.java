/*
 * Keeps ad display records in the SQLite database otp.db, one row per ad id in my_table.
 * insertData adds a row, readCourses loads one back as AdData, updateData changes its current date
 * and shown count, and deleteData clears the table. The SQLiteOpenHelper base opens the database
 * on first use and calls onCreate to build the table when the file is new.
 */
package com.Fenrero.Payitv2.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Fenrero.Payitv2.model.response.AdData;

public class OtpRegisterHelper extends SQLiteOpenHelper {
    // Database Info
    private static final String DATABASE_NAME = "otp.db";
    private static final String TABLE_NAME = "my_table";
    /**
     * onCreate only runs for a new database and onUpgrade is empty, so a schema change needs both
     * a higher version and upgrade code.
     */
    private static final int DATABASE_VERSION = 1;

    public OtpRegisterHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the cursor indexes read in readCourses, from 0 for addid through
        // 6 for showncount.
        String query = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                + "addid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "startdate TEXT NOT NULL, "
                + "endadate TEXT NOT NULL, "
                + "currentDate TEXT NOT NULL, "
                + "occurencetype INTEGER NOT NULL, "
                + "occurencecount INTEGER NOT NULL, "
                + "showncount INTEGER NOT NULL );";

        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Method to insert data into the table
    public boolean insertData( int addid,
                               String startdate,
                               String endadate,
                               String currentDate,
                               int occurencetype,
                               int occurencecount,
                               int showncount
                               ) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The caller's addid is stored explicitly, overriding autoincrement. An id that already
        // exists breaks the primary key, so insert returns -1 and the method returns false.
        values.put("addid", addid);
        values.put("startdate", startdate);
        values.put("endadate", endadate);
        values.put("currentDate", currentDate);
        values.put("occurencetype", occurencetype);
        values.put("occurencecount", occurencecount);
        values.put("showncount", showncount);

        long result = db.insert(TABLE_NAME, null, values);
        db.close();
        return result != -1;
    }

    // Method to read data from the table
    public AdData readCourses(int addId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // addId is an int, so the concatenated query text holds only digits.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE addid=" + addId, null);

        // Stays null when no row matches, so callers get null for an unknown id.
        AdData category = null;
        // moving our cursor to first position.
        if (cursor.moveToFirst()) {
            category = new AdData(cursor.getInt(0),cursor.getString(1),cursor.getString(2),
                    cursor.getString(3),cursor.getInt(4),cursor.getInt(5),cursor.getInt(6));
        }
        // at last closing our cursor
        cursor.close();
        return category;
    }

    public boolean updateData(int addId, String currentDate, int shownCount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("currentDate", currentDate);
        values.put("showncount", shownCount);

        // Returns false when no row has that addid; no row is inserted in that case.
        int rowsAffected = db.update(TABLE_NAME, values, "addid=?", new String[]{String.valueOf(addId)});
        db.close();
        return rowsAffected > 0;
    }

    // Method to delete data from the table
    public void deleteData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM " + TABLE_NAME;
        db.execSQL(deleteQuery);
    }
}
