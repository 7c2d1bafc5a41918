/*
 * Defines a two-option list preference for simplified or traditional Chinese characters, returning
 * their short names and long descriptions as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceChineseScriptChoice extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.script_simplified_characters, R.string.script_traditional_characters};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Position 0 is simplified and position 1 traditional, matching getScriptNames.
		int longDescriptions[] = {R.string.display_chinese_scriptchoice_long_simplified, 
				R.string.display_chinese_scriptchoice_long_traditional};
		return longDescriptions;
	}

	protected PreferenceChineseScriptChoice()
	{
		super(null, null);
	}
}
