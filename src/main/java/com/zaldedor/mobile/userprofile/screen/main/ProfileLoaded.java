/*
 * Immutable navigation event of the profile main view model that carries loaded profile data plus
 * an optional message; unlike the refreshed and saved events it has no detail text.
 */
package com.zaldedor.mobile.userprofile.screen.main;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileLoaded extends UserProfileMainViewModel.Navigation {
    @NotNull
    private final UserProfileData data;
    @Nullable
    private final String message;

    public ProfileLoaded(@NotNull UserProfileData data, @Nullable String message) {
        super();
        this.data = data;
        this.message = message;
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
