package com.galdalor.android.identity;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

/**
 * What a quick action button shows instead of navigating, such as an error for a loan that cannot
 * be paid. Registered beside the button's NavigationBinder under the same qualifier.
 */
public interface QualifiedViewDefinition {

    /**
     * Shows the view for anchor. onUserAction runs when the user confirms it.
     */
    void show(@NotNull View anchor, @Nullable CharSequence title, @Nullable CharSequence message, @NotNull Function0 onUserAction);
}
