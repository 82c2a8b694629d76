/*
 * Holds one BudgetLimitMapping made by SettingsBuilder, whose storage is a new BudgetLimitMapper
 * unless replaced before build.
 */
package com.galdalor.android.identity

/**
 * The settings holder class
 */
public class SettingsHolder3 private constructor(
    public val storage: BudgetLimitMapping,
) {
    public class SettingsBuilder {
        public var storage: BudgetLimitMapping = BudgetLimitMapper()

        public constructor()

        public fun build(): SettingsHolder3 {
            return SettingsHolder3(storage)
        }
    }
}
