/*
 * One Function class whose behaviour is picked by an integer kind fixed at construction. Some
 * cases read annotation values or create converters and aggregators, and each case from 17 on
 * parses a String. The input is cast to whatever the chosen case expects, so an argument of the
 * wrong type throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Function;

import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.params.aggregator.AggregateWith;
import org.junit.jupiter.params.converter.ConvertWith;
import org.junit.jupiter.params.provider.ArgumentsSource;

public final class ParameterFunctions implements Function {

    /**
     * Any value above 28, or below 0, falls through to the currency case.
     */
    public final int kind;

    public ParameterFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return InvocationSources.resolve((InvocationSource) obj);
            case 1:
                return TextHelpers.normalize((String) obj);
            case 2:
                return Timeout2.from((Timeout) obj);
            case 3:
                return ((Timeout) obj).threadMode();
            case 4:
                // Throws NumberFormatException for text that is not a decimal int, for example
                // "1.5".
                return Integer.parseInt((String) obj);
            case 5:
                return ((ArgumentsSource) obj).value();
            case 6:
                return ((ArgumentsHolder) obj).get();
            case 7:
                return ((ConvertWith) obj).value();
            case 8:
                return ConverterInstantiator.instantiate((Class) obj);
            case 9:
                return new ParameterResolvers.Converting((ValueConverter) obj);
            case 10:
                return ((AggregateWith) obj).value();
            case 11:
                return AggregatorInstantiator.instantiate((Class) obj);
            case 12:
                return new ParameterResolvers.Aggregating((ValueAggregator) obj);
            case 13:
                return ValueFormatter.fromString((String) obj);
            case 14:
                return ValueFormatter.fromObject(obj);
            case 15:
                return ObjectInspector.inspect(obj);
            case 16:
                return new CloseableWrapper((AutoCloseable) obj);
            case 17:
                // Yields true only for "true" in any letter case; any other text, null included,
                // yields false.
                return Boolean.valueOf((String) obj);
            case 18:
                return ScalarParser.parse((String) obj);
            case 19:
                return StringValueParsers.parseSimple((String) obj);
            case 20:
                // This constructor treats the whole text as the language code, so "en_US" is not
                // split into a language and a country.
                return new Locale((String) obj);
            case 21:
                return UUID.fromString((String) obj);
            case 22:
                return new File((String) obj);
            case 23:
                return Charset.forName((String) obj);
            case 24:
                return StringValueParsers.parse((String) obj);
            case 25:
                return URI.create((String) obj);
            case 26:
                return StringValueParsers.parseQualified((String) obj);
            case 27:
                return new BigDecimal((String) obj);
            case 28:
                return new BigInteger((String) obj);
            default:
                // Reached for kind 29 and any other unmatched value; throws
                // IllegalArgumentException for a code that is not an ISO 4217 currency.
                return Currency.getInstance((String) obj);
        }
    }
}
