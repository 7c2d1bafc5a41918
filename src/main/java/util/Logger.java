/*
 * Static helpers that send debug messages, and error reports with stack traces, to logcat under
 * the tag "app".
 */
package util;

import android.util.Log;

/**
 * Writes the app's messages to the Android log under one tag.
 */
public class Logger {
  private static final String TAG = "app";

  public static void log(String message) {
    Log.d(TAG, message);
  }

  public static void logException(String message, Exception e) {
    Log.e(TAG, message, e);
  }
}
