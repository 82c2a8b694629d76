package com.galdalor.android.identity;

/**
 * Definition bound in PaymentModuleScope by JourneyKoinModule. The notification list hands it each notification the user opens.
 */
public interface CardDetailDefinition {
    /** A notification of the list was opened. */
    void onNotification(NotificationOrigin notification);
}
