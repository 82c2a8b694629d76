package com.galdalor.android.identity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountFormatUtils {

    @NotNull
    public static final String maskCharacter = "\u2022";
    public static final int accountNumberUnmaskedLength = 4;

    private static final NumberFormat percentageFormat;

    static {
        // Shared percent format using the default locale at class load, with exactly two fraction
        // digits and half-up rounding: 0.12345 formats as 12.35%.
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(2);
        percentInstance.setMinimumFractionDigits(2);
        percentInstance.setRoundingMode(RoundingMode.HALF_UP);
        percentageFormat = percentInstance;
    }

    /**
     * Animates alpha to 1 when the target visibility is 0 (VISIBLE) and to 0 otherwise. A null
     * duration falls back to the platform short animation time. The listener receives the old
     * visibility, the target and the starting alpha.
     */
    public static final void setVisibilityAnimated(@NotNull View view, int i, @Nullable Long l) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewPropertyAnimatorCompat animate = ViewCompat.animate(view);
        Intrinsics.checkNotNullExpressionValue(animate, "animate(this)");
        animate.setDuration(l == null ? view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime) : l.longValue());
        int visibility = view.getVisibility();
        animate.alpha(i == 0 ? 1.0f : 0.0f).setListener(new VisibilityAnimatorListener(view, visibility, i, i == 0 ? 0.0f : 1.0f)).start();
    }

    /**
     * Bit 2 of i2 marks the duration as omitted, so the platform default applies.
     */
    /** With the platform's short animation time (the Kotlin callers' default duration). */
    public static final void setVisibilityAnimated(@NotNull View view, int i) {
        setVisibilityAnimated(view, i, null);
    }

    public static void setVisibilityAnimated$default(View view, int i, Long l, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            l = null;
        }
        setVisibilityAnimated(view, i, l);
    }

    /** Collects the text views below the group, descending into nested groups. */
    @NotNull
    public static final List<TextView> findTextViews(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        kotlin.sequences.Sequence<View> children = ViewGroupKt.getChildren(viewGroup);
        List list = new ArrayList<>();
        Iterator<View> iterator = children.iterator();
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            if (view instanceof ViewGroup) {
                list.addAll(findTextViews((ViewGroup) view));
            } else if (view instanceof TextView) {
                list.add(view);
            }
        }
        return list;
    }

    @NotNull
    public static final String formatAmount(@Nullable String str, @NotNull BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "amount");
        CurrencyFormatter3 currencyFormatter3 = new CurrencyFormatter3();
        currencyFormatter3.setCurrencyCode(str);
        return currencyFormatter3.format(bigDecimal);
    }

    @Nullable
    public static final String formatNumber(@Nullable String str, @Nullable Number number) {
        BigDecimal decimal;
        if (number == null || (decimal = (number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString()))) == null) {
            return null;
        }
        CurrencyFormatter3 currencyFormatter3 = new CurrencyFormatter3();
        currencyFormatter3.setCurrencyCode(str);
        return currencyFormatter3.format(decimal);
    }

    @Nullable
    public static final String formatDecimal(@Nullable BigDecimal bigDecimal, @NotNull NumberFormat numberFormat) {
        Intrinsics.checkNotNullParameter(numberFormat, "decimalFormat");
        if (bigDecimal == null) {
            return null;
        }
        return numberFormat.format(bigDecimal);
    }

    /**
     * Bit 2 marks the format as omitted, so the shared two-digit percent format is used; a null
     * amount gives null.
     */
    public static String formatPercentage$default(BigDecimal bigDecimal, NumberFormat numberFormat, int i, Object obj) {
        if ((i & 2) != 0) {
            NumberFormat numberFormat2 = percentageFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat2, "percentageNumberFormat");
            numberFormat = numberFormat2;
        }
        return formatDecimal(bigDecimal, numberFormat);
    }

    /**
     * Loans are never masked; other or unknown types follow the configuration. With str2 and str3
     * both null, str is used and null or blank returns null. In IBAN mode str3 is preferred and
     * str2 is the fallback; BBAN reverses this.
     */
    @Nullable
    public static final String maskAccount(@NotNull AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, @Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable AccountType accountType) {
        boolean z;
        Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "configuration");
        boolean z2 = false;
        if (accountType != null) {
            z = accountType != AccountType.Loan ? accountsAndTransactionsConfiguration.getAccountNumberMasked() : false;
        } else {
            z = accountsAndTransactionsConfiguration.getAccountNumberMasked();
        }
        if (str2 == null && str3 == null) {
            if (str == null || kotlin.text.StringsKt.isBlank(str)) {
                z2 = true;
            }
            if (!z2) {
                return maskNumber(str, z);
            }
            return null;
        }
        AccountNumberType accountNumberType = accountsAndTransactionsConfiguration.getAccountsScreen().getPreferredAccountNumberType();
        switch (accountNumberType) {
            case IBAN:
                // The fallback number is always masked, even for loans or with masking off; a
                // missing fallback becomes "".
                return (str3 == null || str3.length() == 0 ? 1 : 0) == 0 ? maskNumber(str3, z) : maskNumber(str2 == null ? "" : str2, true);
            case BBAN:
                return (str2 == null || str2.length() == 0 ? 1 : 0) == 0 ? maskNumber(str2, z) : maskNumber(str3 == null ? "" : str3, true);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bits 2, 4, 8 and 16 mark str, str2, str3 and accountType as omitted, each defaulting to
     * null.
     */
    public static String maskAccount$default(AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, String str, String str2, String str3, AccountType accountType, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            accountType = null;
        }
        return maskAccount(accountsAndTransactionsConfiguration, str, str2, str3, accountType);
    }

    public static final NumberFormat getPercentageFormat() {
        return percentageFormat;
    }

    /**
     * Keeps the last 4 characters and replaces the rest with bullets: "12345678" gives range 0..3,
     * so 3 + 1 = 4 bullets and "••••5678". Strings of 4 or fewer characters, or unmasked calls,
     * come back unchanged.
     */
    @NotNull
    public static final String maskNumber(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "accountNumber");
        if (z && str.length() > 4) {
            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, str.length() - 4);
            str = kotlin.text.StringsKt.replaceRange(str, range, kotlin.text.StringsKt.repeat(maskCharacter, range.getLast() + 1)).toString();
        }
        return str;
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity. The action bar is read again after
     * each step, and any null one is skipped.
     */
    public static final void setupToolbar(@Nullable Activity activity, @NotNull Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        AppCompatActivity appCompatActivity = null;
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
            ActionBar supportActionBar2 = appCompatActivity.getSupportActionBar();
            if (supportActionBar2 != null) {
                // Shows the home/up button.
                supportActionBar2.setDisplayHomeAsUpEnabled(true);
                supportActionBar2.setDisplayShowHomeEnabled(true);
                supportActionBar2.setHomeButtonEnabled(true);
            }
            ActionBar supportActionBar3 = appCompatActivity.getSupportActionBar();
            if (supportActionBar3 == null) {
                return;
            }
            // Clears the title so the action bar shows no text.
            supportActionBar3.setTitle("");
        }
    }
}
