/*
 * Completes a passcode authentication once the identity flow succeeds. It stores the encrypted
 * private key from the response header on the authenticator, decrypts it with the stored passcode,
 * and Base64-decodes it together with the public key read from storage. The decoded private key
 * becomes a Signature, which feeds the assertion builder. Each failing step calls its own fail
 * method on the authenticator and stops; success reports the AAID and assertion to the
 * authenticator's listener and then to its view. Key buffers are zeroed on every path, and a flow
 * error goes to the auth view.
 */
package com.galdalor.android.identity;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.assertions.AuthenticatorAssertionBuilder;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView;
import com.galdalor.android.plugins.storage.persistent.encryption.EncryptorDecryptor;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedKeyFlowListener implements BBIdentityFlowHandlerListener {
   final BBPasscodeAuthenticator authenticator;

   public EncryptedKeyFlowListener(BBPasscodeAuthenticator authenticator) {
      this.authenticator = authenticator;
   }

   @Override
   public final void onIdentityFlowCompleted(@NonNull Response response) {
      try {
         // Only the first value of the encryptedPrivateKey header is used, kept as UTF-8 bytes;
         // later steps read it back from the authenticator, not from this response.
         BBPasscodeAuthenticator.setEncryptedPrivateKey(this.authenticator, ((String)((List)response.getHeaders().get("encryptedPrivateKey")).get(0)).getBytes(StandardCharsets.UTF_8));
         EncryptorDecryptor encryptorDecryptor = BBPasscodeAuthenticator.getStorageComponentOf(this.authenticator).getEncryptorDecryptor();

         // Declared outside the inner try so the finally block can wipe whatever was produced
         // before an early return or exception.
         byte[] privateKey = null;
         byte[] decodedPrivateKey = null;
         Signature signature = null;
         try {
            try {
               // Mode 10 is tried first; only GeneralSecurityException and
               // IllegalArgumentException lead to the fallback, and any other throwable
               // propagates.
               privateKey = encryptorDecryptor.decrypt(BBPasscodeAuthenticator.loadPasscodeOf(this.authenticator), BBPasscodeAuthenticator.getEncryptedPrivateKey(this.authenticator), 10);
            } catch (GeneralSecurityException | IllegalArgumentException firstError) {
               // retry the decryption with mode 0 before giving up
               try {
                  privateKey = encryptorDecryptor.decrypt(BBPasscodeAuthenticator.loadPasscodeOf(this.authenticator), BBPasscodeAuthenticator.getEncryptedPrivateKey(this.authenticator), 0);
               } catch (GeneralSecurityException | IllegalArgumentException retryError) {
                  // Both modes failed: report and return, though the finally block still runs and
                  // wipes the stored encrypted key.
                  BBPasscodeAuthenticator.failKeyDecryption(this.authenticator);
                  return;
               }
            }

            if (privateKey == null) {
               BBPasscodeAuthenticator.failPrivateKeyRetrieval(this.authenticator);
               return;
            }

            Intrinsics.checkNotNullParameter(privateKey, "input");
            // Flag value 11 is also used for the public key below, so both keys are expected in
            // the same encoding.
            decodedPrivateKey = Base64.decode(privateKey, 11);
            if (decodedPrivateKey == null) {
               BBPasscodeAuthenticator.failPrivateKeyDecode(this.authenticator);
               return;
            }

            // The public key comes from storage under the authenticator's public key name, not
            // from the response.
            String publicKeyItem = BBPasscodeAuthenticator.getStorageComponentOf(this.authenticator).getItem(BBPasscodeAuthenticator.getPublicKeyNameOf(this.authenticator));
            if (publicKeyItem == null) {
               BBPasscodeAuthenticator.failPublicKeyRetrieval(this.authenticator);
               return;
            }

            Intrinsics.checkNotNullParameter(publicKeyItem, "input");
            byte[] publicKeyBytes = publicKeyItem.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(publicKeyBytes, "this as java.lang.String).getBytes(charset)");
            Intrinsics.checkNotNullParameter(publicKeyBytes, "input");
            byte[] decodedPublicKey = Base64.decode(publicKeyBytes, 11);
            if (decodedPublicKey == null) {
               BBPasscodeAuthenticator.failPublicKeyDecode(this.authenticator);
               return;
            }

            signature = BBPKIUtils.getSignatureObjectFromPrivateKey(decodedPrivateKey);
            if (signature == null) {
               BBPasscodeAuthenticator.failSignatureGeneration(this.authenticator);
               return;
            }

            try {
               // The listener gets the AAID and assertion before the view is told to finish; if
               // the build fails, only failAssertionGeneration runs and neither is notified.
               AuthenticatorSignAssertion assertion = BBPasscodeAuthenticator.buildAssertion(this.authenticator, signature, decodedPublicKey).buildAuthenticationAssertion();
               ((BBFidoAuthenticatorListener)this.authenticator.getListener()).onAuthenticatorCompleted(this.authenticator.getAAID(), assertion);
               BBPasscodeAuthenticator.getViewOf(this.authenticator).onAuthenticatorCompleted();
            } catch (AuthenticatorAssertionBuilder.AssertionBuildException assertionError) {
               BBPasscodeAuthenticator.failAssertionGeneration(this.authenticator);
            }
         } finally {
            // wipe key material from memory
            if (privateKey != null) {
               Arrays.fill(privateKey, (byte)0);
            }

            if (decodedPrivateKey != null) {
               Arrays.fill(decodedPrivateKey, (byte)0);
            }

            // The array returned for the encrypted key is zeroed too, after success or failure
            // alike.
            byte[] encryptedPrivateKey = BBPasscodeAuthenticator.getEncryptedPrivateKey(this.authenticator);
            if (encryptedPrivateKey != null) {
               Arrays.fill(encryptedPrivateKey, (byte)0);
            }

            if (signature != null) {
               // A Signature offers no way to clear its key, so once one exists a garbage
               // collection can only be requested, not forced.
               Runtime.getRuntime().gc();
            }
         }
      } catch (Throwable undeclared) {
         // Rethrows any throwable unchanged, checked ones included; sneakyThrow never returns, and
         // its return type only lets this line end in throw.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final void onIdentityFlowError(@NonNull Response response) {
      // Forwards the failed response untouched to the auth view's failure callback.
      BBPasscodeAuthenticator.getAuthView(this.authenticator).onAuthenticatorFailed(response);
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is and the caller needs no
      // throws clause.
      throw (T) thrown;
   }
}
