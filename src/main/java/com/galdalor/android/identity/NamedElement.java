/*
 * Defines the contract for elements that report a name, with one variant that also reports whether
 * an element is synthetic and another that exposes a descriptor and an optional generic signature.
 * NO_NAME and NON_GENERIC_SIGNATURE are null marker values.
 */
package com.galdalor.android.identity;

import net.bytebuddy.utility.nullability.AlwaysNull;
import net.bytebuddy.utility.nullability.MaybeNull;

public interface NamedElement {

    String EMPTY_NAME = "";

    @AlwaysNull
    String NO_NAME = null;

    String getActualName();

    interface WithRuntimeName extends NamedElement {

        @Override
        String getActualName();

        boolean isSynthetic();
    }

    interface WithDescriptor extends NamedElement {

        @AlwaysNull
        String NON_GENERIC_SIGNATURE = null;

        @Override
        String getActualName();

        String getDescriptor();

        @MaybeNull
        String getGenericSignature();
    }
}
