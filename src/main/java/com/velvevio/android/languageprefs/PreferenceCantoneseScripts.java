/*
 * Gives the three Cantonese display options (both scripts, Chinese characters only, or Roman
 * script only) as string resource IDs returned through the LanguageListPreference overrides.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceCantoneseScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_cantonese, R.string.script_chinese_characters_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Index-aligned with the short names; each call builds a fresh array.
		int longDescriptions[] = {R.string.display_2scripts_long_cantonese, R.string.display_1nativescript_long_cantonese,
				R.string.display_1nonnativescript_long_cantonese};
		return longDescriptions;
	}

	protected PreferenceCantoneseScripts()
	{
		super(null, null);
	}
}
