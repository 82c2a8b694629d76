package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the parts every product group of the product summary writes in its writeToParcel: the
 * product list (count, then each product), the flagged aggregated balance and the flagged
 * additions map (0 for null, else 1, the size and the key/value strings).
 */
public final class ProductGroupParcels {
    private ProductGroupParcels() {
    }

    public static <T> List<T> readProducts(Parcel parcel, Parcelable.Creator<T> creator) {
        int size = parcel.readInt();
        List<T> products = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            products.add(creator.createFromParcel(parcel));
        }
        return products;
    }

    public static AggregatedBalance readBalance(Parcel parcel) {
        return parcel.readInt() == 0 ? null : AggregatedBalance.CREATOR.createFromParcel(parcel);
    }

    public static Map<String, String> readAdditions(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        int size = parcel.readInt();
        Map<String, String> additions = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            additions.put(parcel.readString(), parcel.readString());
        }
        return additions;
    }
}
