/*
 * Holds one app id read from the appid table, fixed at construction.
 */
package com.weltazo.database.table;

/**
 * One stored app id.
 */
public class AppIdTable
{
  private final String appid;

  public AppIdTable(String appid)
  {
    this.appid = appid;
  }

  public String getAppid()
  {
    return this.appid;
  }
}
