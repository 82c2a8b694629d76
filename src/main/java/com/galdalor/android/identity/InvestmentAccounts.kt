/*
 * Holds a required product list plus an optional name, aggregated balance and string-to-string
 * additions, and flattens them into an Android Parcel. The constructor is private, so instances
 * come only from the nested builder, whose build() insists that products was set. equals and
 * hashCode cover all four fields. writeToParcel writes them in a fixed order, and whatever reads
 * the parcel back must use the same order.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

class InvestmentAccounts private constructor (val products: List<InvestmentAccount3>,val name: String?,val aggregatedBalance: AggregatedBalance?,val additions: Map<String,String>?) : Parcelable {

    override fun equals(other: Any?): kotlin.Boolean = this === other ||
        (other is com.galdalor.android.identity.InvestmentAccounts &&
        products == other.products &&
        name == other.name &&
        aggregatedBalance == other.aggregatedBalance &&
        additions == other.additions)

    /**
     * Combines the four field hashes with the factor 31 and counts each null optional field as 0,
     * so two instances that are equal under equals always get the same hash.
     */
    override fun hashCode(): kotlin.Int = ((products.hashCode() * 31 + (name?.hashCode() ?: 0)) * 31 + (aggregatedBalance?.hashCode() ?: 0)) * 31 + (additions?.hashCode() ?: 0)

    override fun toString(): String = "InvestmentAccounts(products=$products, name=$name, aggregatedBalance=$aggregatedBalance, additions=$additions)"

    /**
     * Writes products as a count followed by each item, then name, then aggregatedBalance and
     * additions, each behind a 1/0 presence flag; an empty product list writes only the count 0.
     */
    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        products.let{
      dest.writeInt(it.size); for(item in it){ item.writeToParcel(dest, flags) }   
    }   
        dest.writeString(name) 
        aggregatedBalance.let{
      // The flag lets a reader tell a null balance from a written one, since nothing else follows
      // a 0.
      dest.writeInt(if(it != null) 1 else 0)
      it?.writeToParcel(dest, flags)
    }
        additions.let{
      dest.writeInt(if(it != null) 1 else 0)
      if(it != null) {
        // Writes the entry count and then key/value pairs in map iteration order; a two-entry map
        // produces 1, 2, key, value, key, value.
        dest.writeInt(it.size)
        for( entry in it.entries){ 
        dest.writeString(entry.key) 
        dest.writeString(entry.value) 
      }
      }
    }   

    } 

    override fun describeContents(): kotlin.Int = 0//This method implements the Parcelable interface and describes the contents of this Parcelable instance. It returns 0 in this case, indicating no special contents.
    
     companion object  {
	// This field is required by the Parcelable interface and is used to create new instances of this class from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentAccounts> = CompositeStateCreator() 
    }

    class InvestmentAccountsBuilder() {
        private var products: List<InvestmentAccount3>? = null
    
        fun getProducts() = products
    
        fun setProducts(d: List<InvestmentAccount3>?) { products = d }
    
        fun withProducts(products: List<InvestmentAccount3>): InvestmentAccountsBuilder {
            this.products = products
            return this
        }
    
        private var name: kotlin.String? = null
    
        fun getName() = name 
    
        fun setName(d: kotlin.String?) { name = d }
    
        fun withName(d: kotlin.String?): InvestmentAccountsBuilder {
            name = d
            return this
        }
    
        private var aggregatedBalance: AggregatedBalance? = null
    
        fun getAggregatedBalance() = aggregatedBalance
    
        fun setAggregatedBalance(d: AggregatedBalance?) { aggregatedBalance = d }
    
        fun withAggregatedBalance(d: AggregatedBalance?): InvestmentAccountsBuilder {
            aggregatedBalance = d
            return this
        }
    
        private var additions: Map<String,String>? = null
    
        fun getAdditions() = additions 
    
        fun setAdditions(d: Map<String,String>?) { additions = d }
    
        fun withAdditions(d: Map<String,String>?): InvestmentAccountsBuilder {
            additions = d
            return this
        }
    
    
        /**
         * Throws IllegalArgumentException when products was never set or was set to null; name,
         * aggregatedBalance and additions pass through as null if left unset.
         */
        fun build() = InvestmentAccounts(products ?: throw IllegalArgumentException("Required value was null."),
                    name,
                    aggregatedBalance,
                    additions)
    }

}
