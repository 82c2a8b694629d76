/*
 * A state of the user profile edit view model that holds non-null user profile data.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileState extends UserProfileEditViewModel.State2 {

    @NotNull
    private final UserProfileData userProfileData;

    public UserProfileState(@NotNull UserProfileData userProfileData) {
        // Passes null to the parent State2 constructor, and this happens before the argument check
        // runs.
        super(null);
        Intrinsics.checkNotNullParameter(userProfileData, "userProfileData");
        this.userProfileData = userProfileData;
    }

    @NotNull
    public final UserProfileData getUserProfileData() {
        return this.userProfileData;
    }
}
