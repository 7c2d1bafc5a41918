/*
 * Process-wide holder of one OpenHelper. getInstance builds the helper from the first caller's
 * context, and every later caller gets that same helper, including WordRepository through the
 * static getHelper. getHelper has no context of its own, so getInstance must have been called
 * before it.
 */
package util;

import android.content.Context;
import android.graphics.Typeface;

import app.upsell.DatabaseConfig;

import database.OpenHelper;

/**
 * Sets up the app's database on first use through its DatabaseConfig and keeps the helper it got.
 */
public class DatabaseProvider {
  private static DatabaseProvider instance;

  private final OpenHelper helper;

  private DatabaseProvider(Context context) {
    helper = new DatabaseConfig(context).createHelper();
  }

  /**
   * Only the first call's context is used; contexts passed in later calls are ignored.
   */
  public static synchronized DatabaseProvider getInstance(Context context) {
    if (instance == null) {
      instance = new DatabaseProvider(context);
    }
    return instance;
  }

  /**
   * The helper of the database set up by getInstance(Context), for readers that hold no Context.
   */
  public static OpenHelper getHelper() {
    return instance.helper;
  }

  /**
   * The course's words are Turkish, in Latin script, which the platform's default typeface shows.
   */
  public Typeface getTypeface() {
    return Typeface.DEFAULT;
  }
}
