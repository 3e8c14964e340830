package com.weltazo.constant;

import java.util.ArrayList;

/**
 * Settings of the statistics client that the game fills in.
 */
public class VariableConfig
{
  /** The names of the events that the game is expected to send. */
  public static ArrayList<String> events = new ArrayList<String>();
}
