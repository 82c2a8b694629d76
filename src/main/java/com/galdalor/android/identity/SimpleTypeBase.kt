/*
 * Defines a sealed unwrapped type whose subclasses return copies with new attributes, annotations
 * or nullability; unwrap returns the object itself.
 */
package com.galdalor.android.identity

public sealed class SimpleType : UnwrappedType() {
    abstract fun replaceAttributes(newAttributes: TypeAttributes): SimpleType

    abstract fun replaceAnnotations(newAnnotations: Annotations): SimpleType

    abstract fun makeNullableAsSpecified(newNullability: Boolean): SimpleType

    final override fun unwrap(): SimpleType = this
}
