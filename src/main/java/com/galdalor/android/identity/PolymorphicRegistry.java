/*
 * Registration contract for serializers: contextual and polymorphic registrations keyed by
 * ClassDescriptor3 class tokens, taking either a concrete KSerializer or a SingleArgBlock
 * provider.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public interface PolymorphicRegistry {
    @ExperimentalSerializationApi
    public <Base> void polymorphicDefaultDeserializer(@NotNull ClassDescriptor3 baseClass, @NotNull SingleArgBlock serializerProvider);

    @ExperimentalSerializationApi
    public <Base> void polymorphicDefault(@NotNull ClassDescriptor3 baseClass, @NotNull SingleArgBlock serializerProvider);

    /**
     * The type parameters do not appear in the parameter types, so the compiler does not check
     * that actualClass relates to baseClass or that the serializer matches it.
     */
    public <Base, Sub extends Base> void registerSubclass(@NotNull ClassDescriptor3 baseClass, @NotNull ClassDescriptor3 actualClass, @NotNull KSerializer actualSerializer);

    public <Base> void polymorphic(@NotNull ClassDescriptor3 baseClass, @NotNull SingleArgBlock serializerProvider);

    public <T> void registerSerializer(@NotNull ClassDescriptor3 forClass, @NotNull KSerializer serializer);

    public <T> void contextual(@NotNull ClassDescriptor3 forClass, @NotNull SingleArgBlock serializerProvider);
}
