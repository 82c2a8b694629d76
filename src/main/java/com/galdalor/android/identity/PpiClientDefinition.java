/*
 * Koin definition that assembles the PpiClient from a Context, Moshi and ResponseBodyParser taken
 * from the scope, a URI built from the experience configuration's API root and the general
 * integration service path, a LoggingNetworkDBSDataProvider and the Backbase instance.
 * ServiceModule registers it as a single, so its result is cached and reused. Checked and
 * unchecked failures both leave invoke unchanged through sneakyThrow.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.zaldedor.mobile.ppi.data.api.PpiClient;
import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.squareup.moshi.Moshi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PpiClientDefinition extends Lambda implements Function2 {
    public static final PpiClientDefinition INSTANCE = new PpiClientDefinition();

    public PpiClientDefinition() {
        super(2);
    }

    @NotNull
    public final PpiClient invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // The try also covers the null checks, so anything thrown inside, including
        // URISyntaxException from the URI constructor, is rethrown as is.
        try {
            Intrinsics.checkNotNullParameter($this$single, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");

            final Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            final Moshi moshi = (Moshi) $this$single.get(Reflection.getOrCreateKotlinClass(Moshi.class), null,
                    null);
            final ResponseBodyParser responseBodyParser = (ResponseBodyParser) $this$single.get(Reflection.getOrCreateKotlinClass(ResponseBodyParser.class), null, null);
            // This string is parsed as a URI below, so a root that makes it malformed fails the
            // whole resolution.
            final String apiRoot = StringConcat.concat(Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getApiRoot(),
                    "/general-integration-service/v1");
            final URI uri = new URI(apiRoot);
            final Backbase requireInstance = Backbase.requireInstance();
            // A second Context lookup feeds only the header data provider; the first goes to the
            // client itself.
            final Context headerContext = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            final LoggingNetworkDBSDataProvider headerDataProvider = new LoggingNetworkDBSDataProvider(headerContext);
            // Runs after the URI and header provider are built, so a null Backbase instance fails
            // only here, with a message naming requireInstance(), before the client is created.
            Intrinsics.checkNotNullExpressionValue(requireInstance, "requireInstance()");

            return new PpiClient(context, moshi, responseBodyParser, uri, headerDataProvider, requireInstance);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates with its real type
        // and stack trace.
        throw (T) thrown;
    }
}
