/*
 * A two-argument reflective function that forwards invoke to its getter delegate with the receiver
 * and the parameter.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public final class ReflectiveFunctionAdapter extends AbstractReflectiveFunction {
    public ReflectiveFunctionAdapter(ItemProvider klass, String jvmName, String jvmSignature) {
        // klass must be a ClassBasedContainer or the cast throws. The last argument is 0 when
        // klass is a ClassDescriptor3 and 1 otherwise.
        super(((ClassBasedContainer) klass).getOwnerClass(), jvmName, jvmSignature, !(klass instanceof ClassDescriptor3) ? 1 : 0);
    }

    @Override
    public Object invoke(Object receiver, Object param) {
        return getGetterDelegate().call(receiver, param);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveFunctionAdapter(Class ownerClass, String jvmName, String jvmSignature, int arity) {
        super(ownerClass, jvmName, jvmSignature, arity);
    }
}
