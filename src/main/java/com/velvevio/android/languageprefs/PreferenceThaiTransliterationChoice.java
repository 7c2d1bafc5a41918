/*
 * Chooses between two Thai romanizations, Roman script with tones or Royal Thai transcription,
 * supplying short names and long descriptions as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceThaiTransliterationChoice extends LanguageListPreference
{
	@Override
	public int[] getScriptNames()
	{
		int scripts[] = {R.string.script_roman_script_with_tones, R.string.script_royal_thai_transcription};
		return scripts;
	}

	@Override
	public int[] getLongDescriptions()
	{
		// Index 0 describes the toned Roman form and index 1 the royal transcription.
		int longDescriptions[] = {R.string.display_thai_transliteration_choice_nemo, 
				R.string.display_thai_transliteration_choice_royal};
		return longDescriptions;
	}

	protected PreferenceThaiTransliterationChoice()
	{
		super(null, null);
	}
}
