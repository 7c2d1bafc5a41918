/*
 * Hosts a settings screen that is built in code. The activity places one fragment in its content
 * view, and that fragment fills a new preference screen with the gender checkbox, followed by one
 * list preference per language's script setting. Each list preference stores the chosen position
 * under its class's simple name.
 */
package com.velvevio.android.languageprefs;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

/**
 * Settings: word gender and how each language's script is shown.
 */
public class SettingsActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This runs only on a first start. After a recreation, the fragment manager restores the
		// existing fragment, which is kept instead of being replaced by a new one.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, new SettingsFragment()).commit();
		}
	}

	public static class SettingsFragment extends PreferenceFragmentCompat
	{
		@Override
		public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
		{
			// Every preference is built with the preference manager's context, which is also the
			// context createPreference uses to resolve its strings.
			Context context = getPreferenceManager().getContext();
			PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
			// Passing true gives the checkbox a summary. SettingsActivityTest shows that passing
			// false leaves it with none.
			screen.addPreference(new PreferenceGenderInfo(context, true));
			// The screen follows the order of this array, and with the checkbox first that makes
			// 20 preferences. Each class's simple name is a storage key, so every entry must be a
			// different class.
			LanguageListPreference[] languages = {new PreferenceArabicScripts(),
					new PreferenceArabicScriptChoice(), new PreferenceCantoneseScripts(),
					new PreferenceChineseScripts(), new PreferenceChineseScriptChoice(),
					new PreferenceChineseTransliterationChoice(), new PreferenceGreekScripts(),
					new PreferenceHebrewScripts(), new PreferenceHebrewScriptChoice(),
					new PreferenceHindiScripts(), new PreferenceJapaneseScripts(),
					new PreferenceJapanesePhoneticChoice(), new PreferenceKoreanScripts(),
					new PreferenceKoreanTransliterationChoice(), new PreferenceRussianScripts(),
					new PreferenceSinhalaScripts(), new PreferenceTamilScripts(),
					new PreferenceThaiScripts(), new PreferenceThaiTransliterationChoice()};
			for (LanguageListPreference language : languages)
			{
				screen.addPreference(language.createPreference(context));
			}
			setPreferenceScreen(screen);
		}
	}
}
