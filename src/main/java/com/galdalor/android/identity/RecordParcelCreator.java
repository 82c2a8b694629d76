/*
 * Rebuilds a CurrentAccount2 from a Parcel by reading its fields in one fixed sequence and passing
 * them straight to the constructor. An int flag comes before each optional value, and 0 means
 * null. The three helpers read the optional attribute set, transaction list and string map the
 * same way, reading a count and then the elements. newArray gives the typed array that
 * Parcelable.Creator requires.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecordParcelCreator implements Parcelable.Creator {
    /**
     * A nullable Boolean takes one or two ints. A first int of 0 gives null and nothing more is
     * read; otherwise a second int gives true when nonzero, so 1,0 reads as false. A nullable Long
     * and each nested parcelable use the same leading flag. Each Serializable read is cast to the
     * expected BigDecimal, OffsetDateTime or LocalDate type, and the cast throws
     * ClassCastException if the parcel holds another type. Reading any value out of place shifts
     * every later one.
     */
    @Override
    @NotNull
    public final CurrentAccount2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The debit card set has no flag: its count is read directly, and a LinkedHashSet keeps
        // the items in parcel order.
        int count = parcel.readInt();
        LinkedHashSet<DebitCardItem2> items = new LinkedHashSet<>(count);
        // The counter advances by whatever readItem returns, and the loop ends once that value
        // equals count.
        for (int i = 0; i != count; i = ParcelFieldReader.readItem(DebitCardItem2.CREATOR, parcel, items, i, 1)) {
        }
        // Arguments are evaluated left to right, in the order they were written to the parcel
        return new CurrentAccount2(items, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), readMaskableAttributes(parcel), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt() != 0 ? true : false, parcel.readString(), parcel.readString(), (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt() != 0 ? true : false, parcel.readInt() == 0 ? null : parcel.readInt() != 0 ? true : false, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt() != 0 ? true : false, parcel.readInt() == 0 ? null : parcel.readInt() != 0 ? true : false, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable(), (UserPreferences2) (parcel.readInt() == 0 ? null : UserPreferences2.CREATOR.createFromParcel(parcel)), (ProductState) (parcel.readInt() == 0 ? null : ProductState.CREATOR.createFromParcel(parcel)), parcel.readString(), readTransactionItems(parcel), parcel.readInt() == 0 ? null : parcel.readLong(), (OffsetDateTime)parcel.readSerializable(), readStringMap(parcel), parcel.readString(), (ProductDetails) (parcel.readInt() == 0 ? null : ProductDetails.CREATOR.createFromParcel(parcel)), (InterestDetails2) (parcel.readInt() == 0 ? null : InterestDetails2.CREATOR.createFromParcel(parcel)), (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), (LocalDate)parcel.readSerializable(), (LocalDate)parcel.readSerializable(), parcel.readString());
    }

    private static LinkedHashSet<MaskableAttribute> readMaskableAttributes(Parcel parcel) {
        // A 0 flag means the set was absent, and no count follows it.
        if (parcel.readInt() == 0) {
            return null;
        }
        int count = parcel.readInt();
        LinkedHashSet<MaskableAttribute> attributes = new LinkedHashSet<>(count);
        for (int i = 0; i != count; i++) {
            // Each attribute is rebuilt from its name string through MaskableAttribute.valueOf,
            // and insertion order is kept.
            attributes.add(MaskableAttribute.valueOf(parcel.readString()));
        }
        return attributes;
    }

    private static ArrayList<TransactionItem2> readTransactionItems(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<TransactionItem2> transactions = new ArrayList<>(count);
        // Same count-driven loop as for the debit cards, reading TransactionItem2 values through
        // their CREATOR.
        for (int i = 0; i != count; i = ParcelFieldReader.readItem(TransactionItem2.CREATOR, parcel, transactions, i, 1)) {
        }
        return transactions;
    }

    private static LinkedHashMap<String, String> readStringMap(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int count = parcel.readInt();
        LinkedHashMap<String, String> map = new LinkedHashMap<>(count);
        // The key is read as an argument before readStringEntry runs, so each entry's key comes
        // before whatever readStringEntry itself reads.
        for (int i = 0; i != count; i = ParcelFieldReader.readStringEntry(parcel, map, parcel.readString(), i, 1)) {
        }
        return map;
    }

    @Override
    @NotNull
    public final CurrentAccount2[] newArray(int size) { return new CurrentAccount2[size]; }
}
