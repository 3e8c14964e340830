/*
 * Starts the app by registering the product id and signing key with the pay client and writing the
 * statistics journal to the app's files. If the launch intent carries a transaction id, it then
 * queries that transaction's pay status and shows the result as text in its only view.
 */
package com.pridetra.ly.asia.strike3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrevan.b.d.PayHelper;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.Client;
import com.lanrevan.pay.IPayCallback;
import com.weltazo.tool.JournalTool;

/**
 * The launcher: sets up the pay client, saves the statistics journal and, when launched with a
 * transaction id, shows that transaction's pay status.
 */
public class MainActivity
  extends Activity
{
  public static final String PRODUCT_ID = "strike3";
  public static final String SIGN_KEY = "strike3-sign-key";
  public static final String EXTRA_TRANSACTION_ID = "t_id";
  public static final String EXTRA_PAY_TYPE = "payType";
  public static final String EXTRA_RETRY_COUNT = "retryCount";

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    final TextView result = new TextView(this);
    setContentView(result);

    // Set before the status query further down starts.
    Client.init(PRODUCT_ID, SIGN_KEY);

    JournalTool journal = new JournalTool(this, false);
    journal.startJournal();
    journal.journalToLocal();

    Intent intent = getIntent();
    String transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID);
    // Without the t_id extra the app only sets up the client and saves the journal, and the screen
    // stays empty.
    if (transactionId != null) {
      PayHelper.queryPayStatus(this, new IPayCallback() {
        public void onFinished(BlueMessage message) {
          // PayHelper.deliverResult posts this to the UI thread, so the view can be set directly;
          // a paid answer shows code: 0, desc: null, price: 150.
          result.setText("code: " + message.getCode() + "\ndesc: " + message.getDesc() + "\nprice: " + message.getPrice());
        }
      }, transactionId, intent.getStringExtra(EXTRA_PAY_TYPE), intent.getIntExtra(EXTRA_RETRY_COUNT, 0));
    }
  }
}
