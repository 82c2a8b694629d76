package com.galdalor.android.identity;

import com.galdalor.android.client.userprofile.UserProfileClient;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the SctTcRepository single over a UserProfileClient, which must be resolvable from the
 * same scope.
 */
public final class UserProfileDefinition extends LambdaBase implements BinaryFunction {
    public static final UserProfileDefinition INSTANCE = new UserProfileDefinition();

    public UserProfileDefinition() {
        super(2);
    }

    @NotNull
    public final SctTcRepository invoke(@NotNull Scope2 scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        return new UserProfileSctTcRepository((UserProfileClient) scope.t(aqe.d(UserProfileClient.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope2) o, (v26) o1);
    }
}
