/*
 * Assertion subject that lets streams and lists be checked like iterables. Every kind of stream is
 * wrapped in StreamBackedList, which drains the stream into a list on first element access and
 * closes it, so the elements can then be read many times. The overridden checks first test whether
 * the actual value is such a wrapper. If it is, they run against the original stream object
 * instead of the buffered list; plain lists fall through to the inherited behavior. s7 compares
 * the buffered elements with an expected array, in order, using the shared comparison strategy.
 */
package com.galdalor.android.identity;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class StreamSubject extends ExtractingIterableAssert {

    public static final class StreamBackedList extends AbstractList<Object> {
        private List<Object> items;
        /**
         * Kept after buffering so the checks below can still reach the exact stream object the
         * caller passed in, even though it is closed by then.
         */
        private BaseStream<Object, ?> source;

        /**
         * Constructs a lazy wrapper for the given stream. After the stream is explicitly or implicitly drained
         * elements will be permanently buffered into a list and then closed.
         */
        public StreamBackedList(BaseStream<Object, ?> source) {
            this.source = source;
        }

        public static BaseStream getSource(StreamBackedList list) {
            return list.source;
        }

        /**
         * items doubles as the loaded flag: null means not yet drained, so the source is iterated
         * and closed once and later calls reuse the list. A stream can be iterated only once, so
         * nothing else can read the source after this runs.
         */
        private List<Object> loadItems() {
            if (this.items == null) {
                this.items = (List<Object>) ListConversions.fromIterator(this.source.iterator());
                this.source.close();
            }
            return this.items;
        }

        /**
         * get, size and stream each force buffering first, so any read through the List interface
         * drains the stream.
         */
        @Override
        public Object get(int i) {
            loadItems();
            return this.items.get(i);
        }

        @Override
        public int size() {
            loadItems();
            return this.items.size();
        }

        @Override
        public Stream<Object> stream() {
            loadItems();
            return this.items.stream();
        }
    }

    /**
     * Builds the mismatch error labelled "Stream under test" from the expected values and the
     * current comparison strategy.
     */
    private AssertionError streamFailure(AssertionDetails details, Object[] objArr) {
        return FailureFactory.instance().failure(details, ElementsMismatchError.create("Stream under test", objArr, IterableChecks.getComparisonStrategy()));
    }

    private StreamBackedList getStreamList() {
        return (StreamBackedList) actual;
    }

    public StreamSubject(List<Object> list) {
        super((Iterable<?>) list, StreamSubject.class, new ElementAssertFactory());
    }

    /**
     * A null stream becomes a null actual value rather than an empty wrapper.
     */
    public StreamSubject(Stream<Object> stream) {
        this(stream == null ? null : new StreamBackedList((BaseStream<Object, ?>) (BaseStream) stream));
    }

    /**
     * Primitive streams go through the raw BaseStream type; their iterators box each element, so
     * the buffered list holds Integer, Long or Double values.
     */
    public StreamSubject(IntStream intStream) {
        this(intStream == null ? null : new StreamBackedList((BaseStream) intStream));
    }

    public StreamSubject(LongStream longStream) {
        this(longStream == null ? null : new StreamBackedList((BaseStream) longStream));
    }

    public StreamSubject(DoubleStream doubleStream) {
        this(doubleStream == null ? null : new StreamBackedList((BaseStream) doubleStream));
    }

    public static StreamSubject fromDoubleStream(DoubleStream doubleStream) {
        return new StreamSubject(doubleStream);
    }

    public static StreamSubject fromIntStream(IntStream intStream) {
        return new StreamSubject(intStream);
    }

    public static <ELEMENT> StreamSubject fromList(List<? extends ELEMENT> list) {
        return new StreamSubject((List) list);
    }

    public static StreamSubject fromLongStream(LongStream longStream) {
        return new StreamSubject(longStream);
    }

    public static <ELEMENT> StreamSubject fromStream(Stream<? extends ELEMENT> stream) {
        return new StreamSubject((Stream) stream);
    }

    @Override
    public StreamSubject o1(Object obj) {
        if (actual instanceof StreamBackedList) {
            Object source = StreamBackedList.getSource(getStreamList());
            if (source == obj) {
                return (StreamSubject) self;
            }
        }
        return (StreamSubject) super.o1(obj);
    }

    @Override
    public StreamSubject d1(Class<?> cls) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.C(details, StreamBackedList.getSource(getStreamList()), cls);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.d1(cls);
    }

    @Override
    public StreamSubject C1(Class<?> cls) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.F(details, StreamBackedList.getSource(getStreamList()), cls);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.C1(cls);
    }

    @Override
    public StreamSubject V1(Class<?>... clsArr) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.G(details, StreamBackedList.getSource(getStreamList()), clsArr);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.V1(clsArr);
    }

    @Override
    public StreamSubject H1(Class<?> cls) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.H(details, StreamBackedList.getSource(getStreamList()), cls);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.H1(cls);
    }

    @Override
    public StreamSubject G1(Class<?> cls) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.K(details, StreamBackedList.getSource(getStreamList()), cls);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.G1(cls);
    }

    @Override
    public StreamSubject L1(Class<?>... clsArr) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.L(details, StreamBackedList.getSource(getStreamList()), clsArr);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.L1(clsArr);
    }

    @Override
    public StreamSubject N1(Class<?>... clsArr) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.M(details, StreamBackedList.getSource(getStreamList()), clsArr);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.N1(clsArr);
    }

    @Override
    public StreamSubject Y0(Object obj) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.R(details, StreamBackedList.getSource(getStreamList()), obj);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.Y0(obj);
    }

    @Override
    public StreamSubject A1(Class<?>... clsArr) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.N(details, StreamBackedList.getSource(getStreamList()), clsArr);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.A1(clsArr);
    }

    @Override
    public StreamSubject z1(Object obj) {
        if (actual instanceof StreamBackedList) {
            ObjectChecks.T(details, StreamBackedList.getSource(getStreamList()), obj);
            return (StreamSubject) self;
        }
        return (StreamSubject) super.z1(obj);
    }

    @Override
    public StreamSubject withElements(Iterable<Object> iterable) {
        return new StreamSubject(ListConversions.fromIterable(iterable));
    }

    @Override
    public StreamSubject s7(Object[] objArr) {
        Object obj = actual;
        if (!(obj instanceof StreamBackedList)) {
            IterableChecks.assertContainsExactly(details, (Iterable) obj, objArr);
            return (StreamSubject) self;
        }
        ObjectChecks.P(details, obj);
        ArgumentChecks.checkArrayNotNull(objArr);
        int i = 0;
        // Calling stream() on the wrapper drains and closes the source if that has not happened
        // yet.
        Iterator<Object> it = getStreamList().stream().iterator();
        // An empty expected array fails with its own message as soon as the actual stream has any
        // element.
        if (objArr.length == 0 && it.hasNext()) {
            throw new AssertionError("actual is not empty");
        }
        // Compare the buffered stream with the expected values element by element
        while (it.hasNext() && i < objArr.length) {
            ComparisonStrategy strategy = IterableChecks.getComparisonStrategy();
            int i2 = i + 1;
            // The first unequal pair fails at once; for example, actual 1, 2, 3 against expected
            // 1, 5 fails at the second element.
            if (!strategy.areEqual(it.next(), objArr[i])) {
                throw streamFailure(details, objArr);
            }
            i = i2;
        }
        // Passing needs both sides to run out together. Actual 1, 2, 3 against expected 1, 2
        // leaves the loop with i at 2 and an element still left, and expected 1, 2, 3, 4 leaves i
        // at 3, below length 4, so both fail. Empty against empty passes.
        if (objArr.length <= i && !it.hasNext()) {
            return (StreamSubject) self;
        }
        throw streamFailure(details, objArr);
    }
}
