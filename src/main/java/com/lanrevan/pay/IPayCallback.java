package com.lanrevan.pay;

/**
 * Implemented by the game: receives the result of a pay request on the UI thread.
 */
public interface IPayCallback
{
  void onFinished(BlueMessage message);
}
