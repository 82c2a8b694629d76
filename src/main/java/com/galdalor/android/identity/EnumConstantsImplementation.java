/*
 * Byte Buddy implementation that adds enum constants to an instrumented type. prepare declares one
 * field per constant name plus an array field named $VALUES and registers an EnumValuesAppender
 * initializer for the same names, while appender returns an EnumValuesCloneAppender for the
 * instrumented type. Equality and hashing depend only on the name list, so two instances with the
 * same names in the same order are interchangeable.
 */
package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class EnumConstantsImplementation implements Implementation {
    protected static final String CLONE_METHOD_NAME = "clone";
    private static final int ENUM_FIELD_MODIFIERS = 25;
    private static final String ENUM_VALUES = "$VALUES";
    protected static final String ENUM_VALUES_METHOD_NAME = "values";
    protected static final String ENUM_VALUE_OF_METHOD_NAME = "valueOf";
    /**
     * Constant names in order; fields are added in this order, and the same list is handed to the
     * initializer.
     */
    private final List<String> constantNames;

    public EnumConstantsImplementation(List<String> list) {
        this.constantNames = list;
    }

    @Override
    public ByteCodeAppender appender(Target target) {
        return new EnumValuesCloneAppender(target.getInstrumentedType());
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            return this.constantNames.equals(((EnumConstantsImplementation) obj).constantNames);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (EnumConstantsImplementation.class.hashCode() * 31) + this.constantNames.hashCode();
    }

    @Override
    public InstrumentedType prepare(InstrumentedType instrumentedType) {
        // withField returns a new type description, so the variable must be reassigned on each
        // pass or earlier fields would be lost.
        for (String str : this.constantNames) {
            instrumentedType = instrumentedType.withField(new EnumField.FieldDefinition(str, 16409, TypeHolder.enumType.asGenericType()));
        }
        // The $VALUES array field, typed as an array of TypeHolder.enumType, is added after all
        // constant fields, and the initializer is attached last.
        return instrumentedType.withField(new EnumField.FieldDefinition(ENUM_VALUES, 4121, TypeDescription.ArrayProjection.of(TypeHolder.enumType).asGenericType())).withInitializer(new EnumValuesAppender(this.constantNames));
    }
}
