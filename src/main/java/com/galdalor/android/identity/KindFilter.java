/*
 * Predicate over callable member descriptors that returns true when the kind read through b_5 is
 * the same instance as the captured kind; the comparison is by reference, not equals.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class KindFilter implements SingleArgBlock {
    final DescriptorKind kind;

    public KindFilter(DescriptorKind kind) {
        this.kind = kind;
    }

    public Boolean isOfKind(CallableMemberDescriptor callableMemberDescriptor) {
        return Boolean.valueOf(callableMemberDescriptor.b_5() == this.kind);
    }

    @Override
    public Object invoke(Object obj) {
        return isOfKind((CallableMemberDescriptor) obj);
    }
}
