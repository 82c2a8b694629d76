package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * JSON model for product summary filter parameters without paging.
 *
 * @property ignoredProductKindNames : Product kind names that filter the list
 * @property legalEntityIds : Set of legal entity IDs that need to be included in the search result.
 * @property arrangementIds : Set of arrangement IDs that need to be included in the search result.
 * @property searchTerm : The search term is used to search for arrangement name.
 * @property ignoredArrangementIds : Set of arrangement IDs that should be excluded from the search result.
 * @property orderBy : The filters that are used to sort the response data.
 * @property direction : The sorting direction of the response data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ProductSummaryFilterParamsAllOf(
    @Json(name = "legalEntityIds") public val `legalEntityIds`: MutableSet<String>? = null,
    @Json(name = "arrangementIds") public val `arrangementIds`: MutableSet<String>? = null,
    @Json(name = "ignoredArrangementIds") public val `ignoredArrangementIds`: MutableSet<String>? = null,
    @Json(name = "searchTerm") public val `searchTerm`: String? = null,
    @Json(name = "ignoredProductKindNames") public val `ignoredProductKindNames`: MutableSet<String>? = null,
    @Json(name = "orderBy") public val `orderBy`: Set<ProductSummaryFilterParamOrderBy>? = null,
    @Json(name = "direction") public val `direction`: SortDirection? = null,
) : Parcelable {

    /**
     * This is the same value equality as the paged model, but over seven fields, without from or
     * size. Sets compare by content, so orderBy sets holding the same entries in a different
     * insertion order are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is ProductSummaryFilterParamsAllOf) {
            if (`legalEntityIds` == other.`legalEntityIds` && `arrangementIds` == other.`arrangementIds` &&
                `ignoredArrangementIds` == other.`ignoredArrangementIds` && `searchTerm` == other.`searchTerm` &&
                `ignoredProductKindNames` == other.`ignoredProductKindNames` && `orderBy` == other.`orderBy` &&
                `direction` == other.`direction`
            ) {
                return true
            }
        }
        return false
    }

    /**
     * This hashes exactly the fields equals compares; keep the two lists in step when a field is
     * added.
     */
    public override fun hashCode(): Int = Objects.hash(
        `legalEntityIds`,
        `arrangementIds`,
        `ignoredArrangementIds`,
        `searchTerm`,
        `ignoredProductKindNames`,
        `orderBy`,
        `direction`,
    )

    /**
     * Every field is printed, including searchTerm; null fields appear as "null".
     */
    public override fun toString(): String =
        "ProductSummaryFilterParamsAllOf(legalEntityIds=$legalEntityIds,arrangementIds=$arrangementIds" +
            ",ignoredArrangementIds=$ignoredArrangementIds,searchTerm=$searchTerm,ignoredProductKindNames=$ignoredProductKindNames" +
            ",orderBy=$orderBy,direction=$direction)"

    /**
     * @property `arrangementIds` : Set of arrangement IDs that need to be included in the search result.
     * @property `direction` : The sorting direction of the response data.
     * @property `ignoredArrangementIds` : Set of arrangement IDs that should be excluded from the search result.
     * @property `ignoredProductKindNames` : Product kind names that filter the list
     * @property `legalEntityIds` : Set of legal entity IDs that need to be included in the search result.
     * @property `orderBy` : The filters that are used to sort the response data.
     * @property `searchTerm` : The search term is used to search for arrangement name.
     */
    public class Builder {
        /**
         * All fields start null, including legalEntityIds, which is optional here, unlike in the
         * paged model.
         */
        private var `arrangementIds`: MutableSet<String>? = null
        private var `direction`: SortDirection? = null
        private var `ignoredArrangementIds`: MutableSet<String>? = null
        private var `ignoredProductKindNames`: MutableSet<String>? = null
        private var `legalEntityIds`: MutableSet<String>? = null
        private var `orderBy`: Set<ProductSummaryFilterParamOrderBy>? = null
        private var `searchTerm`: String? = null
        
        /**
         * Each fluent method delegates to the matching setter and returns this builder, so calls
         * can be chained. The setters store the passed reference without copying it.
         */
        public fun `arrangementIds`(`arrangementIds`: MutableSet<String>?): Builder = this.also { obj ->
            setArrangementIds(`arrangementIds`)
        }
        
        public fun setArrangementIds(`arrangementIds`: MutableSet<String>?) { 
            this.`arrangementIds` = `arrangementIds`
        }
        
        public fun `direction`(`direction`: SortDirection?): Builder = this.also { obj ->
            setDirection(`direction`)
        }
        
        public fun setDirection(`direction`: SortDirection?) { 
            this.`direction` = `direction`
        }
        
        public fun `ignoredArrangementIds`(`ignoredArrangementIds`: MutableSet<String>?): Builder = this.also { obj ->
            setIgnoredArrangementIds(`ignoredArrangementIds`)
        }
        
        public fun setIgnoredArrangementIds(`ignoredArrangementIds`: MutableSet<String>?) { 
            this.`ignoredArrangementIds` = `ignoredArrangementIds`
        }
        
        public fun `ignoredProductKindNames`(`ignoredProductKindNames`: MutableSet<String>?): Builder = this.also { obj ->
            setIgnoredProductKindNames(`ignoredProductKindNames`)
        }
        
        public fun setIgnoredProductKindNames(`ignoredProductKindNames`: MutableSet<String>?) { 
            this.`ignoredProductKindNames` = `ignoredProductKindNames`
        }
        
        public fun `legalEntityIds`(`legalEntityIds`: MutableSet<String>?): Builder = this.also { obj ->
            setLegalEntityIds(`legalEntityIds`)
        }
        
        public fun setLegalEntityIds(`legalEntityIds`: MutableSet<String>?) { 
            this.`legalEntityIds` = `legalEntityIds`
        }
        
        public fun `orderBy`(`orderBy`: Set<ProductSummaryFilterParamOrderBy>?): Builder = this.also { obj ->
            setOrderBy(`orderBy`)
        }
        
        public fun setOrderBy(`orderBy`: Set<ProductSummaryFilterParamOrderBy>?) { 
            this.`orderBy` = `orderBy`
        }
        
        public fun `searchTerm`(`searchTerm`: String?): Builder = this.also { obj ->
            setSearchTerm(`searchTerm`)
        }
        
        public fun setSearchTerm(`searchTerm`: String?) { 
            this.`searchTerm` = `searchTerm`
        }

        public fun getArrangementIds(): MutableSet<String>? = `arrangementIds`

        public fun getDirection(): SortDirection? = `direction`

        public fun getIgnoredArrangementIds(): MutableSet<String>? = `ignoredArrangementIds`

        public fun getIgnoredProductKindNames(): MutableSet<String>? = `ignoredProductKindNames`

        public fun getLegalEntityIds(): MutableSet<String>? = `legalEntityIds`

        public fun getOrderBy(): Set<ProductSummaryFilterParamOrderBy>? = `orderBy`

        public fun getSearchTerm(): String? = `searchTerm`
        
        /**
         * This never throws, because every field may be null; an untouched builder gives an
         * instance whose fields are all null. Arguments follow the constructor order rather than
         * the field order above.
         */
        public fun build(): ProductSummaryFilterParamsAllOf = ProductSummaryFilterParamsAllOf(`legalEntityIds`, `arrangementIds`, `ignoredArrangementIds`, `searchTerm`, `ignoredProductKindNames`, `orderBy`, `direction`)
        
    }
}
