/*
 * Immutable navigation event for the profile main view model carrying required profile data and
 * two optional strings, a message and a detail. Its fields match ProfileRefreshed and
 * ProfileSaved; only the class type tells the three apart.
 */
package com.zaldedor.mobile.userprofile.screen.main;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileLoadedWithDetails extends UserProfileMainViewModel.Navigation {
    @NotNull
    private final UserProfileData data;
    @Nullable
    private final String message;
    /**
     * Nullable like message; the constructor accepts null for both.
     */
    @Nullable
    private final String detail;

    public ProfileLoadedWithDetails(
            @NotNull UserProfileData data,
            @Nullable String message,
            @Nullable String detail
    ) {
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
