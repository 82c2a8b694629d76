/*
 * Accepts a function only when its declared return type equals the type that the provider builds
 * for that function's module, and describes this rule as "must return" plus the type name.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

public abstract class ReturnTypeChecker private constructor(
    private val returnTypeName: String,
    private val returnTypeProvider: (module: ModuleDescriptor) -> KotlinType
) : TypeChecker {

    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        return functionDescriptor.returnType == returnTypeProvider(functionDescriptor.module)
    }

    override val description: String = "must return $returnTypeName"
}
