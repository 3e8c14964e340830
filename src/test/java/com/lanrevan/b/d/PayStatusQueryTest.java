/*
 * Tests the pay status query from end to end against a local PayServer, both through MainActivity
 * launches and through direct PayHelper.queryPayStatus calls. Each test gets a new server and
 * writes its address into the static ServerUrls.serverUrl, which the query reads.
 */
package com.lanrevan.b.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanrevan.data.ResultCode;
import com.lanrevan.data.ServerUrls;
import com.lanrevan.data.f;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.Client;
import com.pridetra.ly.asia.strike3.MainActivity;

import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.AppLauncher;
import stub.PayServer;

@RunWith(RobolectricTestRunner.class)
public class PayStatusQueryTest
{
  private PayServer server;

  @Before
  public void startServer()
    throws Exception
  {
    server = new PayServer(MainActivity.PRODUCT_ID, MainActivity.SIGN_KEY);
    ServerUrls.serverUrl = server.url();
  }

  @After
  public void stopServer()
  {
    server.close();
  }

  @Test
  public void launchShowsPendingWhileUnpaidThenPaidStatusAndSavesJournal()
    throws Exception
  {
    MainActivity unpaid = AppLauncher.launch("T-1", "card", 0);
    // T-1 has no status set, so the server answers PENDING with price 0, and desc stays null
    // because the answer carries none.
    assertEquals("code: " + ResultCode.PENDING + "\ndesc: null\nprice: 0", AppLauncher.awaitScreen(unpaid));
    assertTrue(new File(unpaid.getFilesDir(), "JournalLog.text").exists());

    server.setStatus("T-2", 0, 150);
    assertEquals("code: 0\ndesc: null\nprice: 150", AppLauncher.awaitScreen(AppLauncher.launch("T-2", "card", 0)));
  }

  @Test
  public void errorPathsAndPayTypeOperators()
    throws Exception
  {
    Client.init(MainActivity.PRODUCT_ID, MainActivity.SIGN_KEY);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // An empty transaction id gives ResultCode.ERROR with a parameter error.
    BlueMessage message = query(activity, "", "card");
    assertEquals(ResultCode.ERROR, message.getCode());
    assertEquals("parameter error", message.getDesc());

    server.setStatus("T-3", 0, 10);
    assertEquals(0, query(activity, "T-3", "line").getCode());
    // Pay type line is sent as operator 19 and atm as 25; lastRequest holds the form of the latest
    // request.
    assertEquals("19", server.lastRequest.get("operatorId"));
    query(activity, "T-3", "atm");
    assertEquals("25", server.lastRequest.get("operatorId"));

    // A server error keeps its own code and message.
    ServerUrls.serverUrl = server.url() + "/none";
    // The status URL is now .../none/pay/status, which the server has no handler for, so it
    // answers 404.
    message = query(activity, "T-3", "card");
    assertEquals(404, message.getCode());
    assertEquals("HTTP 404", message.getDesc());

    // Binding and then closing a socket leaves a local port with nothing listening, so the
    // connection fails and the query reports ResultCode.ERROR.
    try (ServerSocket closed = new ServerSocket(0)) {
      ServerUrls.serverUrl = "http://localhost:" + closed.getLocalPort();
    }
    message = query(activity, "T-3", "card");
    assertEquals(ResultCode.ERROR, message.getCode());
    assertEquals(f.a((byte) 44), message.getDesc());
  }

  private static BlueMessage query(Activity activity, String transactionId, String payType)
    throws InterruptedException
  {
    final AtomicReference<BlueMessage> result = new AtomicReference<BlueMessage>();
    // queryPayStatus returns at once, and result::set is called later on the UI thread, which
    // idleUntil runs for up to 30 seconds.
    PayHelper.queryPayStatus(activity, result::set, transactionId, payType, 0);
    AppLauncher.idleUntil(() -> result.get() != null);
    return result.get();
  }
}
