/*
 * Loads post records from the statistics database, either all of them or those of one app id,
 * through one shared query that builds a PostDateTable per row.
 */
package com.weltazo.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weltazo.database.DatabaseHelper;
import com.weltazo.database.table.PostDateTable;
import com.weltazo.em.SendType;

import java.util.ArrayList;

/**
 * Reads the stored post data.
 */
public class PostDataDAO
{
  public static ArrayList<PostDateTable> getAll(Context context)
  {
    return query(context, null, null);
  }

  public static ArrayList<PostDateTable> getAllByGameAppID(Context context, String appid)
  {
    // The app id is passed as a bound argument, not spliced into the SQL.
    return query(context, "appid = ?", new String[] {appid});
  }

  private static ArrayList<PostDateTable> query(Context context, String selection, String[] selectionArgs)
  {
    ArrayList<PostDateTable> all = new ArrayList<PostDateTable>();
    try (SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
         Cursor cursor = db.query(DatabaseHelper.POST_DATA_TABLE, new String[] {"appid", "data", "send_type"},
           selection, selectionArgs, null, null, null)) {
      while (cursor.moveToNext()) {
        // SendType.valueOf throws IllegalArgumentException for a send_type that isn't a SendType
        // name, and NullPointerException for a null one.
        all.add(new PostDateTable(cursor.getString(0), cursor.getString(1), SendType.valueOf(cursor.getString(2))));
      }
    }
    return all;
  }
}
