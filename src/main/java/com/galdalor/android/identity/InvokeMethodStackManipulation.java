package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.implementation.bytecode.constant.JavaConstantValue$Visitor;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.utility.JavaConstant;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * Emits an invokedynamic instruction for a method of the given name, return type and parameter types,
 * passing the given constants to its bootstrap method.
 */
public final class InvokeMethodStackManipulation extends AbstractStackManipulation {

    /**
     * The invocation type that selects the kind of the bootstrap method handle.
     */
    final MethodInvocation invocation;

    /**
     * The name of the method.
     */
    private final String methodName;

    /**
     * The method's return type.
     */
    private final TypeDescription returnType;

    /**
     * The method's parameter types.
     */
    private final List<? extends TypeDescription> parameterTypes;

    /**
     * The bootstrap method the method handle refers to.
     */
    private final MethodShape.Defined fieldDescription;

    /**
     * Constant values passed to the bootstrap method.
     */
    private final List<? extends JavaConstant> constants;

    /**
     * Creates a new dynamic method invocation.
     *
     * @param invocation       The invocation type that selects the kind of the method handle.
     * @param methodName       The name of the represented method.
     * @param methodReturn     The method's return type.
     * @param parameterType    The method's parameter types.
     * @param fieldDescription The bootstrap method.
     * @param constants        The constants passed to the bootstrap method.
     */
    public InvokeMethodStackManipulation(MethodInvocation invocation, String methodName, TypeDescription methodReturn, List<? extends TypeDescription> parameterType, MethodShape.Defined fieldDescription, List<? extends JavaConstant> constants) {
        this.invocation = invocation;
        this.methodName = methodName;
        this.returnType = methodReturn;
        this.parameterTypes = parameterType;
        this.fieldDescription = fieldDescription;
        this.constants = constants;
    }

    @Override
    public StackManipulation.Size apply(MethodVisitorLike methodVisitor, Implementation.Context implementationContext) {
        // Builds the JVM method descriptor. For int and String parameters returning void, this
        // gives "(ILjava/lang/String;)V".
        StringBuilder stringBuilder = new StringBuilder("(");
        for (TypeDescription parameterType : parameterTypes) {
            stringBuilder.append(parameterType.getDescriptor());
        }
        String methodDescriptor = stringBuilder.append(')').append(returnType.getDescriptor()).toString();
        // Constants are converted in list order, and that order is the order of the bootstrap
        // arguments.
        Object[] constant = new Object[constants.size()];
        int index = 0;
        for (JavaConstant javaConstant : constants) {
            constant[index++] = javaConstant.accept(JavaConstantValue$Visitor.INSTANCE);
        }
        // The handle kind is MethodInvocation.c(invocation), except when c and d differ and the
        // class file version fails h(ClassFileVersion.y); then d is used. The last argument marks
        // a bootstrap method declared on an interface.
        methodVisitor.visitInvokeDynamicInsn(methodName, methodDescriptor, new MemberReference(
                MethodInvocation.c(invocation) != MethodInvocation.d(invocation)
                        && !implementationContext.getClassFileVersion().h(ClassFileVersion.y)
                        ? MethodInvocation.d(invocation)
                        : MethodInvocation.c(invocation), fieldDescription.getDeclaringType().getInternalName(),
                fieldDescription.getInternalName(),
                fieldDescription.getDescriptor(),
                fieldDescription.getDeclaringType().isInterface()),
                constant);
        // invokedynamic has no receiver, so only the parameters are popped. Two int parameters
        // returning long give 2 - 2 = 0; one long parameter returning void gives 0 - 2 = -2.
        int stackSize = returnType.getStackSize().getSize() - StackSize.of(parameterTypes);
        // When the net change is negative the stack never grows, so the maximum is clamped to 0.
        return new StackManipulation.Size(stackSize, Math.max(stackSize, 0));
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InvokeMethodStackManipulation methodInvocation = (InvokeMethodStackManipulation) object;
        return invocation.equals(methodInvocation.invocation)
                && methodName.equals(methodInvocation.methodName)
                && returnType.equals(methodInvocation.returnType)
                && parameterTypes.equals(methodInvocation.parameterTypes)
                && fieldDescription.equals(methodInvocation.fieldDescription)
                && constants.equals(methodInvocation.constants);
    }

    @Override
    public int hashCode() {
        // Mixes in the same six fields that equals compares, plus the class, which keeps hashCode
        // consistent with equals.
        return 31 * (31 * ((31 * ((31 * ((31 * ((31 * getClass().hashCode()) + methodName.hashCode())) + returnType.hashCode())) + parameterTypes.hashCode())) + fieldDescription.hashCode())
                + constants.hashCode()) + invocation.hashCode();
    }
}
