/*
 * Handle that, when unregistered, removes one InstallationListener from the collection that the
 * installations object exposes.
 */
package com.galdalor.android.identity;

public final class ListenerUnregistration implements ListenerHandle {
   final com.google.firebase.installations.b installations;
   final InstallationListener listener;

   public ListenerUnregistration(com.google.firebase.installations.b installations, InstallationListener listener) {
      this.installations = installations;
      this.listener = listener;
   }

   @Override
   public void unregister() {
      // Locks on the installations object so this removal is serialized with any other code that
      // synchronizes on it.
      synchronized (this.installations) {
         com.google.firebase.installations.b.i(this.installations).remove(this.listener);
      }
   }
}
