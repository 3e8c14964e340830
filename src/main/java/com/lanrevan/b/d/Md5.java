/*
 * Computes the lower-case hex MD5 of a text's UTF-8 bytes, the form used to sign pay requests.
 */
package com.lanrevan.b.d;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs requests: the lower-case hex MD5 of the text.
 */
class Md5
{
  static String hex(String text)
    throws NoSuchAlgorithmException
  {
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
      // b & 0xff gives the byte as 0 to 255 and %02x pads it to two digits, so 0x0a becomes 0a and
      // every digest is 32 characters.
      hex.append(String.format("%02x", b & 0xff));
    }
    return hex.toString();
  }
}
