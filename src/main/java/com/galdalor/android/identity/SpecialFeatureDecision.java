/*
 * Mutable record of the consent choice for one feature id. Consent is a nullable Boolean, so it
 * may be true, false or not given. equals, hashCode and toString cover both fields. component1,
 * component2, copy and copy$default provide the destructuring and copy-with-defaults entry points.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpecialFeatureDecision implements UserDecision {
    private int featureId;
    @Nullable
    private Boolean consent;

    public SpecialFeatureDecision(int i, @Nullable Boolean bool) {
        this.featureId = i;
        this.consent = bool;
    }

    /**
     * Changing the id or consent changes hashCode, so an instance must not be mutated while it is
     * a key in a hash map or set.
     */
    @Override
    public void setId(int id) {
        this.featureId = id;
    }

    @Override
    @Nullable
    public Boolean getConsent() {
        return this.consent;
    }

    @Override
    public void setConsent(@Nullable Boolean bool) {
        this.consent = bool;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialFeatureDecision)) {
            return false;
        }
        SpecialFeatureDecision tCFUserDecisionOnSpecialFeature = (SpecialFeatureDecision) other;
        if (getId() != tCFUserDecisionOnSpecialFeature.getId()) {
            return false;
        }
        return NullChecks.areEqual(getConsent(), tCFUserDecisionOnSpecialFeature.getConsent());
    }

    public final int component1() {
        return getId();
    }

    @Nullable
    public final Boolean component2() {
        return getConsent();
    }

    @Override
    public int getId() {
        return this.featureId;
    }

    public int hashCode() {
        // Example: id 3 with consent true gives 3 × 31 + 1231 (Boolean.TRUE's hash) = 1324, while
        // a null consent adds 0.
        return (Integer.hashCode(getId()) * 31) + (getConsent() == null ? 0 : getConsent().hashCode());
    }

    @NotNull
    public String toString() {
        return "TCFUserDecisionOnSpecialFeature(id=" + getId() + ", consent=" + getConsent() + ")";
    }

    @NotNull
    public final SpecialFeatureDecision copy(int i, @Nullable Boolean bool) {
        return new SpecialFeatureDecision(i, bool);
    }

    /**
     * Kotlin default-argument bridge. Mask bit value 1 keeps the current id and bit value 2 keeps
     * the current consent. Example: mask 2 with i = 5 gives a copy with id 5 and the original
     * consent.
     */
    public static SpecialFeatureDecision copy$default(SpecialFeatureDecision specialFeatureDecision, int i, Boolean bool, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = specialFeatureDecision.getId();
        }
        if ((i2 & 2) != 0) {
            bool = specialFeatureDecision.getConsent();
        }
        return specialFeatureDecision.copy(i, bool);
    }
}
