/*
 * Turns caller-supplied settings into immutable parameter objects, one class per operation, each
 * paired with a mutable Builder whose properties all start as null. A top-level function for each
 * operation makes a fresh Builder, runs the caller's lambda on it, and calls build, so each call
 * yields one finished value and no Builder is shared between calls. build copies the properties
 * into the value's constructor; fields that are non-null in the value are passed through
 * requireNotNull, so leaving one unset fails at build time rather than later. Optional fields pass
 * straight through and stay null when not set.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityAsParticipantCreateItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.LegalEntityCreateItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.SearchSubEntitiesParameters
import dev.drewhamilton.extracare.DataApi

public object LegalEntitiesApiParams {

  /**
   * Every field here is optional, so a Builder with nothing set still builds, giving
   * parentEntityId = null.
   */
  @DataApi
  public data class GetLegalEntities(
    val parentEntityId: String? = null,
  ) {
    public class Builder {
      public var parentEntityId: String? = null

      public fun build(): GetLegalEntities {
        return GetLegalEntities(
          parentEntityId = parentEntityId,
        )
      }
    }
  }

  @DataApi
  public data class GetLegalEntityByExternalId(
    /*
     * Legal Entity's External Id.
     */
    val externalId: String,
  ) {
    /**
     * The property is nullable so the Builder can start empty; the non-null constructor parameter
     * is only satisfied inside build.
     */
    public class Builder {
      public var externalId: String? = null

      public fun build(): GetLegalEntityByExternalId {
        // requireNotNull throws IllegalArgumentException when externalId was never assigned, so
        // getLegalEntityByExternalId { } fails here instead of producing a value.
        return GetLegalEntityByExternalId(
          externalId = requireNotNull(externalId),
        )
      }
    }
  }

  @DataApi
  public data class GetLegalEntityById(
    /*
     * Legal Entity's Id.
     */
    val id: String,
  ) {
    public class Builder {
      public var id: String? = null

      public fun build(): GetLegalEntityById {
        // Same check as the external-id variant: an unset id makes build throw, so a built
        // GetLegalEntityById always carries a non-null id.
        return GetLegalEntityById(
          id = requireNotNull(id),
        )
      }
    }
  }

  @DataApi
  public data class GetLegalEntityExternalData(
    /*
     * Field to be filtered.
     */
    val field: String? = null,
    /*
     * Search Query.
     */
    val term: String? = null,
    /*
     * Page Start.
     */
    val from: Int? = null,
    /*
     * Page Size.
     */
    val size: Int? = null,
  ) {
    /**
     * All four properties are optional and copied without any checks, so from and size keep
     * whatever the caller gives, including negative numbers or zero.
     */
    public class Builder {
      public var field: String? = null

      public var term: String? = null

      public var from: Int? = null

      public var size: Int? = null

      public fun build(): GetLegalEntityExternalData {
        return GetLegalEntityExternalData(
          field = field,
          term = term,
          from = from,
          size = size,
        )
      }
    }
  }

  /**
   * Holds no fields and is a plain class rather than a data class, so equals falls back to
   * identity and two built instances never compare equal.
   */
  public class GetLegalEntityForUser {
    public class Builder {
      public fun build(): GetLegalEntityForUser {
        // Each build call returns a new instance, since there is no state to copy.
        return GetLegalEntityForUser()
      }
    }
  }

  @DataApi
  public data class GetMasterServiceAgreement(
    /*
     * Legal Entity Id.
     */
    val id: String,
  ) {
    public class Builder {
      public var id: String? = null

      public fun build(): GetMasterServiceAgreement {
        return GetMasterServiceAgreement(
          id = requireNotNull(id),
        )
      }
    }
  }

  @DataApi
  public data class GetSegmentation(
    /*
     * Business function string to filter business functions.
     */
    val businessFunction: String,
    /*
     * query string to search users.
     */
    val query: String? = null,
    /*
     * privilege string to filter privileges.
     */
    val privilege: String? = null,
    /*
     * Index of first object to retrieve
     */
    val from: Int? = null,
    /*
     * Number of objects to retrieve.
     */
    val size: Int? = null,
  ) {
    /**
     * Only businessFunction is required; query, privilege, from and size may stay null.
     */
    public class Builder {
      public var businessFunction: String? = null

      public var query: String? = null

      public var privilege: String? = null

      public var from: Int? = null

      public var size: Int? = null

      public fun build(): GetSegmentation {
        // If businessFunction is null, requireNotNull throws before the other fields are read, so
        // a partly filled Builder never yields a value.
        return GetSegmentation(
          businessFunction = requireNotNull(businessFunction),
          query = query,
          privilege = privilege,
          from = from,
          size = size,
        )
      }
    }
  }

  @DataApi
  public data class PostLegalEntities(
    val legalEntityCreateItem: LegalEntityCreateItem,
  ) {
    public class Builder {
      public var legalEntityCreateItem: LegalEntityCreateItem? = null

      /**
       * legalEntityCreateItem must be set; an unset item makes build throw
       * IllegalArgumentException.
       */
      public fun build(): PostLegalEntities {
        return PostLegalEntities(
          legalEntityCreateItem = requireNotNull(legalEntityCreateItem),
        )
      }
    }
  }

  @DataApi
  public data class PostLegalEntitiesAsParticipant(
    val legalEntityAsParticipantCreateItem: LegalEntityAsParticipantCreateItem,
  ) {
    public class Builder {
      public var legalEntityAsParticipantCreateItem: LegalEntityAsParticipantCreateItem? = null

      public fun build(): PostLegalEntitiesAsParticipant {
        // Same rule as PostLegalEntities: the participant create item is mandatory and checked
        // here.
        return PostLegalEntitiesAsParticipant(
          legalEntityAsParticipantCreateItem = requireNotNull(legalEntityAsParticipantCreateItem),
        )
      }
    }
  }

  /**
   * Unlike the other two post parameter classes, the payload here is optional, so build succeeds
   * with searchSubEntitiesParameters = null.
   */
  @DataApi
  public data class PostSubEntities(
    val searchSubEntitiesParameters: SearchSubEntitiesParameters? = null,
  ) {
    public class Builder {
      public var searchSubEntitiesParameters: SearchSubEntitiesParameters? = null

      public fun build(): PostSubEntities {
        return PostSubEntities(
          searchSubEntitiesParameters = searchSubEntitiesParameters,
        )
      }
    }
  }

  /**
   * The lambda runs with the Builder as its receiver, so assignments inside it set Builder
   * properties directly; build runs only after the lambda returns, and any exception from it
   * reaches the caller.
   */
  public fun getLegalEntities(block: GetLegalEntities.Builder.() -> Unit):
      GetLegalEntities {
    val builder = GetLegalEntities.Builder()
    block(builder)
    return builder.build()
  }

  public fun getLegalEntityByExternalId(block: GetLegalEntityByExternalId.Builder.() -> Unit):
      GetLegalEntityByExternalId {
    val builder = GetLegalEntityByExternalId.Builder()
    block(builder)
    return builder.build()
  }

  /**
   * getLegalEntityById { id = "a" } yields GetLegalEntityById(id = "a"), while an empty block
   * throws from build.
   */
  public fun getLegalEntityById(block: GetLegalEntityById.Builder.() -> Unit):
      GetLegalEntityById {
    val builder = GetLegalEntityById.Builder()
    block(builder)
    return builder.build()
  }

  public fun getLegalEntityExternalData(block: GetLegalEntityExternalData.Builder.() -> Unit):
      GetLegalEntityExternalData {
    val builder = GetLegalEntityExternalData.Builder()
    block(builder)
    return builder.build()
  }

  /**
   * The lambda has no properties to set but is still invoked before build.
   */
  public fun getLegalEntityForUser(block: GetLegalEntityForUser.Builder.() -> Unit):
      GetLegalEntityForUser {
    val builder = GetLegalEntityForUser.Builder()
    block(builder)
    return builder.build()
  }

  public fun getMasterServiceAgreement(block: GetMasterServiceAgreement.Builder.() -> Unit):
      GetMasterServiceAgreement {
    val builder = GetMasterServiceAgreement.Builder()
    block(builder)
    return builder.build()
  }

  /**
   * Omitting businessFunction in the block makes this call throw, even when every other property
   * is set.
   */
  public fun getSegmentation(block: GetSegmentation.Builder.() -> Unit): GetSegmentation {
    val builder = GetSegmentation.Builder()
    block(builder)
    return builder.build()
  }

  public fun postLegalEntities(block: PostLegalEntities.Builder.() -> Unit):
      PostLegalEntities {
    val builder = PostLegalEntities.Builder()
    block(builder)
    return builder.build()
  }

  public fun postLegalEntitiesAsParticipant(block:
      PostLegalEntitiesAsParticipant.Builder.() -> Unit): PostLegalEntitiesAsParticipant {
    val builder = PostLegalEntitiesAsParticipant.Builder()
    block(builder)
    return builder.build()
  }

  /**
   * An empty block is valid here and returns PostSubEntities with a null payload.
   */
  public fun postSubEntities(block: PostSubEntities.Builder.() -> Unit): PostSubEntities {
    val builder = PostSubEntities.Builder()
    block(builder)
    return builder.build()
  }
}
