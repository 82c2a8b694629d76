/*
 * An immutable, parcelable bundle of the inputs an account summary needs: an account model, an
 * optional product, two optional amount formats, captions for inactive and closed accounts, and an
 * optional string map. Instances come from the constructor or from the nested builder, which
 * starts from a factory account model and string-resource captions and lets each field be replaced
 * before build. Equality, hash and text form cover all seven fields in declaration order.
 * writeToParcel writes them in that same order, which the CREATOR has to read back in step.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.deferredresources.DeferredText;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * accountModel holds basic data about an account.
 * parcelableProduct holds the parcelable fields of the product.
 * creditCardAmountLimitFormat tells how the card credit limit should be formatted.
 * creditCardMinimumPaymentFormat tells how the minimum amount should be formatted.
 * inactiveAccountCaption is the text for the account being Inactive.
 * closedAccountCaption is the text for the account being Closed.
 * additions is optional, for additional information transfer.
 */
public final class AccountSummaryProviderArgs implements Parcelable {
    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild instances. It must
     * consume values in exactly the order writeToParcel emits them.
     */
    @NotNull
    public static final Parcelable.Creator<AccountSummaryProviderArgs> CREATOR = new AccountSummaryProviderArgsCreator();
    @NotNull
    private final AccountModel accountModel;
    @Nullable
    private final ParcelableProduct parcelableProduct;
    @Nullable
    private final String creditCardAmountLimitFormat;
    @Nullable
    private final String creditCardMinimumPaymentFormat;
    @NotNull
    private final ParcelableText inactiveAccountCaption;
    @NotNull
    private final ParcelableText closedAccountCaption;
    @Nullable
    private final Map<String, String> additions;

    /**
     * Only accountModel and the two captions are checked, so the other four may be null. The map
     * reference is stored without copying, so later changes the caller makes to that map show
     * through this object.
     */
    public AccountSummaryProviderArgs(@NotNull AccountModel accountModel, @Nullable ParcelableProduct parcelableProduct,
            @Nullable String creditCardAmountLimitFormat, @Nullable String creditCardMinimumPaymentFormat,
            @NotNull ParcelableText inactiveAccountCaption, @NotNull ParcelableText closedAccountCaption,
            @Nullable Map<String, String> additions) {
        // Each check throws at once and names the offending parameter. Because of this, a null
        // caption can never reach hashCode or writeToParcel.
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        Intrinsics.checkNotNullParameter(inactiveAccountCaption, "inactiveAccountCaption");
        Intrinsics.checkNotNullParameter(closedAccountCaption, "closedAccountCaption");
        this.accountModel = accountModel;
        this.parcelableProduct = parcelableProduct;
        this.creditCardAmountLimitFormat = creditCardAmountLimitFormat;
        this.creditCardMinimumPaymentFormat = creditCardMinimumPaymentFormat;
        this.inactiveAccountCaption = inactiveAccountCaption;
        this.closedAccountCaption = closedAccountCaption;
        this.additions = additions;
    }

    @Nullable
    public final String getCreditCardAmountLimitFormat() {
        return creditCardAmountLimitFormat;
    }

    @NotNull
    public final AccountModel getAccountModel() {
        return accountModel;
    }

    @Nullable
    public final String getCreditCardMinimumPaymentFormat() {
        return creditCardMinimumPaymentFormat;
    }

    /**
     * Returns zero, so no special contents such as file descriptors are reported for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final ParcelableText getInactiveAccountCaption() {
        return inactiveAccountCaption;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals. The first mismatch returns false.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountSummaryProviderArgs)) {
            return false;
        }
        AccountSummaryProviderArgs other = (AccountSummaryProviderArgs) o;
        if (!Intrinsics.areEqual(accountModel, other.accountModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(parcelableProduct, other.parcelableProduct)) {
            return false;
        }
        if (!Intrinsics.areEqual(creditCardAmountLimitFormat, other.creditCardAmountLimitFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(creditCardMinimumPaymentFormat, other.creditCardMinimumPaymentFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(inactiveAccountCaption, other.inactiveAccountCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(closedAccountCaption, other.closedAccountCaption)) {
            return false;
        }
        if (!Intrinsics.areEqual(additions, other.additions)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final ParcelableProduct getParcelableProduct() {
        return parcelableProduct;
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return additions;
    }

    /**
     * A 31-multiplier fold over the seven fields, with null counting as 0, consistent with equals.
     * Example: if accountModel hashes to 1 and every other field is null or hashes to 0, the
     * result is 1 multiplied by 31 six times, which is 887503681.
     */
    @Override
    public int hashCode() {
        int result = accountModel.hashCode() * 31;
        ParcelableProduct parcelableProduct = this.parcelableProduct;
        int result1 = (result + (parcelableProduct == null ? 0 : parcelableProduct.hashCode())) * 31;
        String creditCardAmountLimitFormat = this.creditCardAmountLimitFormat;
        int result2 = (result1 + (creditCardAmountLimitFormat == null ? 0 : creditCardAmountLimitFormat.hashCode())) * 31;
        String creditCardMinimumPaymentFormat = this.creditCardMinimumPaymentFormat;
        int result3 = (result2 + (creditCardMinimumPaymentFormat == null ? 0 : creditCardMinimumPaymentFormat.hashCode())) * 31;
        // The captions can never be null, so they are hashed without a null guard.
        int result4 = (inactiveAccountCaption.hashCode() + result3) * 31;
        int result5 = (closedAccountCaption.hashCode() + result4) * 31;
        Map<String, String> additions = this.additions;
        return result5 + (additions != null ? additions.hashCode() : 0);
    }

    @NotNull
    public final ParcelableText getClosedAccountCaption() {
        return closedAccountCaption;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("AccountSummaryProviderArgs(accountModel=").append(accountModel)
                .append(", parcelableProduct=").append(parcelableProduct).append(", creditCardAmountLimitFormat=").append(creditCardAmountLimitFormat)
                .append(", creditCardMinimumPaymentFormat=").append(creditCardMinimumPaymentFormat).append(", inactiveAccountCaption=").append(inactiveAccountCaption)
                .append(", closedAccountCaption=").append(closedAccountCaption).append(", additions=").append(additions).append(')').toString();
    }

    /**
     * Writes the fields in declaration order. A reader that departs from this sequence misreads
     * every field after the point where it diverges.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The account model writes its own fields inline rather than through writeParcelable, so
        // no class name precedes them. The reader therefore has to know to rebuild an AccountModel
        // at this position.
        accountModel.writeToParcel(out, flags);
        // writeParcelable accepts null for the optional product and records that case itself.
        out.writeParcelable(parcelableProduct, flags);
        out.writeString(creditCardAmountLimitFormat);
        out.writeString(creditCardMinimumPaymentFormat);
        out.writeParcelable(inactiveAccountCaption, flags);
        out.writeParcelable(closedAccountCaption, flags);
        Map<String, String> additions = this.additions;
        // A null map is recorded as a single int 0, so the reader can tell an absent map apart
        // from a present one.
        if (additions == null) {
            out.writeInt(0);
        } else {
            // ParcelHelper.writeMapStart gets the marker 1 and the map and returns an iterator
            // over the entries. Each entry is then written as its key string followed by its value
            // string, so two entries add four strings after the start.
            Iterator iterator = ParcelHelper.writeMapStart(out, 1, additions);
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }
    }

    /**
     * A mutable builder with a usable default for every field: a factory-made account model,
     * string-resource captions, and null for the four optional fields. Because of these defaults,
     * build succeeds even if no setter is ever called.
     */
    public static final class AccountSummaryProviderArgsBuilder {
        @Nullable
        private ParcelableProduct parcelableProduct;
        @Nullable
        private Map<String, String> additions;
        @Nullable
        private String creditCardAmountLimitFormat;
        @Nullable
        private String creditCardMinimumPaymentFormat;
        /**
         * Created once per builder from the no-op initializer. A builder that never receives
         * setAccountModel therefore produces args carrying this factory model.
         */
        @NotNull
        private AccountModel accountModel = AccountModelFactory.create(AccountModelDefaultsInitializer.INSTANCE);
        /**
         * The default caption is a string-resource reference from the account-statements module.
         * It can be replaced through setInactiveAccountCaption, and the closed caption below works
         * the same way.
         */
        @NotNull
        private ParcelableText inactiveAccountCaption = new DeferredText.Resource(com.galdalor.android.retail.accountstatements.R.string.accountStatements_list_header_labels_status_inactive);
        @NotNull
        private ParcelableText closedAccountCaption = new DeferredText.Resource(com.galdalor.android.retail.accountstatements.R.string.accountStatements_list_header_labels_status_closed);

        /**
         * Copies the current field values into a new immutable instance. The builder can then be
         * changed and built again without affecting objects already built, though the additions
         * map reference itself is shared.
         */
        @NotNull
        public final AccountSummaryProviderArgs build() {
            AccountModel accountModel = this.accountModel;
            ParcelableProduct parcelableProduct = this.parcelableProduct;
            Map<String, String> additions = this.additions;
            String creditCardAmountLimitFormat = this.creditCardAmountLimitFormat;
            String creditCardMinimumPaymentFormat = this.creditCardMinimumPaymentFormat;
            ParcelableText inactiveAccountCaption = this.inactiveAccountCaption;
            ParcelableText closedAccountCaption = this.closedAccountCaption;
            return new AccountSummaryProviderArgs(accountModel, parcelableProduct, creditCardAmountLimitFormat,
                    creditCardMinimumPaymentFormat, inactiveAccountCaption, closedAccountCaption, additions);
        }

        @NotNull
        public final AccountModel getAccountModel() {
            return accountModel;
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return additions;
        }

        @NotNull
        public final ParcelableText getClosedAccountCaption() {
            return closedAccountCaption;
        }

        @Nullable
        public final String getCreditCardAmountLimitFormat() {
            return creditCardAmountLimitFormat;
        }

        @Nullable
        public final String getCreditCardMinimumPaymentFormat() {
            return creditCardMinimumPaymentFormat;
        }

        @NotNull
        public final ParcelableText getInactiveAccountCaption() {
            return inactiveAccountCaption;
        }

        @Nullable
        public final ParcelableProduct getParcelableProduct() {
            return parcelableProduct;
        }

        public final void setAccountModel(@NotNull AccountModel accountModel) {
            // The non-null setters check their argument under the name "<set-?>". A null here
            // throws at once instead of failing later inside the constructor.
            Intrinsics.checkNotNullParameter(accountModel, "<set-?>");
            this.accountModel = accountModel;
        }

        public final void setAdditions(@Nullable Map<String, String> additions) {
            this.additions = additions;
        }

        public final void setClosedAccountCaption(@NotNull ParcelableText closedAccountCaption) {
            Intrinsics.checkNotNullParameter(closedAccountCaption, "<set-?>");
            this.closedAccountCaption = closedAccountCaption;
        }

        public final void setCreditCardAmountLimitFormat(@Nullable String creditCardAmountLimitFormat) {
            this.creditCardAmountLimitFormat = creditCardAmountLimitFormat;
        }

        public final void setCreditCardMinimumPaymentFormat(@Nullable String creditCardMinimumPaymentFormat) {
            this.creditCardMinimumPaymentFormat = creditCardMinimumPaymentFormat;
        }

        public final void setInactiveAccountCaption(@NotNull ParcelableText inactiveAccountCaption) {
            Intrinsics.checkNotNullParameter(inactiveAccountCaption, "<set-?>");
            this.inactiveAccountCaption = inactiveAccountCaption;
        }

        public final void setParcelableProduct(@Nullable ParcelableProduct parcelableProduct) {
            this.parcelableProduct = parcelableProduct;
        }
    }
}
