/*
 * Turns a Policy's accepted criteria into a tree of composites. A CompositeResolver sits at the
 * root, with one CompositeStringSource per accepted group. Inside each group goes one
 * AaidComposite per criteria entry, holding an AaidMatcher for each AAID string. Entries with a
 * null or empty AAID list add nothing, and groups left empty are dropped. null is returned when no
 * group survives.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.flow.registration.dto.MatchCriteria;
import com.galdalor.android.identity.fido.flow.registration.dto.Policy;

import java.util.ArrayList;
import java.util.List;

public final class PolicyRuleMapper {
    @Nullable
    public final Composite toAcceptanceRules(@NonNull Policy policy) {
        Composite compositeResolver = new CompositeResolver();
        for (List<MatchCriteria> list : policy.getAccepted()) {
            Composite compositeStringSource = new CompositeStringSource();
            for (MatchCriteria matchCriteria : list) {
                Composite aaidComposite = (matchCriteria.getAAID() == null || matchCriteria.getAAID().isEmpty()) ? null : new AaidComposite();
                if (aaidComposite != null) {
                    for (String str : matchCriteria.getAAID()) {
                        aaidComposite.add(new AaidMatcher(str));
                    }
                }
                if (aaidComposite != null) {
                    compositeStringSource.add(aaidComposite);
                }
            }
            // Worked example: groups [[{AAID:["a","b"]}], [{AAID:[]}]] give one source holding one
            // AaidComposite with two matchers; the second group is dropped here.
            if (!((ArrayList) compositeStringSource.getChildren()).isEmpty()) {
                compositeResolver.add(compositeStringSource);
            }
        }
        if (((ArrayList) compositeResolver.getChildren()).isEmpty()) {
            return null;
        }
        return compositeResolver;
    }
}
