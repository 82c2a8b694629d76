/*
 * Adds a content descriptor and an ordered list of name/value preferences to the renderable view.
 * Reads scan the list and take the first preference with the given name. Writes update that first
 * match or append a new entry. The preload and retain flags come from the preferences with those
 * names.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public abstract class BBRenderableView extends RenderableView {

    @NonNull
    private List<BBPreference> preferences = new ArrayList<>();
    @Nullable
    private BBContent content;

    @Nullable
    private String findPreferenceValue(@NonNull String name) {
        for (BBPreference preference : preferences) {
            if (preference.getName().equals(name)) {
                return preference.getValue();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public BBContent getContent() {
        return content;
    }

    @Override
    @Nullable
    public String getPreference(@NonNull String name) {
        return findPreferenceValue(name);
    }

    @Override
    @NonNull
    public Map<String, String> getPreferences() {
        HashMap<String, String> prefs = new HashMap<>();
        for (BBPreference preference : preferences) {
            // If two entries share a name, the later one wins in this map, whereas getPreference
            // returns the earlier one.
            prefs.put(preference.getName(), preference.getValue());
        }
        return prefs;
    }

    @Override
    public boolean hasPreload() {
        String preloadValue = findPreferenceValue("preload");
        // Boolean.valueOf gives true only for "true" in any letter case, so "TRUE" gives true
        // while "yes" or "1" gives false, as does a missing preference.
        return preloadValue != null ? Boolean.valueOf(preloadValue) : false;
    }

    @Override
    public boolean hasRetain() {
        String retainValue = findPreferenceValue("retain");
        return retainValue != null ? Boolean.valueOf(retainValue) : false;
    }

    public void setContent(@Nullable BBContent content) {
        this.content = content;
    }

    @Override
    public void setPreference(@NonNull String name, @NonNull Object value) {
        for (BBPreference preference : preferences) {
            if (preference.getName().equals(name)) {
                // String.valueOf stores any value as text, so setPreference("preload", true)
                // stores "true" and hasPreload then returns true.
                preference.setValue(String.valueOf(value));
                return;
            }
        }
        BBPreference preference = new BBPreference(name, String.valueOf(value));
        preferences.add(preference);
    }
}
