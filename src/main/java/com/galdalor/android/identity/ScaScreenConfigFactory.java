/*
 * Assembles the SCA payment notification configuration from three parts: the payment details
 * screen, the authorised or declined completion screen, and the push notification. create is the
 * entry point and calls the three private builders on every call. Each call gives fresh config
 * objects that all share the singleton formatter lambdas. Each nested Lambda class is a stateless
 * singleton passed to a builder as a provider. Its invoke casts the untyped arguments to the types
 * of its format or map method, which checks that they are non-null. Fixed texts are DeferredText
 * resources resolved later, while message texts are built from a Context with merchant and amount
 * filled into placeholders.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.zaldedor.mobile.sca.CardTypeUiKt;
import com.zaldedor.mobile.sca.domain.model.CardType;
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaScreenConfigFactory {

    /**
     * The constructor is private, so this field holds the only instance.
     */
    @NotNull
    public static final ScaScreenConfigFactory INSTANCE = new ScaScreenConfigFactory();

    private ScaScreenConfigFactory() { }

    /**
     * The title and subtitle carry the authorised and declined headers, and the two icons carry
     * success and failure images. The matching message providers build the full sentences. The
     * value provider formats the amount, and the OK text labels the button.
     */
    private ItemConfig buildConfirmationConfig() {
        return new ItemConfig.Builder()
            .setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_confirmation_authorised_header))
            .setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_confirmation_declined_header))
            .setIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common) )
            .setSecondaryIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_failed))
            .setTitleProvider(AuthorisedMessageFormatter.INSTANCE)
            .setSubtitleProvider(DeclinedMessageFormatter.INSTANCE)
            .setValueProvider(ConfirmationAmountFormatter.INSTANCE)
            .setText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_ok))
            .build();
    }

    /**
     * Arguments arrive as context, merchant and formatted amount, in the order the builder's
     * provider calls them. Swapping the two strings would swap them in the message.
     */
    public static final class AuthorisedMessageFormatter extends Lambda implements Function3 {

        public static final AuthorisedMessageFormatter INSTANCE = new AuthorisedMessageFormatter();

        public AuthorisedMessageFormatter() {
            super(3);
        }

        @NotNull
        public final String format(@NotNull Context context, @NotNull String merchant, @NotNull String formattedAmount) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
            // The merchant fills the first placeholder of the resource and the formatted amount
            // the second, in argument order.
            String message = context.getString(com.galdalor.zaldedor_translations.R.string.sca_confirmation_authorised_message, merchant, formattedAmount);
            // Throws if getString returned null. The second argument is only the text of the
            // source expression, used in the error message.
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     \u2026dAmount\n                )");
            return message;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return format((Context) o, (String) o1, (String) o2);
        }
    }

    /**
     * Same shape as the authorised formatter, but it fills the declined message resource with
     * merchant and amount.
     */
    public static final class DeclinedMessageFormatter extends Lambda implements Function3 {

        public static final DeclinedMessageFormatter INSTANCE = new DeclinedMessageFormatter();

        public DeclinedMessageFormatter() {
            super(3);
        }

        @NotNull
        public final String format(@NotNull Context context, @NotNull String merchant, @NotNull String formattedAmount) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            Intrinsics.checkNotNullParameter(formattedAmount, "formattedAmount");
            String message = context.getString(com.galdalor.zaldedor_translations.R.string.sca_confirmation_declined_message, merchant, formattedAmount);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     \u2026dAmount\n                )");
            return message;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return format((Context) o, (String) o1, (String) o2);
        }
    }

    /**
     * Two-argument provider that turns an amount string and a currency into display text for the
     * completion screen.
     */
    public static final class ConfirmationAmountFormatter extends Lambda implements Function2 {

        public static final ConfirmationAmountFormatter INSTANCE = new ConfirmationAmountFormatter();

        public ConfirmationAmountFormatter() {
            super(2);
        }

        @NotNull
        public final String format(@NotNull String amount, @NotNull String currency) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(currency, "currency");
            // Passes the amount and currency to the shared signed-amount formatter with the same
            // fixed trailing arguments that every amount formatter here uses, so all amounts look
            // alike.
            return AmountFormatter2.formatSignedAmount$default(amount, currency, false, false, null, 28, null);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return format((String) o, (String) o1);
        }

    }

    /**
     * Each label resource sits next to the provider that fills its value. The last four texts come
     * from the non-existent-payment and backend error string resources, and the two button texts
     * come from the approve and decline titles.
     */
    private ScreenConfig buildPaymentDetailsConfig() {

        return new ScreenConfig.Builder()
            .setDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_title))

            .setHintText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_card_number_label))
            .setTextProvider(CardNumberFormatter.INSTANCE)

            .setErrorText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_merchant_label))
            .setCardProvider(PaymentAmountFormatter.INSTANCE)

            .setWarningText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_amount_label))
            .setPaymentProvider(PaymentTotalFormatter.INSTANCE)

            .setActionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_date_time_label))
            .setLogoProvider(CardTypeLogoMapper.INSTANCE)
            .setSecondaryLogoProvider(CardTypeIconMapper.INSTANCE)

            .setFooterText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_approve_button_title))
            .setHeaderText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_decline_button_title))


            .setTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_error_non_existent_payment_header))
            .setSubtitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sca_error_non_existent_payment_message))
            .setButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title))
            .setSecondaryButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle))

            .build();
    }

    /**
     * Returns the number unchanged; no masking or grouping is applied here.
     */
    public static final class CardNumberFormatter extends Lambda implements Function1 {

        public static final CardNumberFormatter INSTANCE = new CardNumberFormatter();

        public CardNumberFormatter() {
            super(1);
        }

        @NotNull
        public final String format(@NotNull String number) {
            Intrinsics.checkNotNullParameter(number, "number");
            return number;
        }

        @Override
        public Object invoke(Object o) {
            return format((String) o);
        }

    }

    /**
     * Formats the amount of the payment with its currency.
     */
    public static final class PaymentAmountFormatter extends Lambda implements Function1 {

        public static final PaymentAmountFormatter INSTANCE = new PaymentAmountFormatter();

        public PaymentAmountFormatter() {
            super(1);
        }

        @NotNull
        public final String format(@NotNull PaymentToAuthorizeDto payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            // PaymentTotalFormatter has the same body, so both providers always produce identical
            // text for the same payment.
            return AmountFormatter2.formatSignedAmount$default(payment.getAmount(), payment.getCurrency(), false, false, null, 28, null);
        }

        @Override
        public Object invoke(Object o) {
            return format((PaymentToAuthorizeDto) o);
        }
    }

    /**
     * Formats the same amount and currency as PaymentAmountFormatter and gives the same output.
     */
    public static final class PaymentTotalFormatter extends Lambda implements Function1 {

        public static final PaymentTotalFormatter INSTANCE = new PaymentTotalFormatter();

        public PaymentTotalFormatter() {
            super(1);
        }

        @NotNull
        public final String format(@NotNull PaymentToAuthorizeDto payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            return AmountFormatter2.formatSignedAmount$default(payment.getAmount(), payment.getCurrency(), false, false, null, 28, null);
        }

        @Override
        public Object invoke(Object o) {
            return format((PaymentToAuthorizeDto) o);
        }
    }

    /**
     * Maps a card type to its logo through CardTypeUiKt.logoFor.
     */
    public static final class CardTypeLogoMapper extends Lambda implements Function1 {

        public static final CardTypeLogoMapper INSTANCE = new CardTypeLogoMapper();

        public CardTypeLogoMapper() {
            super(1);
        }

        @NotNull
        public final IconResource mapCardLogo(@NotNull CardType cardType) {
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            return CardTypeUiKt.logoFor(cardType);
        }

        @Override
        public Object invoke(Object o) {
            return mapCardLogo((CardType) o);
        }
    }

    /**
     * Maps a card type to its icon through CardTypeUiKt.iconFor, the pair of the logo mapper
     * above.
     */
    public static final class CardTypeIconMapper extends Lambda implements Function1 {

        public static final CardTypeIconMapper INSTANCE = new CardTypeIconMapper();

        public CardTypeIconMapper() {
            super(1);
        }

        @NotNull
        public final IconResource mapCardIcon(@NotNull CardType cardType) {
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            return CardTypeUiKt.iconFor(cardType);
        }

        @Override
        public Object invoke(Object o) {
            return mapCardIcon((CardType) o);
        }
    }

    /**
     * A single payment gets a message built by the body formatter, while several pending payments
     * get a fixed resource text. The push configuration is created anew from
     * NotificationConfigFactory on each build.
     */
    private PaymentScreenConfig buildNotificationConfig() {
        return new PaymentScreenConfig.Builder()
            .setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.notification_sca_title))
            .setMessage(NotificationBodyFormatter.INSTANCE)
            .setMultiplePaymentsMessage(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.notification_sca_multiple_payments_message))
            .setPushConfiguration(NotificationConfigFactory.INSTANCE.createNotificationConfig())
            .setProvider(NotificationAmountFormatter.INSTANCE)
            .build();
    }


    /**
     * Arguments arrive as context, merchant name and amount, and the two strings fill the
     * notification body placeholders in that order.
     */
    public static final class NotificationBodyFormatter extends Lambda implements Function3 {

        public static final NotificationBodyFormatter INSTANCE = new NotificationBodyFormatter();

        public NotificationBodyFormatter() {
            super(3);
        }

        @NotNull
        public final String format(@NotNull Context context, @NotNull String merchantName, @NotNull String amount) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(amount, "amount");
            String body = context.getString(com.galdalor.zaldedor_translations.R.string.notification_sca_body, merchantName, amount);
            // Throws if getString returned null. The string argument only describes the source
            // expression for the error.
            Intrinsics.checkNotNullExpressionValue(body, "context.getString(\n     \u2026     amount\n            )");
            return body;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return format((Context) o, (String) o1, (String) o2);
        }
    }


    /**
     * Gives the notification the same signed-amount format as the completion screen, since both
     * use the same call with the same arguments.
     */
    public static final class NotificationAmountFormatter extends Lambda implements Function2 {

        public static final NotificationAmountFormatter INSTANCE = new NotificationAmountFormatter();

        public NotificationAmountFormatter() {
            super(2);
        }

        @NotNull
        public final String format(@NotNull String amount, @NotNull String currency) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(currency, "currency");
            return AmountFormatter2.formatSignedAmount$default(amount, currency, false, false, null, 28, null);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return format((String) o, (String) o1);
        }

    }


    @NotNull
    public final PaymentNotificationConfiguration create() {

        return new PaymentNotificationConfiguration.Builder()
            .setPaymentAuthorizationConfiguration(buildPaymentDetailsConfig())
            .setPaymentAuthorizationCompletedConfiguration(buildConfirmationConfig())
            .setScaNotificationsConfiguration(buildNotificationConfig())
            .build();
    }

}
