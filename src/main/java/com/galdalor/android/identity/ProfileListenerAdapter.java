/*
 * Adapts a callback-style user profile listener to a suspended Kotlin continuation. On success,
 * four Boolean flags are read from the profile's additions map and the continuation resumes with a
 * ProfileFlags. On error, it resumes with the ProfileFlagsError singleton. A Kotlin continuation
 * may be resumed only once, so each adapter instance serves a single request.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.userprofile.dto.UserProfile;
import com.galdalor.android.client.userprofile.listener.UserProfileListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ProfileListenerAdapter implements UserProfileListener {
    final Continuation continuation;

    public ProfileListenerAdapter(final Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    public void handleProfile(@NotNull final UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "profile");
        final Continuation continuation = this.continuation;
        final Map<String, String> additions = userProfile.getAdditions();
        String hasPpiContractValue = "false";
        String ppiPossibleValue;
        // A missing map or a missing key falls back to "false". Boolean.parseBoolean then gives
        // true only for "true" in any letter case: "TRUE" gives true, while "yes" or "1" give
        // false.
        if (additions == null || (ppiPossibleValue = additions.get("PpiPossible")) == null) {
            ppiPossibleValue = "false";
        }
        final boolean ppiPossible = Boolean.parseBoolean(ppiPossibleValue);
        final Map<String, String> additions2 = userProfile.getAdditions();
        String c2CPossibleValue;
        if (additions2 == null || (c2CPossibleValue = additions2.get("C2CPossible")) == null) {
            c2CPossibleValue = "false";
        }
        final boolean c2CPossible = Boolean.parseBoolean(c2CPossibleValue);
        final Map<String, String> additions3 = userProfile.getAdditions();
        String sddPossibleValue;
        if (additions3 == null || (sddPossibleValue = additions3.get("SddPossible")) == null) {
            sddPossibleValue = "false";
        }
        final boolean sddPossible = Boolean.parseBoolean(sddPossibleValue);
        // HasPpiContract gets the same false default through the preset hasPpiContractValue
        // instead of an assignment inside the branch.
        final Map<String, String> additions4 = userProfile.getAdditions();
        if (additions4 != null) {
            final String hasPpiContract = additions4.get("HasPpiContract");
            if (hasPpiContract != null) {
                hasPpiContractValue = hasPpiContract;
            }
        }
        final boolean hasPpiContract = Boolean.parseBoolean(hasPpiContractValue);
        // The ProfileFlags arguments are in the order PpiPossible, C2CPossible, SddPossible,
        // HasPpiContract, and swapping any two would mislabel the flags.
        continuation.resumeWith(ResultWrapper.constructImpl(new ProfileFlags(ppiPossible, c2CPossible, sddPossible, hasPpiContract)));
    }

    @Override
    public void onError(@NotNull final Response response) {
        // The error response is only null-checked; its content does not affect the value the
        // continuation resumes with.
        Intrinsics.checkNotNullParameter(response, "errorResponse");
        final Continuation continuation = this.continuation;
        continuation.resumeWith(ResultWrapper.constructImpl(ProfileFlagsError.INSTANCE));
    }

    @Override
    public void onSuccess(final Object o) {
        // A success payload that is not a UserProfile throws ClassCastException, and the
        // continuation is not resumed.
        this.handleProfile((UserProfile)o);
    }
}
