/*
 * Offers two Korean romanization layouts, a short form or syllables separated, giving each
 * option's short name and long description as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceKoreanTransliterationChoice extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.script_short_form, R.string.script_syllables_separated};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Order matches getScriptNames, with the short form first.
		int longDescriptions[] = {R.string.display_korean_transliteration_choice_short, 
				R.string.display_korean_transliteration_choice_syllables};
		return longDescriptions;
	}

	protected PreferenceKoreanTransliterationChoice()
	{
		super(null, null);
	}
}
