/*
 * Zero-argument callback that navigates from the OTP handler's NavController to the user profile
 * main screen, passing the arrangement id and account reference from the success state as
 * arguments and clearing the profile graph from the back stack.
 */
package com.galdalor.android.identity;

import androidx.core.os.BundleKt;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserProfileNavigator extends Lambda implements Function0 {
    final OtpResultHandler2 $handler;
    final OtpSuccessResult $state;

    public UserProfileNavigator(OtpResultHandler2 handler, OtpSuccessResult state) {
        super(0);
        this.$handler = handler;
        this.$state = state;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // The state is cast to ArrangementOtpSuccess, so building this with another
        // OtpSuccessResult subtype fails with ClassCastException when invoked.
        OtpResultHandler2.getNavController(this.$handler).navigate(com.zaldedor.mobile.userprofile.R.id.userProfile_mainScreen, BundleKt.bundleOf(Pairs.pairOf("arrangementId", ((ArrangementOtpSuccess) this.$state).getArrangementId()), Pairs.pairOf("accountReference", ((ArrangementOtpSuccess) this.$state).getAccountReference())), NavOptionsBuilderKt.navOptions(NavOptionsConfigurer.INSTANCE));
    }
}
