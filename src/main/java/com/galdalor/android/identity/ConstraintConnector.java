/*
 * Acts as a two-argument Kotlin function that adds one vertical constraint to a ConstraintSet. The
 * margin comes from a deferred dimension resolved in the context of the owner container. invoke
 * casts both arguments and delegates to connectBelow. The set is only modified here; nothing in
 * this class applies it to a layout.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintConnector extends Lambda implements Function2 {
    final View anchorView;
    final DeferredDimension dimension;
    final ConstraintContainer ownerView;

    public ConstraintConnector(View view, DeferredDimension deferredDimension, ConstraintContainer container) {
        super(2);
        this.anchorView = view;
        this.dimension = deferredDimension;
        this.ownerView = container;
    }

    public final void connectBelow(@NotNull ConstraintSet constraintSet, @NotNull View view) {
        Intrinsics.checkNotNullParameter(constraintSet, "containerConstraints");
        Intrinsics.checkNotNullParameter(view, "refView");
        // Attaches the top of the reference view to the bottom of the anchor view, with the resolved margin.
        constraintSet.connect(view.getId(), 3, this.anchorView.getId(), 4, this.dimension.resolveAsOffset(ConstraintContainer.contextOf(this.ownerView)));
    }

    @Override
    public Object invoke(Object constraintSet, Object view) {
        connectBelow((ConstraintSet) constraintSet, (View) view);
        return Unit.INSTANCE;
    }
}
