package com.lanrevan.b.a;

/**
 * The pay client's own exception: a code and a message.
 */
public class PayException
  extends Exception
{
  private final int code;

  public PayException(int code, String message)
  {
    super(message);
    this.code = code;
  }

  public int getCode()
  {
    return this.code;
  }
}
