/*
 * Parcelable value holding one spending category: an optional numeric id, a name, a total amount,
 * trend and portion as BigDecimal, and an optional string map of additions. Fields are final, and
 * the required ones are checked for null. equals, hashCode and toString cover all six fields.
 * writeToParcel fixes an order that the CREATOR must read back in the same sequence.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategory implements Parcelable {
   /**
    * The creator must read in the exact order writeToParcel writes: id flag and value, category,
    * amount, trend, portion, then the additions flag, size and pairs.
    */
   @NotNull
   public static final Parcelable.Creator<SpendingCategory> CREATOR = new SerializedTransactionCreator();

   @Nullable
   private final Map<String, String> additions;

   @NotNull
   private final String category;

   @Nullable
   private final Integer categoryId;

   @NotNull
   private final BigDecimal portion;

   @NotNull
   private final Money totalAmount;

   @NotNull
   private final BigDecimal trend;

   /**
    * Only categoryId and the additions map may be null; null for any other argument makes the
    * not-null checks throw.
    */
   public SpendingCategory(@Nullable Integer categoryId, @NotNull String category, @NotNull Money totalAmount, @NotNull BigDecimal trend, @NotNull BigDecimal portion, @Nullable Map<String, String> map) {
      Intrinsics.checkNotNullParameter(category, "category");
      Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
      Intrinsics.checkNotNullParameter(trend, "trend");
      Intrinsics.checkNotNullParameter(portion, "portion");
      this.categoryId = categoryId;
      this.category = category;
      this.totalAmount = totalAmount;
      this.trend = trend;
      this.portion = portion;
      this.additions = map;
   }

   @Nullable
   public final Integer getCategoryId() {
      return this.categoryId;
   }

   @NotNull
   public final String getCategory() {
      return this.category;
   }

   @NotNull
   public final Money getTotalAmount() {
      return this.totalAmount;
   }

   @NotNull
   public final BigDecimal getTrend() {
      return this.trend;
   }

   @NotNull
   public final BigDecimal getPortion() {
      return this.portion;
   }

   @Override // android.os.Parcelable
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof SpendingCategory)) {
         return false;
      }
      SpendingCategory spendingCategory = (SpendingCategory) o;
      if (!Intrinsics.areEqual(this.categoryId, spendingCategory.categoryId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.category, spendingCategory.category)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.totalAmount, spendingCategory.totalAmount)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.trend, spendingCategory.trend)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.portion, spendingCategory.portion)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.additions, spendingCategory.additions)) {
         return false;
      }
      return true;
   }

   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   @Override
   public int hashCode() {
      Integer num = this.categoryId;
      // Each step multiplies the running hash by 31 and adds the next field, with a null id or map
      // counting as 0. Example: a null id and a category hash of 5 give (5 + 0)*31 = 155 before
      // totalAmount is added.
      int iC = (this.category.hashCode() + (num == null ? 0 : num.hashCode()) * 31) * 31;
      int iHashCode = (this.totalAmount.hashCode() + iC) * 31;
      int iHashCode2 = (this.trend.hashCode() + iHashCode) * 31;
      int iHashCode3 = (this.portion.hashCode() + iHashCode2) * 31;
      Map map = this.additions;
      // The last field is added without a final multiply, so the result depends on field order as
      // well as on the values.
      return iHashCode3 + (map == null ? 0 : map.hashCode());
   }

   @Override
   @NotNull
   public String toString() {
      Integer num = this.categoryId;
      String str = this.category;
      Money money = this.totalAmount;
      BigDecimal bigDecimal = this.trend;
      BigDecimal bigDecimal2 = this.portion;
      Map map = this.additions;
      StringBuilder sb = new StringBuilder();
      sb.append("SpendingCategory(categoryId=");
      sb.append(num);
      sb.append(", category=");
      sb.append(str);
      sb.append(", totalAmount=");
      sb.append(money);
      sb.append(", trend=");
      sb.append(bigDecimal);
      sb.append(", portion=");
      sb.append(bigDecimal2);
      sb.append(", additions=");
      sb.append(map);
      sb.append(")");
      return sb.toString();
   }

   @Override // android.os.Parcelable
   public void writeToParcel(@NotNull Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "out");
      Integer num = this.categoryId;
      if (num == null) {
         // A 0/1 presence flag comes before the id so that null survives the round trip. Example:
         // id 7 writes 1 then 7, while null writes only 0.
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(num.intValue());
      }
      parcel.writeString(this.category);
      // Money writes its own fields inline, so the reader must let Money consume exactly its part
      // before reading trend.
      this.totalAmount.writeToParcel(parcel, flags);
      // BigDecimal goes through Java serialization, which keeps the scale as well as the unscaled
      // value.
      parcel.writeSerializable(this.trend);
      parcel.writeSerializable(this.portion);
      Map<String, String> map = this.additions;
      if (map == null) {
         parcel.writeInt(0);
         return;
      }
      // the presence flag and the size come before the entries
      parcel.writeInt(1);
      // Example: additions {"k":"v"} writes 1, 1, "k", "v"; an empty map writes 1 then 0 and no
      // pairs.
      parcel.writeInt(map.size());
      Iterator iterator = map.entrySet().iterator();
      while (iterator.hasNext()) {
         // Entries are written in the map's own iteration order.
         Map.Entry entry = (Map.Entry) iterator.next();
         parcel.writeString((String) entry.getKey());
         parcel.writeString((String) entry.getValue());
      }
   }
}
