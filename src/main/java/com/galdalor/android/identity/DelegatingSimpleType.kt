package com.galdalor.android.identity

/**
 * Base for type wrappers that forward attributes, arguments, nullability, scope and constructor to
 * a delegate. Subclasses supply replaceDelegate, which refine uses to rebuild the same kind of
 * wrapper around the refined delegate.
 */
internal abstract class DelegatingSimpleType : KotlinType() {
    abstract val delegate: KotlinType

    override fun getAttributes() = delegate.getAttributes()
    override fun getArguments() = delegate.getArguments()
    override fun isMarkedNullable() = delegate.isMarkedNullable()
    override fun getScope() = delegate.getScope()
    override fun getConstructor() = delegate.getConstructor()
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType {
        val type = kotlinTypeRefiner.refineType(delegate)
        return replaceDelegate(type as KotlinType)
    }

    abstract fun replaceDelegate(delegate: KotlinType): DelegatingSimpleType
}
