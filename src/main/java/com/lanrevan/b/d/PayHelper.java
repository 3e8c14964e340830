package com.lanrevan.b.d;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.IPayCallback;

/**
 * Starts the pay status query, shows its loading dialog and hands its result to the game.
 */
public class PayHelper
{
  private static ProgressDialog loading;

  /** Asks the pay server for the status of one transaction on a new thread. */
  public static void queryPayStatus(Activity activity, IPayCallback callback, String transactionId, String payType, int retryCount)
  {
    new Thread(new PayStatusQuery(callback, transactionId, activity, payType, retryCount)).start();
  }

  /** Shows the loading dialog on the UI thread. */
  static void showLoading(final Activity activity, final CharSequence title, final CharSequence message)
  {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        loading = ProgressDialog.show(activity, title, message);
      }
    });
  }

  /** Closes the loading dialog and hands the message to the callback on the UI thread. */
  static void deliverResult(final IPayCallback callback, Activity activity, final BlueMessage message)
  {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      public void run() {
        if (loading != null) {
          loading.dismiss();
          loading = null;
        }
        if (callback != null) {
          callback.onFinished(message);
        }
      }
    });
  }
}
