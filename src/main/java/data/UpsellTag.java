/*
 * Fixed set of course tags, each pairing a title string with an image drawable. MainActivity shows
 * one view per constant in declaration order, and each constant's name() is matched against the
 * tag column of the words table.
 */
package data;

import com.velvevio.android.turkish.R;

/**
 * The course's tags, each with its title and image; assets/words.csv names them for their words.
 */
public enum UpsellTag {
  /**
   * The order here sets the order on the main screen. Renaming a constant breaks its match with
   * the tags in words.csv.
   */
  GREETINGS(R.string.tag_greetings, R.drawable.tag_greetings),
  FOOD(R.string.tag_food, R.drawable.tag_food),
  TRAVEL(R.string.tag_travel, R.drawable.tag_travel);

  private final int titleResId;
  private final int imageResId;

  UpsellTag(int titleResId, int imageResId) {
    this.titleResId = titleResId;
    this.imageResId = imageResId;
  }

  public int getTitleResId() {
    return titleResId;
  }

  public int getImageResId() {
    return imageResId;
  }
}
