package com.lanrevan.b.b;

import android.app.Activity;

import com.lanrevan.b.a.PayException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP form POST to the pay server; readBody() reads its answer.
 */
public class HttpPost
{
  private final HttpURLConnection connection;

  private HttpPost(HttpURLConnection connection)
  {
    this.connection = connection;
  }

  /** Sends params to url as a form; enBody is the signed part of them. */
  public static HttpPost send(Activity activity, String url, String enBody, Map<String, Object> params)
    throws IOException
  {
    StringBuilder form = new StringBuilder();
    for (Map.Entry<String, Object> param : params.entrySet()) {
      if (form.length() > 0) {
        form.append('&');
      }
      form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setConnectTimeout(10000);
    connection.setReadTimeout(10000);
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = connection.getOutputStream()) {
      out.write(form.toString().getBytes(StandardCharsets.UTF_8));
    }
    return new HttpPost(connection);
  }

  /** The answer's body as text; a status other than OK throws with that status as its code. */
  public String readBody()
    throws IOException, PayException
  {
    try {
      int status = this.connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new PayException(status, "HTTP " + status);
      }
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      try (InputStream in = this.connection.getInputStream()) {
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
          body.write(buffer, 0, n);
        }
      }
      return body.toString("UTF-8");
    } finally {
      this.connection.disconnect();
    }
  }
}
