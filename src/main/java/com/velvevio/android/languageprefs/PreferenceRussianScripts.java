/*
 * Supplies three Russian display options (both scripts, Cyrillic only, or Roman script only) as
 * string resource IDs for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceRussianScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_russian, R.string.script_cyrillic_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// One description per short name, in the same order.
		int longDescriptions[] = {R.string.display_2scripts_long_russian, R.string.display_1nativescript_long_russian,
				R.string.display_1nonnativescript_long_russian};
		return longDescriptions;
	}

	protected PreferenceRussianScripts()
	{
		super(null, null);
	}
}
