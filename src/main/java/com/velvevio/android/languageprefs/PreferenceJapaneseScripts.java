/*
 * Lists three Japanese display modes (both scripts, kanji only, or phonetic only) as string
 * resource IDs for a LanguageListPreference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceJapaneseScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_japanese, R.string.script_kanji_only, 
				R.string.script_phonetic_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Three entries in the same order as the short names.
		int longDescriptions[] = {R.string.display_2scripts_long_japanese, R.string.display_1nativescript_long_japanese,
				R.string.display_1nonnativescript_long_japanese};
		return longDescriptions;
	}

	protected PreferenceJapaneseScripts()
	{
		super(null, null);
	}
}
