/*
 * Gives three Sinhala display options (both scripts, Sinhala script only, or Roman script only) as
 * string resource IDs for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceSinhalaScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_sinhala, R.string.script_sinhala_script_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Aligned by index with the names returned above.
		int longDescriptions[] = {R.string.display_2scripts_long_sinhala, R.string.display_1nativescript_long_sinhala,
				R.string.display_1nonnativescript_long_sinhala};
		return longDescriptions;
	}

	protected PreferenceSinhalaScripts()
	{
		super(null, null);
	}
}
