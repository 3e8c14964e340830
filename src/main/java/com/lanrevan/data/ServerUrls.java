package com.lanrevan.data;

/**
 * Addresses of the pay server.
 */
public class ServerUrls
{
  /** The pay server; this machine unless set otherwise. */
  public static String serverUrl = "http://localhost:8080";
  public static final String STATUS_PATH = "/pay/status";

  /** The URL of the status query. */
  public static String statusUrl()
  {
    return serverUrl + STATUS_PATH;
  }
}
