/*
 * Base for the lean items that keeps preferences as a string-to-string map. setPreference stores
 * value.toString(), the getters read it back, and hasPreload and hasRetain parse the "preload" and
 * "retain" entries as booleans. Lean items carry no content, so getContent returns null.
 */
package com.galdalor.android.model.inner.leanitems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.inner.items.BBContent;
import com.galdalor.android.model.inner.items.RenderableView;

import java.util.HashMap;
import java.util.Map;

@Deprecated
@DoNotObfuscate
public abstract class LeanRenderableView extends RenderableView {

    /**
     * Never null; subclasses and callers share this one map.
     */
    @NonNull
    protected Map<String, String> preferences = new HashMap<>();

    @Nullable
    @Override
    public String getPreference(@NonNull String key) {
        // A key with no entry gives null.
        Object ret = preferences.get(key);
        if(ret != null){
            return preferences.get(key);
        }
        return null;
    }

    @NonNull
    @Override
    public Map<String, String> getPreferences() {
        // Returns the live map, so changes by callers alter these preferences.
        return preferences;
    }

    @Override
    public boolean hasPreload() {
        String value = preferences.get("preload");

        if (value != null) {
            // Boolean.valueOf is true only for "true" in any letter case: "TRUE" gives true, "yes"
            // or "1" give false.
            return Boolean.valueOf(value);
        } else {
            return false;
        }
    }

    @Override
    public boolean hasRetain() {
        String value = preferences.get("retain");

        if (value != null) {
            // Parsed the same way as preload; a missing entry means false.
            return Boolean.valueOf(value);
        } else {
            return false;
        }
    }

    @Override
    public void setPreference(@NonNull String key, @NonNull Object value) {
        // Values are kept as text, e.g. Boolean.TRUE becomes "true", which hasPreload and
        // hasRetain later read back as true.
        preferences.put(key, value.toString());
    }

    @Nullable
    @Override
    public BBContent getContent() {
        return null;
    }
}
