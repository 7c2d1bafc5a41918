/*
 * Supplies three Thai display options (both scripts, Thai script only, or Roman script only) as
 * string resource IDs for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceThaiScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_thai, R.string.script_thai_script_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Same length and order as the short names.
		int longDescriptions[] = {R.string.display_2scripts_long_thai, R.string.display_1nativescript_long_thai,
				R.string.display_1nonnativescript_long_thai};
		return longDescriptions;
	}

	protected PreferenceThaiScripts()
	{
		super(null, null);
	}
}
