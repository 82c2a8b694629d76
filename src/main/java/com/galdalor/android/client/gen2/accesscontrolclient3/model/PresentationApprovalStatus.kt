/*
 * Wraps a single optional ApprovalStatus so it can travel as JSON through Moshi codegen and
 * between components through the Parcelize plugin, with equality, hashing and text output all
 * based on that one field.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)

class PresentationApprovalStatus(
	@Json(name = "approvalStatus")
	val approvalStatus: com.galdalor.android.client.gen2.accesscontrolclient3.model.ApprovalStatus? = null
) : Parcelable {

	/**
	 * Two instances whose statuses are both null compare equal.
	 */
	override fun equals(other: Any?): Boolean =
		other is PresentationApprovalStatus &&
			approvalStatus == other.approvalStatus

	override fun hashCode(): Int = Objects.hash(approvalStatus)

	override fun toString(): String = StringBuilder().apply {
		append("PresentationApprovalStatus(")
		append("approvalStatus=$approvalStatus")
		append(")")
	}.toString()

	override fun describeContents(): Int = 0

	/**
	 * If approvalStatus is left unset, build gives an instance whose status is null.
	 */
	class Builder {
		var approvalStatus: com.galdalor.android.client.gen2.accesscontrolclient3.model.ApprovalStatus? = null

		fun build(): PresentationApprovalStatus {
			return PresentationApprovalStatus(
				approvalStatus = approvalStatus
			)
		}
	}
}

/**
 * Example: presentationApprovalStatus { } yields an instance with a null status.
 */
@JvmSynthetic
inline fun presentationApprovalStatus(initializer: PresentationApprovalStatus.Builder.() -> Unit):
	PresentationApprovalStatus = PresentationApprovalStatus.Builder().apply(initializer).build()
