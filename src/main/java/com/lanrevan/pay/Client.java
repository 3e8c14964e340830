package com.lanrevan.pay;

/**
 * The pay client's settings, given by the game.
 */
public class Client
{
  public static BankChargeInfo m_BankChargeInfo = new BankChargeInfo();
  /** The operator the game chose. */
  public static int m_iOperatorId;
  private static String productId;
  private static String encrypt;

  /** Sets the game's product id and the key that signs its requests. */
  public static void init(String productId, String encrypt)
  {
    Client.productId = productId;
    Client.encrypt = encrypt;
  }

  public static String getProductId()
  {
    return productId;
  }

  public static String getEncrypt()
  {
    return encrypt;
  }
}
