/*
 * Supplies the child serializers of the owner's generic type info, with an empty default.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializersLookup extends Lambda implements Function0 {
    final SerializerProvider owner;

    public SerializersLookup(SerializerProvider owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final KSerializer[] invoke() {
        GenericTypeInfo typeInfo = SerializerProvider.typeInfoOf(owner);
        KSerializer[] serializers;
        // Falls back to the shared empty array when either the type info or its serializers are
        // null, so callers never get null.
        if (typeInfo != null) {
            serializers = typeInfo.childSerializers();
            if (serializers != null) {
                return serializers;
            }
        }

        serializers = SerializerDefaults.emptyArray;
        return serializers;
    }
}
