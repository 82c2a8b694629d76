/*
 * Koin single-definition factory that builds the banner-selection API client. It takes the Android
 * context, a Moshi instance and a response parser from the scope, a URI made by appending a fixed
 * path to the configured API root, a logging data provider over the captured application, and the
 * captured root object itself.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a SelectBannerApi inside a scope; the DefinitionParameters argument is not used.
 */
public final class SelectBannerApiFactory extends Lambda implements Function2 {
    final Backbase $backbase;
    final ZaldedorApplication $this_applicationModule;

    public SelectBannerApiFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.$backbase = backbase;
        this.$this_applicationModule = zaldedorApplication;
    }

    @NotNull
    public final SelectBannerApi invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        try {
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            // Scope lookups throw when Moshi or ResponseBodyParser has no definition. The root is
            // joined to the path as is, so a trailing slash gives a double slash, and a root
            // containing a space makes the URI constructor throw URISyntaxException.
            return new SelectBannerApi(ModuleExtKt.androidContext($this$single), (Moshi) $this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (ResponseBodyParser) $this$single.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null), new URI(this.$backbase.getConfiguration().getExperienceConfiguration().getApiRoot() + "/engagement"), new LoggingNetworkDBSDataProvider(this.$this_applicationModule), this.$backbase);
        } catch (Throwable thrown) {
            // Every throwable, including the checked URISyntaxException, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point that casts both arguments and calls the typed invoke.
        return invoke((Scope) o, (DefinitionParameters) o1);
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable be rethrown unchanged; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
