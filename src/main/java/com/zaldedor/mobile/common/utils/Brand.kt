/*
 * Lists the app's brands, each holding a BrandProperty with two strings, a deferred logo drawable
 * and a theme style. Some brands reuse both strings and differ only in logo or theme, such as a
 * registration variant. fromKey turns a key string into a brand by scanning a map built once from
 * all constants. It falls back to ZALDEDOR when nothing matches.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.android.retail.app.common.R

public enum class Brand(public val property: BrandProperty) {
    TARJETA_YOU(
        BrandProperty(
            "zaldedor-esp",
            "Sample Card Spain",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo_es),
            R.style.Theme_Zaldedor_Es_Light
        )
    ),
    CARTA_YOU(
        BrandProperty(
            "zaldedor-ita",
            "Sample Card Italy",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo_it),
            R.style.Theme_Zaldedor_It_Light
        )
    ),
    FREE_AT(
        BrandProperty(
            "zaldedor-aut",
            "card-austria.example",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo_at),
            R.style.Theme_Zaldedor_At_Light
        )
    ),
    GEBUHRENFREI(
        BrandProperty(
            "zaldedor-deu",
            "card-germany.example",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo_de),
            R.style.Theme_Zaldedor_De_Light
        )
    ),
    CARTE_ZERO(
        BrandProperty(
            "zaldedor-fra",
            "Sample Card France",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo_fr),
            R.style.Theme_Zaldedor_Fr_Light
        )
    ),

    /**
     * Shares both strings with ZALDEDOR, and only the logo and theme differ. Because B2B is
     * declared first, a lookup by the shared key reaches B2B.
     */
    B2B(
        BrandProperty(
            "Zaldedor",
            "Example Bank",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo_b2b),
            R.style.Theme_Zaldedor_B2B_Light
        )
    ),

    ZALDEDOR(
        BrandProperty(
            "Zaldedor",
            "Example Bank",
            DeferredDrawable.Resource(R.drawable.zaldedor_logo),
            R.style.Theme_Zaldedor_Light_Registration
        )
    ),

    CAPITOL(
        BrandProperty(
            "zaldedor-capitol",
            "Example Partner",
            DeferredDrawable.Resource(R.drawable.capitol_logo),
            R.style.Theme_Capitol_Light
        )
    ),

    /**
     * Same strings and logo as CAPITOL, with a registration theme as the only difference, so
     * fromKey resolves their shared key to CAPITOL.
     */
    CAPITOL_REGISTRATION(
        BrandProperty(
            "zaldedor-capitol",
            "Example Partner",
            DeferredDrawable.Resource(R.drawable.capitol_logo),
            R.style.Theme_Capitol_Light_Registration
        )
    );


    public companion object {
        /**
         * Built once when the companion loads. associateBy keeps declaration order, so for a
         * shared key the earlier declared constant is the first match. fromKey filters every entry
         * on each call instead of doing a direct map lookup.
         */
        private val map: Map<BrandProperty, Brand> = values().associateBy { it.property }
        /**
         * Brands are matched only on brandKey. A null or unknown key gives ZALDEDOR. B2B and
         * ZALDEDOR share the key "Zaldedor", and CAPITOL and CAPITOL_REGISTRATION share
         * "zaldedor-capitol". For a shared key only the first match in map order is returned, so
         * the other brand never comes from this method.
         */
        public fun fromKey(key: String?): Brand =
            map.filter { it.key.codeText() == key }.values.firstOrNull() ?: ZALDEDOR


    }
}
