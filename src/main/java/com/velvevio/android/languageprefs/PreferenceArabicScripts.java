/*
 * Supplies a three-option list preference for how Arabic text is shown (both scripts, Arabic
 * script only, or Roman script only), given as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceArabicScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_arabic, R.string.script_arabic_script_only, 
				R.string.script_roman_script_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Same order as getScriptNames, with one description per name.
		int longDescriptions[] = {R.string.display_2scripts_long_arabic, R.string.display_1nativescript_long_arabic, R.string.display_1nonnativescript_long_arabic};
		return longDescriptions;
	}

	protected PreferenceArabicScripts()
	{
		super(null, null);
	}
}
