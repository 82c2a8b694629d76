/*
 * Parameter objects and builder DSLs for the users API: each factory runs the caller's lambda on a
 * fresh Builder and returns the result of build(). Required fields are nullable in the builders
 * but checked by requireNotNull, so a missing one throws IllegalArgumentException, while optional
 * ones pass through as null.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import dev.drewhamilton.extracare.DataApi

public object UsersApiParams {
  public inline fun getUserPermissionsSummary(initializer: GetUserPermissionsSummary.Builder.() -> Unit):
	  GetUserPermissionsSummary {
	val builder = GetUserPermissionsSummary.Builder()
	builder.initializer()
	return builder.build()
  }

  public inline fun getUserPrivileges(initializer: GetUserPrivileges.Builder.() -> Unit):
	  GetUserPrivileges {
	val builder = GetUserPrivileges.Builder()
	builder.initializer()
	return builder.build()
  }

  public inline fun getUsersByPermissions(initializer: GetUsersByPermissions.Builder.() -> Unit):
	  GetUsersByPermissions {
	val builder = GetUsersByPermissions.Builder()
	builder.initializer()
	return builder.build()
  }

  /**
   * Carries no fields, so build() always returns a fresh empty instance, and the matching UsersApi
   * request is built with an empty query map.
   */
  public class GetUserPermissionsSummary {
	public class Builder {
	  public fun build(): GetUserPermissionsSummary {
		return GetUserPermissionsSummary()
	  }
	}
  }

  /**
   * Get the User Privileges for a given Function Name and Resource Name
   */
  @DataApi
  public data class GetUserPrivileges(
	public val functionName: String,
	public val resourceName: String,
  ) {
	public class Builder {
	  public var functionName: String? = null

	  public var resourceName: String? = null

	  /**
	   * Both fields are required; leaving either one unset makes build() throw.
	   */
	  public fun build(): GetUserPrivileges {
		return GetUserPrivileges(
		  functionName = requireNotNull(functionName),
		  resourceName = requireNotNull(resourceName),
		)
	  }
	}
  }

  /**
   * Get all the users with a specific permission granted.
   */
  @DataApi
  public data class GetUsersByPermissions(
	public val serviceAgreementId: String,
	public val functionName: String,
	public val privilege: String? = null,
	public val dataGroupType: String? = null,
	public val dataItemId: String? = null,
  ) {
	public class Builder {
	  public var serviceAgreementId: String? = null

	  public var functionName: String? = null

	  public var privilege: String? = null

	  public var dataGroupType: String? = null

	  public var dataItemId: String? = null

	  /**
	   * serviceAgreementId and functionName must be set; for example, a builder with only
	   * functionName set throws on serviceAgreementId. privilege, dataGroupType and dataItemId may
	   * stay null.
	   */
	  public fun build(): GetUsersByPermissions {
		return GetUsersByPermissions(
		  serviceAgreementId = requireNotNull(serviceAgreementId),
		  functionName = requireNotNull(functionName),
		  privilege = privilege,
		  dataGroupType = dataGroupType,
		  dataItemId = dataItemId,
		)
	  }
	}
  }
}
