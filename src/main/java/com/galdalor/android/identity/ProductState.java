/*
 * Parcelable value holding an optional external state id, a state and a string map, with a Builder
 * for assembly and a creator that reads it back. writeToParcel and ProductStateCreator must agree
 * on field order: the two strings, then an int marker that is 0 for a null map, otherwise followed
 * by the map header and the key-value pairs. equals and hashCode use all three fields and treat
 * null as a value of its own.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductState implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<ProductState> CREATOR = new ProductStateCreator();
   @Nullable
   private final Map<String, String> additions;
   @Nullable
   private final String externalStateId;
   @Nullable
   private final String state;

   public ProductState(@Nullable String externalStateId, @Nullable String state, @Nullable Map<String, String> additions) {
      this.externalStateId = externalStateId;
      this.state = state;
      this.additions = additions;
   }

   @Override
   public int describeContents() {
      // 0 declares that the contents hold no file descriptors.
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductState)) {
         return false;
      } else {
         ProductState that = (ProductState)other;
         // Intrinsics.areEqual is null-safe, so two null ids count as equal and one null id
         // against a non-null one does not.
         if (!Intrinsics.areEqual(this.externalStateId, that.externalStateId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
         } else {
            // Maps compare by their entries, so maps with the same pairs are equal whatever their
            // class or iteration order.
            return Intrinsics.areEqual(this.additions, that.additions);
         }
      }
   }

   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   @Nullable
   public final String getExternalStateId() {
      return this.externalStateId;
   }

   @Nullable
   public final String getState() {
      return this.state;
   }

   @Override
   public int hashCode() {
      String value = this.externalStateId;
      byte zero = 0;
      int externalStateIdHash;
      if (value == null) {
         externalStateIdHash = 0;
      } else {
         externalStateIdHash = value.hashCode();
      }

      value = this.state;
      int stateHash;
      if (value == null) {
         stateHash = 0;
      } else {
         stateHash = value.hashCode();
      }

      Map<String, String> map = this.additions;
      int additionsHash = zero;
      if (map != null) {
         additionsHash = map.hashCode();
      }

      // Combines the three hashes with factor 31, null fields counting as 0; e.g. with only state
      // "a" (hash 97) set, the result is (0*31+97)*31+0 = 3007.
      return (externalStateIdHash * 31 + stateHash) * 31 + additionsHash;
   }

   @Override
   @NotNull
   public String toString() {
      return (new StringBuilder("ProductState(externalStateId=")).append(this.externalStateId).append(", state=").append(this.state).append(", additions=").append(this.additions).append(')').toString();
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.externalStateId);
      out.writeString(this.state);
      Map<String, String> map = this.additions;
      // A null map writes only the 0 marker, which the creator turns back into a null map rather
      // than an empty one.
      if (map == null) {
         out.writeInt(0);
      } else {
         // The creator reads a non-zero int and then the map size before the pairs, so the header
         // written here must supply exactly those two values.
         Iterator iterator = ParcelMapWriter.writeMapIterator(out, 1, map);

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            out.writeString((String)entry.getKey());
            // Each pair is written key first, matching the order in which the creator reads the
            // two strings.
            out.writeString((String)entry.getValue());
         }

      }
   }

   /**
    * Mutable builder whose with* methods return the builder for chaining while the set* methods
    * assign without returning; build passes the current values, including the same map reference,
    * into a new ProductState.
    */
   public static final class Builder {
      @Nullable
      private Map<String, String> additions;
      @Nullable
      private String externalStateId;
      @Nullable
      private String state;

      @NotNull
      public final ProductState build() {
         return new ProductState(externalStateId, state, additions);
      }

      @Nullable
      public final Map<String, String> getAdditions() {
         return additions;
      }

      @Nullable
      public final String getExternalStateId() {
         return externalStateId;
      }

      @Nullable
      public final String getState() {
         return state;
      }

      @NotNull
      public final Builder withAdditions(@Nullable Map<String, String> additions) {
         this.additions = additions;
         return this;
      }

      public final void setAdditions(Map additions) {
         this.additions = additions;
      }

      @NotNull
      public final Builder withExternalStateId(@Nullable String externalStateId) {
         this.externalStateId = externalStateId;
         return this;
      }

      public final void setExternalStateId(String externalStateId) {
         this.externalStateId = externalStateId;
      }

      @NotNull
      public final Builder withState(@Nullable String state) {
         this.state = state;
         return this;
      }

      public final void setState(String state) {
         this.state = state;
      }
   }

   /**
    * Reads in writeToParcel order: the two strings, then the map marker, its size and the entries.
    */
   public static final class ProductStateCreator implements Parcelable.Creator<ProductState> {
      @Override
      @NotNull
      public ProductState createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String externalStateId = parcel.readString();
         String state = parcel.readString();
         java.util.LinkedHashMap<String, String> additions = null;
         // A zero marker means the map was null when written, so additions stays null.
         if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // LinkedHashMap keeps the pairs in the order they were written, with the read size as
            // initial capacity.
            additions = new java.util.LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
               // Java evaluates arguments left to right, so the first readString is the key and
               // the second the value, matching the write order.
               additions.put(parcel.readString(), parcel.readString());
            }
         }
         return new ProductState(externalStateId, state, additions);
      }

      @Override
      @NotNull
      public ProductState[] newArray(int size) {
         return new ProductState[size];
      }
   }
}
