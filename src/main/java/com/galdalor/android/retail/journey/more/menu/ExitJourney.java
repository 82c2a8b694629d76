/*
 * Immutable value holding a navigation action id and an optional argument Bundle. Two instances
 * are equal when both the id and the args match, and hashCode and toString are built from the same
 * two fields.
 */
package com.galdalor.android.retail.journey.more.menu;

import android.os.Bundle;

import androidx.annotation.IdRes;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ExitJourney extends MenuListViewModel.ListState2 {

    public ExitJourney(@IdRes int navigationActionId, @Nullable Bundle args) {
        super();
        this.navigationActionId = navigationActionId;
        this.args = args;
    }

    @Nullable
    public final Bundle getArgs() {
        return this.args;
    }

    public final int getNavigationActionId() {
        return this.navigationActionId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitJourney)) {
            return false;
        }
        ExitJourney exitJourney = (ExitJourney) obj;
        // Intrinsics.areEqual treats two null args as equal, so two exits without arguments
        // compare by id alone.
        return this.navigationActionId == exitJourney.navigationActionId && Intrinsics.areEqual(this.args, exitJourney.args);
    }

    @Override
    public int hashCode() {
        // Combines the fields as id times 31 plus the bundle hash, with null args counting as 0.
        // For example, id 5 with null args gives 155.
        int hashCode = Integer.hashCode(this.navigationActionId) * 31;
        Bundle bundle = this.args;
        return hashCode + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        int i = this.navigationActionId;
        return "ExitJourney(navigationActionId=" + i + ", args=" + this.args + ")";
    }

    private final int navigationActionId;
    @Nullable
    private final Bundle args;
}
