/*
 * Maps Kotlin reflection classifiers and types to the KClass they erase to on the JVM.
 * erasureOfType reads a type's classifier and passes it to erasureOfClassifier, which returns a
 * class as is and resolves a type parameter through its upper bounds by calling back into
 * erasureOfType.
 */
package com.galdalor.android.identity

import kotlin.SinceKotlin
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

fun erasureOfClassifier(classifier: KClassifier): KClass<*> {
    return when (classifier) {
        is KClass<*> -> classifier

        is KTypeParameter -> {
            val upperBounds = classifier.upperBounds

            // Prefer the first bound that is a class, not an interface or an annotation.
            val classBound = upperBounds.firstOrNull {
                val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                    ?: return@firstOrNull false
                classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()

            // For T : Comparable<T>, Number the interface bound is skipped and Number is returned;
            // if every bound is an interface the first is used, and with no bounds the result is
            // Any.
            classBound?.let(::erasureOfType)
                ?: Any::class
        }

        else -> throw KotlinReflectionException("Cannot calculate JVM erasure for type: $classifier")
    }
}

fun erasureOfType(type: KType): KClass<*> = type
    .classifier
    ?.let(::erasureOfClassifier)
    ?: throw KotlinReflectionException("Cannot calculate JVM erasure for type: $type")

@SinceKotlin("1.1")
fun markCompatible(type: KType) {
  // Intentionally empty; only carries the @SinceKotlin marker.
}
