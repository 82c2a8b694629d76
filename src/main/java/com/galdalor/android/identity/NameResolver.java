/*
 * Supplies a name that may be null through resolve; NO_ARRAY is a null constant.
 */
package com.galdalor.android.identity;

import net.bytebuddy.utility.nullability.MaybeNull;

public interface NameResolver {
    @MaybeNull
    String NO_ARRAY = null;

    @MaybeNull
    String resolve();
}
