package com.weltazo.tool;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Saves text to the app's own files.
 */
public class HandleFile
{
  /** Writes text to fileName in the app's files directory, after what it holds when append is set. */
  public static void saveDataLocal(Context context, String text, String fileName, boolean append)
  {
    try (OutputStream out = context.openFileOutput(fileName, append ? Context.MODE_APPEND : Context.MODE_PRIVATE)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
