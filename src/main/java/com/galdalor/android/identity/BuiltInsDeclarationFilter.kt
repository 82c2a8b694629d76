/*
 * A predicate over callable member descriptors that accepts a member only when its kind is
 * DECLARATION and the class containing it passes the isMappedType check obtained through builtIns.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.builtins.jvm.f
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class BuiltInsDeclarationFilter(private val builtIns: f) :
    Function1<CallableMemberDescriptor, Boolean> {

    override fun invoke(descriptor: CallableMemberDescriptor): Boolean =
        descriptor.isMappedBuiltInDeclaration()

    /**
     * The && short-circuits, so the container is cast to ClassDescriptor only for DECLARATION
     * members; a non-class container at that point throws ClassCastException.
     */
    private fun CallableMemberDescriptor.isMappedBuiltInDeclaration(): Boolean =
        this.kind == CallableMemberDescriptor.Kind.DECLARATION && f.f(builtIns)
            .isMappedType(this.containingDeclaration as ClassDescriptor)

}
