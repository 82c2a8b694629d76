/*
 * A no-argument callback that turns a row's loading state into its copy-icon state. It reads the
 * copy icon and its accessibility text from the accounts-screen configuration of the captured
 * RowActionsBinder, applies them to the image view, shows the icon and hides the progress bar. It
 * reads the configuration on each invoke, so a changed configuration is picked up the next time
 * the callback runs.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyOnViewBinder extends Lambda implements Function0 {
    final ShapeableImageView $this_buildCopyOnView;
    final ProgressBar $this_buildCopyOnView$1;
    final RowActionsBinder this$0;

    public CopyOnViewBinder(ShapeableImageView $receiver, RowActionsBinder rowActionsPresenter, ProgressBar $receiver1) {
        super(0);
        this.$this_buildCopyOnView = $receiver;
        this.this$0 = rowActionsPresenter;
        this.$this_buildCopyOnView$1 = $receiver1;
    }

    @Override
    public Object invoke() {
        updateView();
        return Unit.INSTANCE;
    }

    public final void updateView() {
        // When no description is configured, null is set, which clears any earlier content
        // description on the view.
        DeferredText contentDescription = RowActionsBinder.getConfiguration(this.this$0).getAccountsScreen().getCopyIconAccessibilityDescription();
        CharSequence description;
        if (contentDescription != null) {
            Context context = this.$this_buildCopyOnView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "copyOnView.context");
            description = contentDescription.resolve(context);
        } else {
            description = null;
        }
        this.$this_buildCopyOnView.setContentDescription(description);
        IconResource icon = RowActionsBinder.getConfiguration(this.this$0).getAccountsScreen().getCopyIcon();
        Context context = this.$this_buildCopyOnView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "copyOnView.context");
        // The drawable is resolved with the image view's own context, so the resources and theme
        // of that view are used.
        this.$this_buildCopyOnView.setImageDrawable(icon.loadDrawable(context));
        // The progress bar is GONE, so its space collapses.
        this.$this_buildCopyOnView.setVisibility(View.VISIBLE);
        this.$this_buildCopyOnView$1.setVisibility(View.GONE);
    }
}
