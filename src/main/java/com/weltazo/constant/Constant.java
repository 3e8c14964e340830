package com.weltazo.constant;

/**
 * Fixed settings of the statistics client.
 */
public class Constant
{
  /** true keeps all stored data; false lets the client clean it up. */
  public static boolean isDebug = false;
}
