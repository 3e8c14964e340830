package com.lanrevan.core.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the pay server's JSON answers.
 */
public class ap
{
  public static a b(String body)
    throws JSONException
  {
    return new a(new JSONObject(body));
  }

  /** One parsed answer. */
  public static class a
  {
    private final JSONObject json;

    a(JSONObject json)
    {
      this.json = json;
    }

    /** A field as text. */
    public String a(String key)
      throws JSONException
    {
      return this.json.getString(key);
    }

    /** A field as an int. */
    public int c(String key)
      throws JSONException
    {
      return this.json.getInt(key);
    }
  }
}
