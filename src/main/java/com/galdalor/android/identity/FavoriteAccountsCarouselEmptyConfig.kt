/*
 * Offers a configure step that makes no change to the builder.
 */
package com.galdalor.android.identity

public object FavoriteAccountsCarouselEmptyConfig {
    public fun configure(builder: FavoriteAccountsCarouselConfiguration.Builder) {
        Unit
    }
}
