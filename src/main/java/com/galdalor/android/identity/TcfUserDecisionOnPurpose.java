/*
 * Mutable record of one user decision on a TCF purpose: a purpose id plus two nullable Booleans
 * for consent and legitimate-interest consent. Equality, hashing and text are all computed through
 * the overridable getters, so they reflect the current field values. copyWith and copyWithDefaults
 * create new instances instead of changing this one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TcfUserDecisionOnPurpose implements UserDecision, NullableBooleanHolder {
    /**
     * All three fields can change after construction, and equals and hashCode read them. Changing
     * an instance while it is a key in a hash-based collection therefore changes its hash.
     */
    private int purposeId;
    @Nullable
    private Boolean consent;
    @Nullable
    private Boolean legitimateInterestConsent;

    public TcfUserDecisionOnPurpose(int purposeId, @Nullable Boolean consent, @Nullable Boolean legitimateInterestConsent) {
        this.purposeId = purposeId;
        this.consent = consent;
        this.legitimateInterestConsent = legitimateInterestConsent;
    }

    /**
     * Mask bits select which values come from the source object: 1 keeps the id, 2 keeps consent
     * and 4 keeps legitimate-interest consent. For example, mask 5 with id 9, consent true and
     * interest false copies the original id and interest, but takes consent true.
     */
    public static TcfUserDecisionOnPurpose copyWithDefaults(TcfUserDecisionOnPurpose tcf, int id, Boolean consent, Boolean legitimateInterestConsent, int mask, Object unused) {
        return tcf.copyWith((mask & 1) != 0 ? tcf.getId() : id, (mask & 2) != 0 ? tcf.getConsent() : consent, (mask & 4) != 0 ? tcf.getFlag() : legitimateInterestConsent);
    }

    @Override
    public void setPurposeId(int purposeId) {
        this.purposeId = purposeId;
    }

    @Override
    @Nullable
    public Boolean getConsent() {
        return consent;
    }

    @Override
    public void setConsent(@Nullable Boolean consent) {
        this.consent = consent;
    }

    /**
     * The interface's generic flag accessor is backed by the legitimate-interest consent field.
     */
    @Override
    @Nullable
    public Boolean getFlag() {
        return legitimateInterestConsent;
    }

    @Override
    public void setFlag(@Nullable Boolean legitimateInterestConsent) {
        this.legitimateInterestConsent = legitimateInterestConsent;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TcfUserDecisionOnPurpose)) {
            return false;
        }
        TcfUserDecisionOnPurpose tcf = (TcfUserDecisionOnPurpose) o;
        if (getId() != tcf.getId()) {
            return false;
        }
        if (!Intrinsics.g(getConsent(), tcf.getConsent())) {
            return false;
        }
        if (!Intrinsics.g(getFlag(), tcf.getFlag())) {
            return false;
        }
        return true;
    }

    /**
     * Alias that goes through getId, so an override of getId also changes this value.
     */
    public final int getPurposeIdValue() {
        return getId();
    }

    @Nullable
    public final Boolean getConsentValue() {
        return getConsent();
    }

    @Override
    public int getId() {
        return purposeId;
    }

    @Nullable
    public final Boolean getLegitimateInterestValue() {
        return getFlag();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in which nulls contribute 0. For example, id 2,
        // consent true and interest null give (2*31+1231)*31+0 = 40083.
        return (Integer.hashCode(getId()) * 31 + (getConsent() == null ? 0 : getConsent().hashCode())) * 31
                + (getFlag() != null ? getFlag().hashCode() : 0);
    }

    @NotNull
    public final TcfUserDecisionOnPurpose copyWith(int id, @Nullable Boolean consent, @Nullable Boolean legitimateInterestConsent) {
        return new TcfUserDecisionOnPurpose(id, consent, legitimateInterestConsent);
    }

    @Override
    @NotNull
    public String toString() {
        // The label is spelled "TCFUserDecisionOnPurpose", with uppercase TCF, and
        // legitimate-interest consent is read through getFlag.
        return "TCFUserDecisionOnPurpose(id=" + getId() + ", consent=" + getConsent() + ", legitimateInterestConsent=" + getFlag()
                + ")";
    }
}
