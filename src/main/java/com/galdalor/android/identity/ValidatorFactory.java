/*
 * Static factory for parsing, formatting, trimming, matching and validation objects. Each create
 * method returns a new instance, filling defaults such as the current default locale, the default
 * time zone and null default values or output formats for the arguments a caller leaves out. The
 * get methods instead return one of four shared instances made when the class loads. Many shorter
 * overloads forward to longer ones, so changing a longer overload also changes its shorter forms.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.params.shadow.com.univocity.parsers.conversions.EnumSelector;

public final class ValidatorFactory {

    /**
     * Made once when the class loads and returned by its getter to every caller, so all callers
     * share the same object.
     */
    private static final SharedConverter sharedConverter = new SharedConverter();
    private static final SharedFormatter sharedFormatter = new SharedFormatter();
    private static final Trimmer trimmer = new Trimmer();
    private static final SharedProcessor sharedProcessor = new SharedProcessor();


    /**
     * Private, so the class is only used through its static methods.
     */
    private ValidatorFactory() {
    }

    /**
     * The default locale is read when this method runs and handed to the formatter.
     */
    public static CalendarFormatter createCalendarFormatter(String... formats) {
        return new CalendarFormatter(Locale.getDefault(), formats);
    }

    /**
     * Uses the no-argument constructor; whatever such a matcher matches is set by CharacterMatcher
     * itself.
     */
    public static CharacterMatcher createEmptyMatcher() { return new CharacterMatcher(); }

    public static CharacterMatcher createCharacterMatcher(Character matchChar) {
        // Same as the two-argument overload with ignoreChar null.
        return new CharacterMatcher(matchChar, null);
    }

    public static CharacterMatcher createCharacterMatcher(Character matchChar, String ignoreChar) {
        return new CharacterMatcher(matchChar, ignoreChar);
    }

    /**
     * The default locale is filled in; the output format and input formats pass through unchanged.
     */
    public static DateFormatter createDateFormatterWithOutput(Date defaultValue, String outputFormatSpec, String... inputFormatSpecs) {
        return new DateFormatter(Locale.getDefault(), defaultValue, outputFormatSpec, inputFormatSpecs);
    }

    public static DateFormatter createDateFormatter(Date defaultValue, String... inputFormatSpecs) {
        // The output format is null here; only the WithOutput overloads pass one.
        return new DateFormatter(Locale.getDefault(), defaultValue, null, inputFormatSpecs);
    }

    public static DateFormatter createDateFormatterWithOutput(Locale locale, Date defaultValue, String outputFormatSpec, String... inputFormatSpecs) {
        return new DateFormatter(locale, defaultValue, outputFormatSpec, inputFormatSpecs);
    }

    public static DateFormatter createDateFormatter(Locale locale, Date defaultValue, String... inputFormatSpecs) {
        return new DateFormatter(locale, defaultValue, null, inputFormatSpecs);
    }

    /**
     * Uses the two-argument constructor, so no default value is supplied at all.
     */
    public static DateFormatter createDateFormatter(Locale locale, String... inputFormatSpecs) {
        return new DateFormatter(locale, inputFormatSpecs);
    }

    public static DateFormatter createDateFormatterWithOutput(TimeZone timeZone, Locale locale, Date defaultValue, String outputFormatSpec, String... inputFormatSpecs) {
        // The only DateFormatter overload that takes a TimeZone; the others leave the time zone to
        // DateFormatter.
        return new DateFormatter(timeZone, locale, defaultValue, outputFormatSpec, inputFormatSpecs);
    }

    /**
     * Same shape as the Locale overload above, with the default locale read at call time.
     */
    public static DateFormatter createDateFormatter(String... patterns) {
        return new DateFormatter(Locale.getDefault(), patterns);
    }

    public static LongFormatter createLongFormatter() {
        return new LongFormatter();
    }

    public static <T extends Enum<T>> EnumConverter createEnumConverter(Class<T> type) {
        // The raw Class cast lets the untyped EnumConverter constructor accept the typed class.
        return new EnumConverter((Class) type);
    }

    public static <T extends Enum<T>> EnumConverter createEnumConverter(Class<T> type, T defaultValue, String nullEnumName, String customElement, EnumSelector... selectors) {
        return new EnumConverter((Class) type, defaultValue, nullEnumName, customElement, selectors);
    }

    public static <T extends Enum<T>> EnumConverter createEnumConverter(Class<T> type, String customElement, EnumSelector... selectors) {
        // Forwards to the five-argument overload with defaultValue and nullEnumName both null.
        return createEnumConverter(type, null, null, customElement, selectors);
    }

    public static <T extends Enum<T>> EnumConverter createEnumConverter(Class<T> type, EnumSelector... selectors) {
        // Example: createEnumConverter(type, sel) becomes createEnumConverter(type, null, null,
        // null, sel).
        return createEnumConverter(type, null, null, null, selectors);
    }

    public static RuleSet createRuleSet() {
        return new RuleSet();
    }

    public static DateParser createDateParser(String data) {
        // All three shorter overloads go through the four-argument one, filling null for whatever
        // locale or null representation is missing.
        return createDateParser(data, null, null);
    }

    public static DateParser createDateParser(String data, String nullRepresentation) {
        return createDateParser(data, null, nullRepresentation);
    }

    public static DateParser createDateParser(String data, Locale locale) {
        return createDateParser(data, locale, null);
    }

    /**
     * The only overload that builds the parser; data, locale and null representation pass through
     * as given.
     */
    public static DateParser createDateParser(String data, Locale locale, String nullRepresentation) {
        return new DateParser(data, locale, nullRepresentation);
    }

    public static ValueMap createValueMap() {
        return new ValueMap();
    }

    public static WhitespaceTrimmer createTrimmer() {
        return new WhitespaceTrimmer();
    }

    public static SharedFormatter getSharedFormatter() {
        return sharedFormatter;
    }

    /**
     * The varargs array is passed straight to the constructor.
     */
    public static NullRepresentation createNullRepresentation(String... nullRepresentations) {
        return new NullRepresentation(nullRepresentations);
    }

    public static MatcherBuilder createMatcherBuilder() {
        return new MatcherBuilder();
    }

    /**
     * The input pattern goes in the middle position; the two shorter overloads below pass null
     * there or use a different constructor.
     */
    public static DecimalFormatter createDecimalFormatterWithPattern(BigDecimal defaultValue, String inputPattern, String... alternateFormat) {
        return new DecimalFormatter(defaultValue, inputPattern, alternateFormat);
    }

    public static SharedConverter getSharedConverter() {
        return sharedConverter;
    }

    public static DecimalFormatter createDecimalFormatter(BigDecimal defaultValue, String... alternateFormat) {
        // Same as the pattern overload with inputPattern null.
        return new DecimalFormatter(defaultValue, null, alternateFormat);
    }

    public static Trimmer getTrimmer() {
        return trimmer;
    }

    public static DecimalFormatter createDecimalFormatter(String... alternateFormat) {
        // Uses the varargs-only constructor, so no default value is supplied.
        return new DecimalFormatter(alternateFormat);
    }

    /**
     * The start value goes straight to Trimmer; the shared trimmer from getTrimmer uses the
     * no-argument constructor.
     */
    public static Trimmer createTrimmer(int start) {
        return new Trimmer(start);
    }

    public static <T extends Number> NumberFormatter createNumberFormatter(Class<T> numberInstance, String... formats) {
        return new TypedNumberFormatter(formats);
    }

    /**
     * ValidationRule takes trim, mandatory, invalid values, valid values and a default message, in
     * that order; this overload sets only the first two.
     */
    public static ValidationRule createRule(boolean trim, boolean mandatory) {
        return new ValidationRule(trim, mandatory, null, null, null);
    }

    public static NumberFormatter createNumberFormatter(String... formats) {
        return new PatternNumberFormatter(formats);
    }

    public static ValidationRule createRule(boolean trim, boolean mandatory, String defaultMessage) {
        return new ValidationRule(trim, mandatory, null, null, defaultMessage);
    }

    /**
     * Only the accepted representations are set; trim and mandatory are both false.
     */
    public static ValidationRule createRule(String... validStringRepresentations) {
        return new ValidationRule(false, false, null, validStringRepresentations, null);
    }

    public static ValidationRule createRule(boolean trim, boolean mandatory, String[] invalidStringRepresentations,
                                            String[] validStringRepresentations) {
        return new ValidationRule(trim, mandatory, invalidStringRepresentations, validStringRepresentations, null);
    }

    public static ValidationRule createRule() {
        // Forwards to the four-argument overload, which equals new ValidationRule(false, false,
        // null, null, null).
        return createRule(false, false, null, null);
    }

    public static ValidationRule createRule(boolean trim, boolean mandatory, String[] invalidStringRepresentations,
                                            String[] validStringRepresentations, String defaultMessage) {
        return new ValidationRule(trim, mandatory, invalidStringRepresentations, validStringRepresentations, defaultMessage);
    }

    public static ValidationRule createRuleWithMessage(String defaultMessage) {
        // Only the message is set; everything else takes the same defaults as createRule().
        return createRule(false, false, null, null, defaultMessage);
    }

    public static ValidationRule createMandatoryRule() {
        // Sets mandatory to true and trim to false, with no value lists and no message.
        return createRule(false, true, null, null);
    }

    public static ValidationRule createInvalidValuesRule(String... invalidStringRepresentations) {
        // Only the rejected representations are set; trim and mandatory are both false.
        return new ValidationRule(false, false, invalidStringRepresentations, null, null);
    }

    public static RegexReplacer createRegexReplacer(String placeHolder, String replacement) {
        return new RegexReplacer(placeHolder, replacement);
    }

    public static SharedProcessor getSharedProcessor() {
        return sharedProcessor;
    }

    public static BigDecimalParser createBigDecimalParser() {
        return new BigDecimalParser();
    }

    public static DoubleParser createDoubleParser() {
        return new DoubleParser();
    }

    public static TrueFalseConverter createTrueFalseConverter() {
        // Example: becomes createTrueFalseConverter("true", "false"), each string wrapped in a
        // one-element array.
        return createTrueFalseConverter("true", "false");
    }

    public static TrueFalseConverter createTrueFalseConverter(Boolean defaultValue, String nullValue, String trueValue, String falseValue) {
        // Each single string is wrapped in a one-element array, so this matches the array overload
        // below with one value per side.
        return new TrueFalseConverter(defaultValue, nullValue, new String[]{trueValue}, new String[]{falseValue});
    }

    public static TrueFalseConverter createTrueFalseConverter(Boolean defaultValue, String nullValue, String[] trueValues, String[] falseValues) {
        return new TrueFalseConverter(defaultValue, nullValue, trueValues, falseValues);
    }

    public static TrueFalseConverter createTrueFalseConverter(String trueValue, String falseValue) {
        // Uses the two-array constructor, so neither a default value nor a null value is supplied.
        return new TrueFalseConverter(new String[]{trueValue}, new String[]{falseValue});
    }
    public static TrueFalseConverter createTrueFalseConverter(String[] trueValue, String[] falseValue) {
        return new TrueFalseConverter(trueValue, falseValue);
    }

    public static TextParser createTextParser() {
        return new TextParser();
    }

    public static CalendarFormatter createCalendarFormatterWithOutput(Calendar defaultValue, String format, String... validStringRepresentations) {
        // The default locale is filled in; the format string and varargs go to the constructor's
        // last two positions unchanged.
        return new CalendarFormatter(Locale.getDefault(), defaultValue, format, validStringRepresentations);
    }

    public static CalendarFormatter createCalendarFormatter(Calendar defaultValue, String... outputFormat) {
        // Passes null as the format string, so the varargs fill the last constructor argument.
        return new CalendarFormatter(Locale.getDefault(), defaultValue, null, outputFormat);
    }

    public static CalendarFormatter createCalendarFormatterWithOutput(Locale locale, Calendar defaultValue, String format, String... validStringRepresentations) {
        // Unlike the default-locale WithOutput overload, this passes TimeZone.getDefault()
        // explicitly and so uses the five-argument constructor.
        return new CalendarFormatter(TimeZone.getDefault(), locale, defaultValue, format, validStringRepresentations);
    }

    public static CalendarFormatter createCalendarFormatter(Locale locale, Calendar defaultValue, String... format) {
        return new CalendarFormatter(locale, defaultValue, null, format);
    }

    public static CalendarFormatter createCalendarFormatter(Locale locale, String... format) {
        // Uses the two-argument constructor, so no default Calendar value is supplied.
        return new CalendarFormatter(locale, format);
    }

    public static CalendarFormatter createCalendarFormatterWithOutput(TimeZone timeZone, Locale locale, Calendar defaultValue, String format, String... validStringRepresentations) {
        // The only CalendarFormatter overload where the caller picks the time zone.
        return new CalendarFormatter(timeZone, locale, defaultValue, format, validStringRepresentations);
    }

}
