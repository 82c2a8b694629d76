/*
 * One-argument predicate over function descriptors that accepts a method only when the owner
 * scope's member filter accepts it and it is not one of the object methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ExcludeFilter extends LambdaBase implements SingleArgBlock {
    final JavaClassMemberScope owner;

    public ExcludeFilter(JavaClassMemberScope javaClassMemberScope) {
        super(1);
        this.owner = javaClassMemberScope;
    }

    @NotNull
    public final Boolean shouldInclude(@NotNull FunctionDescriptor functionDescriptor) {
        KotlinChecks.checkParameter(functionDescriptor, "m");
        final boolean accepted = ((Boolean) JavaClassMemberScope.getMemberFilter(this.owner).invoke(functionDescriptor)).booleanValue();
        // Example: a descriptor the member filter accepts still gives false when JavaObjectMethods
        // reports it as an object method.
        if (accepted && !JavaObjectMethods.isObjectMethod(functionDescriptor)) {
            return true;
        }
        return false;
    }

    @Override
    public Object invoke(Object functionDescriptor) {
        return shouldInclude((FunctionDescriptor) functionDescriptor);
    }
}
