/*
 * Holds one card-account record with final fields: a required set of DebitCardItemData plus
 * twenty-three nullable values covering identifiers, names, decimal values, transfer flags, dates,
 * preferences, state and a string map. The constructor stores each argument as given. hashCode,
 * equals, toString and writeToParcel each walk the same fields in declaration order, so a new
 * field has to be added to all four, to the constructor and to the nested DebitCardBuilder.
 * DebitCardBuilder gathers values through setters and passes them to the constructor in build,
 * which fails unless the item set was set. CREATOR is the hook Android uses to recreate a record
 * from a parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ClientError implements Account2 {
    /**
     * Android finds this public static field by the exact name CREATOR to rebuild instances from a
     * Parcel. RecordCreator2 has to read values back in the order writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<ClientError> CREATOR = new RecordCreator2();

    /**
     * This is the only required field: the constructor rejects null here, though an empty set is
     * accepted. The reference passed in is stored and later returned as is, so changes made to
     * that set afterwards show up in this record and alter its hashCode and equals.
     */
    @NotNull
    private final Set<DebitCardItemData> debitCardsItems;

    @Nullable
    private final String number;

    /**
     * Being a nullable Boolean, it holds three distinct values: null, true and false.
     * writeToParcel keeps null apart from false with a leading 0. externalTransferAllowed and
     * crossCurrencyAllowed follow the same rule.
     */
    @Nullable
    private final Boolean urgentTransferAllowed;

    /**
     * Held as BigDecimal, so equality is scale-sensitive: 1.0 and 1.00 make two records unequal
     * and usually give different hash codes. The same applies to accountInterestRate.
     */
    @Nullable
    private final BigDecimal cardNumber;

    @Nullable
    private final BigDecimal accountInterestRate;

    @Nullable
    private final String accountHolderNames;

    /**
     * OffsetDateTime equality compares the local date-time and the offset, so one instant stored
     * once with +00:00 and once with +02:00 counts as different. This holds for every date field
     * here.
     */
    @Nullable
    private final OffsetDateTime startDate;

    @Nullable
    private final OffsetDateTime validThru;

    @Nullable
    private final String id;

    @Nullable
    private final String name;

    @Nullable
    private final Boolean externalTransferAllowed;

    @Nullable
    private final Boolean crossCurrencyAllowed;

    @Nullable
    private final String productKindName;

    @Nullable
    private final String productTypeName;

    @Nullable
    private final String bankAlias;

    @Nullable
    private final String sourceId;

    @Nullable
    private final OffsetDateTime accountOpeningDate;

    @Nullable
    private final OffsetDateTime lastUpdateDate;

    /**
     * As with state, writeToParcel writes a 0/1 presence flag before letting the value write
     * itself.
     */
    @Nullable
    private final UserPreferences3 userPreferences;

    @Nullable
    private final AccountState state;

    @Nullable
    private final String parentId;

    /**
     * Boxed, so null stays distinct from an id of 0 in equals, hashCode and the parcel.
     */
    @Nullable
    private final Long financialInstitutionId;

    @Nullable
    private final OffsetDateTime lastSyncDate;

    /**
     * The map is compared and hashed by content, and the reference passed to the constructor is
     * stored without copying.
     */
    @Nullable
    private final Map<String, String> additions;

    @Nullable
    public final BigDecimal getCardNumber() {
        return this.cardNumber;
    }

    @Nullable
    public final BigDecimal getAccountInterestRate() {
        return this.accountInterestRate;
    }

    @Nullable
    public final String getAccountHolderNames() {
        return this.accountHolderNames;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Boolean getCrossCurrencyAllowed() {
        return this.crossCurrencyAllowed;
    }

    @Nullable
    public final OffsetDateTime getAccountOpeningDate() {
        return this.accountOpeningDate;
    }

    @Nullable
    public final OffsetDateTime getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    /**
     * Returns the stored set itself, so a caller that modifies it changes this record.
     */
    @NotNull
    public final Set<DebitCardItemData> getDebitCardsItems() {
        return this.debitCardsItems;
    }

    /**
     * Returns the stored map itself. A null map and an empty map both add 0 to hashCode, but
     * equals tells them apart, and so does the parcel: null writes 0, a map writes marker 1.
     */
    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }

    @Nullable
    public final UserPreferences3 getUserPreferences() {
        return this.userPreferences;
    }

    @Nullable
    public final String getParentId() {
        return this.parentId;
    }

    @Nullable
    public final Boolean getUrgentTransferAllowed() {
        return this.urgentTransferAllowed;
    }

    @Nullable
    public final String getProductTypeName() {
        return this.productTypeName;
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getBankAlias() {
        return this.bankAlias;
    }

    @Nullable
    public final String getProductKindName() {
        return this.productKindName;
    }

    @Nullable
    public final Boolean getExternalTransferAllowed() {
        return this.externalTransferAllowed;
    }

    @Nullable
    public final AccountState getState() {
        return this.state;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Long getFinancialInstitutionId() {
        return this.financialInstitutionId;
    }

    @Nullable
    public final OffsetDateTime getLastSyncDate() {
        return this.lastSyncDate;
    }

    @Nullable
    public final OffsetDateTime getStartDate() {
        return this.startDate;
    }

    @Nullable
    public final String getSourceId() {
        return this.sourceId;
    }

    @Nullable
    public final OffsetDateTime getValidThru() {
        return this.validThru;
    }

    /**
     * Folds all 24 fields in declaration order with the multiply-by-31 scheme, counting null as 0.
     * It covers exactly the fields equals compares, so equal records hash alike. Each step is h =
     * (h + fieldHash) * 31, so debitCardsItems ends up scaled by 31 to the 23rd power and
     * additions is added unscaled. For example, an empty item set (hash 0) with every other field
     * null gives 0 at every step, so the result is 0. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // debitCardsItems is combined without a null check, since the constructor rejects null for
        // it. From number on, each field adds 0 when it is null.
        int hashCode = ((this.debitCardsItems.hashCode() * 31) + (getNumber() != null ? getNumber().hashCode() : 0)) * 31;
        Boolean urgentTransferAllowed = getUrgentTransferAllowed();
        // i stays 0 unless additions is non-null, which gives a null map the same 0 contribution
        // as the other fields.
        int i = 0;
        int hashCode2 = (hashCode + (urgentTransferAllowed != null ? urgentTransferAllowed.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.cardNumber;
        int hashCode3 = (hashCode2 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        BigDecimal accountInterestRate = getAccountInterestRate();
        int hashCode4 = (hashCode3 + (accountInterestRate != null ? accountInterestRate.hashCode() : 0)) * 31;
        String accountHolderNames = getAccountHolderNames();
        int hashCode5 = (hashCode4 + (accountHolderNames != null ? accountHolderNames.hashCode() : 0)) * 31;
        OffsetDateTime startDate = getStartDate();
        int hashCode6 = (hashCode5 + (startDate != null ? startDate.hashCode() : 0)) * 31;
        OffsetDateTime validThru = getValidThru();
        int hashCode7 = (hashCode6 + (validThru != null ? validThru.hashCode() : 0)) * 31;
        String id = getId();
        int hashCode8 = (hashCode7 + (id != null ? id.hashCode() : 0)) * 31;
        String name = getName();
        int hashCode9 = (hashCode8 + (name != null ? name.hashCode() : 0)) * 31;
        Boolean bool = this.externalTransferAllowed;
        int hashCode10 = (hashCode9 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.crossCurrencyAllowed;
        int hashCode11 = (hashCode10 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        String productKindName = getProductKindName();
        int hashCode12 = (hashCode11 + (productKindName != null ? productKindName.hashCode() : 0)) * 31;
        String productTypeName = getProductTypeName();
        int hashCode13 = (hashCode12 + (productTypeName != null ? productTypeName.hashCode() : 0)) * 31;
        String bankAlias = getBankAlias();
        int hashCode14 = (hashCode13 + (bankAlias != null ? bankAlias.hashCode() : 0)) * 31;
        String sourceId = getSourceId();
        int hashCode15 = (hashCode14 + (sourceId != null ? sourceId.hashCode() : 0)) * 31;
        OffsetDateTime accountOpeningDate = getAccountOpeningDate();
        int hashCode16 = (hashCode15 + (accountOpeningDate != null ? accountOpeningDate.hashCode() : 0)) * 31;
        OffsetDateTime lastUpdateDate = getLastUpdateDate();
        int hashCode17 = (hashCode16 + (lastUpdateDate != null ? lastUpdateDate.hashCode() : 0)) * 31;
        UserPreferences3 userPreferences = getUserPreferences();
        int hashCode18 = (hashCode17 + (userPreferences != null ? userPreferences.hashCode() : 0)) * 31;
        AccountState state = getState();
        int hashCode19 = (hashCode18 + (state != null ? state.hashCode() : 0)) * 31;
        String parentId = getParentId();
        int hashCode20 = (hashCode19 + (parentId != null ? parentId.hashCode() : 0)) * 31;
        Long financialInstitutionId = getFinancialInstitutionId();
        int hashCode21 = (hashCode20 + (financialInstitutionId != null ? financialInstitutionId.hashCode() : 0)) * 31;
        OffsetDateTime lastSyncDate = getLastSyncDate();
        int hashCode22 = (hashCode21 + (lastSyncDate != null ? lastSyncDate.hashCode() : 0)) * 31;
        Map<String, String> map = this.additions;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode22 + i;
    }

    /**
     * Builds a one-line debug string labelled DebitCard( that lists every field in declaration
     * order as name=value, with absent values printed as null. ParcelHelper.finishToString
     * receives the builder, the additions map and the closing ')' and returns the finished text.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DebitCard(debitCardsItems=");
        sb.append(this.debitCardsItems);
        sb.append(", number=");
        sb.append(getNumber());
        sb.append(", urgentTransferAllowed=");
        sb.append(getUrgentTransferAllowed());
        sb.append(", cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", accountInterestRate=");
        sb.append(getAccountInterestRate());
        sb.append(", accountHolderNames=");
        sb.append(getAccountHolderNames());
        sb.append(", startDate=");
        sb.append(getStartDate());
        sb.append(", validThru=");
        sb.append(getValidThru());
        sb.append(", id=");
        sb.append(getId());
        sb.append(", name=");
        sb.append(getName());
        sb.append(", externalTransferAllowed=");
        sb.append(this.externalTransferAllowed);
        sb.append(", crossCurrencyAllowed=");
        sb.append(this.crossCurrencyAllowed);
        sb.append(", productKindName=");
        sb.append(getProductKindName());
        sb.append(", productTypeName=");
        sb.append(getProductTypeName());
        sb.append(", bankAlias=");
        sb.append(getBankAlias());
        sb.append(", sourceId=");
        sb.append(getSourceId());
        sb.append(", accountOpeningDate=");
        sb.append(getAccountOpeningDate());
        sb.append(", lastUpdateDate=");
        sb.append(getLastUpdateDate());
        sb.append(", userPreferences=");
        sb.append(getUserPreferences());
        sb.append(", state=");
        sb.append(getState());
        sb.append(", parentId=");
        sb.append(getParentId());
        sb.append(", financialInstitutionId=");
        sb.append(getFinancialInstitutionId());
        sb.append(", lastSyncDate=");
        sb.append(getLastSyncDate());
        sb.append(", additions=");
        return ParcelHelper.finishToString(sb, this.additions, ')');
    }

    /**
     * Two records are equal only when the other object is also a ClientError and all 24 fields
     * match by null-aware equality, where two nulls count as equal. The instanceof test also makes
     * null and other types return false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientError)) {
            return false;
        }
        ClientError debitCardDto = (ClientError) obj;
        // The chain stops at the first differing field, so field order here affects only speed,
        // not the result.
        return Intrinsics.areEqual(this.debitCardsItems, debitCardDto.debitCardsItems) && Intrinsics.areEqual(getNumber(), debitCardDto.getNumber()) && Intrinsics.areEqual(getUrgentTransferAllowed(), debitCardDto.getUrgentTransferAllowed()) && Intrinsics.areEqual(this.cardNumber, debitCardDto.cardNumber) && Intrinsics.areEqual(getAccountInterestRate(), debitCardDto.getAccountInterestRate()) && Intrinsics.areEqual(getAccountHolderNames(), debitCardDto.getAccountHolderNames()) && Intrinsics.areEqual(getStartDate(), debitCardDto.getStartDate()) && Intrinsics.areEqual(getValidThru(), debitCardDto.getValidThru()) && Intrinsics.areEqual(getId(), debitCardDto.getId()) && Intrinsics.areEqual(getName(), debitCardDto.getName()) && Intrinsics.areEqual(this.externalTransferAllowed, debitCardDto.externalTransferAllowed) && Intrinsics.areEqual(this.crossCurrencyAllowed, debitCardDto.crossCurrencyAllowed) && Intrinsics.areEqual(getProductKindName(), debitCardDto.getProductKindName()) && Intrinsics.areEqual(getProductTypeName(), debitCardDto.getProductTypeName()) && Intrinsics.areEqual(getBankAlias(), debitCardDto.getBankAlias()) && Intrinsics.areEqual(getSourceId(), debitCardDto.getSourceId()) && Intrinsics.areEqual(getAccountOpeningDate(), debitCardDto.getAccountOpeningDate()) && Intrinsics.areEqual(getLastUpdateDate(), debitCardDto.getLastUpdateDate()) && Intrinsics.areEqual(getUserPreferences(), debitCardDto.getUserPreferences()) && Intrinsics.areEqual(getState(), debitCardDto.getState()) && Intrinsics.areEqual(getParentId(), debitCardDto.getParentId()) && Intrinsics.areEqual(getFinancialInstitutionId(), debitCardDto.getFinancialInstitutionId()) && Intrinsics.areEqual(getLastSyncDate(), debitCardDto.getLastSyncDate()) && Intrinsics.areEqual(this.additions, debitCardDto.additions);
    }

    /**
     * A parcel carries no field names, so any reader has to consume the values in exactly this
     * order and with the same flag conventions. Reordering a write here needs the same change on
     * the reading side.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // ParcelHelper.writeSetSizeIterator receives the set and the parcel and returns an
        // iterator over the set. Each DebitCardItemData then writes itself, so items appear in the
        // set's own iteration order.
        Iterator itemsIterator = ParcelHelper.writeSetSizeIterator(this.debitCardsItems, out);
        while (itemsIterator.hasNext()) {
            ((DebitCardItemData) itemsIterator.next()).writeToParcel(out, i);
        }
        // Strings go straight to writeString with no presence flag, because Parcel.writeString
        // accepts null.
        out.writeString(getNumber());
        Boolean urgentTransferAllowed = getUrgentTransferAllowed();
        // Null is written as a single int 0. Otherwise IconHashHelper.writeBooleanField is called
        // with marker 1, which keeps null apart from false. The two Boolean fields further down
        // use the same pattern.
        if (urgentTransferAllowed == null) {
            out.writeInt(0);
        } else {
            IconHashHelper.writeBooleanField(out, 1, urgentTransferAllowed);
        }
        // BigDecimal and OffsetDateTime values go through writeSerializable, which uses Java
        // serialization and accepts null, so no separate flag is written for them.
        out.writeSerializable(this.cardNumber);
        out.writeSerializable(getAccountInterestRate());
        out.writeString(getAccountHolderNames());
        out.writeSerializable(getStartDate());
        out.writeSerializable(getValidThru());
        out.writeString(getId());
        out.writeString(getName());
        Boolean bool = this.externalTransferAllowed;
        if (bool == null) {
            out.writeInt(0);
        } else {
            IconHashHelper.writeBooleanField(out, 1, bool);
        }
        Boolean bool2 = this.crossCurrencyAllowed;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            IconHashHelper.writeBooleanField(out, 1, bool2);
        }
        out.writeString(getProductKindName());
        out.writeString(getProductTypeName());
        out.writeString(getBankAlias());
        out.writeString(getSourceId());
        out.writeSerializable(getAccountOpeningDate());
        out.writeSerializable(getLastUpdateDate());
        UserPreferences3 userPreferences = getUserPreferences();
        // Nested parcelables need an explicit 1/0 flag because a null value has no writeToParcel
        // to call. When the value is present, the same flags argument i is passed on.
        if (userPreferences == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userPreferences.writeToParcel(out, i);
        }
        AccountState state = getState();
        if (state == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            state.writeToParcel(out, i);
        }
        out.writeString(getParentId());
        Long financialInstitutionId = getFinancialInstitutionId();
        // Null becomes 0. Otherwise ParcelHelper.writeLongField is called with marker 1 and the
        // value.
        if (financialInstitutionId == null) {
            out.writeInt(0);
        } else {
            ParcelHelper.writeLongField(out, 1, financialInstitutionId);
        }
        out.writeSerializable(getLastSyncDate());
        Map<String, String> map = this.additions;
        // additions is the last field, so returning early after writing 0 for null skips nothing
        // else.
        if (map == null) {
            out.writeInt(0);
            return;
        }
        // ParcelMapWriter.writeMapIterator receives the parcel, marker 1 and the map, and returns
        // an iterator over its entries. Each entry is then written as its key string followed by
        // its value string, in the map's iteration order.
        Iterator mapIterator = ParcelMapWriter.writeMapIterator(out, 1, map);
        while (mapIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) mapIterator.next();
            out.writeString((String) entry.getKey());
            out.writeString((String) entry.getValue());
        }
    }

    /**
     * Stores each argument as given, with no copying and no check except rejecting a null item
     * set. build passes values in this parameter order, so the two must change together.
     */
    public ClientError(@NotNull Set<DebitCardItemData> debitCardsItems, @Nullable String number, @Nullable Boolean urgentTransferAllowed, @Nullable BigDecimal cardNumber, @Nullable BigDecimal accountInterestRate, @Nullable String accountHolderNames, @Nullable OffsetDateTime startDate, @Nullable OffsetDateTime validThru, @Nullable String id, @Nullable String name, @Nullable Boolean externalTransferAllowed, @Nullable Boolean crossCurrencyAllowed, @Nullable String productKindName, @Nullable String productTypeName, @Nullable String bankAlias, @Nullable String sourceId, @Nullable OffsetDateTime accountOpeningDate, @Nullable OffsetDateTime lastUpdateDate, @Nullable UserPreferences3 userPreferences, @Nullable AccountState state, @Nullable String parentId, @Nullable Long financialInstitutionId, @Nullable OffsetDateTime lastSyncDate, @Nullable Map<String, String> additions) {
        Intrinsics.checkNotNullParameter(debitCardsItems, "debitCardsItems");
        this.debitCardsItems = debitCardsItems;
        this.number = number;
        this.urgentTransferAllowed = urgentTransferAllowed;
        this.cardNumber = cardNumber;
        this.accountInterestRate = accountInterestRate;
        this.accountHolderNames = accountHolderNames;
        this.startDate = startDate;
        this.validThru = validThru;
        this.id = id;
        this.name = name;
        this.externalTransferAllowed = externalTransferAllowed;
        this.crossCurrencyAllowed = crossCurrencyAllowed;
        this.productKindName = productKindName;
        this.productTypeName = productTypeName;
        this.bankAlias = bankAlias;
        this.sourceId = sourceId;
        this.accountOpeningDate = accountOpeningDate;
        this.lastUpdateDate = lastUpdateDate;
        this.userPreferences = userPreferences;
        this.state = state;
        this.parentId = parentId;
        this.financialInstitutionId = financialInstitutionId;
        this.lastSyncDate = lastSyncDate;
        this.additions = additions;
    }

    /**
     * A mutable collector for the same 24 values, all nullable and null until set. Nothing is
     * checked while fields are filled in; the one check happens in build.
     */
    public static final class DebitCardBuilder {
        @Nullable
        private Set<DebitCardItemData> debitCardsItems;
        @Nullable
        private String number;
        @Nullable
        private Boolean urgentTransferAllowed;
        @Nullable
        private BigDecimal cardNumber;
        @Nullable
        private BigDecimal accountInterestRate;
        @Nullable
        private String accountHolderNames;
        @Nullable
        private OffsetDateTime startDate;
        @Nullable
        private OffsetDateTime validThru;
        @Nullable
        private String id;
        @Nullable
        private String name;
        @Nullable
        private Boolean externalTransferAllowed;
        @Nullable
        private Boolean crossCurrencyAllowed;
        @Nullable
        private String productKindName;
        @Nullable
        private String productTypeName;
        @Nullable
        private String bankAlias;
        @Nullable
        private String sourceId;
        @Nullable
        private OffsetDateTime accountOpeningDate;
        @Nullable
        private OffsetDateTime lastUpdateDate;
        @Nullable
        private UserPreferences3 userPreferences;
        @Nullable
        private AccountState state;
        @Nullable
        private String parentId;
        @Nullable
        private Long financialInstitutionId;
        @Nullable
        private OffsetDateTime lastSyncDate;
        @Nullable
        private Map<String, String> additions;

        /**
         * Only debitCardsItems is checked: Intrinsics.checkNotNull throws if it was never set,
         * while every other unset field simply becomes null in the record. The current set and map
         * references are passed on without copying, so two calls to build yield records that share
         * them, and changing the set obtained from getDebitCardsItems reaches all of those
         * records.
         */
        @NotNull
        public final ClientError build() {
            Set<DebitCardItemData> items = this.debitCardsItems;
            Intrinsics.checkNotNull(items);
            return new ClientError(items, this.number, this.urgentTransferAllowed, this.cardNumber, this.accountInterestRate, this.accountHolderNames, this.startDate, this.validThru, this.id, this.name, this.externalTransferAllowed, this.crossCurrencyAllowed, this.productKindName, this.productTypeName, this.bankAlias, this.sourceId, this.accountOpeningDate, this.lastUpdateDate, this.userPreferences, this.state, this.parentId, this.financialInstitutionId, this.lastSyncDate, this.additions);
        }

        @Nullable
        public final String getAccountHolderNames() {
            return this.accountHolderNames;
        }

        @Nullable
        public final BigDecimal getAccountInterestRate() {
            return this.accountInterestRate;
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
        public final BigDecimal getCardNumber() {
            return this.cardNumber;
        }

        @Nullable
        public final Boolean getCrossCurrencyAllowed() {
            return this.crossCurrencyAllowed;
        }

        /**
         * Returns the set currently held, which is null until setDebitCardsItems is given a set.
         */
        @Nullable
        public final Set<DebitCardItemData> getDebitCardsItems() {
            return this.debitCardsItems;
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
        public final String getNumber() {
            return this.number;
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
        public final String getSourceId() {
            return this.sourceId;
        }

        @Nullable
        public final OffsetDateTime getStartDate() {
            return this.startDate;
        }

        @Nullable
        public final AccountState getState() {
            return this.state;
        }

        @Nullable
        public final Boolean getUrgentTransferAllowed() {
            return this.urgentTransferAllowed;
        }

        @Nullable
        public final UserPreferences3 getUserPreferences() {
            return this.userPreferences;
        }

        @Nullable
        public final OffsetDateTime getValidThru() {
            return this.validThru;
        }

        public final void setAccountHolderNames(@Nullable String accountHolderNames) {
            this.accountHolderNames = accountHolderNames;
        }

        public final void setAccountInterestRate(@Nullable BigDecimal accountInterestRate) {
            this.accountInterestRate = accountInterestRate;
        }

        public final void setAccountOpeningDate(@Nullable OffsetDateTime accountOpeningDate) {
            this.accountOpeningDate = accountOpeningDate;
        }

        /**
         * The map reference is kept as is and handed to every record built from this builder
         * afterwards.
         */
        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        public final void setBankAlias(@Nullable String bankAlias) {
            this.bankAlias = bankAlias;
        }

        public final void setCardNumber(@Nullable BigDecimal cardNumber) {
            this.cardNumber = cardNumber;
        }

        public final void setCrossCurrencyAllowed(@Nullable Boolean crossCurrencyAllowed) {
            this.crossCurrencyAllowed = crossCurrencyAllowed;
        }

        /**
         * This setter is the only code that assigns the builder's item set. Passing null is
         * accepted here, but build then fails.
         */
        public final void setDebitCardsItems(@Nullable Set<DebitCardItemData> debitCardsItems) {
            this.debitCardsItems = debitCardsItems;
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

        public final void setLastSyncDate(@Nullable OffsetDateTime lastSyncDate) {
            this.lastSyncDate = lastSyncDate;
        }

        public final void setLastUpdateDate(@Nullable OffsetDateTime lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setNumber(@Nullable String number) {
            this.number = number;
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

        public final void setSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
        }

        public final void setStartDate(@Nullable OffsetDateTime startDate) {
            this.startDate = startDate;
        }

        public final void setState(@Nullable AccountState state) {
            this.state = state;
        }

        public final void setUrgentTransferAllowed(@Nullable Boolean urgentTransferAllowed) {
            this.urgentTransferAllowed = urgentTransferAllowed;
        }

        public final void setUserPreferences(@Nullable UserPreferences3 userPreferences) {
            this.userPreferences = userPreferences;
        }

        /**
         * Like every setter here it only assigns: a second call replaces the earlier value, and no
         * check runs until build.
         */
        public final void setValidThru(@Nullable OffsetDateTime validThru) {
            this.validThru = validThru;
        }
    }
}
