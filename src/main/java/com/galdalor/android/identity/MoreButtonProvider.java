/*
 * Builds the overflow "more" quick action for a ButtonGroup. Its label, content description and
 * icon are resolved from the group against the context each time it is invoked. Clicking the
 * action opens the group's bottom sheet dialog.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.design.button.ButtonGroup;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreButtonProvider extends Lambda implements Function0 {
    final ButtonGroup group2;
    final Context context;

    public MoreButtonProvider(ButtonGroup group, Context context) {
        super(0);
        this.group2 = group;
        this.context = context;
    }

    @Override
    @NotNull
    public final ButtonGroup.QuickAction invoke() {
        String resolve = DeferredTextExtensionsKt.resolveToString(this.group2.getMoreLabel(), this.context);
        String resolve2 = DeferredTextExtensionsKt.resolveToString(this.group2.getMoreContentDescription(), this.context);
        Drawable resolve3 = this.group2.getMoreIcon().loadDrawable(this.context);
        // Each invoke creates a new QuickAction with its own click handler, so changes to the
        // group's label or icon appear on the next call.
        ButtonGroup.QuickAction quickAction = new ButtonGroup.QuickAction(resolve, resolve2, "groupButtonMoreButton", resolve3);
        quickAction.setOnClick(new BottomSheetShowReference(ButtonGroup.getBottomSheetDialogFor(this.group2)));
        return quickAction;
    }
}
