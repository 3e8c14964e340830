package com.lanrevan.data;

/**
 * Result codes of the pay client.
 */
public class e
{
  /** Pending: the order is polled again. */
  public static final int b = 2;
  /** Pending, still being processed: the order is polled again. */
  public static final int h = 3;
  /** Generic error. */
  public static final int i = 9;
}
