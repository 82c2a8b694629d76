package com.galdalor.android.identity;

import androidx.appcompat.widget.SwitchCompat;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

public final class GoalSwitchUpdater extends LambdaBase implements SingleArgBlock {
    final CreatePocketGoalScreen screen;

    public GoalSwitchUpdater(CreatePocketGoalScreen createPocketGoalScreen) {
        super(1);
        this.screen = createPocketGoalScreen;
    }

    /**
     * Applies the emitted Boolean to the goal switch. A null value never reaches setChecked,
     * because unboxing it throws.
     */
    public final void setSwitchChecked(Boolean shouldCheck) {
        SwitchCompat goalSwitch = CreatePocketGoalScreen.h0(this.screen).g();
        Intrinsics.o(shouldCheck, "shouldCheck");
        goalSwitch.setChecked(shouldCheck.booleanValue());
    }

    @Override
    public Object invoke(Object obj) {
        setSwitchChecked((Boolean) obj);
        return KotlinUnit.UNIT;
    }
}
