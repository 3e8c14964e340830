package com.lanrevan.data;

/**
 * Result codes of the pay client.
 */
public class ResultCode
{
  /** Pending: the order is polled again. */
  public static final int PENDING = 2;
  /** Pending, still being processed: the order is polled again. */
  public static final int PROCESSING = 3;
  /** Generic error. */
  public static final int ERROR = 9;
}
