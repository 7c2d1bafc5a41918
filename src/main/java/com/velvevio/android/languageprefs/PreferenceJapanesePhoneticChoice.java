/*
 * Chooses how Japanese readings are written, as romaji or kana, returning each option's short name
 * and long description as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceJapanesePhoneticChoice extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.script_romaji, R.string.script_kana};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Index 0 is romaji and index 1 is kana, as in getScriptNames.
		int longDescriptions[] = {R.string.display_japanese_transliteration_choice_romaji, 
				R.string.display_japanese_transliteration_choice_kana};
		return longDescriptions;
	}

	protected PreferenceJapanesePhoneticChoice()
	{
		super(null, null);
	}
}
