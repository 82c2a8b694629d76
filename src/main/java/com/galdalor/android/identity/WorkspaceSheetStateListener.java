/*
 * Reacts to bottom sheet state changes in the workspace switcher. When the sheet expands, the back
 * button takes focus and the title switches to H6. In every other state the title goes back to H5
 * and the back button loses focus. Slide progress is ignored apart from the not-null check.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    final WorkspaceSwitcherBottomSheet sheet;

    public WorkspaceSheetStateListener(WorkspaceSwitcherBottomSheet sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public void onSlide(@NotNull View view, float slideOffset) {
        // The check is kept so that a null view still fails fast, even though the offset is
        // unused.
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public void onStateChanged(@NotNull View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // Once fully expanded, the back button takes
        // focus and the title switches to the H6 style.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            FocusUtils.requestFocus(WorkspaceSwitcherBottomSheet.getBackButtonFor(sheet));
            WorkspaceSwitcherBottomSheet.getTitleViewFor(sheet)
                    .setTextAppearance(com.galdalor.android.business.journey.workspaces.R.style.TextAppearance_Backbase_H6);
        } else {
            WorkspaceSwitcherBottomSheet.getTitleViewFor(sheet)
                    .setTextAppearance(com.galdalor.android.business.journey.workspaces.R.style.TextAppearance_Backbase_H5);
            FocusUtils.clearFocus(WorkspaceSwitcherBottomSheet.getBackButtonFor(sheet));
        }
    }
}
