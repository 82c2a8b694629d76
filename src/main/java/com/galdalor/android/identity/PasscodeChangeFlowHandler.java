/*
 * Starts a passcode change on the device's registered passcode authenticator. startPasscodeChange
 * stores the new passcode and checks that the global auth client is a BBIdentityAuthClient with a
 * device authenticator and a passcode authenticator. It then attaches this handler's FIDO listener
 * and delegate, switches the authenticator to change mode and shows it. The static accessors
 * expose a given handler's pending passcode and flow listener.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorMode;

public final class PasscodeChangeFlowHandler extends BBIdentityFlowHandler {

   ///////////////////////////////////////////////////////////////////////////
   // Fields
   ///////////////////////////////////////////////////////////////////////////

   private String pendingPasscode;
   /**
    * Field initializers run after the super constructor returns, so the listener and delegate
    * receive a handler whose base setup is already done.
    */
   private final BBFidoAuthenticatorListener fidoListener = new PasscodeChangeAuthenticatorListener(this);
   private BBFidoAuthenticatorDelegate fidoDelegate = new FidoAuthenticatorDelegateImpl(this);

   ///////////////////////////////////////////////////////////////////////////
   // Init
   ///////////////////////////////////////////////////////////////////////////

   public PasscodeChangeFlowHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider provider) {
      super(context, provider);
   }

   ///////////////////////////////////////////////////////////////////////////
   // Static accessors to this handler's state
   ///////////////////////////////////////////////////////////////////////////

   public static String getPendingPasscode(PasscodeChangeFlowHandler handler) {
      // Null until startPasscodeChange is first called.
      return handler.pendingPasscode;
   }

   public static Object getFlowListener(PasscodeChangeFlowHandler handler) {
      return handler.getListener();
   }

   public static Object getFlowListenerForDelegate(PasscodeChangeFlowHandler handler) {
      // Returns the same listener as getFlowListener.
      return handler.getListener();
   }

   ///////////////////////////////////////////////////////////////////////////
   // Public methods
   ///////////////////////////////////////////////////////////////////////////

   public final void startPasscodeChange(@NonNull String passcode) {
      // The passcode is stored before the checks below, so a start that fails still leaves the new
      // passcode as pending.
      pendingPasscode = passcode;

      AuthClient authClient = Backbase.getInstance().getAuthClient();
      if (!(authClient instanceof BBIdentityAuthClient)) {
         throw new IllegalStateException("Passcode functionality requires BBIdentityAuthClient");
      }

      BBIdentityAuthClient bbIdentityAuthClient = (BBIdentityAuthClient) authClient;

      if (bbIdentityAuthClient.getDeviceAuthenticator() == null) {
         throw new IllegalStateException("Device authenticator was never registered");
      }

      BBPasscodeAuthenticator passcodeAuthenticator = null;
      // Only the first BBPasscodeAuthenticator in the list is used; any later ones are ignored.
      for (BBFidoAuthenticator fidoAuthenticator : bbIdentityAuthClient.getFidoAuthenticators()) {
         if (fidoAuthenticator instanceof BBPasscodeAuthenticator) {
            passcodeAuthenticator = (BBPasscodeAuthenticator) fidoAuthenticator;
            break;
         }
      }

      if (passcodeAuthenticator == null) {
         throw new IllegalStateException("Passcode authenticator was never registered");
      }

      // The listener and delegate are attached, and the mode is set, before the presenter shows
      // the authenticator, so all of them are in place once it is shown.
      passcodeAuthenticator.setListener(fidoListener);
      passcodeAuthenticator.setDelegate(fidoDelegate);
      passcodeAuthenticator.setAuthenticatorMode(BBPasscodeAuthenticatorMode.CHANGE_PASSCODE);
      BBAuthenticatorPresenter.show(context, passcodeAuthenticator);
   }
}
