/*
 * Contract for a disposable scope that holds MethodInvocation2 entries and binds InvocationMatcher
 * instances to Answer values. Entries can be added, removed, listed in full or filtered by
 * MethodSignature2, and match counts are reported per matcher. invokeWith takes the receiver, the
 * signature and the arguments, plus a default implementation and a super call.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObservableScope extends Disposable {

    void addEntry(@NotNull MethodInvocation2 methodInvocation2);

    @NotNull
    List<MethodInvocation2> getEntries();

    @NotNull
    List<MethodInvocation2> getEntriesFor(@NotNull MethodSignature2 methodSignature2);

    void removeEntry(@NotNull MethodInvocation2 methodInvocation2);

    @Override
    void dispose();

    @NotNull
    Map<InvocationMatcher, Integer> getCounts();

    @NotNull
    List<MethodInvocation2> getAllEntries();

    void bind(@NotNull InvocationMatcher invocationMatcher, @NotNull Answer answer);

    @NotNull
    String getName();

    @NotNull
    KClass getType();

    @NotNull
    String getKey();

    @NotNull
    Object createValue(@NotNull InvocationMatcher invocationMatcher, @NotNull KClass kClass);

    @Nullable
    Object resolve(@NotNull MethodInvocation2 methodInvocation2);

    /**
     * Both fallbacks arrive unevaluated as Function0 values, so the implementation decides whether
     * either one runs.
     */
    @Nullable
    Object invokeWith(@NotNull Object self, @NotNull MethodSignature2 method, @NotNull Function0 defaultImpl, @NotNull Object[] args, @NotNull Function0 superCall);

    void registerHandler(@NotNull MockkEngine.ExclusionParameters exclusionParameters, @NotNull InvocationMatcher invocationMatcher);

    void onDefined(@NotNull MockkEngine.ClearOptions clearOptions);

    @Nullable
    Object evaluate(@NotNull MethodInvocation2 methodInvocation2);
}
