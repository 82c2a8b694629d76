/*
 * Helpers for authentication checks and for drawable tinting. isSessionValid asks the client for
 * session validity through a listener that writes into a boolean holder by way of onSessionState.
 * Two checks gate an enabled use case on the stored username. toColorStateList goes through
 * resolveDrawableTint$default, which fills in defaults from a bit mask, and then
 * resolveDrawableTint, which takes a dominant colour from the drawable or falls back.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentityHelpersKt {
    /**
     * Returns whether the current session is valid.
     */
    public static final boolean isSessionValid(@NotNull BBIdentityAuthClient $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        BooleanHolder2 isValid = new BooleanHolder2();
        $receiver.checkSessionValidity(new DelegatingListener(isValid, 1));
        // The holder is read right after checkSessionValidity returns. The answer therefore
        // reflects only a state delivered during that call; otherwise the holder's initial value
        // comes back.
        return isValid.isValid;
    }

    /**
     * Returns whether this use case accepts the username held in [credentialsStorage].
     */
    public static final boolean canAuthenticateWithStoredCredentials(@NotNull AuthenticationUseCase $receiver, @NotNull StorageComponent credentialsStorage) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        // A disabled use case returns false without reading storage at all.
        if ($receiver.isEnabled()) {
            String str = "";
            // A missing stored username becomes an empty string, so canAuthenticate("") decides
            // the no-username case.
            String orEmpty = AuthenticationJourneyStorageKt.getUsername(credentialsStorage);
            if (orEmpty != null) {
                str = orEmpty;
            }
            if ($receiver.canAuthenticate(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes a reported session state into the holder used by isSessionValid.
     */
    public static void onSessionState(BooleanHolder2 isValid, SessionState state) {
        updateValidity(isValid, state);
    }

    private static final void updateValidity(BooleanHolder2 isValid, SessionState it) {
        Intrinsics.checkNotNullParameter(isValid, "$isValid");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only SessionState.VALID yields true. Every other state overwrites the flag with false,
        // so a later non-valid state replaces an earlier VALID.
        isValid.isValid = it == SessionState.VALID;
    }

    /**
     * Returns the tint [ColorStateList] derived from this [Drawable], or null when there is none.
     */
    @Nullable
    public static final ColorStateList toColorStateList(@NotNull Drawable $receiver, @NotNull Context context) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 12 sets bits 4 and 8. The drawable's colour is therefore not cleared, and the
        // fallback comes from AuthenticationConfiguration's fallback colour.
        TextColor fallbackTint = resolveDrawableTint$default(context, $receiver, false, null, 12, null);
        if (fallbackTint != null) {
            // The chosen tint is turned into a colour, wrapped as a constant and resolved against
            // the context into a ColorStateList.
            return new TextColor.Constant(ColorTints.tintColor$default(fallbackTint, context, null, 0.0f, 6, null)).resolveColorStateList(context);
        }
        return null;
    }

    public static TextColor resolveDrawableTint$default(Context context, Drawable drawable, boolean clearDrawableTint, TextColor fallbackTint, int mask, Object marker) {
        // Each set mask bit replaces the matching argument with its default. Bit 4 forces
        // clearDrawableTint to false and bit 8 loads the configured fallback colour; any other
        // bits change nothing.
        if ((mask & 4) != 0) {
            clearDrawableTint = false;
        }
        if ((mask & 8) != 0) {
            fallbackTint = AuthenticationConfiguration.Companion.fallbackColor();
        }
        return resolveDrawableTint(context, drawable, clearDrawableTint, fallbackTint);
    }

    @Nullable
    public static final TextColor resolveDrawableTint(@NotNull Context context, @Nullable Drawable $this$tintColorFallback, boolean clearDrawableTint, @NotNull TextColor fallbackTint) {
        TextColor it = fallbackTint;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fallbackTint, "defValue");
        // Three cases. A drawable without clearing gives a constant of its dominant colour,
        // extracted with the resolved fallback colour passed in. Clearing gives null whether or
        // not there is a drawable. No drawable and no clearing returns the fallback unchanged.
        if ($this$tintColorFallback != null && !clearDrawableTint) {
            int extractDominantColor = DrawableColors.extractDominantColor($this$tintColorFallback, context, fallbackTint.resolveColor(context));
            it = new TextColor.Constant(extractDominantColor);
        } else if (clearDrawableTint) {
            it = null;
        }
        return it;
    }

    /**
     * Same gate as canAuthenticateWithStoredCredentials but decided by canRefresh. A disabled use
     * case gives false and a missing username becomes an empty string.
     */
    public static final boolean canRefreshWithStoredCredentials(@NotNull AuthenticationUseCase $receiver, @NotNull StorageComponent credentialsStorage) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(credentialsStorage, "credentialsStorage");
        if ($receiver.isEnabled()) {
            String str = "";
            String orEmpty = AuthenticationJourneyStorageKt.getUsername(credentialsStorage);
            if (orEmpty != null) {
                str = orEmpty;
            }
            if ($receiver.canRefresh(str)) {
                return true;
            }
        }
        return false;
    }
}
