package com.weltazo.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Facts about the device.
 */
public class DeviceUtil
{
  /** The current time, yyyy-MM-dd HH:mm:ss. */
  public static String getSystemTime()
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
  }
}
