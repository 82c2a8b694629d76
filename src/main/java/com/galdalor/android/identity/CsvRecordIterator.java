/*
 * Iterator that turns CSV records into Arguments, reading one record ahead so hasNext only checks
 * whether a buffered record exists. The constructor fills the buffer, and each next call returns
 * the buffered record and then reads the following one.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.Set;

import org.junit.jupiter.params.provider.CsvFileSource;

public final class CsvRecordIterator implements Iterator {

	private final CsvReader reader;
	private final CsvFileSource source;

	private final boolean useHeaders;
	private final Set<String> nullValues;

	private String[] headers;

	private Arguments currentRecord;

	public CsvRecordIterator(CsvReader reader, CsvFileSource source) {
		this.reader = reader;
		this.source = source;

		this.useHeaders = source.useHeadersInDisplayName();
		this.nullValues = Sets.copyOf(source.nullValues());

		// Filling the buffer here makes hasNext correct before the first next call.
		advance();
	}

	private void advance() {
		try {
			String[] record = reader.readRecord();
			if (record != null) {
				// Headers are read once, on the first record.
				if (useHeaders && headers == null) {
					this.headers = CsvRecords.readHeaders(reader);
				}
				this.currentRecord = CsvRecords.createRecord(record, nullValues, useHeaders, headers);
			}
			else {
				this.currentRecord = null;
			}
		}
		catch (Throwable t) {
			// Any failure, including errors, goes to handleError together with the annotation
			// source.
			CsvRecords.handleError(t, source);
		}
	}

	@Override
	public Arguments next() {
		// next does not consult hasNext; once the reader is exhausted it returns null after one
		// more read attempt.
		Arguments first = this.currentRecord;

		advance();

		return first;
	}

	@Override
	public boolean hasNext() {
		return this.currentRecord != null;
	}

}
