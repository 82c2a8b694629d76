/*
 * Holds one immutable parameter class per DataGroupsApi method, each with a mutable Builder and a
 * matching lambda-style factory function at the end of the object. A caller sets Builder fields
 * inside the lambda, then build() checks that every required field was set and constructs the
 * parameter class. The result is passed to the DataGroupsApi method of the same name. Optional
 * fields left null are omitted from that request.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.client.gen2.accesscontrolclient3.model.DataGroupItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.DataGroupItemBase
import dev.drewhamilton.extracare.DataApi

/* Here are the params for DataGroupsApi */
public object DataGroupsApiParams {
    /**
     * Parameters for deleteDataGroupById
     */
    @DataApi
    public class DeleteDataGroupById(public val id: String) {
        /**
         * Every field starts null, so fields can be set in any order; missing values are only
         * detected in build().
         */
        public class Builder {
            public var id: String? = null

            public fun build(): DeleteDataGroupById {
                // requireNotNull throws IllegalArgumentException when id was never set.
                return DeleteDataGroupById(id = requireNotNull(id))
            }
        }
    }

    /**
     * Parameters for getDataGroupById
     */
    @DataApi
    public class GetDataGroupById(public val id: String) {
        public class Builder {
            public var id: String? = null

            public fun build(): GetDataGroupById {
                return GetDataGroupById(id = requireNotNull(id))
            }
        }
    }

    /**
     * Parameters for getDataGroups
     */
    @DataApi
    public class GetDataGroups(
        public val serviceAgreementId: String,
        public val type: String? = null,
        public val includeItems: Boolean? = null,
    ) {
        /**
         * Only serviceAgreementId is required. type and includeItems stay null when unset.
         */
        public class Builder {
            public var serviceAgreementId: String? = null

            public var type: String? = null

            public var includeItems: Boolean? = null

            public fun build(): GetDataGroups {
                return GetDataGroups(
                    serviceAgreementId = requireNotNull(serviceAgreementId),
                    type = type,
                    includeItems = includeItems,
                )
            }
        }
    }

    /**
     * Parameters for postDataGroup
     */
    @DataApi
    public class PostDataGroup(public val dataGroupItemBase: DataGroupItemBase) {
        /**
         * The single required field is the body that postDataGroup serializes.
         */
        public class Builder {
            public var dataGroupItemBase: DataGroupItemBase? = null

            public fun build(): PostDataGroup {
                // Throws IllegalArgumentException if no DataGroupItemBase was supplied.
                return PostDataGroup(dataGroupItemBase = requireNotNull(dataGroupItemBase))
            }
        }
    }

    /**
     * Parameters for putDataGroupById
     */
    @DataApi
    public class PutDataGroupById(public val id: String, public val dataGroupItem: DataGroupItem) {
        public class Builder {
            public var id: String? = null

            public var dataGroupItem: DataGroupItem? = null

            public fun build(): PutDataGroupById {
                // Kotlin evaluates the arguments left to right, so when both fields are missing
                // the exception comes from the id check.
                return PutDataGroupById(id = requireNotNull(id), dataGroupItem = requireNotNull(dataGroupItem))
            }
        }
    }

    /**
     * For example, deleteDataGroupById { id = "42" } creates a Builder, runs the lambda on it and
     * returns DeleteDataGroupById("42"). An empty lambda throws from build().
     */
    public fun deleteDataGroupById(initializer: DeleteDataGroupById.Builder.() -> Unit): DeleteDataGroupById = DeleteDataGroupById.Builder().apply(initializer).build()
    public fun getDataGroupById(initializer: GetDataGroupById.Builder.() -> Unit): GetDataGroupById = GetDataGroupById.Builder().apply(initializer).build()
    /**
     * For example, getDataGroups { serviceAgreementId = "sa1"; includeItems = true } yields
     * serviceAgreementId "sa1", type null and includeItems true.
     */
    public fun getDataGroups(initializer: GetDataGroups.Builder.() -> Unit): GetDataGroups = GetDataGroups.Builder().apply(initializer).build()
    public fun postDataGroup(initializer: PostDataGroup.Builder.() -> Unit): PostDataGroup = PostDataGroup.Builder().apply(initializer).build()
    /**
     * The lambda must set both id and dataGroupItem, or build() throws IllegalArgumentException.
     */
    public fun putDataGroupById(initializer: PutDataGroupById.Builder.() -> Unit): PutDataGroupById = PutDataGroupById.Builder().apply(initializer).build()
}
