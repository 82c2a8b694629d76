/*
 * Carries a required list of PresentationFunctionDataGroup items and an optional approvalId,
 * serialized by Moshi codegen and parcelled by the Parcelize plugin.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)

class PresentationApprovalPermissions(
	@Json(name = "items")
	val items: List<PresentationFunctionDataGroup>,

	@Json(name = "approvalId")
	val approvalId: String? = null
) : Parcelable {

	/**
	 * List equality is order-sensitive, so the same items in another order make the objects
	 * unequal.
	 */
	override fun equals(other: Any?): Boolean =
		other is PresentationApprovalPermissions &&
			items == other.items &&
			approvalId == other.approvalId

	override fun hashCode(): Int = Objects.hash(items, approvalId)

	override fun toString(): String = StringBuilder().apply {
		append("PresentationApprovalPermissions(")
		append("items=$items,")
		append("approvalId=$approvalId")
		append(")")
	}.toString()

	override fun describeContents(): Int = 0

	class Builder {
		var items: List<PresentationFunctionDataGroup>? = null
		var approvalId: String? = null

		/**
		 * items must be set before build; if it is still null, the !! check throws
		 * NullPointerException.
		 */
		fun build(): PresentationApprovalPermissions {
			return PresentationApprovalPermissions(
				items = items!!,
				approvalId = approvalId
			)
		}
	}
}

/**
 * Example: presentationApprovalPermissions { items = emptyList() } gives an empty list with no
 * approvalId.
 */
@JvmSynthetic
inline fun presentationApprovalPermissions(initializer: PresentationApprovalPermissions.Builder.() -> Unit):
	PresentationApprovalPermissions = PresentationApprovalPermissions.Builder().apply(initializer).build()
