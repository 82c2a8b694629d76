/*
 * Keeps a single-choice group in step when one of its checkable items changes. A check tries to
 * record the item as the checked button, and an uncheck updates the selection against the current
 * checked button. The group enforces single selection only when that step returns true.
 */
package com.galdalor.android.identity;

public final class ChangeHandler implements CheckableWithId.OnCheckedChangeListener {
    final SingleChoiceGroup group;

    public ChangeHandler(SingleChoiceGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(Object checkable, boolean z) {
        handleChange((CheckableWithId) checkable, z);
    }

    public void handleChange(CheckableWithId checkableWithId, boolean z) {
        if (z) {
            if (!SingleChoiceGroup.addCheckedButton(this.group, checkableWithId)) {
                return;
            }
        } else if (!SingleChoiceGroup.updateSelection(this.group, checkableWithId, SingleChoiceGroup.getCheckedButton(this.group))) {
            return;
        }
        SingleChoiceGroup.enforceSingleSelection(this.group);
    }
}
