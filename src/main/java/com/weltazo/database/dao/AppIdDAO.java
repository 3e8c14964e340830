/*
 * Returns every row of the appid table as AppIdTable objects, in the order the cursor yields them.
 */
package com.weltazo.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weltazo.database.DatabaseHelper;
import com.weltazo.database.table.AppIdTable;

import java.util.ArrayList;

/**
 * Reads the stored app ids.
 */
public class AppIdDAO
{
  public static ArrayList<AppIdTable> getAll(Context context)
  {
    ArrayList<AppIdTable> all = new ArrayList<AppIdTable>();
    // try-with-resources closes the cursor and the database once the rows are read; an empty table
    // gives an empty list.
    try (SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
         Cursor cursor = db.query(DatabaseHelper.APPID_TABLE, new String[] {"appid"}, null, null, null, null, null)) {
      while (cursor.moveToNext()) {
        all.add(new AppIdTable(cursor.getString(0)));
      }
    }
    return all;
  }
}
