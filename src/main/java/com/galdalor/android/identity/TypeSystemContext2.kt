/*
 * Base context for type handling in which subclasses must implement findClassifier, while the open
 * hooks default to false, unchanged annotations and the unchanged top-level type.
 */
package com.galdalor.android.identity

import kotlin.jvm.JvmField
import kotlin.reflect.jvm.internal.impl.types.Variance

abstract class TypeSystemContext2 {

    abstract fun findClassifier(classifierRef: ClassifierRef): TypeProjection?

    open fun isAbstractTypeLike(): Boolean = false

    open fun isFlexibleMarker(): Boolean = false

    open fun isErrorAware(): Boolean = false

    fun createTypeMapper(): TypeMapper = TypeMapper.create(this)

    open fun filterAnnotations(annotations: Annotations): Annotations = annotations

    open fun adjustTopLevelType(topLevelType: ClassifierRef, position: Variance): ClassifierRef = topLevelType

    fun withCapabilities(): TypeSystemContext2 = DelegatingTypeContext(this)

    companion object {
        // @JvmField exposes DEFAULT to Java callers as a static field with no getter.
        @JvmField
        val DEFAULT: TypeSystemContext2 = DefaultTypeContext()
    }
}
