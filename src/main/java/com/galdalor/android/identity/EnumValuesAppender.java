/*
 * Emits bytecode that fills enum-style constants for the instrumented method's declaring type. For
 * each name in list order it creates an instance through the type's (String, int) constructor,
 * passing the name and its position as ordinal. It stores that instance into the static field of
 * the same name. It then reads those fields back into a new array of the type and writes it to
 * $VALUES. Equality and hashing rest on the exact class and the names list.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.implementation.bytecode.Compound;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.TypeCreation;
import net.bytebuddy.implementation.bytecode.collection.ArrayFactory;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class EnumValuesAppender
implements ByteCodeAppender {
    private final List<String> names;

    public EnumValuesAppender(List<String> list) {
        this.names = list;
    }

    @Override
    public ByteCodeAppender.Size apply(MethodVisitor methodVisitor, Implementation.Context implementationContext, MethodDescription instrumentedMethod) {
        // asErasure drops generic arguments, so the constructor and field lookups run on the raw
        // declaring type.
        TypeDescription typeDescription = instrumentedMethod.getDeclaringType().asErasure();
        // getOnly throws unless exactly one declared constructor takes (String, int).
        MethodDescription constructor = (MethodDescription) ((MethodList) typeDescription.getDeclaredMethods()
                .filter(ElementMatchers.isConstructor().and(ElementMatchers.takesArguments(String.class, int.class)))).getOnly();
        // manipulation accumulates the chain: each loop pass puts the previous chain first in a
        // new Compound, so constants are created in list order.
        StackManipulation manipulation = StackManipulation.Trivial.INSTANCE;
        int size = this.names.size();
        ArrayList fields = new ArrayList<>(size);
        int ordinal = 0;
        // Each constant: new Enum(name, ordinal) stored into its static field.
        for (String name : this.names) {
            // getOnly throws if no declared field, or more than one, has this name.
            FieldDescription field = (FieldDescription) ((FieldList) typeDescription.getDeclaredFields().filter(ElementMatchers.named(name))).getOnly();
            // Stack sequence: new, dup, push name, push ordinal; the constructor consumes the
            // duplicate and both arguments, and the field write stores the remaining reference.
            StackManipulation[] manipulations = new StackManipulation[7];
            manipulations[0] = manipulation;
            manipulations[1] = TypeCreation.of(typeDescription);
            manipulations[2] = Duplication.SINGLE;
            manipulations[3] = new TextConstant(name);
            manipulations[4] = IntegerConstant.forValue(ordinal);
            manipulations[5] = MethodInvocation.invoke(constructor);
            manipulations[6] = FieldAccess.forField(field).write();
            Compound compound = new Compound(manipulations);
            fields.add(field);
            ordinal++;
            manipulation = compound;
        }
        // Example: for names RED and GREEN, RED gets new T("RED", 0), GREEN gets new T("GREEN",
        // 1), then $VALUES becomes {RED, GREEN}; an empty list writes an empty array.
        int valueCount = this.names.size();
        ArrayList fieldReads = new ArrayList<>(valueCount);
        // Fields are read in names order, so each array index equals the ordinal given at
        // creation.
        for (FieldDescription field : (ArrayList<FieldDescription>) fields) {
            fieldReads.add(FieldAccess.forField(field).read());
        }
        // Collect all constants into the $VALUES array.
        StackManipulation[] manipulations = {manipulation, ArrayFactory.forType(typeDescription.asGenericType()).withValues(fieldReads),
                FieldAccess.forField((FieldDescription.InDefinedShape) ((FieldList) typeDescription.getDeclaredFields().filter(ElementMatchers.named("$VALUES"))).getOnly())
                .write()};
        // The whole chain is applied once; its reported maximal stack size and the method's
        // local-variable size form the returned Size.
        int maximalSize = new Compound(manipulations).apply(methodVisitor, implementationContext).getMaximalSize();
        int stackSize = instrumentedMethod.getStackSize();
        return new ByteCodeAppender.Size(maximalSize, stackSize);
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class<?> clazz = object.getClass();
        if (EnumValuesAppender.class != clazz) {
            return false;
        }
        if (!this.names.equals(((EnumValuesAppender)object).names)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the class hash with the list hash, matching equals, which requires the exact class
        // and equal names.
        int n10 = EnumValuesAppender.class.hashCode() * 31;
        return this.names.hashCode() + n10;
    }
}
