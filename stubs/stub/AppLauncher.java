package stub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevan.data.ServerUrls;
import com.pridetra.ly.asia.strike3.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the host that launches the app: starts the stub pay server with the app's product
 * id and key, points ServerUrls at it, launches MainActivity under Robolectric with the extras
 * given, waits for the result and prints the screen and JournalLog.text. The stub answers unpaid.
 * Run: mvn -q test -Dtest=AppLauncher -Dt_id=T1 -DpayType=card [-DretryCount=N]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher
{
  @Test
  public void launch()
    throws Exception
  {
    try (PayServer server = new PayServer(MainActivity.PRODUCT_ID, MainActivity.SIGN_KEY)) {
      ServerUrls.serverUrl = server.url();
      MainActivity activity = launch(System.getProperty("t_id"), System.getProperty("payType"), Integer.getInteger("retryCount", 0));
      System.out.println("Screen:\n" + awaitScreen(activity));
      System.out.println("JournalLog.text:\n" + new String(Files.readAllBytes(new File(activity.getFilesDir(), "JournalLog.text").toPath()), "UTF-8"));
    }
  }

  /** Launches MainActivity as the launcher does, with a transaction's extras. */
  public static MainActivity launch(String transactionId, String payType, int retryCount)
  {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
      .putExtra(MainActivity.EXTRA_TRANSACTION_ID, transactionId)
      .putExtra(MainActivity.EXTRA_PAY_TYPE, payType)
      .putExtra(MainActivity.EXTRA_RETRY_COUNT, retryCount);
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  /** The text MainActivity shows once the pay status has come back. */
  public static String awaitScreen(MainActivity activity)
    throws InterruptedException
  {
    final TextView screen = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    idleUntil(() -> screen.getText().length() > 0);
    return screen.getText().toString();
  }

  /** Runs what is posted to the UI thread until done holds, for 30 seconds at most. */
  public static void idleUntil(BooleanSupplier done)
    throws InterruptedException
  {
    long deadline = System.currentTimeMillis() + 30000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }
}
