package com.lanrevan.data;

/**
 * Operator ids of the pay client.
 */
public class OperatorId
{
  /** The operator used in bank-charge mode. */
  public static final int BANK_CHARGE = 30;
}
