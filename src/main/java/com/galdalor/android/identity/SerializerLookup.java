/*
 * Static facade over serializer lookup. Each method passes its arguments unchanged to one of two
 * classes and returns the result as it is: SerializerResolver for ClassDescriptor3 and
 * TypeReference inputs, or JavaTypeSerializerResolver for java.lang.reflect.Type. Most methods
 * come in pairs, a @NotNull form and an OrNull form declared @Nullable. They also come in plain
 * and WithContext variants, where the context form also takes a PolymorphicSerializerModule. The
 * $this$ parameter names mark the first argument as the receiver of a Kotlin extension function.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.List;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.InternalSerializationApi;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SerializerLookup {

    @Nullable
    public static final <T> KSerializer serializerForTypeArgs(@NotNull PolymorphicSerializerModule $this$serializerForTypeArgs, @NotNull ClassDescriptor3 forClass, @NotNull List<? extends KSerializer> serializers) {

        return SerializerResolver.serializerForTypeArgs($this$serializerForTypeArgs, forClass, serializers);

    }

    /**
     * Takes no argument; T appears only in the signature and the raw KSerializer comes back from
     * SerializerResolver.
     */
    public static final <T> KSerializer serializerOfAny() {
        return SerializerResolver.serializerOfAny();
    }

    @InternalSerializationApi
    @NotNull
    public static final <T> KSerializer serializerOrThrow(@NotNull ClassDescriptor3 $this$serializerOrThrow) {

        return SerializerResolver.serializerOrThrow($this$serializerOrThrow);

    }

    /**
     * Lookup with no module. serializerFromKTypeWithContext is the form that also takes a
     * PolymorphicSerializerModule.
     */
    @NotNull
    public static final KSerializer serializerFromKType(@NotNull TypeReference $this$serializerFromKType) {

        return SerializerResolver.serializerFromKType($this$serializerFromKType);

    }

    public static final <T> KSerializer serializerOfContext(PolymorphicSerializerModule $this$serializerOfContext) {

        return SerializerResolver.serializerOfContext($this$serializerOfContext);

    }

    @NotNull
    public static final KSerializer serializerFromKTypeWithContext(@NotNull PolymorphicSerializerModule $this$serializerFromKTypeWithContext, @NotNull TypeReference type) {

        return SerializerResolver.serializerFromKTypeWithContext($this$serializerFromKTypeWithContext, type);
    }

    /**
     * Java reflection route: the Type goes to JavaTypeSerializerResolver rather than
     * SerializerResolver, together with the module.
     */
    @ExperimentalSerializationApi
    @NotNull
    public static final KSerializer serializerFromJavaTypeWithContext(@NotNull PolymorphicSerializerModule $this$serializerFromJavaTypeWithContext, @NotNull Type type) {

        return JavaTypeSerializerResolver.serializerFromJavaTypeWithContext($this$serializerFromJavaTypeWithContext, type);

    }

    @ExperimentalSerializationApi
    @NotNull
    public static final KSerializer serializerFromJavaType(@NotNull Type $this$serializerFromJavaType) {

        return JavaTypeSerializerResolver.serializerFromJavaType($this$serializerFromJavaType);

    }

    @InternalSerializationApi
    @Nullable
    public static final <T> KSerializer serializerOrNull(@NotNull ClassDescriptor3 $this$serializerOrNull) {

        return SerializerResolver.serializerOrNull($this$serializerOrNull);

    }

    /**
     * Null-returning partner of serializerFromKType, forwarded to SerializerResolver in the same
     * way.
     */
    @Nullable
    public static final KSerializer serializerOrNullFromKType(@NotNull TypeReference $this$serializerOrNullFromKType) {

        return SerializerResolver.serializerOrNullFromKType($this$serializerOrNullFromKType);

    }

    @Nullable
    public static final KSerializer serializerOrNullFromKTypeWithContext(@NotNull PolymorphicSerializerModule $this$serializerOrNullFromKTypeWithContext, @NotNull TypeReference type) {

        return SerializerResolver.serializerOrNullFromKTypeWithContext($this$serializerOrNullFromKTypeWithContext, type);
    }

    @ExperimentalSerializationApi
    @Nullable
    public static final KSerializer serializerOrNullFromJavaTypeWithContext(@NotNull PolymorphicSerializerModule $this$serializerOrNullFromJavaTypeWithContext, @NotNull Type type) {

        return JavaTypeSerializerResolver.serializerOrNullFromJavaTypeWithContext($this$serializerOrNullFromJavaTypeWithContext, type);
    }

    @ExperimentalSerializationApi
    @Nullable
    public static final KSerializer serializerOrNullFromJavaType(@NotNull Type $this$serializerOrNullFromJavaType) {

        return JavaTypeSerializerResolver.serializerOrNullFromJavaType($this$serializerOrNullFromJavaType);

    }

}
