/*
 * Declares the lookups a serializer module provides: contextual serializers by class descriptor,
 * registration into a PolymorphicRegistry, and polymorphic serializer or deserializer lookup; a
 * null return means no match. Being sealed, it can only be subclassed within its own package and
 * module.
 */
package com.galdalor.android.identity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer

internal sealed class PolymorphicSerializerModule {
    @ExperimentalSerializationApi
    internal abstract fun <T : Any> getContextual(
        kclass: ClassDescriptor3,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<*>?

    @Deprecated(
        "Deprecated in favor of overload with default parameter",
        ReplaceWith("getContextual(kclass)"),
        DeprecationLevel.HIDDEN
    )
    /**
     * DeprecationLevel.HIDDEN keeps this overload in compiled code but hides it from source
     * callers; it delegates with an empty type-argument list.
     */
    @ExperimentalSerializationApi
    fun getContextual(kclass: ClassDescriptor3): KSerializer<*>? =
        getContextual<Any>(kclass, emptyList())

    @ExperimentalSerializationApi
    internal abstract fun registerSerializers(registry: PolymorphicRegistry)

    /**
     * The serializer lookup is keyed by the base descriptor and the runtime value, while the
     * deserializer lookup takes a nullable class name instead.
     */
    @ExperimentalSerializationApi
    internal abstract fun <Base : Any> getPolymorphicSerializer(
        kclass: ClassDescriptor3,
        value: Base
    ): Serializer<out Base>?

    @ExperimentalSerializationApi
    internal abstract fun <Base : Any> getPolymorphicDeserializer(
        kclass: ClassDescriptor3,
        className: String?
    ): Deserializer<out Base>?
}
