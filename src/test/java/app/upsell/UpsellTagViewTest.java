/*
 * Builds an UpsellTagView for FOOD against the app's resources and the words database. Checks its
 * title and one row per stored word in words.csv order. Every row's divider must be visible except
 * the last, which is INVISIBLE and so still keeps its space.
 */
package app.upsell;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvevio.android.turkish.R;

import data.UpsellTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpsellTagViewTest {
  @Test
  public void showsTheTagsTitleAndWordsFromTheDatabaseHidingOnlyTheLastDivider() {
    Context context = RuntimeEnvironment.getApplication();
    UpsellTagView view = new UpsellTagView(context, UpsellTag.FOOD);

    assertEquals("Food", ((TextView) view.findViewById(R.id.id_txtTag)).getText().toString());
    ViewGroup rows = view.findViewById(R.id.id_listDeckItems);
    // The FOOD lines of words.csv in file order. The last word depends on the asset being read as
    // UTF-8.
    String[] words = {"ekmek", "su", "peynir", "çay"};
    assertEquals(words.length, rows.getChildCount());
    for (int i = 0; i < words.length; i++) {
      View row = rows.getChildAt(i);
      assertEquals(words[i], ((TextView) row.findViewById(R.id.id_txtWord)).getText().toString());
      // Only the final row hides its divider.
      assertEquals(i == words.length - 1 ? View.INVISIBLE : View.VISIBLE,
          row.findViewById(R.id.upsell_contents_item_divider_line).getVisibility());
    }
  }
}
