package com.galdalor.android.identity;

import com.galdalor.android.identity.client.BBIdentityAuthClient;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Logout confirmed in the bottom menu's dialog: clears the shown flag and the stored expiry time,
 * then invalidates the tokens; either outcome ends the session (AuthClientListenerAdapter).
 */
public final class LogoutConfirmAction extends Lambda implements Function0 {
    final BottomMenuActionHandler handler;

    public LogoutConfirmAction(BottomMenuActionHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        BottomMenuActionHandler.access$setDialogShown$p(this.handler, false);
        BottomMenuActionHandler.access$getDeleteExpTimeUseCase$p(this.handler).refresh();
        // The auth client is looked up when logout is confirmed, not held by the handler.
        BBIdentityAuthClient authClient = KoinJavaComponent.get(BBIdentityAuthClient.class);
        authClient.invalidateTokens(new AuthClientListenerAdapter(this.handler));
        return Unit.INSTANCE;
    }
}
