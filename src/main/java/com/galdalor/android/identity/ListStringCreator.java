/*
 * Parcelable creator that reads a StringListResult from a safe-parcel object. Field 1 is a string
 * list, field 2 is a string, and any other field is skipped until the object's end position.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListStringCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		ArrayList<String> list = null;
		String text = null;
		while (parcel.dataPosition() < end) {
			// Fields are read by their header id in any order; a field that never appears leaves
			// its value null.
			int header = SafeParcelReader.readHeader(parcel);
			int fieldId = SafeParcelReader.getFieldId(header);
			if (fieldId == 1) {
				list = SafeParcelReader.createStringList(parcel, header);
			} else if (fieldId != 2) {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				text = SafeParcelReader.createString(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new StringListResult(list, text);
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int i) {
		// Returns an array of nulls of the requested size.
		return new StringListResult[i];
	}
}
