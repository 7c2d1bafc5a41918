/*
 * Lists three Chinese display modes (both scripts, characters only, or phonetic only) as string
 * resource IDs for a LanguageListPreference.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceChineseScripts extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.display_2scripts_short_chinese, R.string.script_chinese_characters_only, 
				R.string.script_phonetic_only};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Kept in step with getScriptNames: three entries in the same order.
		int longDescriptions[] = {R.string.display_2scripts_long_chinese, R.string.display_1nativescript_long_chinese,
				R.string.display_1nonnativescript_long_chinese};
		return longDescriptions;
	}

	protected PreferenceChineseScripts()
	{
		super(null, null);
	}
}
