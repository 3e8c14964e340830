package com.example.ilongyuan;

public final class R
{
  public static final class dimen
  {
    public static final int activity_horizontal_margin = 2131099784;
    public static final int activity_vertical_margin = 2131099785;
  }
  public static final class drawable
  {
    public static final int ic_launcher = 2130837715;
  }
  public static final class string
  {
    public static final int action_settings = 2131493027;
    public static final int app_name = 2131493015;
    public static final int hello_world = 2131493026;
  }
}
