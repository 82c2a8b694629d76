/*
 * Declares an immutable, keyed collection of elements: fold walks them with an accumulator, get
 * looks one up by key, minusKey removes one, and plus combines two collections. Each element is
 * itself a one-element collection that reports its own key.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ss4 {
    <R> R fold(R initial, @NotNull Function2 operation);

    @Nullable
    <E extends a> E get(@NotNull b key);

    @NotNull
    ss4 minusKey(@NotNull b key);

    @NotNull
    ss4 plus(@NotNull ss4 context);

    /**
     * Marker type with no members, used only as a lookup key.
     */
    interface b {}

    /**
     * Element type; because it extends ss4, a single element can be passed wherever a whole
     * collection is expected.
     */
    interface a extends ss4 {
        @Override
        <R> R fold(R initial, @NotNull Function2 operation);

        @Override
        @Nullable
        <E extends ss4.a> E get(@NotNull ss4.b key);

        /**
         * The key under which get and minusKey find this element.
         */
        @NotNull
        ss4.b getKey();

        @Override
        @NotNull
        ss4 minusKey(@NotNull ss4.b key);

        @Override
        @NotNull
        ss4 plus(@NotNull ss4 context);
    }
}
