package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Navigation out of the bottom menu to the app's own screens: the statements of an account, the benefits and the
 * referrals. KoinIdentityModule binds BottomMenuNavigator under this type.
 */
public interface BottomMenuRouter {
    void navigateToStatements(@Nullable String accountId);

    void navigateToBenefits();

    void navigateToReferrals();
}
