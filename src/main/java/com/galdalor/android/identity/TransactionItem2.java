/*
 * Immutable, parcelable value object for a product or arrangement. It has 26 nullable fields and
 * can nest items of the same type through subArrangements. Values come in through the constructor
 * or through the mutable Builder, whose build passes its current fields in constructor order.
 * equals, hashCode and toString cover every field. writeToParcel writes the fields in a fixed
 * order, and TransactionItem2Creator, held in CREATOR, has to read them back in that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionItem2 implements Parcelable {
   /**
    * Android looks up a Parcelable class's static CREATOR field by name to rebuild instances from
    * a Parcel, so this field needs to keep this name and stay public.
    */
   @NotNull
   public static final Parcelable.Creator<TransactionItem2> CREATOR;
   @Nullable
   private final OffsetDateTime accountOpeningDate;
   /**
    * Free-form string pairs. When parcelled they are written as a presence flag followed by a key
    * string and a value string for each entry, in the map's iteration order.
    */
   @Nullable
   private final Map<String, String> additions;
   @Nullable
   private final String bankAlias;
   @Nullable
   private final String bankBranchCode2;
   @Nullable
   private final ProductDetails cardDetails;
   @Nullable
   private final Boolean crossCurrencyAllowed;
   @Nullable
   private final String externalAccountStatus;
   @Nullable
   private final Boolean externalTransferAllowed;
   /**
    * Boxed so that an absent value can be told apart from zero. In the parcel it gets an int
    * presence flag, 0 meaning null.
    */
   @Nullable
   private final Long financialInstitutionId;
   @Nullable
   private final String id;
   @Nullable
   private final InterestDetails2 interestDetails;
   /**
    * OffsetDateTime.equals compares the offset as well as the instant, so the same moment stored
    * as 10:00Z and as 12:00+02:00 makes two items unequal.
    */
   @Nullable
   private final OffsetDateTime lastSyncDate;
   @Nullable
   private final OffsetDateTime lastUpdateDate;
   @Nullable
   private final String name;
   @Nullable
   private final LocalDate nextClosingDate;
   @Nullable
   private final LocalDate overdueSince;
   @Nullable
   private final String parentId;
   @Nullable
   private final String productKindName;
   @Nullable
   private final String productTypeName;
   /**
    * BigDecimal.equals and hashCode take scale into account, so 1.0 and 1.00 count as different
    * values and make two otherwise identical items unequal.
    */
   @Nullable
   private final BigDecimal remainingPeriodicTransfers;
   @Nullable
   private final BigDecimal reservedAmount;
   @Nullable
   private final String sourceId;
   @Nullable
   private final ProductState state;
   /**
    * Child items of the same type. equals, hashCode and writeToParcel all recurse through this
    * list, so their cost grows with the total number of nested items.
    */
   @Nullable
   private final List<TransactionItem2> subArrangements;
   @Nullable
   private final UserPreferences2 userPreferences;
   @Nullable
   private final Boolean visible;

   static {
      // Set once when the class loads, so it is never null when Android reads CREATOR.
      CREATOR = new TransactionItem2Creator();
   }

   /**
    * Stores every argument by reference. The list and the map are not copied, so later changes
    * made through the caller's own reference are visible through the getters and in equals,
    * hashCode and the parcel.
    */
   public TransactionItem2(@Nullable String id, @Nullable String name, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable Boolean visible, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences2 userPreferences, @Nullable ProductState state, @Nullable String parentId, @Nullable List<TransactionItem2> subArrangements, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions, @Nullable ProductDetails cardDetails, @Nullable InterestDetails2 interestDetails, @Nullable BigDecimal reservedAmount, @Nullable BigDecimal remainingPeriodicTransfers, @Nullable LocalDate nextClosingDate, @Nullable LocalDate overdueSince, @Nullable String externalAccountStatus, @Nullable String bankBranchCode2) {
      super();
      this.id = id;
      this.name = name;
      this.externalTransferAllowed = externalTransferAllowed;
      this.crossCurrencyAllowed = crossCurrencyAllowed;
      this.productKindName = productKindName;
      this.productTypeName = productTypeName;
      this.bankAlias = bankAlias;
      this.sourceId = sourceId;
      this.visible = visible;
      this.accountOpeningDate = accountOpeningDate;
      this.lastUpdateDate = lastUpdateDate;
      this.userPreferences = userPreferences;
      this.state = state;
      this.parentId = parentId;
      this.subArrangements = subArrangements;
      this.financialInstitutionId = financialInstitutionId;
      this.lastSyncDate = lastSyncDate;
      this.additions = additions;
      this.cardDetails = cardDetails;
      this.interestDetails = interestDetails;
      this.reservedAmount = reservedAmount;
      this.remainingPeriodicTransfers = remainingPeriodicTransfers;
      this.nextClosingDate = nextClosingDate;
      this.overdueSince = overdueSince;
      this.externalAccountStatus = externalAccountStatus;
      this.bankBranchCode2 = bankBranchCode2;
   }

   @Nullable
   public final String getBankBranchCode2() {
      return this.bankBranchCode2;
   }

   @Nullable
   public final OffsetDateTime getAccountOpeningDate() {
      return this.accountOpeningDate;
   }

   @Nullable
   public final ProductDetails getCardDetails() {
      return this.cardDetails;
   }

   /**
    * Returns 0, which under the Parcelable contract means the parcelled content holds no file
    * descriptors.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Nullable
   public final Boolean getCrossCurrencyAllowed() {
      return this.crossCurrencyAllowed;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Returning true for the same reference skips the 26 field comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionItem2)) {
         return false;
      } else {
         TransactionItem2 product = (TransactionItem2) other;
         // Each field is compared with null-safe equality, where two nulls are equal and null
         // against a value is not. The comparisons run in constructor order and return false at
         // the first mismatch.
         if (!Intrinsics.areEqual(this.id, product.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, product.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalTransferAllowed, product.externalTransferAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.crossCurrencyAllowed, product.crossCurrencyAllowed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productKindName, product.productKindName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productTypeName, product.productTypeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankAlias, product.bankAlias)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceId, product.sourceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visible, product.visible)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountOpeningDate, product.accountOpeningDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastUpdateDate, product.lastUpdateDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userPreferences, product.userPreferences)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, product.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, product.parentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subArrangements, product.subArrangements)) {
            return false;
         } else if (!Intrinsics.areEqual(this.financialInstitutionId, product.financialInstitutionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSyncDate, product.lastSyncDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.additions, product.additions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardDetails, product.cardDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interestDetails, product.interestDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reservedAmount, product.reservedAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remainingPeriodicTransfers, product.remainingPeriodicTransfers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextClosingDate, product.nextClosingDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.overdueSince, product.overdueSince)) {
            return false;
         } else if (!Intrinsics.areEqual(this.externalAccountStatus, product.externalAccountStatus)) {
            return false;
         } else {
            // Reached only when the other 25 fields are all equal, so this last comparison decides
            // the result.
            return Intrinsics.areEqual(this.bankBranchCode2, product.bankBranchCode2);
         }
      }
   }

   @Nullable
   public final String getExternalAccountStatus() {
      return this.externalAccountStatus;
   }

   @Nullable
   public final Boolean getExternalTransferAllowed() {
      return this.externalTransferAllowed;
   }

   /**
    * Returns the stored map itself. A caller that changes it also changes this item's equality,
    * hash and parcel output.
    */
   @Nullable
   public final Map<String, String> getAdditions() {
      return this.additions;
   }

   @Nullable
   public final Long getFinancialInstitutionId() {
      return this.financialInstitutionId;
   }

   @Override
   public int hashCode() {
      // Each step adds the next field's hash and multiplies by 31, and a null field adds 0. int
      // overflow wraps silently. For example, if only id is set, with hash h, the 24 steps that
      // follow multiply by 31 each time, giving h times 31 to the 25th power, modulo 2 to the
      // 32nd. Every field that equals compares is hashed here, so equal items get equal hashes.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.externalTransferAllowed == null ? 0 : this.externalTransferAllowed.hashCode())) * 31;
      result = (result + (this.crossCurrencyAllowed == null ? 0 : this.crossCurrencyAllowed.hashCode())) * 31;
      result = (result + (this.productKindName == null ? 0 : this.productKindName.hashCode())) * 31;
      result = (result + (this.productTypeName == null ? 0 : this.productTypeName.hashCode())) * 31;
      result = (result + (this.bankAlias == null ? 0 : this.bankAlias.hashCode())) * 31;
      result = (result + (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 31;
      result = (result + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
      result = (result + (this.accountOpeningDate == null ? 0 : this.accountOpeningDate.hashCode())) * 31;
      result = (result + (this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode())) * 31;
      result = (result + (this.userPreferences == null ? 0 : this.userPreferences.hashCode())) * 31;
      result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
      result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
      result = (result + (this.subArrangements == null ? 0 : this.subArrangements.hashCode())) * 31;
      result = (result + (this.financialInstitutionId == null ? 0 : this.financialInstitutionId.hashCode())) * 31;
      result = (result + (this.lastSyncDate == null ? 0 : this.lastSyncDate.hashCode())) * 31;
      result = (result + (this.additions == null ? 0 : this.additions.hashCode())) * 31;
      result = (result + (this.cardDetails == null ? 0 : this.cardDetails.hashCode())) * 31;
      result = (result + (this.interestDetails == null ? 0 : this.interestDetails.hashCode())) * 31;
      result = (result + (this.reservedAmount == null ? 0 : this.reservedAmount.hashCode())) * 31;
      result = (result + (this.remainingPeriodicTransfers == null ? 0 : this.remainingPeriodicTransfers.hashCode())) * 31;
      result = (result + (this.nextClosingDate == null ? 0 : this.nextClosingDate.hashCode())) * 31;
      result = (result + (this.overdueSince == null ? 0 : this.overdueSince.hashCode())) * 31;
      result = (result + (this.externalAccountStatus == null ? 0 : this.externalAccountStatus.hashCode())) * 31;
      // The last field is added without the multiply by 31, which ends the fold.
      return result + (this.bankBranchCode2 != null ? this.bankBranchCode2.hashCode() : 0);
   }

   @Nullable
   public final String getBankAlias() {
      return this.bankAlias;
   }

   @Nullable
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final InterestDetails2 getInterestDetails() {
      return this.interestDetails;
   }

   @Nullable
   public final OffsetDateTime getLastSyncDate() {
      return this.lastSyncDate;
   }

   @Nullable
   public final OffsetDateTime getLastUpdateDate() {
      return this.lastUpdateDate;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final LocalDate getNextClosingDate() {
      return this.nextClosingDate;
   }

   @Nullable
   public final LocalDate getOverdueSince() {
      return this.overdueSince;
   }

   @Nullable
   public final String getParentId() {
      return this.parentId;
   }

   @Nullable
   public final String getProductKindName() {
      return this.productKindName;
   }

   @Nullable
   public final String getProductTypeName() {
      return this.productTypeName;
   }

   @Nullable
   public final BigDecimal getRemainingPeriodicTransfers() {
      return this.remainingPeriodicTransfers;
   }

   @Nullable
   public final BigDecimal getReservedAmount() {
      return this.reservedAmount;
   }

   @Override
   @NotNull
   public String toString() {
      // The output starts with "BaseProduct(id=" and then lists each field as name=value in
      // constructor order, so nested items and maps print through their own toString.
      StringBuilder builder = new StringBuilder("BaseProduct(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", externalTransferAllowed=");
      builder.append(this.externalTransferAllowed);
      builder.append(", crossCurrencyAllowed=");
      builder.append(this.crossCurrencyAllowed);
      builder.append(", productKindName=");
      builder.append(this.productKindName);
      builder.append(", productTypeName=");
      builder.append(this.productTypeName);
      builder.append(", bankAlias=");
      builder.append(this.bankAlias);
      builder.append(", sourceId=");
      builder.append(this.sourceId);
      builder.append(", visible=");
      builder.append(this.visible);
      builder.append(", accountOpeningDate=");
      builder.append(this.accountOpeningDate);
      builder.append(", lastUpdateDate=");
      builder.append(this.lastUpdateDate);
      builder.append(", userPreferences=");
      builder.append(this.userPreferences);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", subArrangements=");
      builder.append(this.subArrangements);
      builder.append(", financialInstitutionId=");
      builder.append(this.financialInstitutionId);
      builder.append(", lastSyncDate=");
      builder.append(this.lastSyncDate);
      builder.append(", additions=");
      builder.append(this.additions);
      builder.append(", cardDetails=");
      builder.append(this.cardDetails);
      builder.append(", interestDetails=");
      builder.append(this.interestDetails);
      builder.append(", reservedAmount=");
      builder.append(this.reservedAmount);
      builder.append(", remainingPeriodicTransfers=");
      builder.append(this.remainingPeriodicTransfers);
      builder.append(", nextClosingDate=");
      builder.append(this.nextClosingDate);
      builder.append(", overdueSince=");
      builder.append(this.overdueSince);
      builder.append(", externalAccountStatus=");
      builder.append(this.externalAccountStatus);
      builder.append(", bankBranchCode2=");
      // The final field and the closing ')' go to ParcelFieldWriter.appendLast, and its result is
      // the string returned.
      return ParcelFieldWriter.appendLast(builder, this.bankBranchCode2, ')');
   }

   @Nullable
   public final String getSourceId() {
      return this.sourceId;
   }

   @Nullable
   public final ProductState getState() {
      return this.state;
   }

   @Nullable
   public final List<TransactionItem2> getSubArrangements() {
      return this.subArrangements;
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      // Strings are written directly, since Parcel.writeString accepts null. Boxed values and
      // nested parcelables first get an int flag, 0 for null, otherwise 1 followed by the value.
      // Dates and BigDecimals go through writeSerializable, which also accepts null. Reordering
      // these writes without making the same change in TransactionItem2Creator shifts every later
      // read out of place.
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      out.writeString(this.name);
      // A null Boolean is written as flag 0 alone. Otherwise flag 1 and the value are handed to
      // ParcelFieldWriter.writeFlagAndBoolean.
      if (this.externalTransferAllowed == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.externalTransferAllowed);
      }

      if (this.crossCurrencyAllowed == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.crossCurrencyAllowed);
      }

      // Four strings in a row; each writes its own null marker, so they need no presence flag.
      out.writeString(this.productKindName);
      out.writeString(this.productTypeName);
      out.writeString(this.bankAlias);
      out.writeString(this.sourceId);
      if (this.visible == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndBoolean(out, 1, this.visible);
      }

      // Both OffsetDateTime values are written as serialized objects, not as epoch numbers.
      out.writeSerializable(this.accountOpeningDate);
      out.writeSerializable(this.lastUpdateDate);
      // Nested parcelables write themselves inline into the same Parcel after flag 1 and receive
      // the same flags.
      if (this.userPreferences == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.userPreferences.writeToParcel(out, flags);
      }

      if (this.state == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.state.writeToParcel(out, flags);
      }

      out.writeString(this.parentId);
      if (this.subArrangements == null) {
         out.writeInt(0);
      } else {
         // The helper is given flag 1 and the list and returns an iterator over it. Each child
         // then writes its complete layout, its own children included, so the parcel follows the
         // nesting depth.
         Iterator iterator = ParcelFieldWriter.writeFlagAndIterate(out, 1, this.subArrangements);

         while(iterator.hasNext()) {
            ((TransactionItem2)iterator.next()).writeToParcel(out, flags);
         }
      }

      if (this.financialInstitutionId == null) {
         out.writeInt(0);
      } else {
         ParcelFieldWriter.writeFlagAndLong(out, 1, this.financialInstitutionId);
      }

      out.writeSerializable(this.lastSyncDate);
      if (this.additions == null) {
         out.writeInt(0);
      } else {
         // The helper is given flag 1 and the map and returns an iterator over its entries. Each
         // entry is then written as key then value.
         Iterator iterator = ParcelMapWriter.writeMapIterator(out, 1, this.additions);

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            out.writeString((String)entry.getKey());
            out.writeString((String)entry.getValue());
         }
      }

      if (this.cardDetails == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.cardDetails.writeToParcel(out, flags);
      }

      if (this.interestDetails == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.interestDetails.writeToParcel(out, flags);
      }

      // BigDecimal and LocalDate values are written as serialized objects, so nulls and scale both
      // survive the trip through the parcel.
      out.writeSerializable(this.reservedAmount);
      out.writeSerializable(this.remainingPeriodicTransfers);
      out.writeSerializable(this.nextClosingDate);
      out.writeSerializable(this.overdueSince);
      // The last two strings end the layout; a reader stops after bankBranchCode2.
      out.writeString(this.externalAccountStatus);
      out.writeString(this.bankBranchCode2);
   }

   @Nullable
   public final UserPreferences2 getUserPreferences() {
      return this.userPreferences;
   }

   @Nullable
   public final Boolean getVisible() {
      return this.visible;
   }

   /**
    * Mutable holder with a getter and a setter for every field of the item, all starting as null.
    * build can be called any number of times, and each call makes a new item from the values held
    * at that moment. The list and map passed to the setters end up shared by the builder and by
    * every item built from it.
    */
   public static final class Builder {
      @Nullable
      private OffsetDateTime accountOpeningDate;
      @Nullable
      private Map<String, String> additions;
      @Nullable
      private String bankAlias;
      @Nullable
      private String bankBranchCode2;
      @Nullable
      private ProductDetails cardDetails;
      @Nullable
      private Boolean crossCurrencyAllowed;
      @Nullable
      private String externalAccountStatus;
      @Nullable
      private Boolean externalTransferAllowed;
      @Nullable
      private Long financialInstitutionId;
      @Nullable
      private String id;
      @Nullable
      private InterestDetails2 interestDetails;
      @Nullable
      private OffsetDateTime lastSyncDate;
      @Nullable
      private OffsetDateTime lastUpdateDate;
      @Nullable
      private String name;
      @Nullable
      private LocalDate nextClosingDate;
      @Nullable
      private LocalDate overdueSince;
      @Nullable
      private String parentId;
      @Nullable
      private String productKindName;
      @Nullable
      private String productTypeName;
      @Nullable
      private BigDecimal remainingPeriodicTransfers;
      @Nullable
      private BigDecimal reservedAmount;
      @Nullable
      private String sourceId;
      @Nullable
      private ProductState state;
      @Nullable
      private List<TransactionItem2> subArrangements;
      @Nullable
      private UserPreferences2 userPreferences;
      @Nullable
      private Boolean visible;

      @Nullable
      public final Boolean getVisible() {
         return this.visible;
      }

      public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
         this.accountOpeningDate = accountOpeningDate;
      }

      public final void setAdditions(@Nullable Map<String, String> additions) {
         this.additions = additions;
      }

      public final void setBankAlias(@Nullable String bankAlias) {
         this.bankAlias = bankAlias;
      }

      public final void setBankBranchCode2(@Nullable String bankBranchCode2) {
         this.bankBranchCode2 = bankBranchCode2;
      }

      public final void setCardDetails(@Nullable ProductDetails cardDetails) {
         this.cardDetails = cardDetails;
      }

      public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
         this.crossCurrencyAllowed = crossCurrencyAllowed;
      }

      public final void setExternalAccountStatus(@Nullable String externalAccountStatus) {
         this.externalAccountStatus = externalAccountStatus;
      }

      public final void setExternalTransferAllowed(@Nullable Boolean externalTransferAllowed) {
         this.externalTransferAllowed = externalTransferAllowed;
      }

      public final void setFinancialInstitutionId(@Nullable Long financialInstitutionId) {
         this.financialInstitutionId = financialInstitutionId;
      }

      public final void setId(@Nullable String id) {
         this.id = id;
      }

      public final void setInterestDetails(@Nullable InterestDetails2 interestDetails) {
         this.interestDetails = interestDetails;
      }

      public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
         this.lastSyncDate = lastSyncDate;
      }

      public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
         this.lastUpdateDate = lastUpdateDate;
      }

      public final void setName(@Nullable String name) {
         this.name = name;
      }

      public final void setNextClosingDate(@Nullable LocalDate nextClosingDate) {
         this.nextClosingDate = nextClosingDate;
      }

      public final void setOverdueSince(@Nullable LocalDate overdueSince) {
         this.overdueSince = overdueSince;
      }

      public final void setParentId(@Nullable String parentId) {
         this.parentId = parentId;
      }

      public final void setProductKindName(@Nullable String productKindName) {
         this.productKindName = productKindName;
      }

      public final void setProductTypeName(@Nullable String productTypeName) {
         this.productTypeName = productTypeName;
      }

      public final void setRemainingPeriodicTransfers(@Nullable BigDecimal remainingPeriodicTransfers) {
         this.remainingPeriodicTransfers = remainingPeriodicTransfers;
      }

      public final void setReservedAmount(@Nullable BigDecimal reservedAmount) {
         this.reservedAmount = reservedAmount;
      }

      public final void setSourceId(@Nullable String sourceId) {
         this.sourceId = sourceId;
      }

      public final void setState(@Nullable ProductState state) {
         this.state = state;
      }

      public final void setSubArrangements(@Nullable List<TransactionItem2> subArrangements) {
         this.subArrangements = subArrangements;
      }

      public final void setUserPreferences(@Nullable UserPreferences2 userPreferences) {
         this.userPreferences = userPreferences;
      }

      @NotNull
      public final TransactionItem2 build() {
         // The arguments have to follow the constructor's parameter order exactly. Nine are
         // String, three OffsetDateTime, three Boolean, two BigDecimal and two LocalDate, so
         // swapping two of the same type still compiles but quietly puts values in the wrong
         // fields.
         return new TransactionItem2(this.id, this.name, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.visible, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.subArrangements, this.financialInstitutionId, this.lastSyncDate, this.additions, this.cardDetails, this.interestDetails, this.reservedAmount, this.remainingPeriodicTransfers, this.nextClosingDate, this.overdueSince, this.externalAccountStatus, this.bankBranchCode2);
      }

      public final void setVisible(@Nullable Boolean visible) {
         this.visible = visible;
      }

      @Nullable
      public final OffsetDateTime getAccountOpeningDate() {
         return this.accountOpeningDate;
      }

      @Nullable
      public final Map<String, String> getAdditions() {
         return this.additions;
      }

      @Nullable
      public final String getBankAlias() {
         return this.bankAlias;
      }

      @Nullable
      public final String getBankBranchCode2() {
         return this.bankBranchCode2;
      }

      @Nullable
      public final ProductDetails getCardDetails() {
         return this.cardDetails;
      }

      @Nullable
      public final Boolean getCrossCurrencyAllowed() {
         return this.crossCurrencyAllowed;
      }

      @Nullable
      public final String getExternalAccountStatus() {
         return this.externalAccountStatus;
      }

      @Nullable
      public final Boolean getExternalTransferAllowed() {
         return this.externalTransferAllowed;
      }

      @Nullable
      public final Long getFinancialInstitutionId() {
         return this.financialInstitutionId;
      }

      @Nullable
      public final String getId() {
         return this.id;
      }

      @Nullable
      public final InterestDetails2 getInterestDetails() {
         return this.interestDetails;
      }

      @Nullable
      public final OffsetDateTime getLastSyncDate() {
         return this.lastSyncDate;
      }

      @Nullable
      public final OffsetDateTime getLastUpdateDate() {
         return this.lastUpdateDate;
      }

      @Nullable
      public final String getName() {
         return this.name;
      }

      @Nullable
      public final LocalDate getNextClosingDate() {
         return this.nextClosingDate;
      }

      @Nullable
      public final LocalDate getOverdueSince() {
         return this.overdueSince;
      }

      @Nullable
      public final String getParentId() {
         return this.parentId;
      }

      @Nullable
      public final String getProductKindName() {
         return this.productKindName;
      }

      @Nullable
      public final String getProductTypeName() {
         return this.productTypeName;
      }

      @Nullable
      public final BigDecimal getRemainingPeriodicTransfers() {
         return this.remainingPeriodicTransfers;
      }

      @Nullable
      public final BigDecimal getReservedAmount() {
         return this.reservedAmount;
      }

      @Nullable
      public final String getSourceId() {
         return this.sourceId;
      }

      @Nullable
      public final ProductState getState() {
         return this.state;
      }

      @Nullable
      public final List<TransactionItem2> getSubArrangements() {
         return this.subArrangements;
      }

      @Nullable
      public final UserPreferences2 getUserPreferences() {
         return this.userPreferences;
      }
   }
}
