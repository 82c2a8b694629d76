/*
 * Bundles a required account model, an optional product and an optional string map into one
 * Parcelable argument object, with value equality over all three fields. The nested builder starts
 * from an account model made by an empty AccountModel builder, so build() yields an instance even
 * when no setter ran. writeToParcel writes the fields in a fixed order, and whatever reads the
 * parcel must read them in that order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementListArgs implements Parcelable {
	@NotNull
	public static final Parcelable.Creator<AccountStatementListArgs> CREATOR = new AccountStatementListArgsCreator();
	@NotNull
	private final AccountModel accountModel;
	@Nullable
	private final ParcelableMarker2 parcelableProduct;
	@Nullable
	private final Map<String, String> additions;

	public AccountStatementListArgs(@NotNull AccountModel accountModel, @Nullable ParcelableMarker2 parcelableProduct, @Nullable Map<String, String> additions) {
		Intrinsics.checkNotNullParameter(accountModel, "accountModel");
		this.accountModel = accountModel;
		this.parcelableProduct = parcelableProduct;
		this.additions = additions;
	}

	@NotNull
	public final AccountModel getAccountModel() {
		return this.accountModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof AccountStatementListArgs)) {
			return false;
		} else {
			AccountStatementListArgs other = (AccountStatementListArgs)o;
			// areEqual handles nulls, so two instances whose optional fields are both null compare
			// equal when their account models do.
			if (!Intrinsics.areEqual(this.accountModel, other.accountModel)) {
				return false;
			} else if (!Intrinsics.areEqual(this.parcelableProduct, other.parcelableProduct)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.additions, other.additions);
			}
		}
	}

	@Nullable
	public final Map<String, String> getAdditions() {
		return this.additions;
	}

	@Override
	public int hashCode() {
		// Null fields count as 0. With an account model hash of 2 and both optional fields null,
		// the result is (2*31 + 0)*31 + 0 = 1922.
		int result = this.accountModel.hashCode() * 31;
		ParcelableMarker2 parcelableProduct = this.parcelableProduct;
		int productHash = parcelableProduct == null ? 0 : parcelableProduct.hashCode();
		int combined = (result + productHash) * 31;
		Map<String, String> additions = this.additions;
		return combined + (additions != null ? additions.hashCode() : 0);
	}

	@Nullable
	public final ParcelableMarker2 getParcelableProduct() {
		return this.parcelableProduct;
	}

	@Override
	@NotNull
	public String toString() {
		return new StringBuilder("AccountStatementListArgs(accountModel=").append(this.accountModel)
				.append(", parcelableProduct=").append(this.parcelableProduct).append(", additions=").append(this.additions).append(')').toString();
	}

	@Override
	public void writeToParcel(@NotNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The account model is written inline through its own writeToParcel, without a class name.
		// The product follows through writeParcelable, and the map comes last.
		this.accountModel.writeToParcel(out, flags);
		out.writeParcelable(this.parcelableProduct, flags);
		Map<String, String> additions = this.additions;
		// A lone 0 marks a null map. A non-null map goes through ParcelMapWriter.writeMapIterator
		// with 1, and the iterator it returns drives the entry loop.
		if (additions == null) {
			out.writeInt(0);
		} else {
			Iterator iterator = ParcelMapWriter.writeMapIterator(out, 1, additions);

			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
				// Each entry is written as key then value, both as strings.
				out.writeString(key);
				out.writeString(value);
			}
		}

	}

	public static final class AccountStatementListArgsBuilder {
		@Nullable
		private Map<String, String> additions;
		@Nullable
		private ParcelableMarker2 parcelableProduct;
		@NotNull
		private AccountModel accountModel = new AccountModel.AccountModelBuilder().build();

		@NotNull
		public final AccountModel getAccountModel() {
			return this.accountModel;
		}

		@Nullable
		public final ParcelableMarker2 getParcelableProduct() {
			return this.parcelableProduct;
		}

		@Nullable
		public final Map<String, String> getAdditions() {
			return this.additions;
		}

		@NotNull
		public final AccountStatementListArgs build() {
			// Setter calls made after build() do not affect an instance that is already built.
			return new AccountStatementListArgs(this.accountModel, this.parcelableProduct, this.additions);
		}

		public final void setAccountModel(@NotNull AccountModel accountModel) {
			Intrinsics.checkNotNullParameter(accountModel, "<set-?>");
			this.accountModel = accountModel;
		}

		public final void setParcelableProduct(@Nullable ParcelableMarker2 parcelableProduct) {
			this.parcelableProduct = parcelableProduct;
		}

		public final void setAdditions(@Nullable Map<String, String> additions) {
			this.additions = additions;
		}
	}
}
