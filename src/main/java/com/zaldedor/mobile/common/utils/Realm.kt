/*
 * Lists the realms, each a RealmProperty holding a key string, a backbase JSON config path, a
 * LegalInformation entry and CountryData. The CountryData holds a dial-code string resource, a
 * dial prefix, a three-letter country code and a CountryRegion. fromKey looks a realm up by key
 * through a map built once from all constants.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.zaldedor_translations.R

public enum class Realm(public val property: RealmProperty) {
    ESP(
        RealmProperty(
            "zaldedor-esp",
            "backbase/config_esp.json",
            LegalInformation.ESP,
            CountryData(
                R.string.country_dial_code_es,
                "+34",
                "ESP",
                CountryRegion.EUROPE_PRIORITY
            )
        )
    ),
    ITA(
        RealmProperty(
            "zaldedor-ita",
            "backbase/config_ita.json",
            LegalInformation.ITA,
            CountryData(
                R.string.country_dial_code_it,
                "+39",
                "ITA",
                CountryRegion.EUROPE_PRIORITY
            )
        )
    ),
    AUT(
        RealmProperty(
            "zaldedor-aut",
            "backbase/config_aut.json",
            LegalInformation.AUT,
            CountryData(
                R.string.country_dial_code_at,
                "+43",
                "AUT",
                CountryRegion.EUROPE_PRIORITY
            )
        )
    ),
    DEU(
        RealmProperty(
            "zaldedor-deu",
            "backbase/config_deu.json",
            LegalInformation.DEU,
            CountryData(
                R.string.country_dial_code_de,
                "+49",
                "DEU",
                CountryRegion.EUROPE_PRIORITY
            )
        )
    ),
    FRA(
        RealmProperty(
            "zaldedor-fra",
            "backbase/config_fra.json",
            LegalInformation.FRA,
            CountryData(
                R.string.country_dial_code_fr,
                "+33",
                "FRA",
                CountryRegion.EUROPE_PRIORITY
            )
        )
    ),

    /**
     * Unlike the five country realms, DEFAULT uses region OTHER, and its string resource id is 0
     * (Resources.ID_NULL), so it must not be resolved as a string.
     */
    DEFAULT(
        RealmProperty(
            "Zaldedor",
            "backbase/config.json",
            LegalInformation.DEFAULT,
            CountryData(0, "", "", CountryRegion.OTHER)
        )
    );


    public companion object {
        /**
         * The map is keyed by the whole RealmProperty, but fromKey still scans every entry and
         * compares only code. That comparison is case-sensitive, unlike
         * AccountStatementsCategory.fromValue.
         */
        private val map: Map<RealmProperty, Realm> = values().associateBy { (it.property) }
        /**
         * The realm keys match the Brand keys of the same country, such as "zaldedor-esp". Here
         * each key is unique, and a null or unknown key gives DEFAULT.
         */
        public fun fromKey(key: String?): Realm =
            map.filter { it.key.code == key }.values.firstOrNull() ?: DEFAULT
    }
}
