/*
 * Builds the identity configuration used for authentication. buildConfig wires an
 * authentication-flow factory, a fixed initial brand and a realm updater into a
 * BackbaseConfigHelperConfiguration with logging turned off. The three public static methods are
 * the targets of those lambdas, and each forwards to a private helper. The realm helper keeps the
 * stored realm in line with the current brand.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.common.utils.Realm;
import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationConfigFactory {
    @NotNull
    public static final AuthenticationConfigFactory INSTANCE = new AuthenticationConfigFactory();

    private AuthenticationConfigFactory() {
    }

    public static IdentityConfiguration createAuthenticationFlow(AuthenticationActionsProvider provider, Brand brand, boolean flag) {
        return buildAuthenticationActions$lambda$2(provider, brand, flag);
    }

    public static Brand initialBrand() {
        return buildAuthenticationActions$lambda$3();
    }

    public static void updateRealm(InitialBrandStorage realmHandler, Brand brand, Realm realm) {
        buildAuthenticationActions$lambda$4(realmHandler, brand, realm);
    }

    /**
     * Rejects a null provider or brand, then passes brand, flag and provider to
     * AuthenticationConfigurations.
     */
    private static final IdentityConfiguration buildAuthenticationActions$lambda$2(AuthenticationActionsProvider authenticationActionsProvider, Brand brand, boolean flag) {
        Intrinsics.checkNotNullParameter(authenticationActionsProvider, "$authenticationActionsProvider");
        Intrinsics.checkNotNullParameter(brand, "brand");
        return AuthenticationConfigurations.INSTANCE.createAuthenticationFlow(brand, flag, authenticationActionsProvider);
    }

    private static final Brand buildAuthenticationActions$lambda$3() {
        // The initial brand is always ZALDEDOR.
        return Brand.ZALDEDOR;
    }

    private static final void buildAuthenticationActions$lambda$4(InitialBrandStorage realmHandler, Brand currentBrand, Realm currentRealm) {
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(currentBrand, "currentBrand");
        Intrinsics.checkNotNullParameter(currentRealm, "currentRealm");
        // There are three cases. A brand other than B2B or ZALDEDOR that is still on the DEFAULT
        // realm gets the realm keyed by its property's code text. ZALDEDOR on any non-default
        // realm is reset to DEFAULT. Every other case, including any B2B case, leaves the stored
        // realm as it is.
        if (currentBrand != Brand.B2B && currentBrand != Brand.ZALDEDOR && currentRealm == Realm.DEFAULT) {
            realmHandler.setRealm(Realm.Companion.fromKey(currentBrand.getProperty().codeText()));
        } else if (currentBrand == Brand.ZALDEDOR) {
            Realm defaultRealm = Realm.DEFAULT;
            if (currentRealm != defaultRealm) {
                realmHandler.setRealm(defaultRealm);
            }
        }

    }

    @NotNull
    public final BackbaseConfigHelperConfiguration buildConfig(@NotNull AuthenticationActionsProvider authenticationActionsProvider) {
        Intrinsics.checkNotNullParameter(authenticationActionsProvider, "authenticationActionsProvider");
        // Log level NONE turns off the helper's logging for this configuration.
        return (new BackbaseConfigHelperConfiguration.Builder()).authenticationFlowFactory((brand, isSetupComplete) -> createAuthenticationFlow(authenticationActionsProvider, brand, isSetupComplete)).brandProvider(AuthenticationConfigFactory::initialBrand).realmUpdater(AuthenticationConfigFactory::updateRealm).logLevel(BBLogger.LogLevel.NONE).build();
    }
}
