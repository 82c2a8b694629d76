package com.galdalor.android.identity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.MethodAccessorFactory;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.implementation.auxiliary.MethodCallProxy;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * Auxiliary type that holds the receiver (for instance methods) and every argument of one special
 * method invocation in private fields, together with an accessor for that invocation. Its
 * generated name is the instance's suffix.
 */
public final class ArgumentForwardingType implements AuxiliaryType {
    private static final String FIELD_NAME_PREFIX = "argument";
    /**
     * The super method invocation.
     */
    private final Implementation.SpecialMethodInvocation invocation;
    /**
     * {@code true} if the type should be serializable.
     */
    private final boolean serializable;
    /**
     * The assigner to use.
     */
    private final Assigner assigner;

    /**
     * Creates a new argument-forwarding type.
     *
     * @param invocation   The invocation to apply.
     * @param serializable {@code true} if the dispatcher should be serializable.
     */
    public ArgumentForwardingType(Implementation.SpecialMethodInvocation invocation, boolean serializable) {
        this(invocation, serializable, Assigner.e0);
    }

    /**
     * Creates a new argument-forwarding type.
     *
     * @param invocation   The invocation to apply.
     * @param serializable {@code true} if the dispatcher should be serializable.
     * @param assigner     The assigner to use.
     */
    public ArgumentForwardingType(Implementation.SpecialMethodInvocation invocation, boolean serializable, Assigner assigner) {
        this.invocation = invocation;
        this.serializable = serializable;
        this.assigner = assigner;
    }

    /**
     * Builds an ordered map where the keys are the argument field names and the values are the declared types.
     *
     * @param methodDescription The method description for which to create a map of argument types.
     * @return A map containing a mapping of field names to their declared types.
     */
    private static LinkedHashMap<String, TypeDescription> buildArgumentTypes(MethodDefinition methodDescription) {
        // LinkedHashMap keeps insertion order: the receiver first, then the parameters in
        // declaration order. The field loop in make() and argumentTypes.values() both depend on
        // this order.
        LinkedHashMap<String, TypeDescription> result = new LinkedHashMap<String, TypeDescription>();
        int index = 0;
        // An instance method gives the receiver index 0, so its parameters start at 1. For
        // example, an instance method with two parameters uses indexes 0, 1 and 2, and a static
        // one with two parameters uses 0 and 1.
        if (!methodDescription.isStatic()) {
            result.put(argumentFieldName(index++), methodDescription.getDeclaringType().U());
        }
        for (ParameterDefinition parameterDescription : (Iterable<ParameterDefinition>) methodDescription.getParameters()) {
            result.put(argumentFieldName(index++), parameterDescription.getType().U());
        }
        return result;
    }

    /**
     * Returns an argument field name for the parameter at the given index.
     *
     * @param index The index of the parameter for which a name is queried.
     * @return The name of the field.
     */
    private static String argumentFieldName(int index) {
        // The name depends only on the index, so each index in one map gives its own key.
        return MessageFormatter2.format(FIELD_NAME_PREFIX, index);
    }

    @Override
    public net.bytebuddy.dynamic.e0 make(String auxiliaryTypeName,
                               ClassFileVersion classFileVersion,
                               MethodAccessorFactory methodAccessorFactory) {
        // Argument types are read from the registered accessor, not from the invocation's own
        // method, so the accessor's signature decides the fields.
        MethodDefinition.Accessor accessor = methodAccessorFactory
                .registerAccessorFor(invocation, MethodAccessorFactory.AccessType.DEFAULT);
        LinkedHashMap<String, TypeDescription> argumentTypes = buildArgumentTypes(accessor);
        net.bytebuddy.dynamic.e0.a builder = new ByteBuddy(classFileVersion)
                .N(TypeValidation.DISABLED)
                .M(MethodCallProxy.PrecomputedMethodGraph.INSTANCE)
                .C(Object.class, ConstructorStrategy.Default.NO_CONSTRUCTORS)
                .Q(auxiliaryTypeName)
                .y(AuxiliaryType.b0)
                .j0(Runnable.class, Callable.class)
                .J0(new AssigningImplementation(accessor, assigner))
                .j0(serializable
                        ? new Class<?>[]{Serializable.class}
                        : new Class<?>[0])
                .T0()
                .U1(argumentTypes.values())
                .J0(MethodCallProxy.ConstructorCall.INSTANCE);
        // One private field per map entry, declared in the same order as the map.
        for (Map.Entry<String, TypeDescription> entry : argumentTypes.entrySet()) {
            builder = builder.C(entry.getKey(), entry.getValue(), Visibility.PRIVATE);
        }
        return builder.f();
    }

    @Override
    public String getSuffix() {
        // The method hash plus an "S" or "0" flag means serializable and non-serializable variants
        // of the same method get different names.
        return HashSuffixes.encode(invocation.getMethodDescription().hashCode()) + (serializable ? "S" : "0");
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ArgumentForwardingType that = (ArgumentForwardingType) object;
        // Equality covers all three fields. hashCode below combines the same three and must stay
        // in step with this.
        return serializable == that.serializable && invocation.equals(that.invocation) && assigner.equals(that.assigner);
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + invocation.hashCode();
        result = 31 * result + (serializable ? 1 : 0);
        result = 31 * result + assigner.hashCode();
        return result;
    }
}
