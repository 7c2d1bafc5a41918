/*
 * Narrows a database helper to the single call its readers need: a readable SQLiteDatabase.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * What the database code reads through: the helper that a configuration creates.
 */
public interface OpenHelper {
  SQLiteDatabase getReadableDatabase();
}
