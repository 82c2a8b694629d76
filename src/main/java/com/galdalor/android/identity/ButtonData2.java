/*
 * Immutable value that pairs a deferred title with a no-argument action, and bases its equality,
 * hashing and text form on both fields. Changes always produce a new instance through
 * withTitleAndAction. withTitleAndActionDefault lets a caller keep either field from an existing
 * instance by setting bits in a mask.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonData2 {
    @NotNull
    private final Function0 action;
    @NotNull
    private final DeferredText title;

    public ButtonData2(@NotNull DeferredText title, @NotNull Function0 action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        this.title = title;
        this.action = action;
    }

    /**
     * Bit 1 keeps the existing title and bit 2 keeps the existing action, whatever is passed in.
     * For example, mask 2 with a new title gives that title plus buttonData's action. The trailing
     * obj parameter is never read.
     */
    public static ButtonData2 withTitleAndActionDefault(ButtonData2 buttonData, DeferredText title, Function0 action, int mask, Object obj) {
        if ((mask & 1) != 0) {
            title = buttonData.title;
        }
        if ((mask & 2) != 0) {
            action = buttonData.action;
        }
        return buttonData.withTitleAndAction(title, action);
    }

    @NotNull
    public final DeferredText component1() {
        return this.title;
    }

    @NotNull
    public final Function0 component2() {
        return this.action;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonData2)) {
            return false;
        }
        ButtonData2 buttonData = (ButtonData2) obj;
        // Both fields compare with null-aware equals, so two actions match only if the function
        // objects themselves are equal.
        if (!Intrinsics.areEqual(this.title, buttonData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, buttonData.action)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Function0 getAction() {
        return this.action;
    }

    @NotNull
    public final DeferredText getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the title hash plus the action hash, which matches the two fields
        // that equals compares.
        int hashCode = this.title.hashCode() * 31;
        return this.action.hashCode() + hashCode;
    }

    @NotNull
    public final ButtonData2 withTitleAndAction(@NotNull DeferredText title, @NotNull Function0 action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(action, "action");
        return new ButtonData2(title, action);
    }

    @Override
    @NotNull
    public String toString() {
        return "ButtonData(title=" + this.title + ", action=" + this.action + ")";
    }
}
