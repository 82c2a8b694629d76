package com.zaldedor.mobile;



import com.galdalor.android.identity.IntentDataParser;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the app's deep link resolver, IntentDataParser. It reads the SCA transaction id, referral and
 * navigation links of an intent itself, so the interceptor list bound under deepLinkResolvers is not
 * needed to build it.
 */
public final class DeepLinkResolverDefinition extends Lambda implements Function2 {
    public static final DeepLinkResolverDefinition INSTANCE = new DeepLinkResolverDefinition();

    public DeepLinkResolverDefinition() {
        super(2);
    }

    @NotNull
    public final IntentDataParser invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new IntentDataParser();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }
}
