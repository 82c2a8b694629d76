/*
 * Holds the one ProviderHolder that is installed and started per process. setInitializer may
 * install a holder before initialize runs. initialize then marks the class initialized, installs
 * an InitialProviderHolder only if nothing was set, and starts whichever holder is installed. A
 * second initialize throws. A setInitializer call after initialize, or after another holder was
 * set, also throws.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ProviderHolder {
   public static final ProviderHolder DEFAULT = new DefaultProviderHolder();
   private static final AtomicBoolean initialized = new AtomicBoolean(false);
   private static final AtomicReference<ProviderHolder> provider = new AtomicReference<>();

   public static void initialize() {
      // getAndSet checks and sets the flag in one atomic step, so of two concurrent initialize
      // calls only one proceeds and the other throws.
      if (initialized.getAndSet(true)) {
         throw new IllegalStateException("Already initialized");
      } else {
         AtomicReference<ProviderHolder> reference = provider;
         InitialProviderHolder fallback = new InitialProviderHolder();

         // Installs the fallback unless another provider has already been set.
         while(!reference.compareAndSet(null, fallback) && reference.get() == null) {
         }

         provider.get().start();
      }
   }

   public static void setInitializer(ProviderHolder holder) {
      if (initialized.get()) {
         throw new IllegalStateException("Already initialized");
      } else {
         AtomicReference<ProviderHolder> reference = provider;

         boolean installed;
         while(true) {
            if (reference.compareAndSet(null, holder)) {
               installed = true;
               break;
            }

            // A failed compareAndSet with a non-null value means some holder is already installed.
            // This one is then rejected, and the call throws below.
            if (reference.get() != null) {
               installed = false;
               break;
            }
         }

         if (!installed) {
            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
         }
      }
   }

   public abstract void start();
}
