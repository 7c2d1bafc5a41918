/*
 * Supplies three Hebrew display options (both scripts, Hebrew script only, or Roman script only)
 * as string resource IDs for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceHebrewScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_hebrew, R.string.script_hebrew_script_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Matches getScriptNames position for position.
		int longDescriptions[] = {R.string.display_2scripts_long_hebrew, R.string.display_1nativescript_long_hebrew,
				R.string.display_1nonnativescript_long_hebrew};
		return longDescriptions;
	}

	protected PreferenceHebrewScripts()
	{
		super(null, null);
	}
}
