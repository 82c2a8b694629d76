/*
 * Maps a type reference to an ElementType that holds a class id and a count of unwrapped wrapper
 * levels, or to null for recursive types and unsupported classifiers.
 */
package com.galdalor.android.identity

class ClassifierResolver {

    fun resolveArgumentType(argumentType: ClassifierRef): ElementType<ClassId?, Int>? {
        if (argumentType.isRecursive()) {
            return null
        }
        var type = argumentType
        var nullability = 0
        // unwrap nested single-argument types, counting the levels
        while (type.isValue()) {
            // single() throws unless there is exactly one argument. For a type wrapped twice, the
            // loop runs twice and nullability ends at 2.
            type = type.arguments.single().type
            nullability++
        }
        val classifier = type.constructor.declarationDescriptor
        return when (classifier) {
            is ClassDescriptor -> {
                val classId = classifier.toClassId()
                // A class without a class id falls back to a MissingResource built from the
                // original, unwrapped argument type.
                if (classId == null) {
                    val missingResource = MissingResource(argumentType)
                    return visibilityRef(missingResource)
                } else {
                    visibilityRef(classId, nullability)
                }
            }
            is TypeParameterDescriptor -> {
                // Type parameters resolve to Any's top-level class id with level 0, however many
                // levels were unwrapped.
                val cls = StandardNames.FqNames.any.toSafe()
                val classId = ClassId.topLevel(cls)
                return visibilityRef(classId, 0)
            }
            else -> {
                null
            }
        }
    }

}
