package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * JSON model for product summary filter parameters.
 *
 * @property from : The query offset to apply filter from.
 * @property size : The query limit to apply filter from.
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
public class ProductSummaryFilterParams(
    @Json(name = "legalEntityIds") public val `legalEntityIds`: MutableSet<String>,
    @Json(name = "from") public val `from`: Int? = 0,
    @Json(name = "size") public val `size`: Int? = null,
    @Json(name = "arrangementIds") public val `arrangementIds`: MutableSet<String>? = null,
    @Json(name = "ignoredArrangementIds") public val `ignoredArrangementIds`: MutableSet<String>? = null,
    @Json(name = "searchTerm") public val `searchTerm`: String? = null,
    @Json(name = "ignoredProductKindNames") public val `ignoredProductKindNames`: MutableSet<String>? = null,
    @Json(name = "orderBy") public val `orderBy`: Set<ProductSummaryFilterParamOrderBy>? = null,
    @Json(name = "direction") public val `direction`: SortDirection? = null,
) : Parcelable {

    /**
     * Equality is by value over all nine fields. Sets compare by content, so two instances built
     * from different set objects holding the same IDs are equal. The class is final, so the
     * is-check matches only this exact type.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is ProductSummaryFilterParams) {
            if (`legalEntityIds` == other.`legalEntityIds` && `from` == other.`from` && `size` == other.`size` &&
                `arrangementIds` == other.`arrangementIds` && `ignoredArrangementIds` == other.`ignoredArrangementIds` &&
                `searchTerm` == other.`searchTerm` && `ignoredProductKindNames` == other.`ignoredProductKindNames` &&
                `orderBy` == other.`orderBy` && `direction` == other.`direction`
            ) {
                return true
            }
        }
        return false
    }

    /**
     * This must hash the same fields equals compares, so that equal instances hash alike. The hash
     * is recomputed from the current set contents on each call, so adding to a set after the
     * instance is stored as a hash key changes its hash.
     */
    public override fun hashCode(): Int = Objects.hash(
        `legalEntityIds`,
        `from`,
        `size`,
        `arrangementIds`,
        `ignoredArrangementIds`,
        `searchTerm`,
        `ignoredProductKindNames`,
        `orderBy`,
        `direction`,
    )

    /**
     * Every field is printed, including searchTerm and all IDs; null fields appear as "null".
     */
    public override fun toString(): String =
        "ProductSummaryFilterParams(legalEntityIds=$legalEntityIds,from=$from,size=$size,arrangementIds=$arrangementIds" +
            ",ignoredArrangementIds=$ignoredArrangementIds,searchTerm=$searchTerm,ignoredProductKindNames=$ignoredProductKindNames" +
            ",orderBy=$orderBy,direction=$direction)"

    /**
     * @property `arrangementIds` : Set of arrangement IDs that need to be included in the search result.
     * @property `direction` : The sorting direction of the response data.
     * @property `from` : The query offset to apply filter from.
     * @property `ignoredArrangementIds` : Set of arrangement IDs that should be excluded from the search result.
     * @property `ignoredProductKindNames` : Product kind names that filter the list
     * @property `legalEntityIds` : Set of legal entity IDs that need to be included in the search result.
     * @property `orderBy` : The filters that are used to sort the response data.
     * @property `searchTerm` : The search term is used to search for arrangement name.
     * @property `size` : The query limit to apply filter from.
     */
    public class Builder {
        /**
         * The setters below store the passed set reference without copying it, so later changes to
         * the caller's set show up in the built object.
         */
        private var `arrangementIds`: MutableSet<String>? = null
        private var `direction`: SortDirection? = null
        /**
         * This starts at 0 to match the constructor default, so an untouched builder yields
         * from=0. Calling from(null) yields null rather than 0, because build passes this field
         * explicitly.
         */
        private var `from`: Int? = 0
        private var `ignoredArrangementIds`: MutableSet<String>? = null
        private var `ignoredProductKindNames`: MutableSet<String>? = null
        /**
         * This is nullable here although the model requires it; build rejects a missing value.
         */
        private var `legalEntityIds`: MutableSet<String>? = null
        private var `orderBy`: Set<ProductSummaryFilterParamOrderBy>? = null
        private var `searchTerm`: String? = null
        private var `size`: Int? = null
        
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
        
        public fun `from`(`from`: Int?): Builder = this.also { obj ->
            setFrom(`from`)
        }
        
        public fun setFrom(`from`: Int?) { 
            this.`from` = `from`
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
        
        /**
         * The fluent form takes a non-null set, but setLegalEntityIds still accepts null, which
         * would make build fail.
         */
        public fun `legalEntityIds`(`legalEntityIds`: MutableSet<String>): Builder = this.also { obj ->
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
        
        public fun `size`(`size`: Int?): Builder = this.also { obj ->
            setSize(`size`)
        }
        
        public fun setSize(`size`: Int?) { 
            this.`size` = `size`
        }

        public fun getArrangementIds(): MutableSet<String>? = `arrangementIds`

        public fun getDirection(): SortDirection? = `direction`

        public fun getFrom(): Int? = `from`

        public fun getIgnoredArrangementIds(): MutableSet<String>? = `ignoredArrangementIds`

        public fun getIgnoredProductKindNames(): MutableSet<String>? = `ignoredProductKindNames`

        public fun getLegalEntityIds(): MutableSet<String>? = `legalEntityIds`

        public fun getOrderBy(): Set<ProductSummaryFilterParamOrderBy>? = `orderBy`

        public fun getSearchTerm(): String? = `searchTerm`

        public fun getSize(): Int? = `size`
        
        /**
         * legalEntityIds is the only required value. If it was never set, or was set to null
         * through setLegalEntityIds, the !! throws NullPointerException. Arguments follow the
         * constructor order, not the alphabetical field order above.
         */
        public fun build(): ProductSummaryFilterParams = ProductSummaryFilterParams(`legalEntityIds`!!, `from`, `size`, `arrangementIds`, `ignoredArrangementIds`, `searchTerm`, `ignoredProductKindNames`, `orderBy`, `direction`)
        
    }
}
