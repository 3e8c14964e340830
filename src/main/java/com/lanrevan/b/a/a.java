package com.lanrevan.b.a;

/**
 * The pay client's own exception: a code and a message.
 */
public class a
  extends Exception
{
  private final int code;

  public a(int code, String message)
  {
    super(message);
    this.code = code;
  }

  public int a()
  {
    return this.code;
  }
}
