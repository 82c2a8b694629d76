/*
 * Holds a code, config file path, legal information and country data together.
 */
package com.zaldedor.mobile.common.utils

data class RealmProperty(
    val code: String,
    val configFilePath: String,
    val legalInformation: LegalInformation,
    val countryData: CountryData
)
