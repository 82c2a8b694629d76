/*
 * Callback that cancels the stored request on its data provider whenever it is invoked. The
 * Throwable argument, null or not, is never examined, so cancellation happens whatever the
 * outcome.
 */
package com.galdalor.android.identity;

import com.galdalor.android.dbs.DBSDataProvider;
import com.galdalor.android.utils.net.request.Request;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestCancelHandler extends Lambda implements Function1 {
    final DBSDataProvider provider;
    final Request request;

    public RequestCancelHandler(DBSDataProvider provider, Request request) {
        super(1);
        this.provider = provider;
        this.request = request;
    }

    /**
     * Generic bridge: its argument is cast to Throwable before the cancel runs, and it always
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Throwable th) {
        this.provider.cancel(this.request);
    }
}
