/*
 * Mutable holder for one consent decision: a nullable consent flag, an integer id and a nullable
 * legitimate interest flag, exposed through the NullableBooleanHolder getters and setters.
 * Equality and hashing cover all three fields. Changing a field through a setter therefore changes
 * the hash of an object already stored in a hash-based collection.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TcfConsentDecision implements NullableBooleanHolder {
    @Nullable
    private Boolean consent;
    private int id;
    @Nullable
    private Boolean legitimateInterestConsent;

    public TcfConsentDecision(@Nullable Boolean bool, int i, @Nullable Boolean bool2) {
        this.consent = bool;
        this.id = i;
        this.legitimateInterestConsent = bool2;
    }

    /**
     * Bits of i2 mark which arguments to take from the source object: 1 for consent, 2 for id, 4
     * for legitimate interest. For example, i2 = 5 keeps consent and the flag from the source and
     * uses the passed id.
     */
    public static TcfConsentDecision copy$default(TcfConsentDecision tcfConsentDecision, Boolean bool, int i, Boolean bool2, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            bool = tcfConsentDecision.getConsent();
        }
        if ((i2 & 2) != 0) {
            i = tcfConsentDecision.getId();
        }
        if ((i2 & 4) != 0) {
            bool2 = tcfConsentDecision.getFlag();
        }
        return tcfConsentDecision.copyWith(bool, i, bool2);
    }

    @Nullable
    public final Boolean consentValue() {
        return getConsent();
    }

    @NotNull
    public final TcfConsentDecision copyWith(@Nullable Boolean bool, int i, @Nullable Boolean bool2) {
        return new TcfConsentDecision(bool, i, bool2);
    }

    /**
     * Nullable Booleans compare with areEqual, so two null consents count as equal; the id
     * compares by value.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof TcfConsentDecision)) {
                return false;
            }
            TcfConsentDecision tcfConsentDecision = (TcfConsentDecision) obj;
            if (!Intrinsics.areEqual(getConsent(), tcfConsentDecision.getConsent())) {
                return false;
            }
            if (getId() != tcfConsentDecision.getId()) {
                return false;
            }
            if (!Intrinsics.areEqual(getFlag(), tcfConsentDecision.getFlag())) {
                return false;
            }
        }
        return true;
    }

    @Override
    @Nullable
    public Boolean getConsent() {
        return this.consent;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    @Nullable
    public Boolean getFlag() {
        return this.legitimateInterestConsent;
    }

    public final int idValue() {
        return getId();
    }

    @Override
    public void setConsent(@Nullable Boolean bool) {
        this.consent = bool;
    }

    @Override
    public void setFlag(@Nullable Boolean bool) {
        this.legitimateInterestConsent = bool;
    }

    @Nullable
    public final Boolean legitimateInterestValue() {
        return getFlag();
    }

    @Override
    public void setId(int i) {
        this.id = i;
    }

    public int hashCode() {
        // Null Booleans count as 0. Example: consent true, id 7 and flag null give (1231 * 31 + 7)
        // * 31 + 0 = 38168 * 31 = 1183208.
        return (((getConsent() == null ? 0 : getConsent().hashCode()) * 31) + Integer.hashCode(getId())) * 31 + (getFlag() != null ? getFlag().hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The flag is printed under the name legitimateInterestConsent.
        return "TCFConsentDecision(consent=" + getConsent() + ", id=" + getId() + ", legitimateInterestConsent=" + getFlag() + ")";
    }
}
