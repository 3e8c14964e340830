package com.lanrevan.core.pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the pay server's JSON answers.
 */
public class ResponseParser
{
  public static Response parse(String body)
    throws JSONException
  {
    return new Response(new JSONObject(body));
  }

  /** One parsed answer. */
  public static class Response
  {
    private final JSONObject json;

    Response(JSONObject json)
    {
      this.json = json;
    }

    /** A field as text. */
    public String getString(String key)
      throws JSONException
    {
      return this.json.getString(key);
    }

    /** A field as an int. */
    public int getInt(String key)
      throws JSONException
    {
      return this.json.getInt(key);
    }
  }
}
