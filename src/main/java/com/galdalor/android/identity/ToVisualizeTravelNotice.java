/*
 * An immutable value that carries TravelNoticeOverviewExitParams, with equality, hash code and
 * text derived only from those params. It also offers copy and component1 for Kotlin data-class
 * style use, so two instances with equal params are equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToVisualizeTravelNotice extends NonInstantiableBase9 {
	@NotNull
	private final TravelNoticeOverviewExitParams exitParams;

	public ToVisualizeTravelNotice(@NotNull TravelNoticeOverviewExitParams exitParams) {
		super();
		// A null argument throws here, so exitParams is never null and hashCode can call it
		// directly.
		Intrinsics.checkNotNullParameter(exitParams, "exitParams");
		this.exitParams = exitParams;
	}

	/**
	 * Default-argument helper for copy: when bit 0 of mask is set, the passed exitParams is
	 * replaced by the current one. For example, mask 1 yields a copy with the same params.
	 */
	public static ToVisualizeTravelNotice copy$default(ToVisualizeTravelNotice
			self, TravelNoticeOverviewExitParams exitParams, int mask, Object marker) {
		if ((mask & 1) != 0) {
			exitParams = self.exitParams;
		}

		return self.copy(exitParams);
	}

	@NotNull
	public final TravelNoticeOverviewExitParams getExitParams() {
		return this.exitParams;
	}

	@NotNull
	public final ToVisualizeTravelNotice copy(@NotNull TravelNoticeOverviewExitParams exitParams) {
		Intrinsics.checkNotNullParameter(exitParams, "exitParams");
		return new ToVisualizeTravelNotice(exitParams);
	}

	@NotNull
	public final TravelNoticeOverviewExitParams component1() {
		return this.exitParams;
	}

	@Override
	public boolean equals(@Nullable Object that$iv) {
		if (this == that$iv) {
			return true;
		} else if (!(that$iv instanceof ToVisualizeTravelNotice)) {
			return false;
		} else {
			ToVisualizeTravelNotice that = (ToVisualizeTravelNotice) that$iv;
			// Intrinsics.areEqual calls exitParams.equals, so equality is only as deep as that
			// class defines it.
			if (!Intrinsics.areEqual(this.exitParams, that.exitParams)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		return this.exitParams.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "ToVisualizeTravelNotice(exitParams=" + this.exitParams + ')';
	}
}
