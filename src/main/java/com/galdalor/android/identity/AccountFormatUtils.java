/*
 * Formatting and view helpers for account screens: animated visibility changes, collecting text
 * views from a layout, currency, number and percentage formatting, account number masking and
 * toolbar setup. The methods are static and mostly independent. maskAccount picks which number to
 * show and hands the bullet masking to maskNumber. The percentage helpers share one NumberFormat
 * built once when the class loads. The $default variants read a bit mask of omitted arguments, put
 * defaults in their place and forward to the full method.
 */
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

    /**
     * Bullet character that replaces each hidden leading character in maskNumber.
     */
    @NotNull
    public static final String maskCharacter = "\u2022";
    /**
     * Number of trailing characters maskNumber leaves visible; strings of this length or shorter
     * are never masked.
     */
    public static final int accountNumberUnmaskedLength = 4;

    private static final NumberFormat percentageFormat;

    static {
        // Percent format in the default locale at class load, with exactly two decimals and
        // half-up rounding: the percent format multiplies by 100, so 0.12345 becomes 12.35% in an
        // English locale.
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(2);
        percentInstance.setMinimumFractionDigits(2);
        percentInstance.setRoundingMode(RoundingMode.HALF_UP);
        percentageFormat = percentInstance;
    }

    /**
     * Animates alpha to 1 when the target visibility is VISIBLE and to 0 otherwise. A null
     * duration falls back to the platform short animation time. The listener receives the old
     * visibility, the target and the starting alpha.
     */
    public static final void setVisibilityAnimated(@NotNull View view, int targetVisibility, @Nullable Long duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewPropertyAnimatorCompat animate = ViewCompat.animate(view);
        Intrinsics.checkNotNullExpressionValue(animate, "animate(this)");
        // config_shortAnimTime is a platform integer resource in milliseconds; an explicit
        // duration overrides it.
        animate.setDuration(duration == null ? view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime) : duration.longValue());
        // The visibility is read before the animation starts, so the listener can compare the old
        // state with the target.
        int visibility = view.getVisibility();
        // The start alpha given to the listener is the reverse of the end value: 0 when fading in
        // to VISIBLE, 1 when fading out to INVISIBLE or GONE.
        animate.alpha(targetVisibility == View.VISIBLE ? 1.0f : 0.0f).setListener(new VisibilityAnimatorListener(view, visibility, targetVisibility, targetVisibility == View.VISIBLE ? 0.0f : 1.0f)).start();
    }

    /**
     * Bit 2 of mask marks the duration as omitted, so the platform default applies.
     */
    /** With the platform's short animation time (the Kotlin callers' default duration). */
    public static final void setVisibilityAnimated(@NotNull View view, int targetVisibility) {
        setVisibilityAnimated(view, targetVisibility, null);
    }

    public static void setVisibilityAnimated$default(View view, int targetVisibility, Long duration, int mask, Object obj) {
        if ((mask & 2) != 0) {
            duration = null;
        }
        setVisibilityAnimated(view, targetVisibility, duration);
    }

    /** Collects the text views below the group, descending into nested groups. */
    @NotNull
    public static final List<TextView> findTextViews(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        kotlin.sequences.Sequence<View> children = ViewGroupKt.getChildren(viewGroup);
        List list = new ArrayList<>();
        Iterator<View> iterator = children.iterator();
        // Groups are checked first and expanded in place, so text views come out depth-first in
        // child order; with text views A, B, C, D, the layout [A, group[B, C], D] yields A, B, C,
        // D.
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
    public static final String formatAmount(@Nullable String currencyCode, @NotNull BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // A fresh formatter is built on each call, so the currency code set here affects only this
        // result.
        CurrencyFormatter3 currencyFormatter3 = new CurrencyFormatter3();
        currencyFormatter3.setCurrencyCode(currencyCode);
        return currencyFormatter3.format(amount);
    }

    @Nullable
    public static final String formatNumber(@Nullable String currencyCode, @Nullable Number number) {
        BigDecimal decimal;
        // Non-BigDecimal numbers go through toString, so Double 0.1 becomes exactly 0.1 rather
        // than its binary expansion; a NaN or infinite Double makes the BigDecimal constructor
        // throw NumberFormatException.
        if (number == null || (decimal = (number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString()))) == null) {
            return null;
        }
        CurrencyFormatter3 currencyFormatter3 = new CurrencyFormatter3();
        currencyFormatter3.setCurrencyCode(currencyCode);
        return currencyFormatter3.format(decimal);
    }

    @Nullable
    public static final String formatDecimal(@Nullable BigDecimal bigDecimal, @NotNull NumberFormat decimalFormat) {
        Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
        // Null input gives null, not an empty string.
        if (bigDecimal == null) {
            return null;
        }
        return decimalFormat.format(bigDecimal);
    }

    public static String formatPercentage$default(BigDecimal bigDecimal, NumberFormat numberFormat, int mask, Object obj) {
        // Bit 2 marks the format as omitted, so the shared two-decimal percent format is used; a
        // null bigDecimal still returns null through formatDecimal.
        if ((mask & 2) != 0) {
            NumberFormat numberFormat2 = percentageFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat2, "percentageNumberFormat");
            numberFormat = numberFormat2;
        }
        return formatDecimal(bigDecimal, numberFormat);
    }

    /**
     * Loans are never masked; other or unknown types follow the configuration. With bban and iban
     * both null, accountNumber is used and null or blank returns null. In IBAN mode iban is preferred and
     * bban is the fallback; BBAN reverses this.
     */
    @Nullable
    public static final String maskAccount(@NotNull AccountsAndTransactionsConfiguration configuration, @Nullable String accountNumber, @Nullable String bban, @Nullable String iban, @Nullable AccountType accountType) {
        boolean masked;
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        boolean blank = false;
        if (accountType != null) {
            masked = accountType != AccountType.Loan ? configuration.getAccountNumberMasked() : false;
        } else {
            masked = configuration.getAccountNumberMasked();
        }
        // The plain account number applies only when both bban and iban are null; an empty but
        // non-null bban or iban skips this branch.
        if (bban == null && iban == null) {
            if (accountNumber == null || kotlin.text.StringsKt.isBlank(accountNumber)) {
                blank = true;
            }
            if (!blank) {
                return maskNumber(accountNumber, masked);
            }
            return null;
        }
        // The preferred type comes from the accounts screen configuration and decides which of the
        // two numbers is primary.
        AccountNumberType accountNumberType = configuration.getAccountsScreen().getPreferredAccountNumberType();
        switch (accountNumberType) {
            case IBAN:
                // The fallback is passed masked=true whatever the flag says, and a null fallback
                // becomes an empty string, so the result is empty rather than null; with iban
                // empty and bban 12345678 the result is ••••5678.
                return (iban == null || iban.length() == 0 ? 1 : 0) == 0 ? maskNumber(iban, masked) : maskNumber(bban == null ? "" : bban, true);
            case BBAN:
                return (bban == null || bban.length() == 0 ? 1 : 0) == 0 ? maskNumber(bban, masked) : maskNumber(iban == null ? "" : iban, true);
            default:
                // Any constant other than IBAN and BBAN throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bits 2, 4, 8 and 16 mark accountNumber, bban, iban and accountType as omitted, each defaulting to
     * null.
     */
    public static String maskAccount$default(AccountsAndTransactionsConfiguration configuration, String accountNumber, String bban, String iban, AccountType accountType, int mask, Object obj) {
        if ((mask & 2) != 0) {
            accountNumber = null;
        }
        if ((mask & 4) != 0) {
            bban = null;
        }
        if ((mask & 8) != 0) {
            iban = null;
        }
        if ((mask & 16) != 0) {
            accountType = null;
        }
        return maskAccount(configuration, accountNumber, bban, iban, accountType);
    }

    /**
     * Returns the shared percent format built in the static block.
     */
    public static final NumberFormat getPercentageFormat() {
        return percentageFormat;
    }

    @NotNull
    public static final String maskNumber(@NotNull String accountNumber, boolean masked) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        // With masked true, 12345678 has its first four characters replaced: the range 0 until 4
        // covers indices 0 to 3, getLast()+1 gives four bullets, and the result is ••••5678; input
        // of four characters or fewer, or masked false, comes back unchanged.
        if (masked && accountNumber.length() > accountNumberUnmaskedLength) {
            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, accountNumber.length() - accountNumberUnmaskedLength);
            accountNumber = kotlin.text.StringsKt.replaceRange(accountNumber, range, kotlin.text.StringsKt.repeat(maskCharacter, range.getLast() + 1)).toString();
        }
        return accountNumber;
    }

    public static final void setupToolbar(@Nullable Activity activity, @NotNull Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        AppCompatActivity appCompatActivity = null;
        // A null activity or one that is not an AppCompatActivity fails this check, and the method
        // then does nothing.
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
            // The action bar is read back after the toolbar is installed; if it is null, the home
            // settings are skipped.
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
            // The title is set to an empty string, so the action bar shows no title text.
            supportActionBar3.setTitle("");
        }
    }
}
