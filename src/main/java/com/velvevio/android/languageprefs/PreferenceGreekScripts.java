/*
 * Provides three Greek display options (both scripts, Greek only, or Roman only) as string
 * resource IDs read through the LanguageListPreference overrides.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceGreekScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_greek, R.string.script_greek_script_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// One long description per short name, in matching order.
		int longDescriptions[] = {R.string.display_2scripts_long_greek, R.string.display_1nativescript_long_greek,
				R.string.display_1nonnativescript_long_greek};
		return longDescriptions;
	}

	protected PreferenceGreekScripts()
	{
		super(null, null);
	}
}
