package com.lanrevan.pay;

/**
 * The result of a pay request: a status code, a description and the price.
 */
public class BlueMessage
{
  private int code;
  private String desc;
  private String price;

  public int getCode()
  {
    return this.code;
  }

  public void setCode(int code)
  {
    this.code = code;
  }

  public String getDesc()
  {
    return this.desc;
  }

  public void setDesc(String desc)
  {
    this.desc = desc;
  }

  public String getPrice()
  {
    return this.price;
  }

  public void setPrice(String price)
  {
    this.price = price;
  }
}
