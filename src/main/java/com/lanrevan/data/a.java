package com.lanrevan.data;

/**
 * Operator ids of the pay client.
 */
public class a
{
  /** The operator used in bank-charge mode. */
  public static final int d = 30;
}
