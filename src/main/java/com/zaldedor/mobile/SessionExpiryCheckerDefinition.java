/*
 * Builds a SessionExpiryChecker over the CommonRepository the scope holds, ignoring the
 * parameters, so the checker sees the same repository as everything else resolving it from that
 * scope.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.CommonRepository;
import com.galdalor.android.identity.SessionExpiryChecker;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single SessionExpiryChecker over the root CommonRepository. The 400 session error resolver,
 * SessionManager and MainActivity's referral handling read it.
 */
public final class SessionExpiryCheckerDefinition extends Lambda<SessionExpiryChecker> implements Function2<Scope, DefinitionParameters, SessionExpiryChecker> {
    /**
     * Stateless, so this one instance can serve every registration.
     */
    public static final SessionExpiryCheckerDefinition INSTANCE = new SessionExpiryCheckerDefinition();

    public SessionExpiryCheckerDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public SessionExpiryChecker invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The repository is looked up on each invoke; if none is registered the lookup throws and
        // no checker is built.
        return new SessionExpiryChecker(scope.get(CommonRepository.class));
    }
}
