package com.lanrevan.data;

/**
 * The client's hidden strings, which are not part of this source: a string is given as its id.
 */
public class f
{
  public static String a(byte id)
  {
    return String.valueOf(id);
  }
}
