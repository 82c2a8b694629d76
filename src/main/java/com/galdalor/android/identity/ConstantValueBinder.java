/*
 * A Byte Buddy parameter binder that turns a constant supplied by a subclass into bytecode that
 * loads the constant and converts it to the target parameter's type. Subclasses supply the
 * constant through resolveAnnotationValue and name their annotation type through getHandledType.
 * bind picks a stack manipulation from the constant's runtime class and records the constant's
 * type, then chains an assignment from that type to the parameter. A null constant binds the
 * parameter's default value instead, and a constant of any class not listed ends binding with an
 * IllegalStateException.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bind.MethodDelegationBinder;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.constant.ClassConstant;
import net.bytebuddy.implementation.bytecode.constant.DefaultValue;
import net.bytebuddy.implementation.bytecode.constant.DoubleConstant;
import net.bytebuddy.implementation.bytecode.constant.FloatConstant;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.implementation.bytecode.constant.LongConstant;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.utility.JavaConstant;
import net.bytebuddy.utility.JavaType;
import net.bytebuddy.utility.nullability.MaybeNull;

public abstract class ConstantValueBinder implements net.bytebuddy.implementation.bind.annotation.s {
    @Override
    public MethodDelegationBinder.ParameterBinding bind(AnnotationDescription.d annotation, ubb method, InstrumentationTarget target, Implementation.e implementationTarget, Assigner assigner, Assigner.Typing typing) {
        StackManipulation stackManipulation;
        TypeDescription typeDescription;
        // The subclass decides the constant, and it may return null.
        Object value = resolveAnnotationValue(annotation, method, target);
        // No constant means the parameter receives the default value of its declared type rather
        // than binding failing.
        if (value == null) {
            return new net.bytebuddy.implementation.bind.e(DefaultValue.of(target.getType()));
        }
        // Boxed boolean, byte, short and char values all load through IntegerConstant, since the
        // JVM handles them as int on the stack. The recorded type stays the narrow primitive, so
        // the assigner converts from the real source type.
        if (value instanceof Boolean) {
            stackManipulation = IntegerConstant.forValue(((Boolean) value).booleanValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Boolean.TYPE);
        } else if (value instanceof Byte) {
            stackManipulation = IntegerConstant.forValue(((Byte) value).byteValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Byte.TYPE);
        } else if (value instanceof Short) {
            stackManipulation = IntegerConstant.forValue(((Short) value).shortValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Short.TYPE);
        } else if (value instanceof Character) {
            stackManipulation = IntegerConstant.forValue(((Character) value).charValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Character.TYPE);
        } else if (value instanceof Integer) {
            stackManipulation = IntegerConstant.forValue(((Integer) value).intValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Integer.TYPE);
        } else if (value instanceof Long) {
            stackManipulation = LongConstant.forValue(((Long) value).longValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Long.TYPE);
        } else if (value instanceof Float) {
            stackManipulation = FloatConstant.forValue(((Float) value).floatValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Float.TYPE);
        } else if (value instanceof Double) {
            stackManipulation = DoubleConstant.forValue(((Double) value).doubleValue());
            typeDescription = net.bytebuddy.description.type.q.m2(Double.TYPE);
        } else if (value instanceof String) {
            stackManipulation = new wqh((String) value);
            typeDescription = TypeDescription.K;
        } else if (value instanceof Class) {
            stackManipulation = ClassConstant.of(net.bytebuddy.description.type.q.m2((Class) value));
            typeDescription = TypeDescription.L;
        } else if (value instanceof TypeDescription) {
            stackManipulation = ClassConstant.of((TypeDescription) value);
            typeDescription = TypeDescription.L;
        } else if (value instanceof Enum) {
            stackManipulation = FieldAccess.forEnumeration(new f47((Enum) value));
            typeDescription = net.bytebuddy.description.type.q.m2(((Enum) value).getDeclaringClass());
        } else if (value instanceof h47) {
            stackManipulation = FieldAccess.forEnumeration((h47) value);
            typeDescription = ((h47) value).Z1();
        } else {
            // Method handles are tested through JavaType.isInstance and turned into a
            // JavaConstant.MethodHandle description before loading through dg9.
            JavaType javaType = JavaType.METHOD_HANDLE;
            if (javaType.isInstance(value)) {
                stackManipulation = new dg9(JavaConstant.MethodHandle.p(value));
                typeDescription = javaType.getTypeStub();
            } else if (value instanceof JavaConstant.MethodHandle) {
                stackManipulation = new dg9((JavaConstant.MethodHandle) value);
                typeDescription = javaType.getTypeStub();
            } else if (JavaType.METHOD_TYPE.isInstance(value)) {
                stackManipulation = new dg9(JavaConstant.b.r(value));
                typeDescription = javaType.getTypeStub();
            } else if (value instanceof JavaConstant) {
                stackManipulation = new dg9((JavaConstant) value);
                typeDescription = ((JavaConstant) value).getTypeDescription();
            } else {
                // Only values a class constant pool can hold are accepted; anything else, such as
                // a List, stops binding here.
                throw new IllegalStateException("Not able to save in class's constant pool: " + value);
            }
        }
        // Chains the load with an assignment from the recorded type (through W()) to the parameter
        // type under the given typing. For example, an Integer constant bound to a long parameter
        // loads an int and depends on the assigner to reach long.
        return new net.bytebuddy.implementation.bind.e(new net.bytebuddy.implementation.bytecode.h(stackManipulation, assigner.assign(typeDescription.W(), target.getType(), typing)));
    }

    /**
     * Returns the constant for this annotation and target parameter, or null to request the
     * parameter's default value.
     */
    @MaybeNull
    public abstract Object resolveAnnotationValue(AnnotationDescription.d annotation, ubb method, InstrumentationTarget target);

    /**
     * The annotation type this binder is registered for.
     */
    @Override
    public abstract Class getHandledType();
}
