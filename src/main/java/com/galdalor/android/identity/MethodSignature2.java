package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable description of a method: its name, return type, owning class, parameter types,
 * modifiers and a set of boolean flags. equals and hashCode use only the name, return type, owning
 * class and parameter types. Several accessors are aliases for the same fields. It also offers
 * checks for equals, hashCode and toString shapes and a readable text form.
 */
public final class MethodSignature2 {
    private final int modifiers;
    private final boolean isVarargs;
    private final boolean isOpen;
    private final boolean isPublic;
    private final boolean isFinal;
    private final boolean isDefault;
    private final boolean isStatic;
    @NotNull
    private final String name;
    @NotNull
    private final List<ClassDescriptor3> paramTypes;
    @NotNull
    private final ClassDescriptor3 returnType;
    @NotNull
    private final ClassDescriptor3 declaringClass;

    /**
     * The nullness checks run before any field is set. The caller's paramTypes list is stored as
     * is, with no copy made here.
     */
    public MethodSignature2(@NotNull String name, @NotNull ClassDescriptor3 returnType, boolean isPublic, boolean isOpen, boolean isFinal, boolean isDefault, boolean isStatic, @NotNull ClassDescriptor3 declaringClass, @NotNull List<? extends ClassDescriptor3> paramTypes, int modifiers, boolean isVarargs) {
        Intrinsics.p(name, "name");
        Intrinsics.p(returnType, "returnType");
        Intrinsics.p(declaringClass, "declaringClass");
        Intrinsics.p(paramTypes, "paramTypes");
        
        super();
        this.name = name;
        this.returnType = returnType;
        this.isPublic = isPublic;
        this.isOpen = isOpen;
        this.isFinal = isFinal;
        this.isDefault = isDefault;
        this.isStatic = isStatic;
        this.declaringClass = declaringClass;
        this.paramTypes = (List<ClassDescriptor3>) paramTypes;
        this.modifiers = modifiers;
        this.isVarargs = isVarargs;
    }

    /**
     * Builds a copy where each set bit in mask takes that field from source and each clear bit
     * takes the passed argument. The bits are 1 for name, 2 for returnType, 4 for isPublic, 8 for
     * isOpen, 16 for isFinal, 32 for isDefault, 64 for isStatic, 128 for declaringClass, 256 for
     * paramTypes, 512 for modifiers and 1024 for isVarargs. For example, mask 3 keeps the source
     * name and return type and uses the arguments for the rest.
     */
    public static MethodSignature2 copy$default(MethodSignature2 source, String name, ClassDescriptor3 returnType, boolean isPublic, boolean isOpen, boolean isFinal, boolean isDefault, boolean isStatic, ClassDescriptor3 declaringClass, List paramTypes, int modifiers, boolean isVarargs, int mask, Object marker) {
        boolean newIsVarargs;
        String newName;
        ClassDescriptor3 newReturnType;
        ClassDescriptor3 newDeclaringClass;
        List newParamTypes;
        boolean newIsStatic;
        boolean newIsFinal;
        boolean newIsDefault;
        boolean newIsOpen;
        boolean newIsPublic;
        if ((mask & 1) == 0) {
            newName = name;
        } else {
            newName = source.name;
        }
        if ((mask & 2) == 0) {
            newReturnType = returnType;
        } else {
            newReturnType = source.returnType;
        }
        if ((mask & 4) == 0) {
            newIsPublic = isPublic;
        } else {
            newIsPublic = source.isPublic;
        }
        if ((mask & 8) == 0) {
            newIsOpen = isOpen;
        } else {
            newIsOpen = source.isOpen;
        }
        if ((mask & 16) == 0) {
            newIsFinal = isFinal;
        } else {
            newIsFinal = source.isFinal;
        }
        if ((mask & 32) == 0) {
            newIsDefault = isDefault;
        } else {
            newIsDefault = source.isDefault;
        }
        if ((mask & 64) == 0) {
            newIsStatic = isStatic;
        } else {
            newIsStatic = source.isStatic;
        }
        if ((mask & 128) == 0) {
            newDeclaringClass = declaringClass;
        } else {
            newDeclaringClass = source.declaringClass;
        }
        if ((mask & 256) == 0) {
            newParamTypes = paramTypes;
        } else {
            newParamTypes = source.paramTypes;
        }
        int newModifiers = (mask & 512) == 0 ? modifiers : source.modifiers;
        int varargsBit = mask & 1024;
        if (varargsBit == 0) {
            newIsVarargs = isVarargs;
        } else {
            newIsVarargs = source.isVarargs;
        }
        // Goes through copy, so the nullness checks apply to the chosen values as well.
        return source.copy(newName, newReturnType, newIsPublic, newIsOpen, newIsFinal, newIsDefault, newIsStatic, newDeclaringClass, newParamTypes, newModifiers, newIsVarargs);
    }

    /**
     * True only when the name check passes and the method takes no parameters.
     */
    public final boolean isHashCodeMethod() {
        if ((Intrinsics.g(this.name, "hashCode")) && (this.paramTypes.isEmpty())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same value as isDefault().
     */
    public final boolean hasDefaultFlag() {
        return this.isDefault;
    }

    public final boolean isToStringMethod() {
        if ((Intrinsics.g(this.name, "toString")) && (this.paramTypes.isEmpty())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the descriptor's name, which may be null. The receiver's own fields are not used.
     */
    @Nullable
    public final String typeName(@NotNull ClassDescriptor3 argType) {
        Intrinsics.p(argType, "argType");
        return argType.getName();
    }

    /**
     * Turns each parameter type into its name through typeName and joins the names with ", ". An
     * empty parameter list gives an empty string.
     */
    @NotNull
    public final String formatParameters() {
        List types = this.paramTypes;
        Collection names = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(types, 10));
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            names.add(this.typeName(((ClassDescriptor3) iterator.next())));
        }
        return CollectionUtils2.joinToString(names, ", ", null, null, 0, null, null, 62, null);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getModifiers() {
        return this.modifiers;
    }

    public final boolean isVarargs() {
        return this.isVarargs;
    }

    /**
     * The boolean flags, modifiers and isVarargs are not compared. Two signatures that differ only
     * in, say, isStatic are therefore equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        boolean result = true;
        if (this != other) {
            if ((other instanceof MethodSignature2)) {
                if ((!Intrinsics.g(this.name, ((MethodSignature2) other).name)) || ((!Intrinsics.g(this.returnType, ((MethodSignature2) other).returnType)) || ((!Intrinsics.g(this.declaringClass, ((MethodSignature2) other).declaringClass)) || (!Intrinsics.g(this.paramTypes, ((MethodSignature2) other).paramTypes))))) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @NotNull
    public final ClassDescriptor3 getReturnType() {
        return this.returnType;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike. The hash is
        // ((h(name)*31 + h(returnType))*31 + h(declaringClass))*31 + h(paramTypes). With every
        // part equal to 1 that gives 30784.
        return (((((this.name.hashCode() * 31 + this.returnType.hashCode()) * 31 + this.declaringClass.hashCode()) * 31) + this.paramTypes.hashCode()));
    }

    public final boolean isFinal() {
        return this.isFinal;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isStatic() {
        return this.isStatic;
    }

    @NotNull
    public final ClassDescriptor3 getDeclaringClass() {
        return this.declaringClass;
    }

    @NotNull
    public final List<ClassDescriptor3> getParamTypes() {
        return this.paramTypes;
    }

    @NotNull
    public final MethodSignature2 copy(@NotNull String name, @NotNull ClassDescriptor3 returnType, boolean isPublic, boolean isOpen, boolean isFinal, boolean isDefault, boolean isStatic, @NotNull ClassDescriptor3 declaringClass, @NotNull List<? extends ClassDescriptor3> paramTypes, int modifiers, boolean isVarargs) {
        Intrinsics.p(name, "name");
        Intrinsics.p(returnType, "returnType");
        Intrinsics.p(declaringClass, "declaringClass");
        Intrinsics.p(paramTypes, "paramTypes");
        return new MethodSignature2(name, returnType, isPublic, isOpen, isFinal, isDefault, isStatic, declaringClass, paramTypes, modifiers, isVarargs);
    }

    /**
     * Alias of getDeclaringClass.
     */
    @NotNull
    public final ClassDescriptor3 getOwner() {
        return this.declaringClass;
    }

    /**
     * Alias of getName.
     */
    @NotNull
    public final String getMethodName() {
        return this.name;
    }

    /**
     * Alias of getParamTypes, returning the same list reference.
     */
    @NotNull
    public final List<ClassDescriptor3> getParameters() {
        return this.paramTypes;
    }

    /**
     * Alias of isVarargs.
     */
    public final boolean isVariadic() {
        return this.isVarargs;
    }

    /**
     * Alias of getReturnType.
     */
    @NotNull
    public final ClassDescriptor3 getResultType() {
        return this.returnType;
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Gives the name followed by the parameter names in parentheses, for example foo(A, B).
        // The return type and owning class are left out.
        return (this.name + '(' + this.formatParameters() + ')');
    }

    /**
     * hasPublicFlag, hasFinalFlag, hasOpenFlag and hasStaticFlag mirror the matching is-getters,
     * and getFlags mirrors getModifiers.
     */
    public final boolean hasPublicFlag() {
        return this.isPublic;
    }

    public final boolean hasFinalFlag() {
        return this.isFinal;
    }

    public final boolean hasOpenFlag() {
        return this.isOpen;
    }

    public final int getFlags() {
        return this.modifiers;
    }

    public final boolean isEqualsMethod() {
        // Requires exactly one parameter, which must match the descriptor built from Object.class.
        // An equals overload taking another type gives false.
        if (((Intrinsics.g(this.name, "equals")) && (this.paramTypes.size() == 1)) && (Intrinsics.g(this.paramTypes.get(0), Reflection.d(Object.class)))) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean hasStaticFlag() {
        return this.isStatic;
    }
}
