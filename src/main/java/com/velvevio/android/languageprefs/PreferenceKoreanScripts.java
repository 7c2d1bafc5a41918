/*
 * Provides three Korean display options (both scripts, Hangul only, or Roman script only) as
 * string resource IDs for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceKoreanScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_korean, R.string.script_hangul_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Each call returns a new array aligned with getScriptNames.
		int longDescriptions[] = {R.string.display_2scripts_long_korean, R.string.display_1nativescript_long_korean,
				R.string.display_1nonnativescript_long_korean};
		return longDescriptions;
	}

	protected PreferenceKoreanScripts()
	{
		super(null, null);
	}
}
