package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.deferredresources.DeferredPlurals;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Conversions between OTP transport and model types, plus helpers that read error details from a
 * response and mask addresses for display.
 */
public abstract class OtpChoiceMapper {
   @NotNull
   private static final String MASKING_CHAR = "*";
   @NotNull
   public static final String ERROR_DESCRIPTION = "error_description";
   @NotNull
   public static final String ERROR_TYPE_INVALID_GRANT = "error_type=invalid_grant";

   /**
    * Returns "" when there are no headers, no WWW-Authenticate entry, no qualifying header or no
    * quoted value; the credential checks below then test that "" against fixed phrases.
    */
   @NotNull
   public static final String getErrorDescription(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      Map<String, List<String>> headers = response.getHeaders();
      if (headers != null) {
         List<String> authenticateHeaders = headers.get("WWW-Authenticate");
         if (authenticateHeaders != null) {
            String errorHeader = null;
            for (String header : authenticateHeaders) {
               Intrinsics.checkNotNullExpressionValue(header, "it");
               // The grant check is made on removeSpaces(header), the error_description check on
               // the header as received.
               if (StringUtils4.W2(removeSpaces(header), "error_type=invalid_grant", false, 2, null)
                       && StringUtils4.W2(header, "error_description", false, 2, null)) {
                  errorHeader = header;
                  // Only the first qualifying header is used; later ones are never read.
                  break;
               }
            }

            if (errorHeader != null) {
               String quotedValue = extractQuotedValue(errorHeader);
               if (quotedValue != null) {
                  return quotedValue;
               }
            }
         }
      }

      return "";
   }

   public static final boolean isIncorrectCredentials(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return StringUtils4.W2(getErrorDescription(response), "Incorrect credentials", false, 2, null);
   }

   public static final boolean isInvalidCredentials(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      String description = getErrorDescription(response);
      // The header description is tried first, then the response's error message, with a null
      // message checked as "".
      if (!StringUtils4.W2(description, "Invalid user credentials", false, 2, null)) {
         String errorMessage = response.getErrorMessage();
         if (!StringUtils4.W2(errorMessage == null ? "" : errorMessage, "Invalid user credentials", false, 2, null)) {
            return false;
         }
      }

      return true;
   }

   public static final boolean isOtpResendLimitExceeded(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return StringUtils4.W2(getErrorDescription(response), "Otp resend limit exceeded", false, 2, null);
   }

   @Nullable
   public static final String extractQuotedValue(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      MatchResult match = Regex.d(new Regex("\"([^\"]*)\""), value, 0, 2, null);
      return match != null ? match.getValue() : null;
   }

   @Nullable
   public static final Integer getErrorHeaderError(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return getNumber(getErrorDescription(response));
   }

   @Nullable
   public static final Integer getNumber(@Nullable String value) {
      // Null input returns null. Every non-digit is removed, so separate numbers run together: "3
      // tries, 10 min" leaves "310".
      if (value != null) {
         String digits = RegexUtils.replace("[^0-9]", value, "");
         if (digits != null) {
            return StringNumberUtils.Y0(digits);
         }
      }

      return null;
   }

   @NotNull
   public static final DeferredText formatSecondsText(@NotNull DeferredText text, @NotNull Context context, int seconds) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // pluralFormat is filled with seconds, then that text fills the single placeholder in text;
      // e.g. 5 with "%d seconds" and "Resend in %s" gives "Resend in 5 seconds".
      String pluralFormat = new DeferredPlurals.Resource(com.galdalor.android.identity.journey.authentication.R.plurals.identity_authentication_otp_plurals_seconds).e(context, seconds).toString();
      StringCompanion stringCompanion = StringCompanion.INSTANCE;
      String secondsText = FormatUtils.format(new Object[]{seconds}, 1, pluralFormat, "format(format, *args)");
      return new DeferredText.Constant(FormatUtils.format(new Object[]{secondsText}, 1, text.resolve(context).toString(), "format(format, *args)"));
   }

   @NotNull
   public static final DeferredText getSecondsText(@NotNull CommonOtpScreensConfiguration configuration, @NotNull Context context, int seconds) {
      Intrinsics.checkNotNullParameter(configuration, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      return ErrorResponses.formatPlural(configuration.component10(), context, seconds);
   }

   @NotNull
   public static final CharSequence maskAddress(@NotNull OtpChoiceModel choice, boolean masked) {
      Intrinsics.checkNotNullParameter(choice, "<this>");
      CharSequence result;
      // Returned as given when masked is false; otherwise only the "text" and "email" channels are
      // masked, and any other channel keeps its address.
      if (!masked) {
         result = choice.getAddress();
      } else if (StringUtils4.U2(choice.getChannel(), "text", true)) {
         result = maskPhoneNumber(choice.getAddress().toString());
      } else {
         result = StringUtils4.U2(choice.getChannel(), "email", true) ? maskEmail(choice.getAddress().toString()) : choice.getAddress();
      }

      return result;
   }

   public static CharSequence maskAddressWithDefaults(OtpChoiceModel choice, boolean masked, int mask, Object marker) {
      // Bit 0 of mask forces masked to true whatever was passed; marker is never read.
      if ((mask & 1) != 0) {
         masked = true;
      }

      return maskAddress(choice, masked);
   }

   @NotNull
   public static final OtpChoice toOtpChoice(@NotNull OtpChoiceModel choiceModel) {
      Intrinsics.checkNotNullParameter(choiceModel, "<this>");
      OtpChoice choice = new OtpChoice();
      choice.setAddressId(choiceModel.getAddressId().toString());
      choice.setAddress(choiceModel.getAddress().toString());
      choice.setChannel(choiceModel.getChannel().toString());
      return choice;
   }

   @NotNull
   public static final OtpChoiceModel fromOtpChoice(@NotNull OtpChoice choice) {
      Intrinsics.checkNotNullParameter(choice, "<this>");
      String addressId = choice.getAddressId();
      Intrinsics.checkNotNullExpressionValue(addressId, "addressId");
      String address = choice.getAddress();
      Intrinsics.checkNotNullExpressionValue(address, "address");
      String channel = choice.getChannel();
      Intrinsics.checkNotNullExpressionValue(channel, "channel");
      // Unlike fromOtpChannel, the fourth argument here is false.
      return new OtpChoiceModel(addressId, address, channel, false, 8, null);
   }

   @NotNull
   public static final List<OtpChoiceModel> fromOtpChoices(@NotNull List<? extends OtpChoice> choices) {
      Intrinsics.checkNotNullParameter(choices, "<this>");
      ArrayList<OtpChoiceModel> models = new ArrayList<>(IterableUtils.Y(choices, 10));
      for (OtpChoice choice : choices) {
         models.add(fromOtpChoice(choice));
      }

      return models;
   }

   @NotNull
   public static final OtpChannel toOtpChannel(@NotNull OtpChoiceModel choice) {
      Intrinsics.checkNotNullParameter(choice, "<this>");
      // OtpChannel takes channel before address, the reverse of OtpChoiceModel, so the order here
      // must not follow the model's.
      return new OtpChannel(choice.getAddressId().toString(), choice.getChannel().toString(), choice.getAddress().toString());
   }

   @NotNull
   public static final OtpChoiceModel fromOtpChannel(@NotNull OtpChannel channel) {
      Intrinsics.checkNotNullParameter(channel, "<this>");
      String id = channel.getId();
      String type = channel.getType();
      String value = channel.getValue();
      // Model order is id, address, channel: value becomes the address and type becomes the
      // channel.
      return new OtpChoiceModel(id, value, type, true);
   }

   @NotNull
   public static final List<OtpChoiceModel> fromOtpChannels(@NotNull List<OtpChannel> channels) {
      Intrinsics.checkNotNullParameter(channels, "<this>");
      ArrayList<OtpChoiceModel> models = new ArrayList<>(IterableUtils.Y(channels, 10));
      for (OtpChannel channel : channels) {
         models.add(fromOtpChannel(channel));
      }

      return models;
   }

   @NotNull
   public static final OtpEntryDetailsModel toEntryState(@NotNull OtpEntryDetails details) {
      Intrinsics.checkNotNullParameter(details, "<this>");
      // The channel goes through fromOtpChannel; attempts, resends, delay, length and error are
      // passed on unchanged.
      return new OtpEntryDetailsModel(fromOtpChannel(details.getOtpChannel()), details.getAttemptsRemaining(), details.getResendsRemaining(), details.getResendDelay(), details.getOtpLength(), details.getError());
   }

   private static final String removeSpaces(String value) {
      return StringUtils2.l2(value, " ", "", false, 4, null);
   }

   private static final String maskEmail(String value) {
      // Only values passing the "@" check are rebuilt, with the first part sent through
      // maskLocalPart; all others are returned as given.
      if (StringUtils4.W2(value, "@", false, 2, null)) {
         List parts = StringUtils4.U4(value, new String[]{"@"}, false, 0, 6, null);
         value = maskLocalPart((String)CollectionUtils.w2(parts)) + "@"
                 + CollectionUtils.h3(CollectionUtils.F5(parts, parts.size() - 1), null, null, null, 0, null, null, 63, null);
      }

      return value;
   }

   private static final String maskLocalPart(String value) {
      // Longer than 2 characters: the middle gets a count of length minus 2 between two pieces of
      // value, e.g. 6 gives 4; otherwise the full length is used.
      return value.length() > 2
              ? StringSliceUtils.V6(value) + StringUtils2.h2("*", value.length() - 2) + StringSliceUtils.u7(value)
              : StringUtils2.h2("*", value.length());
   }

   private static final String maskPhoneNumber(String value) {
      // Values of 2 characters or fewer are returned unmasked; longer ones pass length minus 2 to
      // h2, e.g. 10 digits give 8, ahead of a9(value, 2).
      return value.length() > 2 ? StringUtils2.h2("*", value.length() - 2) + StringSliceUtils.a9(value, 2) : value;
   }
}
