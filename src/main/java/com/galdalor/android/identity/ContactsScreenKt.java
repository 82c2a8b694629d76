/*
 * Builds the screen-view event for a contacts screen, pairing the caller's screen name with the
 * fixed value "retail_contacts".
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactsScreenKt {
    @NotNull
    public static final ScreenViewEvent createContactsScreen(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        return new ScreenViewEvent(screenName, "retail_contacts");
    }
}
