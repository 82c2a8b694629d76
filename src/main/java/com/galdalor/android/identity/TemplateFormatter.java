/*
 * One-argument function that formats a WrappedValue into a CharSequence by delegating to
 * TemplateRenderer.formatValue with the captured renderer.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemplateFormatter extends Lambda implements Function1 {
    final TemplateRenderer formatter;

    public TemplateFormatter(TemplateRenderer formatter) {
        super(1);
        this.formatter = formatter;
    }

    @NotNull
    public final CharSequence formatItem(@NotNull WrappedValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TemplateRenderer.formatValue(this.formatter, it);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a WrappedValue throws ClassCastException here. Null passes the
        // cast and is rejected by formatItem's parameter check.
        return this.formatItem((WrappedValue)value);
    }
}
