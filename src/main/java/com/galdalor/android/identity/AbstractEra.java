/*
 * Gives an era constant the temporal-accessor behaviour of a value with one field. Of the built-in
 * fields only ChronoField.ERA is supported, and its value is getValue(). Adjusting another value
 * writes that number into its ERA field. Fields that are not ChronoField are handed back to the
 * field itself through isSupportedBy and getFrom. query answers the precision query with ERAS and
 * returns null for the chronology, zone, offset, date and time queries. getDisplayName formats the
 * era through a text formatter that holds only the ERA field.
 */
package com.galdalor.android.identity;

import java.util.Locale;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class AbstractEra extends AbstractTemporalAccessor implements TemporalDisplayField {
    @Override
    public abstract int getValue();

    @Override
    public TimeValue adjustInto(TimeValue timeValue) {
        return timeValue.withField(ChronoField.ERA, getValue());
    }

    @Override
    public boolean isSupported(TemporalFieldType field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.ERA;
        }
        // A null field is reported as unsupported instead of throwing.
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public int get(TemporalFieldType field) {
        if (field == ChronoField.ERA) {
            return getValue();
        }
        // For a field other than ERA, getLong supplies the value (it throws for any other
        // ChronoField), and the value is then checked against the field's int range before it is
        // narrowed.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public long getLong(TemporalFieldType field) {
        if (field == ChronoField.ERA) {
            return getValue();
        }
        if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException(MessageFormatter2.concat("Unsupported field: ", field));
        }
        return field.getFrom(this);
    }

    @Override
    public <R> R query(ParserFactoryBase query) {
        if (query == TemporalQueryConstants.precisionQuery()) {
            return (R) ChronoUnit.ERAS;
        }
        if (query == TemporalQueryConstants.chronologyQuery() || query == TemporalQueryConstants.zoneQuery() || query == TemporalQueryConstants.zoneIdQuery() || query == TemporalQueryConstants.offsetQuery() || query == TemporalQueryConstants.localDateQuery() || query == TemporalQueryConstants.localTimeQuery()) {
            return null;
        }
        return (R) query.queryFrom(this);
    }

    @Override
    public String getDisplayName(TextStyle textStyle, Locale locale) {
        // A new formatter holding one ERA text element in the given style is built for the locale
        // on each call and applied to this era.
        return new DateTimeFormatters().appendText(ChronoField.ERA, textStyle).toFormatter(locale).format(this);
    }
}
