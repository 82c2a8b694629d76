/*
 * Mutable holder for three nullable decision lists: purposes, special features and vendors.
 * Instances can be changed in place through the setters or copied through copy. equals, hashCode
 * and toString all read the three lists in that order. Because hashCode depends on mutable fields,
 * an instance changed after it is stored in a hash-based collection will no longer be found under
 * its old hash.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TcfUserDecisions {

    @Nullable
    private List<TcfUserDecisionOnPurpose> purposes;
    @Nullable
    private List<SpecialFeatureDecision> specialFeatures;
    @Nullable
    private List<TcfUserDecisionOnVendor> vendors;

    public TcfUserDecisions(@Nullable List<TcfUserDecisionOnPurpose> purposes, @Nullable List<SpecialFeatureDecision> specialFeatures, @Nullable List<TcfUserDecisionOnVendor> vendors) {
        this.purposes = purposes;
        this.specialFeatures = specialFeatures;
        this.vendors = vendors;
    }

    /**
     * Default-argument helper for copy. Mask bit 1 keeps the purposes of decisions, bit 2 keeps
     * its specialFeatures and bit 4 keeps its vendors; a clear bit takes the argument passed
     * instead. The marker is not read. With mask 5, the result keeps the purposes and vendors of
     * decisions and takes the given specialFeatures.
     */
    public static TcfUserDecisions copy(TcfUserDecisions decisions, List purposes, List specialFeatures, List vendors, int mask, Object marker) {
        if ((mask & 1) != 0) {
            purposes = decisions.purposes;
        }
        if ((mask & 2) != 0) {
            specialFeatures = decisions.specialFeatures;
        }
        if ((mask & 4) != 0) {
            vendors = decisions.vendors;
        }
        return decisions.copy(purposes, specialFeatures, vendors);
    }

    @Nullable
    public final List<TcfUserDecisionOnPurpose> getPurposes() {
        return this.purposes;
    }

    @Nullable
    public final List<SpecialFeatureDecision> getSpecialFeatures() {
        return this.specialFeatures;
    }

    @Nullable
    public final List<TcfUserDecisionOnVendor> getVendors() {
        return this.vendors;
    }

    /**
     * The new instance holds the same list references, so a change to a list's contents is seen
     * through both instances.
     */
    @NotNull
    public final TcfUserDecisions copy(@Nullable List<TcfUserDecisionOnPurpose> purposes, @Nullable List<SpecialFeatureDecision> specialFeatures, @Nullable List<TcfUserDecisionOnVendor> vendors) {
        return new TcfUserDecisions(purposes, specialFeatures, vendors);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, so element
        // order matters.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TcfUserDecisions)) {
            return false;
        }
        TcfUserDecisions o = (TcfUserDecisions) other;
        if (!Intrinsics.areEqual(this.purposes, o.purposes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialFeatures, o.specialFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendors, o.vendors)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final List<TcfUserDecisionOnPurpose> getPurposesValue() {
        return this.purposes;
    }

    @Nullable
    public final List<SpecialFeatureDecision> getSpecialFeaturesValue() {
        return this.specialFeatures;
    }

    @Nullable
    public final List<TcfUserDecisionOnVendor> getVendorsValue() {
        return this.vendors;
    }

    @Override
    public int hashCode() {
        List<TcfUserDecisionOnPurpose> purposes = this.purposes;
        // The result equals 961 times the purposes hash, plus 31 times the specialFeatures hash,
        // plus the vendors hash. Null counts as 0 and overflow wraps, so with all three lists null
        // the result is 0.
        int _hash = (purposes == null ? 0 : purposes.hashCode()) * 31;
        List<SpecialFeatureDecision> specialFeatures = this.specialFeatures;
        _hash = (_hash + (specialFeatures == null ? 0 : specialFeatures.hashCode())) * 31;
        List<TcfUserDecisionOnVendor> vendors = this.vendors;
        return _hash + (vendors != null ? vendors.hashCode() : 0);
    }

    public final void setPurposes(@Nullable List<TcfUserDecisionOnPurpose> purposes) {
        this.purposes = purposes;
    }

    public final void setSpecialFeatures(@Nullable List<SpecialFeatureDecision> specialFeatures) {
        this.specialFeatures = specialFeatures;
    }

    public final void setVendors(@Nullable List<TcfUserDecisionOnVendor> vendors) {
        this.vendors = vendors;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces TCFUserDecisions(purposes=..., specialFeatures=..., vendors=...). The vendors
        // list and the closing ')' are handed to StringBuilderUtils.appendAndBuild.
        StringBuilder sb = new StringBuilder();
        sb.append("TCFUserDecisions(purposes=");
        sb.append(this.purposes);
        sb.append(", specialFeatures=");
        sb.append(this.specialFeatures);
        sb.append(", vendors=");
        return StringBuilderUtils.appendAndBuild(sb, this.vendors, ')');
    }
}
