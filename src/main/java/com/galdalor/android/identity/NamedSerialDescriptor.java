/*
 * SerialDescriptor that reports its own serial name and forwards every other query to the wrapped
 * descriptor: kind, nullability, inline flag, annotations and all per-element data. This lets one
 * descriptor structure appear under a different name without copying it. Both constructor
 * arguments are null-checked first, so a bad argument fails when the wrapper is created rather
 * than on first use.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import org.jetbrains.annotations.NotNull;

public final class NamedSerialDescriptor implements SerialDescriptor {
    @NotNull
    private final String serialName;
    /**
     * Every method except getSerialName delegates here, and element indexes pass straight through,
     * so this descriptor's own bounds handling decides what happens with an index out of range.
     */
    private final SerialDescriptor original;

    public NamedSerialDescriptor(@NotNull String str, @NotNull SerialDescriptor serialDescriptor) {
        KotlinChecks.checkParameter(str, "serialName");
        KotlinChecks.checkParameter(serialDescriptor, "original");
        this.serialName = str;
        this.original = serialDescriptor;
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    @ExperimentalSerializationApi
    public int getElementIndex(@NotNull String str) {
        KotlinChecks.checkParameter(str, "name");
        return this.original.getElementIndex(str);
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    @ExperimentalSerializationApi
    @NotNull
    public String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override
    @ExperimentalSerializationApi
    @NotNull
    public List<Annotation> getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override
    @ExperimentalSerializationApi
    @NotNull
    public SerialDescriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    @NotNull
    public List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    @NotNull
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    @NotNull
    public String getSerialName() {
        // The only value not taken from original; the name passed to the constructor replaces
        // original's serial name.
        return this.serialName;
    }

    @Override
    @ExperimentalSerializationApi
    public boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }
}
