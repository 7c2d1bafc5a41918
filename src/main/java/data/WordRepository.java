/*
 * Lazily created singleton that runs one parameterised query per call against the helper
 * DatabaseProvider holds, returning the words as plain strings.
 */
package data;

import android.database.Cursor;

import java.util.ArrayList;

import util.DatabaseProvider;

/**
 * Reads the course's words from the database that DatabaseProvider set up.
 */
public class WordRepository {
  private static WordRepository instance;

  public static synchronized WordRepository getInstance() {
    if (instance == null) {
      instance = new WordRepository();
    }
    return instance;
  }

  /**
   * The tag's words in their stored order; empty for a tag with none.
   */
  public ArrayList<String> getWordsForTag(UpsellTag tag) {
    ArrayList<String> words = new ArrayList<>();
    // DatabaseProvider.getInstance must have run first, since getHelper reads its instance. The
    // tag's name is bound as a parameter, and sorting by ascending _id gives insertion order,
    // which is the line order of words.csv. Try-with-resources closes the cursor even if reading
    // throws.
    try (Cursor cursor = DatabaseProvider.getHelper().getReadableDatabase().rawQuery(
        "SELECT word FROM words WHERE tag = ? ORDER BY _id", new String[] {tag.name()})) {
      while (cursor.moveToNext()) {
        words.add(cursor.getString(0));
      }
    }
    return words;
  }
}
