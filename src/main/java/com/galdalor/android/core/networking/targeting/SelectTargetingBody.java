/*
 * Holds the fields of a targeting request body that Gson turns into JSON: an experience name, a
 * map from keys to lists of strings, and a list of alternative rules. The name and the map are
 * replaced through setters, while rules can only be appended, each pairing an alternative id with
 * a rule-set XML string.
 */
package com.galdalor.android.core.networking.targeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
@DoNotObfuscate
public class SelectTargetingBody {

    @Nullable
    @SerializedName("portalName")
    private String experienceName;
    @Nullable
    private Map<String, List<String>> entries;
    @NonNull
    private List<AlternativeRule> alternativeRuleSets = new ArrayList<>();

    public void addAlternativeRule(@Nullable String alternativeId, @Nullable String ruleSetXml) {
        alternativeRuleSets.add(new AlternativeRule(alternativeId, ruleSetXml));
    }

    @NonNull
    public List<AlternativeRule> getAlternativeRuleSets() {
        // Returns the list itself, not a copy, so a caller's changes alter this body.
        return alternativeRuleSets;
    }

    @Nullable
    public Map<String, List<String>> getEntries() {
        return entries;
    }

    @Nullable
    public String getExperienceName() {
        return experienceName;
    }

    public void setEntries(@Nullable Map<String, List<String>> entries) {
        this.entries = entries;
    }

    public void setExperienceName(@Nullable String experienceName) {
        this.experienceName = experienceName;
    }

    @DoNotObfuscate
    public static class AlternativeRule {

        @Nullable
        String alternativeId;

        @Nullable
        String ruleSetXml;

        public AlternativeRule(@Nullable String alternativeId, @Nullable String ruleSetXml) {
            this.alternativeId = alternativeId;
            this.ruleSetXml = ruleSetXml;
        }

        @Nullable
        public String getAlternativeId() {
            return alternativeId;
        }

        @Nullable
        public String getRuleSetXml() {
            return ruleSetXml;
        }
    }
}
