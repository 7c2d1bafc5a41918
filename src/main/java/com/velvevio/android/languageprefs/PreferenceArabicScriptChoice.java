/*
 * Supplies a two-option list preference choosing between standard Arabic script and script with
 * vocalization, given as string resource IDs for short names and long descriptions.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceArabicScriptChoice extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.script_standard_arabic_script, R.string.script_with_vocalization};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Entry i here describes entry i of getScriptNames.
		int longDescriptions[] = {R.string.display_arabic_scriptchoice_long_standard, 
				R.string.display_arabic_scriptchoice_long_vocalizations};
		return longDescriptions;
	}

	protected PreferenceArabicScriptChoice()
	{
		super(null, null);
	}
}
