package com.lanrevan.b.d;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrevan.b.a.PayException;
import com.lanrevan.b.b.HttpPost;
import com.lanrevan.core.pay.ResponseParser;
import com.lanrevan.data.OperatorId;
import com.lanrevan.data.ResultCode;
import com.lanrevan.data.ServerUrls;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.Client;
import com.lanrevan.pay.IPayCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Polls the status of one transaction and reports the resulting message through deliverResult,
 * whether the input is bad, a final status is reached or an exception is thrown.
 */
class PayStatusQuery
  implements Runnable
{
  private final IPayCallback callback;
  private final Activity activity;
  private final String transactionId;
  private final String payType;
  private final int retryCount;

  PayStatusQuery(IPayCallback callback, String transactionId, Activity activity, String payType, int retryCount)
  {
    this.callback = callback;
    this.transactionId = transactionId;
    this.activity = activity;
    this.payType = payType;
    this.retryCount = retryCount;
  }

  public void run()
  {
    int times = 6;
    BlueMessage message = new BlueMessage();
    try
    {
      if ((this.callback == null) || (TextUtils.isEmpty(this.transactionId)) || (this.activity == null)) {
        message.setCode(ResultCode.ERROR);
        message.setDesc("parameter error");
        PayHelper.deliverResult(this.callback, this.activity, message);
        return;
      }
      int operatorId = Client.m_BankChargeInfo.enabled ? OperatorId.BANK_CHARGE : Client.m_iOperatorId;

      PayHelper.showLoading(this.activity, "", "Loading");
      String url = ServerUrls.statusUrl();

      // The line, atm and otc types override the operator chosen above. A null payType throws here
      // and ends in the generic error below.
      if (this.payType.equals("line")) {
        operatorId = 19;
      }
      if ((this.payType.equals("atm")) || (this.payType.equals("otc"))) {
        operatorId = 25;
      }

      Map<String, Object> map = new HashMap<String, Object>();
      map.put("operatorId", operatorId);
      map.put("t_id", this.transactionId);
      map.put("productid", Client.getProductId());
      map.put("v", 100038000);
      // Only operatorId, productid and t_id, in this order, go into the signed string; v is sent
      // but not covered by encrypt.
      String enBody = "operatorId=" + map.get("operatorId").toString() + "&productid=" + map.get("productid").toString() + "&t_id=" + map.get("t_id");
      map.put("encrypt", Md5.hex(enBody + Client.getEncrypt()));

      // A retryCount of 4 or 5 is used as given, anything above 6 keeps the default of 6, and
      // anything else gives 3.
      if ((this.retryCount > 3) && (this.retryCount < 6))
        times = this.retryCount;
      else if (this.retryCount <= 6) {
        times = 3;
      }

      // Poll the order status while it stays pending, waiting a little longer each round
      int k = 2000;
      // With times at 3 this makes three requests, sleeping 2000 ms and then 2001 ms between them.
      // After the last request the latest status is reported as it stands.
      while (true) {
        times--;
        ResponseParser.Response response = null;
        int status;
        try {
          response = ResponseParser.parse(HttpPost.send(this.activity, url, enBody, map).readBody());
          // A status that isn't a numeric string is read with getInt instead, and the parse error
          // is kept as the description. A failed request goes on to the handler below as it is.
          status = Integer.parseInt(response.getString("status"));
        } catch (Exception ex) {
          if (response == null) {
            throw ex;
          }
          status = response.getInt("status");

          message.setDesc(ex.getMessage());
        }
        message.setCode(status);
        try {
          message.setPrice(String.valueOf(response.getInt("price")));
        }
        catch (Exception ex) {
          message.setDesc(ex.getMessage());
        }

        if (times == 0) {
          break;
        }
        // Only statuses PENDING and PROCESSING are polled again; any other status ends the loop.
        if ((status != ResultCode.PENDING) && (status != ResultCode.PROCESSING)) {
          break;
        }
        Thread.sleep(k++);

        if (times == 0)
        {
          message.setCode(ResultCode.PROCESSING);
          break;
        }
      }

      PayHelper.deliverResult(this.callback, this.activity, message);

      return;
    }
    catch (Exception ex)
    {
      // Exceptions of type PayException keep their own code and message; all others map to
      // ResultCode.ERROR.
      if (ex instanceof PayException)
      {
        message.setCode(((PayException)ex).getCode());
        message.setDesc(((PayException)ex).getMessage());
      }
      else
      {
        message.setCode(ResultCode.ERROR);
        message.setDesc(com.lanrevan.data.f.a((byte)44));
      }

      PayHelper.deliverResult(this.callback, this.activity, message);
    }
  }
}
