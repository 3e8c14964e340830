package com.lanrevan.pay;

/**
 * The bank-charge settings of the client.
 */
public class BankChargeInfo
{
  /** Bank-charge mode is on. */
  public boolean enabled;
}
