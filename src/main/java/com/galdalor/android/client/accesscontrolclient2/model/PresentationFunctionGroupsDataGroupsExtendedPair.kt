package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * The constructor is internal, so code outside the module uses Builder. Every property is nullable
 * and defaults to null, so JSON with no keys gives an all-null object.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationFunctionGroupsDataGroupsExtendedPair internal constructor(
  /**
   * Additional properties for the Function Group item
   */
  @Json(name = "additions")
  public val additions: Map<String, String?>? = null,
  /**
   * Internal Id of the Function Group.
   */
  @Json(name = "id")
  public val id: String? = null,
  /**
   * Name of the Function Group
   */
  @Json(name = "name")
  public val name: String? = null,
  /**
   * Description of the Function Group
   */
  @Json(name = "description")
  public val description: String? = null,
  /**
   * Type of Function Group
   */
  @Json(name = "type")
  public val type: FunctionGroupType? = null,
  /**
   * List of new Data Groups which will be added to the Function Group
   */
  @Json(name = "newDataGroups")
  public val newDataGroups: List<PresentationDataGroupApprovalItem>? = null,
  /**
   * List of Data Groups which will be removed from the Function Group
   */
  @Json(name = "removedDataGroups")
  public val removedDataGroups: List<PresentationDataGroupApprovalItem>? = null,
  /**
   * List of Data Groups which will stay in the Function Group
   */
  @Json(name = "unmodifiedDataGroups")
  public val unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>? = null,
) : Parcelable {
  /**
   * Lists every field, including the whole contents of the three lists.
   */
  override fun toString(): String =
      "PresentationFunctionGroupsDataGroupsExtendedPair(additions=$additions,id=$id,name=$name,description=$description,type=$type,newDataGroups=$newDataGroups,removedDataGroups=$removedDataGroups,unmodifiedDataGroups=$unmodifiedDataGroups)"

  /**
   * Two objects are equal when all eight fields are equal. Lists compare element by element in
   * order, so the same items in a different order are unequal.
   */
  override fun equals(other: Any?): Boolean = other is PresentationFunctionGroupsDataGroupsExtendedPair &&
      additions == other.additions &&
      id == other.id &&
      name == other.name &&
      description == other.description &&
      type == other.type &&
      newDataGroups == other.newDataGroups &&
      removedDataGroups == other.removedDataGroups &&
      unmodifiedDataGroups == other.unmodifiedDataGroups

  /**
   * Hashes the same fields that equals compares. Any field added to or removed from equals must
   * change here too.
   */
  override fun hashCode(): Int = Objects.hash(additions, id, name, description, type, newDataGroups,
      removedDataGroups, unmodifiedDataGroups)

  /**
   * A mutable builder whose fields all start as null. Each setter returns the same builder so
   * calls can be chained.
   */
  public class Builder {
    /**
     * Additional properties for the Function Group item
     */
    public var additions: Map<String, String?>? = null

    /**
     * Internal Id of the Function Group.
     */
    public var id: String? = null

    /**
     * Name of the Function Group
     */
    public var name: String? = null

    /**
     * Description of the Function Group
     */
    public var description: String? = null

    /**
     * Type of Function Group
     */
    public var type: FunctionGroupType? = null

    /**
     * List of new Data Groups which will be added to the Function Group
     */
    public var newDataGroups: List<PresentationDataGroupApprovalItem>? = null

    /**
     * List of Data Groups which will be removed from the Function Group
     */
    public var removedDataGroups: List<PresentationDataGroupApprovalItem>? = null

    /**
     * List of Data Groups which will stay in the Function Group
     */
    public var unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>? = null

    /**
     * Additional properties for the Function Group item
     *
     * @param additions
     */
    public fun additions(additions: Map<String, String?>?): Builder = apply {
      // Passing null clears a value set earlier.
      this.additions = additions
    }

    /**
     * Internal Id of the Function Group.
     *
     * @param id
     */
    public fun id(id: String?): Builder = apply {
      this.id = id
    }

    /**
     * Name of the Function Group
     *
     * @param name
     */
    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    /**
     * Description of the Function Group
     *
     * @param description
     */
    public fun description(description: String?): Builder = apply {
      this.description = description
    }

    /**
     * Type of Function Group
     *
     * @param type
     */
    public fun type(type: FunctionGroupType?): Builder = apply {
      this.type = type
    }

    /**
     * List of new Data Groups which will be added to the Function Group
     *
     * @param newDataGroups
     */
    public fun newDataGroups(newDataGroups: List<PresentationDataGroupApprovalItem>?): Builder =
        apply {
      this.newDataGroups = newDataGroups
    }

    /**
     * List of Data Groups which will be removed from the Function Group
     *
     * @param removedDataGroups
     */
    public fun removedDataGroups(removedDataGroups: List<PresentationDataGroupApprovalItem>?):
        Builder = apply {
      this.removedDataGroups = removedDataGroups
    }

    /**
     * List of Data Groups which will stay in the Function Group
     *
     * @param unmodifiedDataGroups
     */
    public fun unmodifiedDataGroups(unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>?):
        Builder = apply {
      this.unmodifiedDataGroups = unmodifiedDataGroups
    }

    // Performs no validation, so an all-null result is allowed. The map and lists are passed
    // through as references without copying, so repeated builds share them.
    public fun build(): PresentationFunctionGroupsDataGroupsExtendedPair =
        PresentationFunctionGroupsDataGroupsExtendedPair(
      additions = additions,
      id = id,
      name = name,
      description = description,
      type = type,
      newDataGroups = newDataGroups,
      removedDataGroups = removedDataGroups,
      unmodifiedDataGroups = unmodifiedDataGroups,
    )
  }
}
