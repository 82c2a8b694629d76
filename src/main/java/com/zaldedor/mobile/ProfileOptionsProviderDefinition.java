package com.zaldedor.mobile;

import com.galdalor.android.client.userprofile.UserProfileClient;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.jlk;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.li8;
import com.galdalor.android.identity.mi8;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes mi8 through the li8 type and depends on UserProfileClient and jlk.
 */
public final class ProfileOptionsProviderDefinition extends x0a implements l98 {
    public static final ProfileOptionsProviderDefinition INSTANCE = new ProfileOptionsProviderDefinition();

    public ProfileOptionsProviderDefinition() {
        super(2);
    }

    @NotNull
    public final li8 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // UserProfileClient is resolved before jlk, left to right. mi8 receives them in that
        // order, so swapping the lookups means swapping the constructor parameters too.
        return new mi8((UserProfileClient) scope.t(aqe.d(UserProfileClient.class), null, null), (jlk) scope.t(aqe.d(jlk.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
