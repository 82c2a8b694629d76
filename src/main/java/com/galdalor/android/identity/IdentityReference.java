/*
 * Wraps an object so that equality and hashing go by object identity instead of the object's own
 * equals and hashCode.
 */
package com.galdalor.android.identity;

public final class IdentityReference {
   private final int identityHash;
   private final Object referent;

   public IdentityReference(Object referent) {
      this.referent = referent;
      // The identity hash is computed once here, so the hash stays the same even if the referent's
      // state changes later.
      this.identityHash = System.identityHashCode(referent);
   }

   public Object getReferent() {
      return this.referent;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // A null referent equals only this same wrapper. Otherwise another wrapper matches only
         // if it holds the very same object, whether it is an IdentityReference or an
         // IdentityWeakReference whose get() returns that object.
         Object referent = this.getReferent();
         if (referent != null) {
            if (o instanceof IdentityWeakReference) {
               return referent == ((IdentityWeakReference) o).get() ? true : false;
            }

            if (o instanceof IdentityReference) {
               return referent == ((IdentityReference) o).getReferent() ? true : false;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.identityHash;
   }
}
