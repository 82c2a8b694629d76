/*
 * Chooses the setup-completed subtitle from the LoginType the user set up and returns it as a
 * DeferredText string resource; as a Function1 it is handed over as the subtitle provider, and
 * invoke delegates to subtitleForLoginType.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.ui.model.LoginType;
import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SetupSubtitleMapper extends Lambda<DeferredText> implements Function1<LoginType, DeferredText>  {
    public static final SetupSubtitleMapper instance = new SetupSubtitleMapper();

    public SetupSubtitleMapper() {
        super(1);
    }

    @NotNull
    public final DeferredText subtitleForLoginType(@NotNull LoginType loginType) {
        int subtitleId;
        switch (loginType) {
            case PASS_CODE:
                subtitleId = R.string.setup_completed_passcode_subtitle;
                break;
            case BIOMETRICS:
                subtitleId = R.string.setup_completed_passcode_biometrics_subtitle;
                break;
            // Unlike the brand mappers there is no fallback text: any LoginType other than
            // PASS_CODE or BIOMETRICS throws NoWhenBranchMatchedException rather than returning a
            // subtitle.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DeferredText.Resource(subtitleId);
    }

    @Override
    public DeferredText invoke(LoginType loginType) {
        return subtitleForLoginType(loginType);
    }
}
