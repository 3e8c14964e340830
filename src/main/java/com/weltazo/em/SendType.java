package com.weltazo.em;

/**
 * Where a stored record stands in being sent.
 */
public enum SendType
{
  FAIL, SUCCESSS, WAIT
}
