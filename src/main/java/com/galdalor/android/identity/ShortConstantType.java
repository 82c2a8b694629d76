/*
 * Constant holding a short, whose type resolves to the module's built-in short type and whose
 * string form reads like Kotlin source. Example: value 7 prints as 7.toShort().
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ShortConstantType extends WrappedValue2 {
    public ShortConstantType(short s) {
        super(Short.valueOf(s));
    }

    @Override
    @NotNull
    public ResolvedType transform(@NotNull ModuleContext moduleContext) {
        KotlinChecks.checkNotNullParameter(moduleContext, "module");
        // The following not-null check throws if the built-ins lookup yields no short type.
        ResolvedType shortType = moduleContext.getBuiltIns().getShortType();
        KotlinChecks.checkNotNullExpressionValue(shortType, "module.builtIns.shortType");
        return shortType;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(((Number) b()).intValue());
        sb.append(".toShort()");
        return sb.toString();
    }
}
