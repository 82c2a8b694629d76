/*
 * Wraps a type so that it reads as non-null, printed as "T & Any", and keeps the wrapped type as
 * its delegate together with a markedNullable flag. Replacing attributes, replacing the delegate
 * or resolving against a replacement all produce a new value with the same flag. The Factory
 * decides whether wrapping is needed: an existing wrapper is returned unchanged; a new one is
 * built when skipCheck is set or the candidate type can still hold null; otherwise the result is
 * null.
 */
package com.galdalor.android.identity

internal class DefinitelyNotNullType private constructor(
    override val delegate: KotlinType,
    private val markedNullable: Boolean
) : DelegatingSimpleType(), Resolvable, NavigationMarker {
    val original: KotlinType
        get() = delegate

    override fun replaceAttributes(newAttributes: TypeConstructorHolder): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate.replaceAttributes(newAttributes), markedNullable)
    }

    override fun replaceDelegate(delegate: KotlinType): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate, markedNullable)
    }

    override fun withNullability(newNullability: Boolean): KotlinType {
        // Asking for a nullable type drops the wrapper and returns the delegate made nullable,
        // while asking for non-null returns this wrapper unchanged.
        return if (newNullability) delegate.withNullability(newNullability) else this
    }

    override fun resolve(replacement: TypeBase): TypeBase {
        return NotNullTypes.makeNotNull(replacement.unwrap(), markedNullable)
    }

    override fun isResolved(): Boolean {
        // Counts as resolved only when the delegate's constructor is a type variable or its
        // descriptor is a type parameter.
        return delegate.getConstructor() is TypeVariableConstructor || delegate.getConstructor().getDescriptor() is TypeParameterDescriptor
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "$delegate & Any"
    }

    companion object Factory {
        private fun isSimpleTypeCandidate(type: SimpleTypeBase): Boolean {
            return type.getConstructor() is TypeVariableConstructor || type.getConstructor().getDescriptor() is TypeParameterDescriptor || type is CapturedType || type is StubType
        }

        private fun needsDefinitelyNotNull(type: SimpleTypeBase, markedNullable: Boolean): Boolean {
            if (!this.isSimpleTypeCandidate(type)) {
                return false
            }
            // A stub type is wrapped only when it is nullable.
            if (type is StubType) {
                return TypeUtils.isNullableType(type)
            }
            // A type parameter whose descriptor is not yet initialized is wrapped without further
            // checks. A marked-nullable type parameter is wrapped only when it is nullable. Any
            // other candidate is wrapped when it is not a subtype of Any.
            val typeParameter = type.getConstructor().getDescriptor() as? TypeParameterDescriptorImpl
            return if (typeParameter != null && !typeParameter.isInitialized()) {
                true
            } else if (markedNullable && type.getConstructor().getDescriptor() is TypeParameterDescriptor) {
                TypeUtils.isNullableType(type)
            } else {
                !NullabilityChecker.isSubtypeOfAny(type)
            }
        }

        @JvmOverloads
        fun makeDefinitelyNotNull(
            type: SimpleTypeBase,
            markedNullable: Boolean = false,
            skipCheck: Boolean = false
        ): DefinitelyNotNullType? {
            return if (type is DefinitelyNotNullType) {
                type
            } else if (skipCheck || needsDefinitelyNotNull(type, markedNullable)) {
                val result: KotlinType
                // Both branches take the lower bound if the type is flexible and strip its
                // nullability, and the flexible branch adds only the assertion on the bounds'
                // constructors.
                if (type is AbstractFlexibleType) {
                    // Both bounds of a flexible type are expected to share one constructor.
                    val lowerIsIntersection = type.lowerBound.getConstructor() == type.upperBound.getConstructor()
                    assert(lowerIsIntersection)
                    result = FlexibleTypes.lowerIfFlexible(type).withNullability(false)
                } else {
                    result = FlexibleTypes.lowerIfFlexible(type).withNullability(false)
                }
                DefinitelyNotNullType(result, markedNullable)
            } else {
                null
            }
        }
    }
}
