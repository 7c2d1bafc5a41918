/*
 * Offers a choice between the pinyin and Gwoyeu Romatzyh romanizations of Chinese, supplying each
 * option's short name and long description as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceChineseTransliterationChoice extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.script_pinyin, R.string.script_gr_gwoyeu_romatzyh};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Index 0 describes pinyin and index 1 the other system.
		int longDescriptions[] = {R.string.display_chinese_transliteration_choice_long_pinyin, 
				R.string.display_chinese_transliteration_choice_long_gr};
		return longDescriptions;
	}

	protected PreferenceChineseTransliterationChoice()
	{
		super(null, null);
	}
}
