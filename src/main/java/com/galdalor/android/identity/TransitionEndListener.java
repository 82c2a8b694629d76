/*
 * Animation listener for the forgot-credentials input screen. When the outgoing animation ends, it
 * runs the caller's callback and then plays a slide-and-fade-in animation on the screen's view.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

public final class TransitionEndListener implements Animation.AnimationListener {
    final Function0 onFinished;
    final ForgotCredentialsInputRequiredScreen screen;

    public TransitionEndListener(Function0 onFinished, ForgotCredentialsInputRequiredScreen forgotCredentialsInputRequiredScreen) {
        this.onFinished = onFinished;
        this.screen = forgotCredentialsInputRequiredScreen;
    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
        // The callback runs before the new animation starts, so any change it makes to the view is
        // already in place when the entry animation plays.
        this.onFinished.invoke();
        Animation loadAnimation = AnimationUtils.loadAnimation(this.screen.getContext(),
                com.galdalor.android.identity.journey.authentication.R.anim.identity_auth_journey_transition_slide_and_fade_in);
        // The view can be null if the screen's view is already gone. In that case the entry
        // animation is skipped, but the callback has still run.
        View view = this.screen.getView();
        if (view != null) {
            view.startAnimation(loadAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public void onAnimationStart(@Nullable Animation animation) {
    }
}
