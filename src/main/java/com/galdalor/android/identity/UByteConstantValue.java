/*
 * Constant for an unsigned byte, kept as a signed Byte, whose type resolves to the module's
 * built-in UByte class.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class UByteConstantValue extends AbstractValueHolder {
    public UByteConstantValue(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    @NotNull
    public ClassifierRef getType(@NotNull EventPayload module) {
        ClassifierRef defaultType;
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor5 classDescriptor = ModuleClassFinder.findClass(module, BuiltInNames.INSTANCE.uByte);
        // If UByte is not found or has no default type, an error type of kind
        // NOT_FOUND_UNSIGNED_TYPE is returned instead.
        return (classDescriptor == null || (defaultType = classDescriptor.getDefaultType()) == null) ? ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte") : defaultType;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the signed value, so the byte -1 (unsigned 255) renders as "-1.toUByte()".
        return ((Number) getValue()).intValue() + ".toUByte()";
    }
}
