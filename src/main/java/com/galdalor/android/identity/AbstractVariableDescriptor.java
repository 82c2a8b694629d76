/*
 * Base for variable descriptors. It keeps one mutable KotlinType and gives a fixed default answer
 * to every other callable question. Substitution, visiting, visibility, const, lateinit and
 * backing-field queries are left to subclasses. The type set by the constructor or by setType is
 * what getType returns, and getReturnType returns the same value through getType, so the two never
 * differ. getOriginal narrows the parent class's original to VariableDescriptor, and
 * getOriginalDescriptor and substituteDefault route back into getOriginal and substitute.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractVariableDescriptor extends DeclarationDescriptorNonRootImpl implements VariableDescriptor {
    /**
     * May hold null: the constructor accepts a null outType, and it stays null until setType is
     * called.
     */
    protected KotlinType type;

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    @NotNull
    public VariableDescriptor getOriginal() {
        // The cast throws ClassCastException if the parent class's original is not a
        // VariableDescriptor.
        VariableDescriptor variableDescriptor = (VariableDescriptor) super.getOriginal();
        return variableDescriptor;
    }

    public void setType(KotlinType type) {
        this.type = type;
    }

    @Override
    public PropertyLike substituteDefault(TypeSubstitutor substitutor) {
        // Delegates to the subclass's substitute, so both calls give the same result for one
        // substitutor.
        return substitute(substitutor);
    }

    @Override
    @NotNull
    public abstract VariableDescriptor substitute(@NotNull TypeSubstitutor substitutor);

    @Override
    public abstract Object accept(ArgsHolder visitor, Object data);

    @Override
    @NotNull
    public abstract Visibility2 getVisibility();

    @Override
    public abstract boolean isConst();

    @Override
    @Nullable
    public abstract PropertyResult getBackingField();

    @Override
    public abstract boolean isLateInit();

    public AbstractVariableDescriptor(@NotNull CallableMemberDescriptor3 containingDeclaration, @NotNull Annotations annotations, @NotNull Name name, @Nullable KotlinType outType, @NotNull Provider2 source) {
        super(containingDeclaration, annotations, name, source);
        this.type = outType;
    }

    @Override
    @NotNull
    public List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor> getValueParameters() {
        // Collections.emptyList is immutable, so a caller that tries to add parameters gets
        // UnsupportedOperationException. The same holds for the other empty collections returned
        // here.
        List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor> parameters = Collections.emptyList();
        return parameters;
    }

    @Override
    @NotNull
    public Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor> getOverriddenDescriptors() {
        Set overridden = Collections.emptySet();
        return overridden;
    }

    @Override
    public CallableDescriptor2 getDispatchReceiverParameter() {
        // A variable here has neither a dispatch nor an extension receiver, so both getters return
        // null.
        return null;
    }

    @Override
    @NotNull
    public KotlinType getReturnType() {
        KotlinType returnType = getType();
        return returnType;
    }

    @Override
    @NotNull
    public KotlinType getType() {
        KotlinType currentType = this.type;
        return currentType;
    }

    @Override
    @NotNull
    public List<TypeParameterDescriptor> getTypeParameters() {
        List<TypeParameterDescriptor> typeParameters = Collections.emptyList();
        return typeParameters;
    }

    @Override
    public CallableDescriptor2 getExtensionReceiverParameter() {
        return null;
    }

    @Override
    @Nullable
    public <V> V getUserData(kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey key) {
        // No user data is stored, so every key yields null.
        return null;
    }

    @Override
    @NotNull
    public List<CallableDescriptor2> getContextReceiverParameters() {
        List<CallableDescriptor2> receivers = Collections.emptyList();
        return receivers;
    }

    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor getOriginalDescriptor() {
        VariableDescriptor original = getOriginal();
        return original;
    }
}
