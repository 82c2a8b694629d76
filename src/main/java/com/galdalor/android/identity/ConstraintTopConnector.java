/*
 * Adds a constraint that ties a given view's top edge to the top edge of a captured
 * ConstraintLayout, packaged as a two-argument function returning Unit.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTopConnector extends Lambda implements Function2 {

    final ConstraintLayout $layout;

    public ConstraintTopConnector(ConstraintLayout constraintLayout) {
        super(2);
        this.$layout = constraintLayout;
    }

    public final void connectTopToContainerTop(@NotNull ConstraintSet containerConstraints, @NotNull View refView) {
        Intrinsics.checkNotNullParameter(containerConstraints, "containerConstraints");
        Intrinsics.checkNotNullParameter(refView, "refView");
        // Both 3s are ConstraintSet.TOP, so the view's top is tied to the layout's top. The
        // constraint is recorded by view id and only takes effect once the set is applied to a
        // layout.
        containerConstraints.connect(refView.getId(), 3, this.$layout.getId(), 3);
    }

    @Override
    public Object invoke(Object containerConstraints, Object refView) {
        connectTopToContainerTop((ConstraintSet)containerConstraints, (View)refView);
        return Unit.INSTANCE;
    }
}
