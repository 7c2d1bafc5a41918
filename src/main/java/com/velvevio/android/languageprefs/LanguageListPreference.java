/*
 * Turns a language's two string-resource arrays into one ListPreference: the script names become
 * the entries, their positions become the stored values, and the summary is looked up again from
 * the stored position every time it is shown. SettingsActivity builds one of these per language
 * and adds it to its screen.
 */
package com.velvevio.android.languageprefs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

/**
 * One language's script options: short names and long descriptions in the same order and count.
 * It keeps no Context, so createPreference makes the list preference that settings show.
 */
public abstract class LanguageListPreference
{
	/**
	 * The context and attributes are neither kept nor read.
	 */
	protected LanguageListPreference(Context context, AttributeSet attrs)
	{
	}

	public abstract int[] getScriptNames();

	public abstract int[] getLongDescriptions();

	/**
	 * A list of the script names whose values are their positions, the first one by default, kept
	 * under the subclass's simple name and summed up by the long description of the chosen entry.
	 */
	public ListPreference createPreference(Context context)
	{
		int[] scriptNames = getScriptNames();
		int[] longDescriptions = getLongDescriptions();
		// Both arrays are sized by the script names, so longDescriptions needs an element at every
		// one of those positions. At least one script name is needed because values[0] is read
		// below.
		CharSequence[] entries = new CharSequence[scriptNames.length];
		CharSequence[] values = new CharSequence[scriptNames.length];
		for (int i = 0; i < scriptNames.length; i++)
		{
			entries[i] = context.getString(scriptNames[i]);
			// Values are positions as strings. For example, the third script is stored as "2", and
			// the summary provider parses that back into index 2 of longDescriptions.
			values[i] = String.valueOf(i);
		}
		ListPreference preference = new ListPreference(context);
		// The key is the concrete subclass's simple name, such as "PreferenceGreekScripts", so
		// every language needs its own class.
		preference.setKey(getClass().getSimpleName());
		preference.setEntries(entries);
		preference.setEntryValues(values);
		preference.setDefaultValue(values[0]);
		// The summary is computed each time it is shown from the current value, so it follows a
		// new choice without any listener.
		preference.setSummaryProvider(list -> context.getString(
				longDescriptions[Integer.parseInt(((ListPreference) list).getValue())]));
		return preference;
	}
}
