/*
 * Gives three Hindi display options (both scripts, Devanagari only, or Roman script only), each as
 * a string resource ID for the list preference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceHindiScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_hindi, R.string.script_devanagari_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Descriptions line up with the names above, index for index.
		int longDescriptions[] = {R.string.display_2scripts_long_hindi, R.string.display_1nativescript_long_hindi,
				R.string.display_1nonnativescript_long_hindi};
		return longDescriptions;
	}

	protected PreferenceHindiScripts()
	{
		super(null, null);
	}
}
