/*
 * Before each request runs, LogGuard is checked and the request URI is logged at debug level under
 * this class's simple name. The request then goes to the base provider with the caller's listener
 * wrapped, so results reach the caller only through LoggingDataProviderListener.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;
import com.galdalor.android.utils.net.request.Request;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple wrapper over [NetworkDBSDataProvider] that wraps the [DBSDataProviderListener] in
 * [LoggingDataProviderListener] and logs the request URIs.
 */
public final class LoggingNetworkDBSDataProvider extends NetworkDBSDataProvider {

    public LoggingNetworkDBSDataProvider(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void execute(@NotNull Request request,@NotNull DBSDataProviderListener listener) {

        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");

        LogGuard.INSTANCE.check();

        // String.valueOf turns a null URI into the text "null" instead of failing.
        final String uri = String.valueOf(request.getUri());
        final String simpleName = LoggingNetworkDBSDataProvider.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");

        BBLogger.debug(simpleName, uri);

        // Only the wrapper is registered with the base class, and the caller's listener is reached
        // through it.
        super.execute(request, new LoggingDataProviderListener(listener));
    }
}
