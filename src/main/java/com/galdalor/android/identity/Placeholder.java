/*
 * Immutable value holding what a placeholder view shows: an icon, a title, a description and
 * action text, plus an optional click listener. The constructor and copyWith reject null for the
 * four required fields. equals, hashCode and toString cover all five fields. The componentN
 * methods and copy$default provide Kotlin data-class destructuring and copying with defaults.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable view state. All fields except action are required.
 * Has no members, so instances carry no state.
 * Has no members. The implicit public constructor is its only API.
 */
public final class Placeholder {

    @NotNull
    private final IconResource icon;

    @NotNull
    private final DeferredText title;

    @NotNull
    private final DeferredText description;

    @NotNull
    private final DeferredText actionText;

    /**
     * The only nullable field; equals and hashCode handle a null listener as an ordinary value.
     */
    @Nullable
    private final View.OnClickListener action;

    public Placeholder(@NotNull IconResource icon, @NotNull DeferredText title, @NotNull DeferredText description, @NotNull DeferredText actionText, @Nullable View.OnClickListener action) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.action = action;
    }

    /**
     * Each set bit in mask keeps the current value for that parameter instead of the passed one: 1
     * is icon, 2 title, 4 description, 8 actionText, 16 action. For example, mask 6 keeps title
     * and description and uses the passed icon, actionText and action. marker is not read.
     */
    public static Placeholder copy$default(Placeholder placeholder, IconResource icon, DeferredText title, DeferredText description, DeferredText actionText, View.OnClickListener action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            icon = placeholder.icon;
        }

        if ((mask & 2) != 0) {
            title = placeholder.title;
        }

        if ((mask & 4) != 0) {
            description = placeholder.description;
        }

        if ((mask & 8) != 0) {
            actionText = placeholder.actionText;
        }

        if ((mask & 16) != 0) {
            action = placeholder.action;
        }

        // Routing through copyWith means the required fields are null-checked again after merging.
        return placeholder.copyWith(icon, title, description, actionText, action);
    }

    @NotNull
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final DeferredText getTitle() {
        return this.title;
    }

    @NotNull
    public final DeferredText getDescription() {
        return this.description;
    }

    @NotNull
    public final DeferredText getActionText() {
        return this.actionText;
    }

    @Nullable
    public final View.OnClickListener getAction() {
        return this.action;
    }

    @NotNull
    public final IconResource component1() {
        return this.icon;
    }

    @NotNull
    public final DeferredText component2() {
        return this.title;
    }

    @NotNull
    public final DeferredText component3() {
        return this.description;
    }

    @NotNull
    public final DeferredText component4() {
        return this.actionText;
    }

    @Nullable
    public final View.OnClickListener component5() {
        return this.action;
    }

    @NotNull
    public final Placeholder copyWith(@NotNull IconResource icon, @NotNull DeferredText title, @NotNull DeferredText description, @NotNull DeferredText actionText, @Nullable View.OnClickListener action) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        return new Placeholder(icon, title, description, actionText, action);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Placeholder)) {
            return false;
        } else {
            Placeholder placeholder = (Placeholder) other;
            // Fields are compared in declaration order, and the first difference returns false.
            // areEqual treats two nulls as equal, which matters only for action.
            if (!Intrinsics.areEqual(this.icon, placeholder.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, placeholder.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, placeholder.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionText, placeholder.actionText)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.action, placeholder.action);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and then multiplied by 31, giving
        // (((h1*31+h2)*31+h3)*31+h4)*31+h5. Int overflow wraps silently.
        int result = this.icon.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.actionText.hashCode() + result) * 31;
        // A null action adds 0, consistent with equals treating two null listeners as equal.
        View.OnClickListener listener = this.action;
        return result + (listener == null ? 0 : listener.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "Placeholder(icon=" + this.icon + ", title=" + this.title + ", description=" + this.description + ", actionText=" + this.actionText + ", action=" + this.action + ')';
    }

}
