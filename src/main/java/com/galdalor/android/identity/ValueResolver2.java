/*
 * Contract for a string format over a polymorphic module: resolve turns a string into a value with
 * a deserializer, and format turns a value into a string with a serializer.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ValueResolver2 extends ModuleFormat {
    @Override
    @NotNull
    PolymorphicSerializerModule a();

    <T> T resolve(@NotNull Deserializer deserializer, @NotNull String str);

    @NotNull
    <T> String format(@NotNull Serializer serializer, T t);
}
