/*
 * Parcelable creator for ViewHierarchyState. It reads a count, an int array of that length and a
 * parcelable array, then passes all three to the state constructor. Reading must follow exactly
 * the order in which the state is written.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValuesParcelCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public ViewHolderStateCache.ViewHierarchyState createFromParcel(Parcel source) {
        // Without a class loader, null is passed through for the parcelable-array read.
        return createFromParcel(source, null);
    }

    @Override
    public ViewHolderStateCache.ViewHierarchyState createFromParcel(Parcel parcel, ClassLoader loader) {
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        // readIntArray requires the stored array length to equal the count just read, so a parcel
        // written in another layout fails here.
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(loader);
        return new ViewHolderStateCache.ViewHierarchyState(readInt, iArr, readParcelableArray, null);
    }

    @Override
    public ViewHolderStateCache.ViewHierarchyState[] newArray(int i) {
        return new ViewHolderStateCache.ViewHierarchyState[i];
    }
}
