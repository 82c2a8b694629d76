/*
 * Saves user profile data with an optional identifier. As a compiled suspend function it takes a
 * Continuation and returns either the result or the suspension marker.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface UserProfileSaver {
    @Nullable
    Object saveUserProfile(@NotNull UserProfileData userProfileData, @Nullable String identifier, @NotNull Continuation continuation);
}
