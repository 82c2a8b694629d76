/*
 * Holds one data-group approval detail record whose thirteen properties are all nullable and
 * default to null, so it can be read from JSON with keys missing. Moshi adapter generation maps
 * each property to the JSON key of the same name, and Parcelize supplies the Android Parcel
 * reading and writing. equals, hashCode and toString are written out by hand over the same
 * thirteen properties, so a property added to the constructor must also be added to all three and
 * to the Builder. The nested Builder gathers values through mutable fields or chained setters and
 * hands them to the constructor in build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationDataGroupApprovalDetailsItem(
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
  @Json(name = "dataGroupId")
  public val dataGroupId: String? = null,
  @Json(name = "serviceAgreementId")
  public val serviceAgreementId: String? = null,
  @Json(name = "serviceAgreementName")
  public val serviceAgreementName: String? = null,
  @Json(name = "type")
  public val type: String? = null,
  @Json(name = "approvalId")
  public val approvalId: String? = null,
  @Json(name = "action")
  public val action: PresentationApprovalAction? = null,
  @Json(name = "oldState")
  public val oldState: PersistenceDataGroupState? = null,
  @Json(name = "newState")
  public val newState: PersistenceDataGroupState? = null,
  @Json(name = "addedDataItems")
  public val addedDataItems: List<String>? = null,
  @Json(name = "removedDataItems")
  public val removedDataItems: List<String>? = null,
  @Json(name = "unmodifiedDataItems")
  public val unmodifiedDataItems: List<String>? = null,
  @Json(name = "legalEntityIds")
  public val legalEntityIds: List<String>? = null,
) : Parcelable {
  /**
   * Objects.hash combines the same properties that equals compares, so equal items give equal
   * hashes. The lists and the map hash by content, and null properties are allowed.
   */
  override fun hashCode(): Int = Objects.hash(
      additions,
      dataGroupId,
      serviceAgreementId,
      serviceAgreementName,
      type,
      approvalId,
      action,
      oldState,
      newState,
      addedDataItems,
      removedDataItems,
      unmodifiedDataItems,
      legalEntityIds)

  override fun toString(): String =
      "PresentationDataGroupApprovalDetailsItem(additions=${additions},dataGroupId=${dataGroupId},serviceAgreementId=${serviceAgreementId},serviceAgreementName=${serviceAgreementName},type=${type},approvalId=${approvalId},action=${action},oldState=${oldState},newState=${newState},addedDataItems=${addedDataItems},removedDataItems=${removedDataItems},unmodifiedDataItems=${unmodifiedDataItems},legalEntityIds=${legalEntityIds})"

  /**
   * Zero tells Parcelable that the parcel holds no special objects such as file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * Two items are equal only when every property matches. Collections compare element by element,
   * so two distinct lists holding the same strings in the same order count as equal.
   */
  override fun equals(other: Any?): Boolean = if (other is PresentationDataGroupApprovalDetailsItem) {
      additions == other.additions &&
      dataGroupId == other.dataGroupId &&
      serviceAgreementId == other.serviceAgreementId &&
      serviceAgreementName == other.serviceAgreementName &&
      type == other.type &&
      approvalId == other.approvalId &&
      action == other.action &&
      oldState == other.oldState &&
      newState == other.newState &&
      addedDataItems == other.addedDataItems &&
      removedDataItems == other.removedDataItems &&
      unmodifiedDataItems == other.unmodifiedDataItems &&
      legalEntityIds == other.legalEntityIds
  } else {
    false
  }

  /**
   * Mutable counterpart of the item: every field starts null, so calling build on a fresh Builder
   * yields an item with all properties null.
   */
  public class Builder {
    public var additions: Map<String, String>? = null

    public var dataGroupId: String? = null

    public var serviceAgreementId: String? = null

    public var serviceAgreementName: String? = null

    public var type: String? = null

    public var approvalId: String? = null

    /**
     * The Builder does no validation, so any combination builds, such as an action with no states
     * or a newState without an oldState.
     */
    public var action: PresentationApprovalAction? = null

    public var oldState: PersistenceDataGroupState? = null

    public var newState: PersistenceDataGroupState? = null

    public var addedDataItems: List<String>? = null

    public var removedDataItems: List<String>? = null

    public var unmodifiedDataItems: List<String>? = null

    public var legalEntityIds: List<String>? = null

    /**
     * Builder.
     */
    public fun additions(additions: Map<String, String>?) = apply {
      // Each setter returns this Builder through apply so calls can be chained, for example
      // Builder().dataGroupId("g").type("t").build(). Passing null clears a value set earlier.
      this.additions = additions
    }

    /**
     * Builder.
     */
    public fun dataGroupId(dataGroupId: String?) = apply {
      this.dataGroupId = dataGroupId
    }

    /**
     * Builder.
     */
    public fun serviceAgreementId(serviceAgreementId: String?) = apply {
      this.serviceAgreementId = serviceAgreementId
    }

    /**
     * Builder.
     */
    public fun serviceAgreementName(serviceAgreementName: String?) = apply {
      this.serviceAgreementName = serviceAgreementName
    }

    /**
     * Builder.
     */
    public fun type(type: String?) = apply {
      this.type = type
    }

    /**
     * Builder.
     */
    public fun approvalId(approvalId: String?) = apply {
      this.approvalId = approvalId
    }

    /**
     * Builder.
     */
    public fun action(action: PresentationApprovalAction?) = apply {
      this.action = action
    }

    /**
     * Builder.
     */
    public fun oldState(oldState: PersistenceDataGroupState?) = apply {
      this.oldState = oldState
    }

    /**
     * Builder.
     */
    public fun newState(newState: PersistenceDataGroupState?) = apply {
      this.newState = newState
    }

    /**
     * Builder.
     */
    public fun addedDataItems(addedDataItems: List<String>?) = apply {
      this.addedDataItems = addedDataItems
    }

    /**
     * Builder.
     */
    public fun removedDataItems(removedDataItems: List<String>?) = apply {
      this.removedDataItems = removedDataItems
    }

    /**
     * Builder.
     */
    public fun unmodifiedDataItems(unmodifiedDataItems: List<String>?) = apply {
      this.unmodifiedDataItems = unmodifiedDataItems
    }

    /**
     * Builder.
     */
    public fun legalEntityIds(legalEntityIds: List<String>?) = apply {
      this.legalEntityIds = legalEntityIds
    }

    /**
     * build reads the fields at call time, so one Builder can produce several items, and assigning
     * a field afterwards does not change items already built.
     */
    public fun build(): PresentationDataGroupApprovalDetailsItem =
        PresentationDataGroupApprovalDetailsItem(
        additions = additions,
        dataGroupId = dataGroupId,
        serviceAgreementId = serviceAgreementId,
        serviceAgreementName = serviceAgreementName,
        type = type,
        approvalId = approvalId,
        action = action,
        oldState = oldState,
        newState = newState,
        addedDataItems = addedDataItems,
        removedDataItems = removedDataItems,
        unmodifiedDataItems = unmodifiedDataItems,
        legalEntityIds = legalEntityIds)
  }
}
