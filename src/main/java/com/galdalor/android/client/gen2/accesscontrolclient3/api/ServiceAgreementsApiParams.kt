/*
 * Holds the parameter objects for each service-agreement API call, together with one factory per
 * call that builds them. Each factory makes a new Builder, runs the caller's lambda with that
 * builder as receiver so the lambda can assign its vars, and then calls build() once the lambda
 * returns. Each build() passes every required field through requireNotNull, so a required value
 * left unset throws IllegalArgumentException, while optional fields go through unchanged, null
 * included. No builder is shared between calls, so one call's settings never carry over into
 * another.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.client.gen2.accesscontrolclient3.model.ListOfFunctionGroupsWithDataGroups
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPost
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementSave
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementStatePut
import com.galdalor.android.client.gen2.accesscontrolclient3.model.UsersForServiceAgreement

import dev.drewhamilton.extracare.DataApi

object ServiceAgreementsApiParams {

    /**
     * Inside the lambda, plain assignments such as `id = "sa-1"; userId = "u-7"` set the builder's
     * vars because the builder is the receiver. With both set, the result is
     * GetAssignUsersPermissions("sa-1", "u-7"); if either is left null, the factory throws instead
     * of returning.
     */
    fun createGetAssignUsersPermissions(
        initializer: GetAssignUsersPermissions.Builder.() -> Unit
    ): GetAssignUsersPermissions {
        val builder = GetAssignUsersPermissions.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createGetBusinessFunctions(
        initializer: GetBusinessFunctions.Builder.() -> Unit
    ): GetBusinessFunctions {
        val builder = GetBusinessFunctions.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createGetServiceAgreementAdmins(
        initializer: GetServiceAgreementAdmins.Builder.() -> Unit
    ): GetServiceAgreementAdmins {
        val builder = GetServiceAgreementAdmins.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    /**
     * The lambda is still required even though this builder exposes nothing to set, so callers
     * pass an empty block, as in `createGetServiceAgreementContext {}`.
     */
    fun createGetServiceAgreementContext(
        initializer: GetServiceAgreementContext.Builder.() -> Unit
    ): GetServiceAgreementContext {
        val builder = GetServiceAgreementContext.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createGetServiceAgreementItem(
        initializer: GetServiceAgreementItem.Builder.() -> Unit
    ): GetServiceAgreementItem {
        val builder = GetServiceAgreementItem.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createGetServiceAgreementParticipants(
        initializer: GetServiceAgreementParticipants.Builder.() -> Unit
    ): GetServiceAgreementParticipants {
        val builder = GetServiceAgreementParticipants.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createGetServiceAgreementUsers(
        initializer: GetServiceAgreementUsers.Builder.() -> Unit
    ): GetServiceAgreementUsers {
        val builder = GetServiceAgreementUsers.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    /**
     * The GetServiceAgreements builder has no requireNotNull checks, so this factory cannot throw
     * for missing values; an empty lambda yields an object whose fields are all null.
     */
    fun createGetServiceAgreements(
        initializer: GetServiceAgreements.Builder.() -> Unit
    ): GetServiceAgreements {
        val builder = GetServiceAgreements.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createGetUnexposedUsersSA(
        initializer: GetUnexposedUsersSA.Builder.() -> Unit
    ): GetUnexposedUsersSA {
        val builder = GetUnexposedUsersSA.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    /**
     * The request body must be assigned inside the lambda; build() rejects a null
     * serviceAgreementPost.
     */
    fun createPostServiceAgreement(
        initializer: PostServiceAgreement.Builder.() -> Unit
    ): PostServiceAgreement {
        val builder = PostServiceAgreement.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createPostUsersAddSA(
        initializer: PostUsersAddSA.Builder.() -> Unit
    ): PostUsersAddSA {
        val builder = PostUsersAddSA.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createPostUsersRemoveSA(
        initializer: PostUsersRemoveSA.Builder.() -> Unit
    ): PostUsersRemoveSA {
        val builder = PostUsersRemoveSA.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createPutAssignUsersPermissions(
        initializer: PutAssignUsersPermissions.Builder.() -> Unit
    ): PutAssignUsersPermissions {
        val builder = PutAssignUsersPermissions.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createPutServiceAgreementSave(
        initializer: PutServiceAgreementSave.Builder.() -> Unit
    ): PutServiceAgreementSave {
        val builder = PutServiceAgreementSave.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    fun createPutServiceAgreementState(
        initializer: PutServiceAgreementState.Builder.() -> Unit
    ): PutServiceAgreementState {
        val builder = PutServiceAgreementState.Builder()
        initializer.invoke(builder)
        return builder.build()
    }

    /**
     * Both ids are non-null in the data class, so a built instance always carries both, and
     * data-class equality compares them by value.
     */
    @DataApi
    data class GetAssignUsersPermissions(val id: String, val userId: String) {

        class Builder {

            var id: String? = null

            var userId: String? = null

            /**
             * The arguments are evaluated left to right, so when both vars are null the exception
             * comes from the id check and userId is never examined.
             */
            fun build(): GetAssignUsersPermissions {
                return GetAssignUsersPermissions(
                    requireNotNull(this.id),
                    requireNotNull(this.userId),
                )
            }
        }
    }

    @DataApi
    data class GetBusinessFunctions(val id: String) {

        class Builder {

            var id: String? = null

            fun build(): GetBusinessFunctions {
                return GetBusinessFunctions(
                    requireNotNull(this.id),
                )
            }
        }
    }

    @DataApi
    data class GetServiceAgreementAdmins(val id: String) {

        class Builder {

            var id: String? = null

            fun build(): GetServiceAgreementAdmins {
                return GetServiceAgreementAdmins(
                    requireNotNull(this.id),
                )
            }
        }
    }

    /**
     * This is a plain class with no properties, so equals falls back to identity and two built
     * instances are never equal to each other.
     */
    class GetServiceAgreementContext {

        class Builder {

            /**
             * Nothing is validated here, so this build() always succeeds.
             */
            fun build(): GetServiceAgreementContext {
                return GetServiceAgreementContext()
            }
        }
    }

    @DataApi
    data class GetServiceAgreementItem(val id: String) {

        class Builder {

            var id: String? = null

            fun build(): GetServiceAgreementItem {
                return GetServiceAgreementItem(
                    requireNotNull(this.id),
                )
            }
        }
    }

    @DataApi
    data class GetServiceAgreementParticipants(val id: String) {

        class Builder {

            var id: String? = null

            fun build(): GetServiceAgreementParticipants {
                return GetServiceAgreementParticipants(
                    requireNotNull(this.id),
                )
            }
        }
    }

    /**
     * Only id is required; every paging and filter field defaults to null when it is not set.
     */
    @DataApi
    data class GetServiceAgreementUsers(
        val id: String,
        val query: String? = null,
        val from: Int? = null,
        val size: Int? = null,
        val showUserPermissions: Boolean? = null
    ) {

        class Builder {

            var id: String? = null

            var query: String? = null

            var from: Int? = null

            var size: Int? = null

            var showUserPermissions: Boolean? = null

            /**
             * Optional values pass through untouched and are not range checked, so a negative from
             * or a zero size reaches the object as given. For example, id = "sa-1" and size = 10
             * build GetServiceAgreementUsers("sa-1", null, null, 10, null).
             */
            fun build(): GetServiceAgreementUsers {
                return GetServiceAgreementUsers(
                    requireNotNull(this.id),
                    this.query,
                    this.from,
                    this.size,
                    this.showUserPermissions
                )
            }
        }
    }

    /**
     * Every field is optional, so any combination of creatorId, userId, query, from and size,
     * including none of them, builds successfully.
     */
    @DataApi
    data class GetServiceAgreements(
        val creatorId: String? = null,
        val userId: String? = null,
        val query: String? = null,
        val from: Int? = null,
        val size: Int? = null
    ) {

        class Builder {

            var creatorId: String? = null

            var userId: String? = null

            var query: String? = null

            var from: Int? = null

            var size: Int? = null

            /**
             * Arguments go in positionally in the same order as the constructor, so reordering the
             * vars here without reordering the constructor would swap values of the same type,
             * such as creatorId and userId or from and size.
             */
            fun build(): GetServiceAgreements {
                return GetServiceAgreements(
                    this.creatorId,
                    this.userId,
                    this.query,
                    this.from,
                    this.size
                )
            }
        }
    }

    /**
     * This has the same shape as GetServiceAgreementUsers but without showUserPermissions, and
     * only id is checked in build().
     */
    @DataApi
    data class GetUnexposedUsersSA(
        val id: String,
        val query: String? = null,
        val from: Int? = null,
        val size: Int? = null
    ) {

        class Builder {

            var id: String? = null

            var query: String? = null

            var from: Int? = null

            var size: Int? = null

            /**
             * If id is null this throws before the optional fields are read; otherwise query, from
             * and size are copied over as given.
             */
            fun build(): GetUnexposedUsersSA {
                return GetUnexposedUsersSA(
                    requireNotNull(this.id),
                    this.query,
                    this.from,
                    this.size
                )
            }
        }
    }

    /**
     * This wraps the request body model in a single required property; build() does no other check
     * on the model itself.
     */
    @DataApi
    data class PostServiceAgreement(val serviceAgreementPost: ServiceAgreementPost) {

        class Builder {

            var serviceAgreementPost: ServiceAgreementPost? = null

            fun build(): PostServiceAgreement {
                return PostServiceAgreement(
                    requireNotNull(this.serviceAgreementPost),
                )
            }
        }
    }

    /**
     * This pairs a required id with a required users body. Its shape matches PostUsersRemoveSA
     * field for field, so only the type tells an add request from a remove request.
     */
    @DataApi
    data class PostUsersAddSA(val id: String, val usersForServiceAgreement: UsersForServiceAgreement) {

        class Builder {

            var id: String? = null

            var usersForServiceAgreement: UsersForServiceAgreement? = null

            fun build(): PostUsersAddSA {
                return PostUsersAddSA(
                    requireNotNull(this.id),
                    requireNotNull(this.usersForServiceAgreement),
                )
            }
        }
    }

    /**
     * This has the same two required fields as PostUsersAddSA; mixing up the two factories still
     * compiles and builds.
     */
    @DataApi
    data class PostUsersRemoveSA(val id: String, val usersForServiceAgreement: UsersForServiceAgreement) {

        class Builder {

            var id: String? = null

            var usersForServiceAgreement: UsersForServiceAgreement? = null

            fun build(): PostUsersRemoveSA {
                return PostUsersRemoveSA(
                    requireNotNull(this.id),
                    requireNotNull(this.usersForServiceAgreement),
                )
            }
        }
    }

    /**
     * All three fields are required and must be set in the lambda before build() runs.
     */
    @DataApi
    data class PutAssignUsersPermissions(
        val id: String,
        val userId: String,
        val listOfFunctionGroupsWithDataGroups: ListOfFunctionGroupsWithDataGroups
    ) {

        class Builder {

            var id: String? = null

            var userId: String? = null

            var listOfFunctionGroupsWithDataGroups: ListOfFunctionGroupsWithDataGroups? = null

            /**
             * The checks run in the order id, userId, then listOfFunctionGroupsWithDataGroups, so
             * the first missing value in that order is the one that fails.
             */
            fun build(): PutAssignUsersPermissions {
                return PutAssignUsersPermissions(
                    requireNotNull(this.id),
                    requireNotNull(this.userId),
                    requireNotNull(this.listOfFunctionGroupsWithDataGroups),
                )
            }
        }
    }

    /**
     * Both the id and the save body are required. Reassigning a builder var after build() does not
     * change the object that was already returned.
     */
    @DataApi
    data class PutServiceAgreementSave(val id: String, val serviceAgreementSave: ServiceAgreementSave) {

        class Builder {

            var id: String? = null

            var serviceAgreementSave: ServiceAgreementSave? = null

            fun build(): PutServiceAgreementSave {
                return PutServiceAgreementSave(
                    requireNotNull(this.id),
                    requireNotNull(this.serviceAgreementSave),
                )
            }
        }
    }

    /**
     * Both the id and the state body are required; a missing value in either throws from build().
     */
    @DataApi
    data class PutServiceAgreementState(
        val id: String,
        val serviceAgreementStatePut: ServiceAgreementStatePut
    ) {

        class Builder {

            var id: String? = null

            var serviceAgreementStatePut: ServiceAgreementStatePut? = null

            /**
             * As in the other builders, the null checks run in declaration order, so a missing id
             * is reported before a missing serviceAgreementStatePut.
             */
            fun build(): PutServiceAgreementState {
                return PutServiceAgreementState(
                    requireNotNull(this.id),
                    requireNotNull(this.serviceAgreementStatePut),
                )
            }
        }
    }
}
