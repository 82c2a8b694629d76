/*
 * Immutable, parcelable holder of a debit card's number, expiry date, id, holder name, type,
 * status and an optional string map of additions, all of them nullable. equals and hashCode cover
 * all seven fields, toString prints them, and writeToParcel emits them in a fixed order that
 * DebitCardItem2Creator reads back in the same order. The nested Builder collects the same fields
 * through chainable with-methods or plain setters and hands them to the constructor in build.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DebitCardItem2 implements Parcelable {
   @Nullable
   private final String number;
   @Nullable
   private final String expiryDate;
   @Nullable
   private final String cardId;
   @Nullable
   private final String cardHolderName;
   @Nullable
   private final String cardType;
   @Nullable
   private final String cardStatus;
   /**
    * May be null, which the parcel format keeps apart from an empty map; the constructor stores
    * the reference it is given.
    */
   @Nullable
   private final Map<String, String> additions;
   /**
    * Android's Parcelable mechanism looks this field up by the name CREATOR; it reads back exactly
    * what writeToParcel writes.
    */
   @NotNull
   public static final Parcelable.Creator<DebitCardItem2> CREATOR = new DebitCardItem2Creator();

   public DebitCardItem2(@Nullable String number, @Nullable String expiryDate, @Nullable String cardId, @Nullable String cardHolderName, @Nullable String cardType, @Nullable String cardStatus, @Nullable Map<String, String> additions) {
      this.number = number;
      this.expiryDate = expiryDate;
      this.cardId = cardId;
      this.cardHolderName = cardHolderName;
      this.cardType = cardType;
      this.cardStatus = cardStatus;
      this.additions = additions;
   }

   @Nullable
   public final String getCardStatus() {
      return this.cardStatus;
   }

   @Nullable
   public final String getCardHolderName() {
      return this.cardHolderName;
   }

   @Nullable
   public final String getCardType() {
      return this.cardType;
   }

   public int describeContents() {
      return 0;
   }

   @Nullable
   public final String getExpiryDate() {
      return this.expiryDate;
   }

   /**
    * Two items are equal only when all seven fields are equal in a null-safe way; additions are
    * compared with Map equality, so entry order does not matter.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DebitCardItem2)) {
         return false;
      } else {
         DebitCardItem2 item = (DebitCardItem2)other;
         if (!Intrinsics.areEqual(this.number, item.number)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiryDate, item.expiryDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardId, item.cardId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardHolderName, item.cardHolderName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardType, item.cardType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardStatus, item.cardStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.additions, item.additions)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   @Nullable
   public final String getNumber() {
      return this.number;
   }

   /**
    * Folds the seven fields from left to right as (running sum + field hash) * 31, with the last
    * field added without the multiply, null counting as 0, and int overflow wrapping. For example,
    * if only cardStatus is "a" (hash 97), every earlier term is 0, statusHash becomes 97 * 31 =
    * 3007, and the result is 3007.
    */
   public int hashCode() {
      String field = this.number;
      int nullHash = 0;
      int numberHash;
      if (field == null) {
         numberHash = 0;
      } else {
         numberHash = field.hashCode();
      }

      numberHash *= 31;
      field = this.expiryDate;
      int expiryHash;
      if (field == null) {
         expiryHash = 0;
      } else {
         expiryHash = field.hashCode();
      }

      expiryHash = (numberHash + expiryHash) * 31;
      field = this.cardId;
      int cardIdHash;
      if (field == null) {
         cardIdHash = 0;
      } else {
         cardIdHash = field.hashCode();
      }

      cardIdHash = (expiryHash + cardIdHash) * 31;
      field = this.cardHolderName;
      int holderHash;
      if (field == null) {
         holderHash = 0;
      } else {
         holderHash = field.hashCode();
      }

      holderHash = (cardIdHash + holderHash) * 31;
      field = this.cardType;
      int typeHash;
      if (field == null) {
         typeHash = 0;
      } else {
         typeHash = field.hashCode();
      }

      typeHash = (holderHash + typeHash) * 31;
      field = this.cardStatus;
      int statusHash;
      if (field == null) {
         statusHash = 0;
      } else {
         statusHash = field.hashCode();
      }

      statusHash = (typeHash + statusHash) * 31;
      Map<String, String> additionsMap = this.additions;
      // numberHash is reused to hold the additions hash, starting at 0 so that a null map adds
      // nothing.
      numberHash = nullHash;
      if (additionsMap != null) {
         numberHash = additionsMap.hashCode();
      }

      return statusHash + numberHash;
   }

   @Nullable
   public final String getCardId() {
      return this.cardId;
   }

   @NotNull
   public String toString() {
      // The label printed is DebitCardItem, and each field appears as stored, with null printed as
      // "null".
      StringBuilder builder = new StringBuilder();
      builder.append("DebitCardItem(number=");
      builder.append(this.number);
      builder.append(", expiryDate=");
      builder.append(this.expiryDate);
      builder.append(", cardId=");
      builder.append(this.cardId);
      builder.append(", cardHolderName=");
      builder.append(this.cardHolderName);
      builder.append(", cardType=");
      builder.append(this.cardType);
      builder.append(", cardStatus=");
      builder.append(this.cardStatus);
      builder.append(", additions=");
      return builder.append(this.additions).append(')').toString();
   }

   /**
    * The layout is six strings in field order, then an int marker: 0 for a null map, or 1 followed
    * by the size and then each key and value as strings.
    */
   public void writeToParcel(@NotNull Parcel out, int flags) {
      // A null parcel fails here, before anything is written.
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.number);
      out.writeString(this.expiryDate);
      out.writeString(this.cardId);
      out.writeString(this.cardHolderName);
      out.writeString(this.cardType);
      out.writeString(this.cardStatus);
      Map<String, String> map = this.additions;
      if (map == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(map.size());
         // Entries are written in the map's own iteration order, and the reader restores that
         // order with a LinkedHashMap.
         Iterator iterator = map.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            out.writeString((String)entry.getKey());
            out.writeString((String)entry.getValue());
         }
      }

   }

   /**
    * Mutable and unsynchronized. Every field starts as null, so calling build with nothing set
    * gives an item whose fields are all null.
    */
   public static final class Builder {
      @Nullable
      private String number;
      @Nullable
      private String expiryDate;
      @Nullable
      private String cardId;
      @Nullable
      private String cardHolderName;
      @Nullable
      private String cardType;
      @Nullable
      private String cardStatus;
      @Nullable
      private Map<String, String> additions;

      /**
       * Each call makes a new item from the current values, so later changes to the builder's
       * strings do not reach items already built, though the additions map itself is shared by
       * reference.
       */
      @NotNull
      public final DebitCardItem2 build() {
         return new DebitCardItem2(this.number, this.expiryDate, this.cardId, this.cardHolderName, this.cardType, this.cardStatus, this.additions);
      }

      @Nullable
      public final Map<String, String> getAdditions() {
         return this.additions;
      }

      @Nullable
      public final String getCardHolderName() {
         return this.cardHolderName;
      }

      @Nullable
      public final String getCardId() {
         return this.cardId;
      }

      @Nullable
      public final String getCardStatus() {
         return this.cardStatus;
      }

      @Nullable
      public final String getCardType() {
         return this.cardType;
      }

      @Nullable
      public final String getExpiryDate() {
         return this.expiryDate;
      }

      @Nullable
      public final String getNumber() {
         return this.number;
      }

      /**
       * The with-methods return this for chaining; the matching set-methods store the same field
       * without returning anything.
       */
      @NotNull
      public final Builder withAdditions(@Nullable Map<String, String> additions) {
         this.additions = additions;
         return this;
      }

      /**
       * Takes a raw Map, so the key and value types are not checked at this point.
       */
      public final void setAdditions(Map additions) {
         this.additions = additions;
      }

      @NotNull
      public final Builder withCardHolderName(@Nullable String cardHolderName) {
         this.cardHolderName = cardHolderName;
         return this;
      }

      public final void setCardHolderName(String cardHolderName) {
         this.cardHolderName = cardHolderName;
      }

      @NotNull
      public final Builder withCardId(@Nullable String cardId) {
         this.cardId = cardId;
         return this;
      }

      public final void setCardId(String cardId) {
         this.cardId = cardId;
      }

      @NotNull
      public final Builder withCardStatus(@Nullable String cardStatus) {
         this.cardStatus = cardStatus;
         return this;
      }

      public final void setCardStatus(String cardStatus) {
         this.cardStatus = cardStatus;
      }

      @NotNull
      public final Builder withCardType(@Nullable String cardType) {
         this.cardType = cardType;
         return this;
      }

      public final void setCardType(String cardType) {
         this.cardType = cardType;
      }

      @NotNull
      public final Builder withExpiryDate(@Nullable String expiryDate) {
         this.expiryDate = expiryDate;
         return this;
      }

      public final void setExpiryDate(String expiryDate) {
         this.expiryDate = expiryDate;
      }

      @NotNull
      public final Builder withNumber(@Nullable String number) {
         this.number = number;
         return this;
      }

      public final void setNumber(String number) {
         this.number = number;
      }
   }

   /**
    * Reads in writeToParcel order: six strings, then the map marker, its size and the entries.
    */
   public static final class DebitCardItem2Creator implements Parcelable.Creator<DebitCardItem2> {
      @Override
      @NotNull
      public DebitCardItem2 createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String number = parcel.readString();
         String expiryDate = parcel.readString();
         String cardId = parcel.readString();
         String cardHolderName = parcel.readString();
         String cardType = parcel.readString();
         String cardStatus = parcel.readString();
         java.util.LinkedHashMap<String, String> additions = null;
         // A zero marker means the writer had a null map, so additions stays null and does not
         // become an empty map.
         if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // LinkedHashMap keeps entries in the order they were written; if a key repeats, its
            // last value wins.
            additions = new java.util.LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
               // Java evaluates arguments from left to right, so each key is read before its
               // value, matching the writer.
               additions.put(parcel.readString(), parcel.readString());
            }
         }
         return new DebitCardItem2(number, expiryDate, cardId, cardHolderName, cardType, cardStatus, additions);
      }

      @Override
      @NotNull
      public DebitCardItem2[] newArray(int size) {
         return new DebitCardItem2[size];
      }
   }
}
