/*
 * Region tags used by CountryData: the five country realms use EUROPE_PRIORITY and DEFAULT uses
 * OTHER.
 */
package com.zaldedor.mobile.common.utils

public enum class CountryRegion {
    EUROPE_PRIORITY,
    EUROPE,
    OTHER,
}
