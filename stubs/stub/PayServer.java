package stub;

import com.lanrevan.data.ResultCode;
import com.lanrevan.data.ServerUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the pay server, which can't be had here; billing is not rebuilt. It serves the
 * status query at ServerUrls.STATUS_PATH on loopback for one product id and signing key: a request
 * whose encrypt isn't the MD5 of "operatorId=..&productid=..&t_id=.." plus the key, or that names
 * another product, gets status ResultCode.ERROR. Every transaction is unpaid (status
 * ResultCode.PENDING, price 0) until a test's own call to setStatus says otherwise. Answers are
 * JSON with status and price.
 */
public class PayServer
  implements Closeable
{
  private final HttpServer server;
  private final String productId;
  private final String key;
  private final Map<String, int[]> statuses = new ConcurrentHashMap<String, int[]>();
  /** The form fields of the last request. */
  public volatile Map<String, String> lastRequest;

  public PayServer(String productId, String key)
    throws IOException
  {
    this.productId = productId;
    this.key = key;
    this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    this.server.createContext(ServerUrls.STATUS_PATH, this::answer);
    this.server.start();
  }

  /** The server's address, for ServerUrls.serverUrl. */
  public String url()
  {
    return "http://localhost:" + this.server.getAddress().getPort();
  }

  /** Sets what the status query answers for one transaction from now on. */
  public void setStatus(String transactionId, int status, int price)
  {
    this.statuses.put(transactionId, new int[] {status, price});
  }

  private void answer(HttpExchange exchange)
    throws IOException
  {
    Map<String, String> form = new LinkedHashMap<String, String>();
    for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
      String[] field = pair.split("=", 2);
      form.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
    }
    this.lastRequest = form;
    String signed = "operatorId=" + form.get("operatorId") + "&productid=" + form.get("productid") + "&t_id=" + form.get("t_id");
    int[] result = new int[] {ResultCode.ERROR, 0};
    if (this.productId.equals(form.get("productid")) && md5(signed + this.key).equals(form.get("encrypt"))) {
      result = this.statuses.getOrDefault(form.get("t_id"), new int[] {ResultCode.PENDING, 0});
    }
    byte[] body = ("{\"status\":" + result[0] + ",\"price\":" + result[1] + "}").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static String md5(String text)
  {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex);
    }
  }

  @Override
  public void close()
  {
    this.server.stop(0);
  }
}
