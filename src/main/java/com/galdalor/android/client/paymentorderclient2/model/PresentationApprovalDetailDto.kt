/*
 * Holds one approval detail that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. Ten properties are required and non-null, and nine are optional and
 * default to null. equals, hashCode and toString are written by hand over all nineteen properties.
 * The nested Builder gathers values in nullable fields through chaining with* calls or plain set*
 * calls, and get* calls read them back. build then checks the ten required values and passes the
 * optional ones through unchanged.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationApprovalDetailDto(
  @Json(name = "approvalTypes")
  val approvalTypes: List<PresentationApprovalTypeDto>,
  @Json(name = "policy")
  val policy: PresentationPolicyDto,
  @Json(name = "id")
  val id: String,
  @Json(name = "userId")
  val userId: String,
  @Json(name = "serviceAgreementId")
  val serviceAgreementId: String,
  @Json(name = "itemId")
  val itemId: String,
  @Json(name = "resource")
  val resource: String,
  @Json(name = "function")
  val function: String,
  @Json(name = "status")
  val status: ApprovalStatus,
  @Json(name = "createdAt")
  val createdAt: OffsetDateTime,
  @Json(name = "externalUserId")
  val externalUserId: String? = null,
  @Json(name = "userFullName")
  val userFullName: String? = null,
  @Json(name = "dataAccessItemId")
  val dataAccessItemId: String? = null,
  @Json(name = "records")
  val records: List<PresentationRecordDto>? = null,
  @Json(name = "canApprove")
  val canApprove: Boolean? = null,
  @Json(name = "canReject")
  val canReject: Boolean? = null,
  @Json(name = "finalApprover")
  val finalApprover: Boolean? = null,
  @Json(name = "action")
  val action: String? = null,
  @Json(name = "additions")
  val additions: Map<String, String>? = null
) : Parcelable {

  /**
   * The class is final, so the is-check accepts only this exact type. Kotlin == is null-safe, so
   * two nulls match. Lists compare element by element in order, and maps compare by their entries.
   * For example, two objects that differ only in canApprove being null and false are not equal.
   */
  override fun equals(other: Any?): Boolean =
    other is PresentationApprovalDetailDto &&
      approvalTypes == other.approvalTypes &&
      policy == other.policy &&
      id == other.id &&
      userId == other.userId &&
      serviceAgreementId == other.serviceAgreementId &&
      itemId == other.itemId &&
      resource == other.resource &&
      function == other.function &&
      status == other.status &&
      createdAt == other.createdAt &&
      externalUserId == other.externalUserId &&
      userFullName == other.userFullName &&
      dataAccessItemId == other.dataAccessItemId &&
      records == other.records &&
      canApprove == other.canApprove &&
      canReject == other.canReject &&
      finalApprover == other.finalApprover &&
      action == other.action &&
      additions == other.additions

  /**
   * The hash uses the same nineteen values as equals, so equal objects get equal hashes.
   * Objects.hash puts them into an array and combines their hashes, and a null value counts as 0.
   */
  override fun hashCode(): Int = Objects.hash(
    approvalTypes, policy, id, userId, serviceAgreementId, itemId, resource, function, status, createdAt,
    externalUserId, userFullName, dataAccessItemId, records, canApprove, canReject, finalApprover, action, additions
  )

  /**
   * Every property is printed, including the nested lists and map through their own toString, with
   * commas and no spaces between entries.
   */
  override fun toString(): String =
    "PresentationApprovalDetailDto(approvalTypes=$approvalTypes,policy=$policy,id=$id,userId=$userId," +
      "serviceAgreementId=$serviceAgreementId,itemId=$itemId,resource=$resource,function=$function," +
      "status=$status,createdAt=$createdAt,externalUserId=$externalUserId,userFullName=$userFullName," +
      "dataAccessItemId=$dataAccessItemId,records=$records,canApprove=$canApprove,canReject=$canReject," +
      "finalApprover=$finalApprover,action=$action,additions=$additions)"

  /**
   * Builder for [PresentationApprovalDetailDto].
   */
  public class Builder() {

    /**
     * Every builder field is nullable, so a new Builder starts empty and needs no arguments. The
     * required values are checked only in build, where `!!` throws NullPointerException for the
     * first of approvalTypes through createdAt, in constructor order, that is still null. For
     * example, a builder missing only createdAt fails at build, not when a value is set.
     */
    private var approvalTypes: List<PresentationApprovalTypeDto>? = null
    private var policy: PresentationPolicyDto? = null
    private var id: String? = null
    private var userId: String? = null
    private var serviceAgreementId: String? = null
    private var itemId: String? = null
    private var resource: String? = null
    private var function: String? = null
    private var status: ApprovalStatus? = null
    private var createdAt: OffsetDateTime? = null
    /**
     * From here on the values are optional and go into the constructor as they are, so an unset
     * one stays null in the result.
     */
    private var externalUserId: String? = null
    private var userFullName: String? = null
    private var dataAccessItemId: String? = null
    private var records: List<PresentationRecordDto>? = null
    private var canApprove: Boolean? = null
    private var canReject: Boolean? = null
    private var finalApprover: Boolean? = null
    private var action: String? = null
    private var additions: Map<String, String>? = null

    

    /**
     * @param approvalTypes 
     * @return [Builder]
     */
    public fun withApprovalTypes(approvalTypes: List<PresentationApprovalTypeDto>): Builder =
        apply {
            // apply runs the assignment with the builder as receiver and returns the builder
            // itself, so calls chain, as in Builder().withId(x).withUserId(y).build().
            this.approvalTypes = approvalTypes
        }

    /**
     * @param approvalTypes 
     */
    public fun setApprovalTypes(approvalTypes: List<PresentationApprovalTypeDto>?) {
      // Unlike withApprovalTypes, this accepts null and returns nothing. It can therefore clear a
      // required value, which makes a later build throw.
      this.approvalTypes = approvalTypes
    }

    /**
     * @param policy 
     * @return [Builder]
     */
    public fun withPolicy(policy: PresentationPolicyDto): Builder =
        apply {
            // The with* method of each required value takes a non-null type, so it cannot undo an
            // earlier set. Only the matching set* method can put null back.
            this.policy = policy
        }

    /**
     * @param policy 
     */
    public fun setPolicy(policy: PresentationPolicyDto?) {
      this.policy = policy
    }

    /**
     * @param id 
     * @return [Builder]
     */
    public fun withId(id: String): Builder =
        apply {
            this.id = id
        }

    /**
     * @param id 
     */
    public fun setId(id: String?) {
      this.id = id
    }

    /**
     * @param userId 
     * @return [Builder]
     */
    public fun withUserId(userId: String): Builder =
        apply {
            this.userId = userId
        }

    /**
     * @param userId 
     */
    public fun setUserId(userId: String?) {
      this.userId = userId
    }

    /**
     * @param serviceAgreementId 
     * @return [Builder]
     */
    public fun withServiceAgreementId(serviceAgreementId: String): Builder =
        apply {
            this.serviceAgreementId = serviceAgreementId
        }

    /**
     * @param serviceAgreementId 
     */
    public fun setServiceAgreementId(serviceAgreementId: String?) {
      this.serviceAgreementId = serviceAgreementId
    }

    /**
     * @param itemId 
     * @return [Builder]
     */
    public fun withItemId(itemId: String): Builder =
        apply {
            this.itemId = itemId
        }

    /**
     * @param itemId 
     */
    public fun setItemId(itemId: String?) {
      this.itemId = itemId
    }

    /**
     * @param resource 
     * @return [Builder]
     */
    public fun withResource(resource: String): Builder =
        apply {
            this.resource = resource
        }

    /**
     * @param resource 
     */
    public fun setResource(resource: String?) {
      this.resource = resource
    }

    /**
     * @param function 
     * @return [Builder]
     */
    public fun withFunction(function: String): Builder =
        apply {
            this.function = function
        }

    /**
     * @param function 
     */
    public fun setFunction(function: String?) {
      this.function = function
    }

    /**
     * @param status 
     * @return [Builder]
     */
    public fun withStatus(status: ApprovalStatus): Builder =
        apply {
            // status is stored as given, and build does no check beyond null.
            this.status = status
        }

    /**
     * @param status 
     */
    public fun setStatus(status: ApprovalStatus?) {
      this.status = status
    }

    /**
     * @param createdAt 
     * @return [Builder]
     */
    public fun withCreatedAt(createdAt: OffsetDateTime): Builder =
        apply {
            // The OffsetDateTime keeps its offset here. equals on the built object therefore
            // treats the same instant with different offsets as different values.
            this.createdAt = createdAt
        }

    /**
     * @param createdAt 
     */
    public fun setCreatedAt(createdAt: OffsetDateTime?) {
      this.createdAt = createdAt
    }

    /**
     * @param externalUserId 
     * @return [Builder]
     */
    public fun withExternalUserId(externalUserId: String? = null): Builder =
        apply {
            // The null default means withExternalUserId() with no argument clears a value set
            // earlier.
            this.externalUserId = externalUserId
        }

    /**
     * @param externalUserId 
     */
    public fun setExternalUserId(externalUserId: String?) {
      this.externalUserId = externalUserId
    }

    /**
     * @param userFullName 
     * @return [Builder]
     */
    public fun withUserFullName(userFullName: String? = null): Builder =
        apply {
            this.userFullName = userFullName
        }

    /**
     * @param userFullName 
     */
    public fun setUserFullName(userFullName: String?) {
      this.userFullName = userFullName
    }

    /**
     * @param dataAccessItemId 
     * @return [Builder]
     */
    public fun withDataAccessItemId(dataAccessItemId: String? = null): Builder =
        apply {
            this.dataAccessItemId = dataAccessItemId
        }

    /**
     * @param dataAccessItemId 
     */
    public fun setDataAccessItemId(dataAccessItemId: String?) {
      this.dataAccessItemId = dataAccessItemId
    }

    /**
     * @param records 
     * @return [Builder]
     */
    public fun withRecords(records: List<PresentationRecordDto>? = null): Builder =
        apply {
            // The list reference is kept, not copied. build passes the same reference on, so later
            // changes to a mutable list given here show through in the built object.
            this.records = records
        }

    /**
     * @param records 
     */
    public fun setRecords(records: List<PresentationRecordDto>?) {
      this.records = records
    }

    /**
     * @param canApprove 
     * @return [Builder]
     */
    public fun withCanApprove(canApprove: Boolean? = null): Builder =
        apply {
            this.canApprove = canApprove
        }

    /**
     * @param canApprove 
     */
    public fun setCanApprove(canApprove: Boolean?) {
      this.canApprove = canApprove
    }

    /**
     * @param canReject 
     * @return [Builder]
     */
    public fun withCanReject(canReject: Boolean? = null): Builder =
        apply {
            this.canReject = canReject
        }

    /**
     * @param canReject 
     */
    public fun setCanReject(canReject: Boolean?) {
      this.canReject = canReject
    }

    /**
     * @param finalApprover 
     * @return [Builder]
     */
    public fun withFinalApprover(finalApprover: Boolean? = null): Builder =
        apply {
            this.finalApprover = finalApprover
        }

    /**
     * @param finalApprover 
     */
    public fun setFinalApprover(finalApprover: Boolean?) {
      this.finalApprover = finalApprover
    }

    /**
     * @param action 
     * @return [Builder]
     */
    public fun withAction(action: String? = null): Builder =
        apply {
            this.action = action
        }

    /**
     * @param action 
     */
    public fun setAction(action: String?) {
      this.action = action
    }

    /**
     * @param additions 
     * @return [Builder]
     */
    public fun withAdditions(additions: Map<String, String>? = null): Builder =
        apply {
            // Like records, the map reference is kept and handed to build as it is.
            this.additions = additions
        }

    /**
     * @param additions 
     */
    public fun setAdditions(additions: Map<String, String>?) {
      // Every setter only assigns. None of them checks its value or runs build, so values can be
      // set in any order.
      this.additions = additions
    }

    /**
     * Returns a [PresentationApprovalDetailDto] built from all the set fields.
     */
    public fun build(): PresentationApprovalDetailDto =
      PresentationApprovalDetailDto(
				approvalTypes = approvalTypes!!,
				policy = policy!!,
				id = id!!,
				userId = userId!!,
				serviceAgreementId = serviceAgreementId!!,
				itemId = itemId!!,
				resource = resource!!,
				function = function!!,
				status = status!!,
				createdAt = createdAt!!,
        externalUserId = externalUserId,
        userFullName = userFullName,
        dataAccessItemId = dataAccessItemId,
        records = records,
        canApprove = canApprove,
        canReject = canReject,
        finalApprover = finalApprover,
        action = action,
        additions = additions
      )

    /**
     * Each getter returns the builder's pending value, which is null until set, and does not check
     * whether build would succeed.
     */
    public fun getApprovalTypes(): List<PresentationApprovalTypeDto>? = approvalTypes

    public fun getPolicy(): PresentationPolicyDto? = policy

    public fun getId(): String? = id

    public fun getUserId(): String? = userId

    public fun getServiceAgreementId(): String? = serviceAgreementId

    public fun getItemId(): String? = itemId

    public fun getResource(): String? = resource

    public fun getFunction(): String? = function

    public fun getStatus(): ApprovalStatus? = status

    public fun getCreatedAt(): OffsetDateTime? = createdAt

    public fun getExternalUserId(): String? = externalUserId

    public fun getUserFullName(): String? = userFullName

    public fun getDataAccessItemId(): String? = dataAccessItemId

    public fun getRecords(): List<PresentationRecordDto>? = records

    public fun getCanApprove(): Boolean? = canApprove

    public fun getCanReject(): Boolean? = canReject

    public fun getFinalApprover(): Boolean? = finalApprover

    public fun getAction(): String? = action

    /**
     * build does not reset these fields. The same builder can build again, and the second result
     * is equal to the first and shares its list and map references.
     */
    public fun getAdditions(): Map<String, String>? = additions
  }
}
