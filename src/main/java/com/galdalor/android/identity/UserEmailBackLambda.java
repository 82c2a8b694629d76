/*
 * Wraps a back-press on the email form screen as a no-argument Kotlin function that returns Unit.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.userprofile.screen.email.UserEmailFormScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserEmailBackLambda extends Lambda implements Function0 {
    final UserEmailFormScreen $this_emailFormScreen;

    public UserEmailBackLambda(UserEmailFormScreen screen) {
        super(0);
        this.$this_emailFormScreen = screen;
    }

    @Override
    public Object invoke() {
        handleBackPress();
        return Unit.INSTANCE;
    }

    public final void handleBackPress() {
        // Goes through the screen's emailFormPresenter accessor, so the presenter the screen holds
        // when the lambda runs receives onBackPressed.
        UserEmailFormScreen.emailFormPresenter(this.$this_emailFormScreen).onBackPressed();
    }
}
