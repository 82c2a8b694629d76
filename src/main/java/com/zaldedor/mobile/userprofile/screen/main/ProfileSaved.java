/*
 * Immutable navigation event from the profile main view model carrying saved profile data with an
 * optional message and detail. Data is annotated not null while both strings may be null, and
 * nothing in the constructor checks either annotation.
 */
package com.zaldedor.mobile.userprofile.screen.main;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileSaved extends UserProfileMainViewModel.Navigation {
    @NotNull
    private final UserProfileData data;
    @Nullable
    private final String message;
    @Nullable
    private final String detail;

    public ProfileSaved(@NotNull UserProfileData data, @Nullable String message, @Nullable String detail) {
        super();
        this.data = data;
        this.message = message;
        this.detail = detail;
    }

    @Nullable
    public final String getDetail() {
        return detail;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @NotNull
    public final UserProfileData getData() {
        return data;
    }
}
