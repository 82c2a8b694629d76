/*
 * Immutable record of one intercepted call. It holds the receiver, a stub object, the method
 * signature, the arguments, a sequence number and three providers for the call stack, the original
 * call and a field value. equals and hashCode look only at the receiver, compared by reference,
 * the method and the arguments, so invocations differing only in stub, sequence or providers
 * match. copy and copy$default build altered copies, and substitute maps the receiver, method and
 * arguments through a replacement map. toString renders receiver.method(args).
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MethodInvocation2 {

    @NotNull
    private final NoArgBlock callStack;
    @NotNull
    private final NoArgBlock fieldValueProviderRef;
    @NotNull
    private final List<Object> listOfArgs;
    @NotNull
    private final MethodSignature2 methodRef;
    @NotNull
    private final NoArgBlock originalCallProvider;
    @NotNull
    private final Object selfObject;
    @NotNull
    private final Object stubObject;
    /**
     * Kept for ordering only; equals and hashCode ignore it.
     */
    private final long sequenceValue;

    /**
     * A set bit in mask keeps the current field instead of the passed value: 1 self, 2 stub, 4
     * method, 8 args, 0x10 sequence, 0x20 callStack, 0x40 originalCall, 0x80 fieldValueProvider.
     * For example, mask 0xFB keeps everything except method.
     */
    public static MethodInvocation2 copy$default(MethodInvocation2 invocation, Object self, Object stub, MethodSignature2 method, List args, long sequence, NoArgBlock callStack, NoArgBlock originalCall, NoArgBlock fieldValueProvider, int mask, Object unused) {
        return invocation.copy((mask & 1) != 0 ? invocation.selfObject : self, (mask & 2) != 0 ? invocation.stubObject : stub, (mask & 4) != 0 ? invocation.methodRef : method,
                (mask & 8) != 0 ? invocation.listOfArgs : args, (mask & 0x10) != 0 ? invocation.sequenceValue : sequence, (mask & 0x20) != 0 ? invocation.callStack : callStack,
                (mask & 0x40) != 0 ? invocation.originalCallProvider : originalCall, (mask & 0x80) != 0 ? invocation.fieldValueProviderRef : fieldValueProvider);
    }

    /**
     * component1 to component8 give positional access in field order: self, stub, method, args,
     * sequence, callStack, originalCall, fieldValueProvider.
     */
    @NotNull
    public final Object component1() {
        return this.selfObject;
    }

    @NotNull
    public final Object component2() {
        return this.stubObject;
    }

    @NotNull
    public final MethodSignature2 component3() {
        return this.methodRef;
    }

    @NotNull
    public final List<Object> component4() {
        return this.listOfArgs;
    }

    public final long component5() {
        return this.sequenceValue;
    }

    @NotNull
    public final NoArgBlock component6() {
        return this.callStack;
    }

    @NotNull
    public final NoArgBlock component7() {
        return this.originalCallProvider;
    }

    @NotNull
    public final NoArgBlock component8() {
        return this.fieldValueProviderRef;
    }

    @NotNull
    public final MethodInvocation2 copy(@NotNull Object self, @NotNull Object stub, @NotNull MethodSignature2 method, @NotNull List<? extends Object> args, long sequence, @NotNull NoArgBlock callStack, @NotNull NoArgBlock originalCall, @NotNull NoArgBlock fieldValueProvider) {
        // Each null argument is rejected by name before construction, matching the constructor's
        // own checks.
        RuntimeChecks.checkNotNull(self, "self");
        RuntimeChecks.checkNotNull(stub, "stub");
        RuntimeChecks.checkNotNull(method, "method");
        RuntimeChecks.checkNotNull(args, "args");
        RuntimeChecks.checkNotNull(callStack, "callStack");
        RuntimeChecks.checkNotNull(originalCall, "originalCall");
        RuntimeChecks.checkNotNull(fieldValueProvider, "fieldValueProvider");
        return new MethodInvocation2(self, stub, method, args, sequence, callStack, originalCall, fieldValueProvider);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof MethodInvocation2)) {
                return false;
            }
            MethodInvocation2 methodInvocation = (MethodInvocation2) obj;
            // The receiver is compared with != (reference), not equals, so equal but distinct
            // receivers never match; method and args use areEqual.
            if (!(this.selfObject != methodInvocation.selfObject) && RuntimeChecks.areEqual(this.methodRef, methodInvocation.methodRef) && RuntimeChecks.areEqual(this.listOfArgs, methodInvocation.listOfArgs)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares; with receiver hash 1, method hash 2
        // and args hash 3 the result is (1*31+2)*31+3 = 1026.
        return (((ObjectIdentity.INSTANCE.identityHash(this.selfObject) * 31) + this.methodRef.hashCode()) * 31) + this.listOfArgs.hashCode();
    }

    @NotNull
    public final Object getStubObject() {
        return this.stubObject;
    }

    @NotNull
    public final NoArgBlock getCallStackProvider() {
        return this.callStack;
    }

    @NotNull
    public final NoArgBlock getFieldValueProviderRef() {
        return this.fieldValueProviderRef;
    }

    @NotNull
    public final NoArgBlock getOriginalCallProvider() {
        return this.originalCallProvider;
    }

    @SuppressWarnings("unchecked")
    public MethodInvocation2(@NotNull Object self, @NotNull Object stub, @NotNull MethodSignature2 method, @NotNull List<? extends Object> args, long sequence, @NotNull NoArgBlock callStack, @NotNull NoArgBlock originalCall, @NotNull NoArgBlock fieldValueProvider) {
        RuntimeChecks.checkNotNull(self, "self");
        RuntimeChecks.checkNotNull(stub, "stub");
        RuntimeChecks.checkNotNull(method, "method");
        RuntimeChecks.checkNotNull(args, "args");
        RuntimeChecks.checkNotNull(callStack, "callStack");
        RuntimeChecks.checkNotNull(originalCall, "originalCall");
        RuntimeChecks.checkNotNull(fieldValueProvider, "fieldValueProvider");
        this.selfObject = self;
        this.stubObject = stub;
        this.methodRef = method;
        // The caller's list is stored itself, not copied, so later changes to it show through
        // getArgs, equals and hashCode.
        this.listOfArgs = (List<Object>) args;
        this.sequenceValue = sequence;
        this.callStack = callStack;
        this.originalCallProvider = originalCall;
        this.fieldValueProviderRef = fieldValueProvider;
    }

    @NotNull
    public final List<Object> getArgs() {
        return this.listOfArgs;
    }

    @NotNull
    public final Object getSelf() {
        return this.selfObject;
    }

    @NotNull
    public final MethodSignature2 getMethod() {
        return this.methodRef;
    }

    public final long getSequence() {
        return this.sequenceValue;
    }

    @NotNull
    public final MethodInvocation2 substitute(@NotNull Map<Object, ? extends Object> map) {
        RuntimeChecks.checkNotNull(map, "map");
        // Only the receiver, method and arguments go through the map; stub, sequence and providers
        // carry over, and this instance is left unchanged.
        return new MethodInvocation2(Substitutions.substitute(this.selfObject, map), this.stubObject, Substitutions.substitute(this.methodRef, map), Substitutions.substitute(this.listOfArgs, map), this.sequenceValue, this.callStack, this.originalCallProvider, this.fieldValueProviderRef);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.selfObject);
        sb.append('.');
        sb.append(this.methodRef.getMethodName());
        sb.append('(');
        // Arguments are joined with ", " and each one is rendered by ArgumentFormatter before the
        // closing parenthesis is appended.
        return StringBuilders.appendAndBuild(sb, CollectionUtils2.joinToString(this.listOfArgs, ", ", null, null, 0, null, ArgumentFormatter.INSTANCE, 30, null), ')');
    }
}
