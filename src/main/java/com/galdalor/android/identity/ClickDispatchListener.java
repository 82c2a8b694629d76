/*
 * Routes a view click to one of two static handlers on a SecurityQuestionAnswerFragment, picked by
 * the kind number fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final SecurityQuestionAnswerFragment target;
    public final int kind;

    public ClickDispatchListener(SecurityQuestionAnswerFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the skip handler, and every other value, not only 1, goes to the back
        // handler.
        switch (this.kind) {
            case 0:
                SecurityQuestionAnswerFragment.onSkipClick(this.target, view);
                return;
            default:
                SecurityQuestionAnswerFragment.onBackClick(this.target, view);
        }
    }
}
