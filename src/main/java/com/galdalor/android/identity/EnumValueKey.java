/*
 * Declaration key for a single enum constant. It reports the class id of the enum type the
 * constant belongs to, rather than that of the constant's runtime class, and the constant's
 * declared name.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumValueKey extends DeclarationContainerImpl implements DeclarationKey  {

    @NotNull
    private final Enum<?> value;

    public EnumValueKey(@Nullable Name name, @NotNull Enum<?> enumValue) {
        super(name, null);
        Intrinsics.p(enumValue, "value");
        this.value = enumValue;
    }

    @Override
    @Nullable
    public ClassId classId() {
        Class<?> fromClass = this.value.getClass();
        // enum entries with a body are subclasses of the enum class
        if (!fromClass.isEnum()) {
            fromClass = fromClass.getEnclosingClass();
        }
        Intrinsics.o(fromClass, "enumClass");
        return ClassIdFactory.fromClass(fromClass);
    }

    @Override
    @Nullable
    public Name name() {
        // Uses name(), the declared identifier, which is final in Enum and so cannot be overridden
        // the way toString can.
        Name of = Name.of(this.value.name());
        return of;
    }

}
