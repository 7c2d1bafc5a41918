/*
 * A checkbox setting for word gender information, titled from resources and stored under the key
 * KEY_GENDER_INFO.
 */
package com.velvevio.android.languageprefs;

import android.content.Context;

import androidx.preference.CheckBoxPreference;

import com.velvevio.android.turkish.R;

public class PreferenceGenderInfo extends CheckBoxPreference 
{
	public PreferenceGenderInfo(Context context, boolean isAppMenu)
	{
		super(context);

		setTitle(R.string.settings_word_gender_short);
		// Only the app menu version shows the long summary.
		if (isAppMenu) 
		{
			setSummary(R.string.settings_word_gender_long);
		}
		setKey("KEY_GENDER_INFO");
	}
}
