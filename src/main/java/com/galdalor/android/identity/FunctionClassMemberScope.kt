/*
 * Gives a function class's member scope its function-type descriptors. The plain and suspend
 * function kinds each get one descriptor from FunctionTypes.create, and the boolean marks the
 * suspend case. Every other kind gets an empty list.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.e

class FunctionClassMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor,
) : FunctionsMemberScope(storageManager, containingClass) {

    override fun functionTypeDescriptors(): List<e> {
        // The cast throws ClassCastException if containingDeclaration is not a
        // FunctionClassDescriptor.
        val containingClass = containingDeclaration as FunctionClassDescriptor
        return when (containingClass.functionKind) {
            FunctionClassKind.Function ->
                listOf(FunctionTypes.create(containingDeclaration as FunctionClassDescriptor, false))
            FunctionClassKind.SuspendFunction ->
                listOf(FunctionTypes.create(containingDeclaration as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }
}
