/*
 * Immutable support-state value that wraps one non-null ErrorDataModel. Equality, hash and text
 * form all derive from that single field. New instances come from the constructor, withDataModel
 * or the static copy helper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAlreadySupported extends BiometricSupportState {
	@NotNull
	private final ErrorDataModel dataModel;

	public BiometricAlreadySupported(@NotNull ErrorDataModel dataModel) {
		super(null);
		Intrinsics.checkNotNullParameter(dataModel, "dataModel");
		this.dataModel = dataModel;
	}

	/**
	 * Bit 1 of mask chooses the source's dataModel over the argument. For example, mask 1 returns
	 * a new instance holding source.dataModel, and mask 0 returns one holding the given value,
	 * which withDataModel then null-checks.
	 */
	public static BiometricAlreadySupported copy(BiometricAlreadySupported source, ErrorDataModel dataModel, int mask, Object marker) {
		if ((mask & 1) != 0) {
			dataModel = source.dataModel;
		}

		return source.withDataModel(dataModel);
	}

	@NotNull
	public final ErrorDataModel getDataModel() {
		return this.dataModel;
	}

	@NotNull
	public final BiometricAlreadySupported withDataModel(@NotNull ErrorDataModel dataModel) {
		Intrinsics.checkNotNullParameter(dataModel, "dataModel");
		return new BiometricAlreadySupported(dataModel);
	}

	@NotNull
	public final ErrorDataModel readDataModel() {
		return this.dataModel;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof BiometricAlreadySupported)) {
			return false;
		} else {
			BiometricAlreadySupported that = (BiometricAlreadySupported) other;
			if (!Intrinsics.areEqual(this.dataModel, that.dataModel)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Consistent with equals, which compares only dataModel.
		return this.dataModel.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "BiometricAlreadySupported(dataModel=" + this.dataModel + ')';
	}
}
