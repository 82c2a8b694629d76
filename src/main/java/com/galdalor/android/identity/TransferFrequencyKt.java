/*
 * Maps each recurring TransferFrequency subtype to the matching FrequencyOption class, then uses
 * that class to pick the one configured option and return its label.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import com.galdalor.android.retail.journey.payments.configuration.FrequencyOption;
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule;
import com.galdalor.deferredresources.DeferredText;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class TransferFrequencyKt {
    @NotNull
    public static final KClass<?> toOptionClass(@NotNull PaymentSchedule.Recurring.TransferFrequency transferFrequency) {
        KClass<?> optionClass;
        Intrinsics.checkNotNullParameter(transferFrequency, "<this>");
        // The chain covers six subtypes in order. Any other subtype throws
        // NoWhenBranchMatchedException.
        if (transferFrequency instanceof PaymentSchedule.Recurring.TransferFrequency.Daily) {
            optionClass = Reflection.getOrCreateKotlinClass(FrequencyOption.Daily.class);
        } else if (transferFrequency instanceof PaymentSchedule.Recurring.TransferFrequency.Weekly) {
            optionClass = Reflection.getOrCreateKotlinClass(FrequencyOption.Weekly.class);
        } else if (transferFrequency instanceof PaymentSchedule.Recurring.TransferFrequency.Biweekly) {
            optionClass = Reflection.getOrCreateKotlinClass(FrequencyOption.Biweekly.class);
        } else if (transferFrequency instanceof PaymentSchedule.Recurring.TransferFrequency.Monthly) {
            optionClass = Reflection.getOrCreateKotlinClass(FrequencyOption.Monthly.class);
        } else if (transferFrequency instanceof PaymentSchedule.Recurring.TransferFrequency.Quarterly) {
            optionClass = Reflection.getOrCreateKotlinClass(FrequencyOption.Quarterly.class);
        } else if (transferFrequency instanceof PaymentSchedule.Recurring.TransferFrequency.Yearly) {
            optionClass = Reflection.getOrCreateKotlinClass(FrequencyOption.Yearly.class);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return optionClass;
    }

    @NotNull
    public static final DeferredText findFrequencyLabel(@NotNull PaymentSchedule.Recurring.TransferFrequency transferFrequency, @NotNull Set<? extends FrequencyOption> set) {
        Intrinsics.checkNotNullParameter(transferFrequency, "<this>");
        Intrinsics.checkNotNullParameter(set, "configuredFrequencyOptions");
        // filterIsInstance keeps the configured options of the mapped class, including its
        // subclasses, and single demands exactly one. For Weekly with {Daily, Weekly, Monthly},
        // only Weekly remains and its label is returned. With only {Daily}, the list is empty and
        // single throws NoSuchElementException. With two Weekly instances, it throws
        // IllegalArgumentException.
        return ((FrequencyOption) CollectionsKt.single(CollectionsKt.filterIsInstance(set, JvmClassMappingKt.getJavaClass(toOptionClass(transferFrequency))))).getLabel();
    }
}
