/*
 * Describes the navigation action from the bottom menu screen to the transaction code journey,
 * with a single non-null string argument named arrangementId. The value sits in a map until the
 * navigation library asks for getArguments, which copies it into a Bundle. The public constructor
 * drops its int and delegates to the private one, which rejects null. setArrangementId can replace
 * the value later. equals and hashCode use both the argument and the fixed action id.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class BottomMenuScreenToTransactionCodeJourneyDirections implements NavDirections {
    /**
     * Raw map keyed by argument name; "arrangementId" is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    // Entry point for callers outside this class; the second argument is ignored.
    public BottomMenuScreenToTransactionCodeJourneyDirections(String arrangementId, int ignored) {
        this(arrangementId);
    }

    private BottomMenuScreenToTransactionCodeJourneyDirections(@NonNull String arrangementId) {
        if (arrangementId == null) {
            throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("arrangementId", arrangementId);
        }
    }

    @NonNull
    public BottomMenuScreenToTransactionCodeJourneyDirections setArrangementId(@NonNull String arrangementId) {
        if (arrangementId == null) {
            throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("arrangementId", arrangementId);
            return this;
        }
    }

    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key is present on every instance because the constructor always stores it, so the
        // bundle gets exactly one string entry.
        if (this.arguments.containsKey("arrangementId")) {
            __result.putString("arrangementId", (String)this.arguments.get("arrangementId"));
        }

        return __result;
    }

    @NonNull
    public String getArrangementId() {
        return (String)this.arguments.get("arrangementId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                BottomMenuScreenToTransactionCodeJourneyDirections that = (BottomMenuScreenToTransactionCodeJourneyDirections)object;
                // Presence is compared before the values so that an instance lacking the key never
                // equals one holding it.
                if (this.arguments.containsKey("arrangementId") != that.arguments.containsKey("arrangementId")) {
                    return false;
                } else {
                    if (this.getArrangementId() != null) {
                        if (!this.getArrangementId().equals(that.getArrangementId())) {
                            return false;
                        }
                    } else if (that.getArrangementId() != null) {
                        return false;
                    }

                    // getActionId returns the same constant for every instance, so this check only
                    // matters once the arrangement ids already match.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // A null id adds 0: the result is 31 here and becomes 961 plus the action id on the next
        // line.
        result = 31 * result + (this.getArrangementId() != null ? this.getArrangementId().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public int getActionId() {
        // The resource id comes from the R class of the com.zaldedor.mobile package.
        return com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_transactionCodeJourney;
    }

    public String toString() {
        return "ActionBottomMenuScreenToTransactionCodeJourney(actionId=" + this.getActionId() + "){arrangementId=" + this.getArrangementId() + "}";
    }
}
