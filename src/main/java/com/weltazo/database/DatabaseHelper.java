/*
 * Creates the statistics database at version 1 with two tables: one of app ids, and one of post
 * records holding app id, text data and a send-type name.
 */
package com.weltazo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The statistics client's database: the app ids and the post data stored for them.
 */
public class DatabaseHelper
  extends SQLiteOpenHelper
{
  public static final String APPID_TABLE = "appid";
  public static final String POST_DATA_TABLE = "post_data";

  public DatabaseHelper(Context context)
  {
    super(context, "weltazo.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db)
  {
    db.execSQL("CREATE TABLE " + APPID_TABLE + " (appid TEXT)");
    // send_type holds a SendType name, which PostDataDAO reads back with SendType.valueOf.
    db.execSQL("CREATE TABLE " + POST_DATA_TABLE + " (appid TEXT, data TEXT, send_type TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
  }
}
