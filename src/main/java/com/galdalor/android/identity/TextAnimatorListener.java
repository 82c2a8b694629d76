/*
 * Listens to a TextView animation and puts the given text in place. On start it sets full opacity,
 * on cancel it sets the text, and on end it sets the text and fades the view back to full opacity.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TextAnimatorListener implements ViewPropertyAnimatorListener {
    final CharSequence text;

    public TextAnimatorListener(CharSequence cs) {
        this.text = cs;
    }

    @Override
    public void onAnimationCancel(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view).setText(text);
    }

    @Override
    public void onAnimationEnd(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView tv = (TextView) view;
        tv.setText(text);
        // The listener is cleared before the fade-in so that animation's end does not call this
        // listener again.
        ViewCompat.animate(tv)
                .setListener(null)
                .alpha(1.0f)
                .start();
    }

    @Override
    public void onAnimationStart(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view).setAlpha(1.0f);
    }
}
