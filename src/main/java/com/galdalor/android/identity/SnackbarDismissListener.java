package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
    final BaseTransientBottomBar this$0;

    final int $event;

    public SnackbarDismissListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        super();
        this.this$0 = baseTransientBottomBar;
        this.$event = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs only once the hide animation has finished, and passes on the event captured at
        // construction.
        this.this$0.onViewHidden(this.$event);
    }
}
