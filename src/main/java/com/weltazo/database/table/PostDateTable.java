package com.weltazo.database.table;

import com.weltazo.em.SendType;

/**
 * One stored record: the JSON text posted for an app id, and where it stands in being sent.
 */
public class PostDateTable
{
  private final String appid;
  private final String data;
  public SendType sendType;

  public PostDateTable(String appid, String data, SendType sendType)
  {
    this.appid = appid;
    this.data = data;
    this.sendType = sendType;
  }

  public String getAppid()
  {
    return this.appid;
  }

  public String getData()
  {
    return this.data;
  }
}
