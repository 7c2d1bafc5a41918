/*
 * SQLiteOpenHelper for the words table, taking its file name from DatabaseConfig. SQLiteOpenHelper
 * calls onCreate only when the file has no schema yet, so the CSV import runs once per database
 * file.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.upsell.DatabaseConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import util.Logger;

/**
 * Opens the file that the app's configuration names; on first use it makes the words table and
 * fills it from assets/words.csv, one "TAG,word" line a word, in the order they are shown.
 */
public class SqliteHelper extends SQLiteOpenHelper implements OpenHelper {
  /**
   * Existing files created at this version are opened without onCreate, so the CSV is not imported
   * again.
   */
  private static final int VERSION = 1;

  private final Context context;

  public SqliteHelper(Context context) {
    super(context, new DatabaseConfig(context).getDatabaseName(), null, VERSION);
    this.context = context;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT NOT NULL, word TEXT NOT NULL)");
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(context.getAssets().open("words.csv"), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        // A limit of 2 splits only at the first comma, so the line "FOOD,a,b" stores tag FOOD and
        // word "a,b". Lines without a comma give one field and are skipped.
        String[] fields = line.split(",", 2);
        if (fields.length == 2) {
          db.execSQL("INSERT INTO words (tag, word) VALUES (?, ?)", new Object[] {fields[0], fields[1]});
        }
      }
    } catch (IOException e) {
      // A read failure is only logged. The table keeps any rows inserted before it, and onCreate
      // returns normally.
      Logger.logException("Exception in reading words.csv", e);
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
