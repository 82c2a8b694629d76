/*
 * A constant value holding a non-null String. Its Kotlin type is the module's built-in String
 * type, and its text form is the value in double quotes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StringConstantValue extends WrappedValue {

    public StringConstantValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super(value);
    }

    @Override
    @NotNull
    public KotlinType transform(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // The type comes from the given module's built-ins instead of a fixed instance.
        KotlinType kotlinType = module.getBuiltIns().getStringType();
        Intrinsics.checkNotNullExpressionValue(kotlinType, "module.builtIns.stringType");
        return kotlinType;
    }

    @Override
    @NotNull
    public String toString() {
        // A value abc prints as "abc". Quotes inside the value are not escaped.
        return StringBuilders.appendAndToString(new StringBuilder("\""), (String) this.getValue(), '"');
    }
}
