/*
 * Singleton ResultAcceptor that asks a RemoteListService client for its value and stores it in the
 * ResultHandler. A RemoteException from fetchValue propagates to the caller.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class TalResultConsumer implements ResultAcceptor {

    static final ResultAcceptor INSTANCE = new TalResultConsumer();

    @Override
    public final void accept(Object client, Object resultHandler) throws RemoteException {
        ((ResultHandler) resultHandler).setResult(((RemoteListService) client).fetchValue());
    }

    private TalResultConsumer() {
    }
}
