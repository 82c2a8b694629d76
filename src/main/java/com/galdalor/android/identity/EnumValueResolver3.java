/*
 * Resolver that turns a string into the enum constant with exactly that name and supports only
 * enum classes. Enum.valueOf throws IllegalArgumentException when no constant matches.
 */
package com.galdalor.android.identity;

public final class EnumValueResolver3 implements ValueConverters.Resolver {
    private Object valueOf(Class clazz, String str) {
        return Enum.valueOf(clazz, str);
    }

    @Override
    public Object resolve(String str, Class<?> cls) throws Exception {
        return valueOf(cls, str);
    }

    @Override
    public boolean supports(Class<?> cls) {
        return cls.isEnum();
    }

    /* synthetic */ public EnumValueResolver3(ValueConverters.ConstructorAccess access) {
        this();
    }

    private EnumValueResolver3() {
    }
}
