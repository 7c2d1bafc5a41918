/*
 * Provides three Tamil display options (both scripts, Tamil script only, or Roman script only) as
 * string resource IDs for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceTamilScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_tamil, R.string.script_tamil_script_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Three descriptions, matching getScriptNames entry for entry.
		int longDescriptions[] = {R.string.display_2scripts_long_tamil, R.string.display_1nativescript_long_tamil,
				R.string.display_1nonnativescript_long_tamil};
		return longDescriptions;
	}

	protected PreferenceTamilScripts()
	{
		super(null, null);
	}
}
