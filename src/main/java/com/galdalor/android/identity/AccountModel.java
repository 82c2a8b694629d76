/*
 * An immutable record of five nullable account fields (id, name, number, amount and currency code)
 * that can travel through an Android Parcel. Equality, hashing and toString all use every field.
 * The nested builder collects the same five values through chained with-methods or plain setters,
 * and build() passes them to the constructor in declaration order. Code that reads a parcel back,
 * such as the creator in CREATOR, has to read values in exactly the order writeToParcel writes
 * them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountModel implements Parcelable {
   @Nullable
   private final String id;
   @Nullable
   private final String name;
   @Nullable
   private final String number;
   /**
    * The amount is a boxed Double so that "no amount" can be told apart from 0.0, both in memory
    * and in the parcel.
    */
   @Nullable
   private final Double amount;
   @Nullable
   private final String currencyCode;
   /**
    * Android finds a Parcelable's creator through this public static field, so the field name must
    * stay CREATOR.
    */
   @NotNull
   public static final Parcelable.Creator<AccountModel> CREATOR = new AccountModelCreator();

   @Override
   public int describeContents() {
      // Zero means the flattened form holds no special objects such as file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order is id, name, number, then the amount flag and value, then the currency
      // code. Any reordering must be mirrored by the reader.
      out.writeString(this.id);
      out.writeString(this.name);
      out.writeString(this.number);
      Double amount = this.amount;
      // A Parcel cannot hold a null double, so an int flag comes first: 0 means no amount follows,
      // and 1 means a double follows. For example, 12.5 is written as 1 and then 12.5, while null
      // is written as 0 alone.
      if (amount == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeDouble(amount);
      }

      out.writeString(this.currencyCode);
   }

   /**
    * No validation is done, so any or all of the fields may be null.
    */
   public AccountModel(@Nullable String id, @Nullable String name, @Nullable String number, @Nullable Double amount, @Nullable String currencyCode) {
      super();
      this.id = id;
      this.name = name;
      this.number = number;
      this.amount = amount;
      this.currencyCode = currencyCode;
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final String getNumber() {
      return this.number;
   }

   @Nullable
   public final Double getAmount() {
      return this.amount;
   }

   @Nullable
   public final String getCurrencyCode() {
      return this.currencyCode;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AccountModel)) {
         return false;
      }
      AccountModel other = (AccountModel) o;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Two models with
      // every field null are therefore equal, and amounts compare with Double.equals, so NaN
      // equals NaN while 0.0 differs from -0.0.
      if (!Intrinsics.areEqual(id, other.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(number, other.number)) {
         return false;
      }
      if (!Intrinsics.areEqual(amount, other.amount)) {
         return false;
      }
      if (!Intrinsics.areEqual(currencyCode, other.currencyCode)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String id = this.id;
      // This is a 31-based polynomial over the fields in declaration order, with null counting as
      // 0. If only id is set, with hash h, the result is h·31⁴ after the four multiplications.
      // Overflow wraps silently as int arithmetic.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      String name = this.name;
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      String number = this.number;
      result = (result + (number == null ? 0 : number.hashCode())) * 31;
      Double amount = this.amount;
      result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
      String currencyCode = this.currencyCode;
      return result + (currencyCode != null ? currencyCode.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      // Null fields print as "null" through StringBuilder.append. The prefix up to "currencyCode="
      // is built here, and ParcelFieldWriter.appendLast adds the currency code and the closing
      // ')'.
      return ParcelFieldWriter.appendLast(new StringBuilder("AccountModel(id=").append(id).append(", name=").append(name)
              .append(", number=").append(number).append(", amount=").append(amount).append(", currencyCode="),
              currencyCode, ')');
   }

   /**
    * A mutable collector whose fields start as null. Unset fields stay null in the built model.
    * The builder is not reset by build(), so it can be reused and each call produces a new model
    * from its current values.
    */
   public static final class AccountModelBuilder {
      @Nullable
      private String id;
      @Nullable
      private String name;
      @Nullable
      private String number;
      @Nullable
      private Double amount;
      @Nullable
      private String currencyCode;

      /**
       * Each with-method returns the same builder so calls can be chained.
       */
      @NotNull
      public final AccountModelBuilder withId(@Nullable String id) {
         this.id = id;
         return this;
      }

      @NotNull
      public final AccountModelBuilder withName(@Nullable String name) {
         this.name = name;
         return this;
      }

      @NotNull
      public final AccountModelBuilder withNumber(@Nullable String number) {
         this.number = number;
         return this;
      }

      @NotNull
      public final AccountModelBuilder withAmount(@Nullable Double amount) {
         this.amount = amount;
         return this;
      }

      @NotNull
      public final AccountModelBuilder withCurrencyCode(@Nullable String currencyCode) {
         this.currencyCode = currencyCode;
         return this;
      }

      @NotNull
      public final AccountModel build() {
         return new AccountModel(this.id, this.name, this.number, this.amount, this.currencyCode);
      }

      /**
       * The getters and setters below mirror the with-methods, except that the setters return
       * nothing and cannot be chained.
       */
      @Nullable
      public final String getId() {
         return this.id;
      }

      public final void setId(@Nullable String id) {
         this.id = id;
      }

      @Nullable
      public final String getName() {
         return this.name;
      }

      public final void setName(@Nullable String name) {
         this.name = name;
      }

      @Nullable
      public final String getNumber() {
         return this.number;
      }

      public final void setNumber(@Nullable String number) {
         this.number = number;
      }

      @Nullable
      public final Double getAmount() {
         return this.amount;
      }

      public final void setAmount(@Nullable Double amount) {
         this.amount = amount;
      }

      @Nullable
      public final String getCurrencyCode() {
         return this.currencyCode;
      }

      public final void setCurrencyCode(@Nullable String currencyCode) {
         this.currencyCode = currencyCode;
      }
   }
}
