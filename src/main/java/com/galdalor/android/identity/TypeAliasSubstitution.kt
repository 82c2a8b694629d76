/*
 * Maps a type alias's type parameters to the argument projections given for them, and links to an
 * outer substitution for nested expansion. The factory pairs each parameter's original descriptor
 * with the argument at the same position. Through the outer link, containsDescriptor can tell
 * whether a descriptor already appears anywhere in the chain.
 */
package com.galdalor.android.identity

class TypeAliasSubstitution private constructor(
    private val outer: TypeAliasSubstitution?,
    val descriptor: PropertyDescriptorSpec,
    val arguments: List<TypeProjection>,
    private val substitutions: Map<TypeParameterDescriptor, TypeProjection>
) {

    /**
     * Returns null for anything that is not a type parameter, and for parameters without an entry.
     * The outer substitution is never consulted here.
     */
    fun getSubstitution(constructor: LookupKey): TypeProjection? {
        val descriptor = constructor.declarationDescriptor

        if (descriptor is TypeParameterDescriptor) {
            return substitutions[descriptor]
        }
        return null
    }

    fun containsDescriptor(descriptor: PropertyDescriptorSpec): Boolean =
        (this.descriptor == descriptor) || (outer?.containsDescriptor(descriptor) ?: false)

    companion object Factory {
        fun createSubstitution(
            outer: TypeAliasSubstitution?,
            typeAliasDescriptor: PropertyDescriptorSpec,
            arguments: List<TypeProjection>
        ): TypeAliasSubstitution {
            // zip stops at the shorter list, so extra parameters or extra arguments get no entry.
            // Keys are the parameters' original descriptors.
            val substitutions: Map<TypeParameterDescriptor, TypeProjection> =
                typeAliasDescriptor.typeConstructor.parameters.map(TypeParameterDescriptor::getOriginal).zip(arguments).toMap()

            return TypeAliasSubstitution(outer, typeAliasDescriptor, arguments, substitutions)
        }
    }
}
