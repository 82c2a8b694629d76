/*
 * Flattens a policy's accepted groups into one AAID list: of walks each group, then each match
 * criteria, adding an AAID only the first time it appears, and builds an instance only when the
 * list is not empty.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.flow.registration.dto.MatchCriteria;
import com.galdalor.android.identity.fido.flow.registration.dto.Policy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The AAIDs a UAF policy accepts, in policy order and without duplicates.
 */
public final class AcceptanceRules {
    @NonNull
    private final List<String> aaids;

    private AcceptanceRules(@NonNull List<String> aaids) {
        this.aaids = aaids;
    }

    @NonNull
    public List<String> getAaids() {
        return aaids;
    }

    /**
     * Null when the policy names no AAID at all.
     */
    @Nullable
    public static AcceptanceRules of(@Nullable Policy policy) {
        List<String> aaids = new ArrayList<>();
        if (policy != null && policy.getAccepted() != null) {
            for (List<MatchCriteria> group : policy.getAccepted()) {
                for (MatchCriteria criteria : group) {
                    // Criteria without AAIDs add nothing rather than failing.
                    List<String> criteriaAaids = criteria.getAAID() != null ? criteria.getAAID() : Collections.<String>emptyList();
                    for (String aaid : criteriaAaids) {
                        // The contains check keeps first-seen order: groups [[A,B],[B,C]] give
                        // [A,B,C].
                        if (!aaids.contains(aaid)) {
                            aaids.add(aaid);
                        }
                    }
                }
            }
        }
        // A null policy, a null accepted list, or groups with no AAIDs all return null.
        return aaids.isEmpty() ? null : new AcceptanceRules(aaids);
    }
}
