/*
 * Abstract settings for the database code. The constructor's context is not stored, so a subclass
 * that needs it must keep it itself.
 */
package database;

import android.content.Context;

/**
 * The app's configuration of the database code: the public key, the helper that opens the database,
 * and the database file name.
 */
public abstract class BaseConfig {
  public BaseConfig(Context context) {
  }

  public abstract String getPublicKey();

  /**
   * Builds a new helper on every call, so the database code keeps the one it got.
   */
  public abstract OpenHelper createHelper();

  public abstract String getDatabaseName();
}
