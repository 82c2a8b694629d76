/*
 * Immutable main-screen view state holding non-null profile data; it is a ViewState, whereas the
 * loaded, refreshed and saved classes are Navigation events.
 */
package com.zaldedor.mobile.userprofile.screen.main;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;

/**
 * State holding the user profile data.
 */
public final class ProfileReady extends UserProfileMainViewModel.ViewState {
    @NotNull
    private final UserProfileData userProfileData;

    public ProfileReady(@NotNull UserProfileData userProfileData) {
        super();
        this.userProfileData = userProfileData;
    }

    @NotNull
    public final UserProfileData getUserProfileData() {
        return userProfileData;
    }
}
