/*
 * Describes an expected method call as a target object, a method signature and one argument
 * matcher per position, and tests recorded MethodInvocations against it. matches first requires
 * the same target by reference and an accepted method, then checks the argument count and each
 * argument in order. captureArguments then hands actual arguments to the matchers that capture
 * them. The target is compared by identity in matches, equals and hashCode alike.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvocationMatcher {
    @NotNull
    private final Object self;

    @NotNull
    private final MethodSignature method;

    @NotNull
    private final List<MapWrapper> args;

    /**
     * When true, the matcher list may be longer than the call's argument list. When false, the two
     * sizes must be equal.
     */
    private final boolean isVararg;

    public InvocationMatcher(@NotNull Object self, @NotNull MethodSignature method, @NotNull List<? extends MapWrapper> args, boolean isVararg) {
        Intrinsics.p(self, "self");
        Intrinsics.p(method, "method");
        Intrinsics.p(args, "args");
        this.self = self;
        this.method = method;
        this.args = (List<MapWrapper>) args;
        this.isVararg = isVararg;
    }

    /**
     * Copies the matcher, taking the current value for every parameter whose bit is set in {@code mask}.
     */
    public static InvocationMatcher copyWith$default(InvocationMatcher matcher, Object self, MethodSignature method, List args, boolean isVararg, int mask, Object marker) {
        // For example, mask 5 (bits 1 and 4) keeps this matcher's self and args and takes method
        // and isVararg from the parameters, while mask 0 uses every parameter as passed.
        return matcher.copyWith((mask & 1) != 0 ? matcher.self : self, (mask & 2) != 0 ? matcher.method : method,
                (mask & 4) != 0 ? matcher.args : args, (mask & 8) != 0 ? matcher.isVararg : isVararg);
    }

    /**
     * Hands each argument of {@code invocation} to the capturing matcher at the same position.
     */
    public final void captureArguments(@NotNull MethodInvocation invocation) {
        Intrinsics.p(invocation, "invocation");
        int ix = 0;

        // ix follows the matcher position, so the invocation needs an argument at the index of
        // every ResultCallback matcher. Non-capturing matchers are skipped.
        for(Iterator<MapWrapper> iterator = this.args.iterator(); iterator.hasNext(); ++ix) {
            MapWrapper arg = iterator.next();
            if (arg instanceof ResultCallback) {
                ((ResultCallback)arg).onResult(invocation.getArgList().get(ix));
            }
        }

    }

    @NotNull
    public final Object getSelf() {
        return this.self;
    }

    @NotNull
    public final MethodSignature getMethod() {
        return this.method;
    }

    @NotNull
    public final List<MapWrapper> getArgs() {
        return this.args;
    }

    public final boolean isVararg() {
        return this.isVararg;
    }

    /**
     * isVararg takes no part in equality or in hashCode, so two matchers that differ only in it
     * are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InvocationMatcher)) {
            return false;
        } else if (this.self != ((InvocationMatcher)obj).self) {
            return false;
        } else if (!Intrinsics.g(this.method, ((InvocationMatcher)obj).method)) {
            return false;
        } else {
            return Intrinsics.g(this.args, ((InvocationMatcher)obj).args);
        }
    }

    @NotNull
    public final InvocationMatcher copyWith(@NotNull Object self, @NotNull MethodSignature method, @NotNull List<? extends MapWrapper> args, boolean isVararg) {
        Intrinsics.p(self, "self");
        Intrinsics.p(method, "method");
        Intrinsics.p(args, "args");
        return new InvocationMatcher(self, method, args, isVararg);
    }

    public final boolean hasVarargs() {
        return this.isVararg;
    }

    @Override
    public int hashCode() {
        // Uses ClassNameUtils.Default.identityHashCode for self, in line with the reference
        // comparison in equals, then folds in method and args by multiplying by 31.
        int result = ClassNameUtils.Default.identityHashCode(this.self);
        result = result * 31 + this.method.hashCode();
        return result * 31 + this.args.hashCode();
    }

    @NotNull
    public final List<MapWrapper> getArgList() {
        return this.args;
    }

    @NotNull
    public final MethodSignature getMethodRef() {
        return this.method;
    }

    @NotNull
    public final Object getSelfRef() {
        return this.self;
    }

    public final boolean matches(@NotNull MethodInvocation invocation) {

        boolean matched;
        sizeCheck: {
            targetCheck: {
                Intrinsics.p(invocation, "invocation");
                if (this.self == invocation.getSelfObject()) {
                    if (Intrinsics.g(this.method, invocation.getMethodRef())) {
                        break targetCheck;
                    }

                    matched = false;
                } else {
                    matched = false;
                }

                return matched;
            }

            // Example: a vararg matcher with three matchers accepts calls with up to three
            // arguments, but a non-vararg one accepts exactly three.
            if (this.isVararg) {
                if (this.args.size() >= invocation.getArgList().size()) {
                    break sizeCheck;
                }

                matched = false;
            } else {
                if (this.args.size() == invocation.getArgList().size()) {
                    break sizeCheck;
                }

                matched = false;
            }

            return matched;
        }

        int argCount = invocation.getArgList().size();

        // The loop runs over the call's arguments, so vararg matchers beyond them are never
        // consulted. A ValueMatcher must both accept and match its argument, other matchers need
        // only match, and the first failure ends the check.
        for(int index = 0; index < argCount; ++index) {
            MapWrapper matcher = this.args.get(index);
            Object argument = invocation.getArgList().get(index);
            if (matcher instanceof ValueMatcher && !((ValueMatcher)matcher).accepts(argument)) {
                matched = false;
                return matched;
            }
            if (!matcher.matches(argument)) {
                matched = false;
                return matched;
            }
        }

        matched = true;
        return matched;
    }

    @NotNull
    public final InvocationMatcher substitute(@NotNull Map<Object, ?> map) {
        Intrinsics.p(map, "map");
        // Builds a new matcher whose target, method and argument matchers each go through
        // Substitutor with the same map; isVararg is carried over as is.
        InvocationMatcher substituted = new InvocationMatcher(Substitutor.substitute(this.self, map), Substitutor.substitute(this.method, map), Substitutor.substituteAll(this.args, map), this.isVararg);

        return substituted;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces self, a dot, the method name and an opening parenthesis, then the matchers
        // given to CollectionsKt.h3 with a comma separator, then a closing parenthesis.
        return StringBuilders.appendAll(new StringBuilder().append(this.self).append('.').append(this.method.getMethodName()).append('('),
                CollectionsKt.h3(this.args, ", ", null, null, 0, null, null, 62, null), ")");
    }
}
