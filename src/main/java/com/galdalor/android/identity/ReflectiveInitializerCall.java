/*
 * Byte Buddy appender that emits bytecode which loads ReflectiveInitializer through the system
 * class loader, looks up its initialize method reflectively and invokes it statically. The call
 * passes a class constant from the method definition and the stored methodIndex. The Method.invoke
 * result is popped, so the emitted code leaves the operand stack as it found it. Two instances are
 * equal when their methodIndex matches.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.ByteCodeAppender;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.collection.ArrayFactory;
import net.bytebuddy.implementation.bytecode.constant.ClassConstant;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;
import net.bytebuddy.implementation.bytecode.constant.NullConstant;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ReflectiveInitializerCall implements ByteCodeAppender {
    private final int methodIndex;

    public ReflectiveInitializerCall(int methodIndex) {
        this.methodIndex = methodIndex;
    }

    @Override
    public ByteCodeAppender.Size apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.Context context, MethodDefinition methodDefinition) {
        try {
            // The ten steps must stay in this order because each one consumes what the previous
            // ones pushed. The loader and name give a Class; that Class, the method name and the
            // parameter-type array give a Method; a null receiver and the argument array then feed
            // Method.invoke.
            StackManipulation[] manipulations = new StackManipulation[10];
            manipulations[0] = MethodInvocation.invoke(new MethodWrapper(ClassLoader.class.getMethod("getSystemClassLoader")));
            manipulations[1] = new ConstantStackManipulation(ReflectiveInitializer.class.getName());
            manipulations[2] = MethodInvocation.invoke(new MethodWrapper(ClassLoader.class.getMethod("loadClass", String.class)));
            manipulations[3] = new ConstantStackManipulation("initialize");
            // Parameter types for getMethod: TypeDescription.L and the description from q.m2
            // applied to Integer.TYPE.
            manipulations[4] = ArrayFactory.forType(TypeDescription.Generic.CLASS).withValues(Arrays.asList(ClassConstant.of(TypeDescription.L), ClassConstant.of(net.bytebuddy.description.type.q.m2(Integer.TYPE))));
            manipulations[5] = MethodInvocation.invoke(new MethodWrapper(Class.class.getMethod("getMethod", String.class, Class[].class)));
            manipulations[6] = NullConstant.INSTANCE;
            // methodIndex is boxed with Integer.valueOf because Method.invoke takes an Object
            // array.
            manipulations[7] = ArrayFactory.forType(TypeDescription.Generic.OBJECT).withValues(Arrays.asList(ClassConstant.of(methodDefinition.g().U()), new StackManipulation.Compound(IntegerConstant.forValue(this.methodIndex), MethodInvocation.invoke(new MethodWrapper(Integer.class.getMethod("valueOf", Integer.TYPE))))));
            manipulations[8] = MethodInvocation.invoke(new MethodWrapper(Method.class.getMethod("invoke", Object.class, Object[].class)));
            manipulations[9] = Removal.SINGLE;
            return new ByteCodeAppender.Simple(new StackManipulation.Compound(manipulations)).apply(byteCodeMethodVisitor, context, methodDefinition);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Cannot locate method", e);
        }
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.methodIndex == ((ReflectiveInitializerCall) obj).methodIndex;
    }

    @Override
    public int hashCode() {
        // For methodIndex 3 the hash is 3 plus 31 times the class's hash, matching equals, which
        // compares only methodIndex.
        return (this.methodIndex) + (ReflectiveInitializerCall.class.hashCode() * 31);
    }
}
