/*
 * Wraps a kotlinx.serialization SerialDescriptor to describe the nullable form of the same type.
 * Most queries go straight to the wrapped descriptor. b always answers true, h returns the wrapped
 * h with '?' appended, and toString appends '?' to the wrapped descriptor's text. Element names
 * are taken once at construction from ElementNamesCache. Equality and hashing depend only on the
 * wrapped descriptor, so wrappers of equal descriptors are interchangeable.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullableSerialDescriptor implements SerialDescriptor, SerialNamesProvider {

    @NotNull
    private final Set<String> elementNames;

    /**
     * Fixed at construction: a wrapped h of "Amount" gives "Amount?".
     */
    @NotNull
    private final String serialName;

    @NotNull
    private final SerialDescriptor wrappedDescriptor;

    public NullableSerialDescriptor(@NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.p(serialDescriptor, "original");
        this.wrappedDescriptor = serialDescriptor;
        this.serialName = serialDescriptor.h() + '?';
        // Looked up once here, so getElementNames returns this same set on every call.
        this.elementNames = ElementNamesCache.namesOf(serialDescriptor);
    }

    @Override // com.galdalor.android.identity.SerialNamesProvider
    @NotNull
    public Set<String> getElementNames() {
        return this.elementNames;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public boolean b() {
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @ExperimentalSerializationApi
    public int c(@NotNull String str) {
        Intrinsics.p(str, "name");
        return this.wrappedDescriptor.c(str);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public int d() {
        return this.wrappedDescriptor.d();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @ExperimentalSerializationApi
    @NotNull
    public String e(int i) {
        return this.wrappedDescriptor.e(i);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        // Compares only the wrapped descriptors; the cached name and name set are derived from
        // them and need no check of their own.
        return this == other || ((other instanceof NullableSerialDescriptor) && Intrinsics.g(this.wrappedDescriptor, ((NullableSerialDescriptor) other).wrappedDescriptor));
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @ExperimentalSerializationApi
    @NotNull
    public List<Annotation> f(int i) {
        return this.wrappedDescriptor.f(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @ExperimentalSerializationApi
    @NotNull
    public SerialDescriptor g(int i) {
        return this.wrappedDescriptor.g(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @NotNull
    public List<Annotation> getAnnotations() {
        return this.wrappedDescriptor.getAnnotations();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @NotNull
    public SerialKind getKind() {
        return this.wrappedDescriptor.getKind();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @NotNull
    public String h() {
        return this.serialName;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Consistent with equals, and for most values it differs from the wrapped descriptor's own
        // hash, so the wrapper and its original rarely share a bucket.
        return this.wrappedDescriptor.hashCode() * 31;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    @ExperimentalSerializationApi
    public boolean i(int i) {
        return this.wrappedDescriptor.i(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public boolean isInline() {
        return this.wrappedDescriptor.isInline();
    }

    /**
     * Gives back the descriptor that was wrapped, with no '?' added.
     */
    @NotNull
    public final SerialDescriptor getOriginal() {
        return this.wrappedDescriptor;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Built from the wrapped descriptor's toString, not from serialName, so it may differ from
        // what h returns.
        return this.wrappedDescriptor + "?";
    }
}
