/*
 * Matches a generic array type against the stored type by erasure: when assignable is set it calls
 * R0 on the two erasures, otherwise it requires the erasures to be equal.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;

public final class GenericArrayTypeMatcher extends GenericTypeMatcher {
    public GenericArrayTypeMatcher(TypeDescription.Generic generic, boolean z) {
        super(generic, z);
    }

    @Override
    public Boolean onGenericArray(TypeDescription.Generic generic) {
        if (this.assignable) {
            return Boolean.valueOf(type.asErasure().R0(generic.asErasure()));
        }
        return Boolean.valueOf(type.asErasure().equals(generic.asErasure()));
    }
}
