/*
 * One-shot layout listener for a passcode fragment. After the first layout it checks whether the
 * error title fits on one line and passes that to the fragment's alignment step.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLineLayoutListener implements View.OnLayoutChangeListener {
    final AbstractPasscodeFragment owner;

    public SingleLineLayoutListener(AbstractPasscodeFragment abstractPasscodeFragment) {
        this.owner = abstractPasscodeFragment;
    }

    @Override
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unregisters before doing any work, so the alignment runs only on the first layout change
        // after registration.
        view.removeOnLayoutChangeListener(this);
        AbstractPasscodeFragment abstractPasscodeFragment = this.owner;
        TextView errorTitleView = AbstractPasscodeFragment.getErrorTitleView(abstractPasscodeFragment);
        // Line count is only meaningful once the text has been laid out. A missing view, or a
        // title wrapping onto two or more lines, gives false.
        AbstractPasscodeFragment.applyErrorAlignment(abstractPasscodeFragment, errorTitleView != null && errorTitleView.getLineCount() == 1);
    }
}
