package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.business.journey.workspaces.view.NudgeViewContainer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Close tap on the visible nudge of a {@link NudgeViewContainer}: drops the pending auto-dismiss and
 * slides the nudge out.
 */
public final class TimedCloseClickListener implements View.OnClickListener {
    final NudgeViewContainer container;

    public TimedCloseClickListener(NudgeViewContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // a second tap while the nudge animates out must not pop the next one
        view.setOnClickListener(null);
        NudgeViewContainer.cancelCallbacksFor(this.container);
        NudgeViewContainer.animateOutTopNudgeOf(this.container);
    }
}
