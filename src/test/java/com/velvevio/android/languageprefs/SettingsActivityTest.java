/*
 * Starts SettingsActivity through Robolectric and takes the preference screen from the fragment in
 * its content view. Both kinds of preference are checked against the default shared preferences:
 * clicking the gender checkbox writes true, and a script list stores the chosen position as a
 * string and updates its summary.
 */
package com.velvevio.android.languageprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.velvevio.android.turkish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void showsGenderAndEveryScriptChoiceAndKeepsWhatIsChosen() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    PreferenceScreen screen = ((PreferenceFragmentCompat) activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content)).getPreferenceScreen();
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    // The gender checkbox plus the 19 language preferences.
    assertEquals(20, screen.getPreferenceCount());
    CheckBoxPreference gender = screen.findPreference("KEY_GENDER_INFO");
    assertEquals(context.getString(R.string.settings_word_gender_long), gender.getSummary());
    gender.performClick();
    assertTrue(preferences.getBoolean("KEY_GENDER_INFO", false));

    // Found by the class's simple name, which createPreference uses as the key.
    ListPreference greek = screen.findPreference("PreferenceGreekScripts");
    assertEquals(context.getString(R.string.script_greek_script_only), greek.getEntries()[1]);
    // Before any choice, the summary comes from long description 0, because the default value is
    // "0".
    assertEquals(context.getString(R.string.display_2scripts_long_greek), greek.getSummary());
    // Choosing the third entry stores "2" and switches the summary to long description 2.
    greek.setValue(greek.getEntryValues()[2].toString());
    assertEquals("2", preferences.getString("PreferenceGreekScripts", null));
    assertEquals(context.getString(R.string.display_1nonnativescript_long_greek), greek.getSummary());
  }

  @Test
  public void genderInfoOutsideTheAppMenuHasNoSummary() {
    // Built with false, the checkbox has no summary.
    assertNull(new PreferenceGenderInfo(context, false).getSummary());
  }
}
