/*
 * One-argument lambda that sets the deadline switch on the captured CreatePocketGoalScreen to the
 * Boolean it receives.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import androidx.appcompat.widget.SwitchCompat;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalSwitchUpdater extends Lambda implements Function1 {
    final CreatePocketGoalScreen screen;

    public GoalSwitchUpdater(CreatePocketGoalScreen createPocketGoalScreen) {
        super(1);
        this.screen = createPocketGoalScreen;
    }

    public final void setSwitchChecked(Boolean shouldCheck) {
        // The binding is fetched on each call, so the switch reached is whichever one the screen's
        // binding holds at that moment.
        SwitchCompat goalSwitch = CreatePocketGoalScreen.bindingOf(this.screen).getDeadlineEnableSwitch();
        // A null value fails here, before the switch is changed.
        Intrinsics.checkNotNullExpressionValue(shouldCheck, "shouldCheck");
        goalSwitch.setChecked(shouldCheck.booleanValue());
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments must be Boolean; anything else fails the cast.
        setSwitchChecked((Boolean) obj);
        return Unit.INSTANCE;
    }
}
