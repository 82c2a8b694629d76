/*
 * Click listener that forwards the click and the captured SwitchMaterial to one of two
 * UserProfileSelectionAdapter handlers, chosen by the integer given at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int classId;
    public final SwitchMaterial switchMaterial;

    public SwitchClickListener2(SwitchMaterial switchMaterial, int i) {
        this.classId = i;
        this.switchMaterial = switchMaterial;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        SwitchMaterial switchMaterial = this.switchMaterial;
        // classId selects which of the two click handlers this listener stands for
        switch (i) {
            // Only 0 routes to the label handler; any other value, for example 1 or -1, falls
            // through to the row handler.
            case 0:
                UserProfileSelectionAdapter.onToggleLabelClick(switchMaterial, view);
                return;
            default:
                UserProfileSelectionAdapter.onToggleRowClick(switchMaterial, view);
                return;
        }
    }
}
