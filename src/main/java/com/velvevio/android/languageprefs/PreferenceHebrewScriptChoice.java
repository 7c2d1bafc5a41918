/*
 * Defines a two-option list preference between standard Hebrew script and script with
 * vocalization, giving short names and long descriptions as string resource IDs.
 */
package com.velvevio.android.languageprefs;

import com.velvevio.android.turkish.R;

public class PreferenceHebrewScriptChoice extends LanguageListPreference {

    /**
     * Protected, so only classes in this package or subclasses can create it.
     */
    protected PreferenceHebrewScriptChoice() {
        super(null, null);
    }

    @Override
    public int[] getScriptNames() {
        int scripts[] = {R.string.script_standard_hebrew_script, R.string.script_with_vocalization};
        return scripts;
    }

    @Override
    public int[] getLongDescriptions() {
        int longDescriptions[] = {R.string.display_hebrew_scriptchoice_long_standard,
                R.string.display_hebrew_scriptchoice_long_vocalizations};
        return longDescriptions;
    }
}
