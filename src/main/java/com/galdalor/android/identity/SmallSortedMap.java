/*
 * Binary-searched sorted map in which every key in the list sorts before every key in the
 * overflow. Inserting into a full list pushes the list's last entry into the overflow, and
 * removing from the list pulls the overflow's first entry back. Both containers start as immutable
 * empty placeholders and are swapped for an ArrayList and a TreeMap on the first write.
 * makeImmutable freezes the map, after which writes through the map, its entries or its entry set
 * that would change it throw UnsupportedOperationException. newSmallMap builds the only instances,
 * a variant keyed by field descriptors.
 */
package com.galdalor.android.identity;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Map that keeps up to arraySize entries in a sorted list searched by binary search;
// further entries go to an overflow map.
public class SmallSortedMap extends AbstractMap {

	/**
	 * Maximum number of entries in the sorted list; the list is also created with this capacity.
	 */
	private final int arraySize;

	private List<Entry> entries;
	private Map<Comparable<Object>, Object> overflow;

	private boolean immutable = false;

	/**
	 * Static accessors that give code holding a map reference access to private state and
	 * operations.
	 */
	public static void checkMutableOf(SmallSortedMap input) {
		input.checkMutable();
	}

	public static List getEntries(SmallSortedMap input) {
		return input.entries;
	}

	public static Object removeEntryAt(SmallSortedMap input, int i) {

		return input.removeAt(i);
	}

	public static Map getOverflow(SmallSortedMap input) {
		return input.overflow;
	}

	private SmallSortedMap(int arraySize) {
		this.arraySize = arraySize;
		this.entries = Collections.emptyList();
		this.overflow = Collections.emptyMap();
	}

	/**
	 * Anonymous subclass whose put casts each key to the descriptor type and whose makeImmutable
	 * first wraps the values of repeated fields.
	 */
	static public <FieldDescriptorType extends Fields.Descriptor> SmallSortedMap newSmallMap(int arraySize) {
		return new SmallSortedMap(arraySize) {
			@Override
			@SuppressWarnings("unchecked")
			public void makeImmutable() {
				if (!isImmutable()) {
					for (int i = 0; i < getEntryCount(); i++) {
						final Map.Entry<Comparable<Object>, Object> entry = getEntry(i);
						final FieldDescriptorType key = (FieldDescriptorType) entry.getKey();
						// Values of repeated fields must be Lists; wrapping them means the list
						// contents cannot be changed once the map is frozen.
						if (key.isRepeated()) {
							entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
						}
					}
					for (Map.Entry<Comparable<Object>, Object> entry : getOverflowEntries()) {
						final FieldDescriptorType key = (FieldDescriptorType) entry.getKey();
						if (key.isRepeated()) {
							entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
						}
					}
				}
				// The parent call comes last because Entry.setValue checks mutability, and entries
				// of an unmodifiable overflow map would also reject setValue.
				super.makeImmutable();
			}

			@Override
			public Object put(Object key, Object value) {
				// A key that is not a Fields.Descriptor fails this cast with a ClassCastException.
				return super.putEntry((FieldDescriptorType) key, value);
			}
		};
	}

	public void makeImmutable() {
		if (!immutable) {
			// An empty overflow, including a TreeMap emptied by removals, becomes the shared empty
			// map; a non-empty one is wrapped as unmodifiable. The entries list is not wrapped, so
			// its writes are blocked by checkMutable instead.
			overflow =
				overflow.isEmpty() ? Collections.<Comparable<Object>, Object>emptyMap()
					: Collections.unmodifiableMap(overflow);
			immutable = true;
		}
	}

	public boolean isImmutable() {
		return immutable;
	}

	@Override
	public Set<Map.Entry<Comparable<Object>, Object>> entrySet() {
		// The view is created on first request and then reused; the field is volatile so a
		// published view is visible to other threads.
		if (entrySetView == null) {
			entrySetView = new EntrySet();
		}
		return entrySetView;
	}

	public int getEntryCount() {
		return entries.size();
	}

	public Map.Entry<Comparable<Object>, Object> getEntry(int index) {
		return entries.get(index);
	}

	public Iterable<Map.Entry<Comparable<Object>, Object>> getOverflowEntries() {
		return overflow.isEmpty() ? EmptyCollections.<Map.Entry<Comparable<Object>, Object>>emptyIterable()
			: overflow.entrySet();
	}

	@Override
	public boolean containsKey(Object o) {
		Comparable<Object> key = (Comparable<Object>) o;
		// Keys must be Comparable. The list is searched first, then the overflow.
		return binarySearch(key) >= 0 || overflow.containsKey(key);
	}

	@Override
	public Object get(Object o) {
		Comparable<Object> key = (Comparable<Object>) o;
		final int index = binarySearch(key);
		if (index >= 0) {
			return entries.get(index).getValue();
		}
		return overflow.get(key);
	}

	@Override
	public Object put(Object o, Object value) {
		Comparable<Object> key = (Comparable<Object>) o;
		return putEntry(key, value);
	}

	public Object putEntry(Comparable<Object> key, Object value) {
		checkMutable();
		final int index = binarySearch(key);
		if (index >= 0) {
			return entries.get(index).setValue(value);
		}
		ensureArrayList();
		// Decodes binarySearch's negative result; for example, -3 means the key belongs at index
		// 2.
		final int insertionPoint = -(index) - 1;
		// A key that sorts after every list slot goes straight to the overflow, so all list keys
		// stay below all overflow keys. Example: arraySize 2 with keys 1 and 2 in the list;
		// putting 5 gives -3, insertion point 2, so 5 goes to the overflow.
		if (insertionPoint >= arraySize) {
			return overflowTreeMap().put(key, value);
		}
		// A full list gives up its largest entry before the insert, so it never grows past
		// arraySize. Example: arraySize 2 with keys 1 and 3; putting 2 moves 3 to the overflow and
		// leaves 1 and 2.
		if (entries.size() == arraySize) {
			final Entry lastEntryInArray = entries.remove(arraySize - 1);
			overflowTreeMap().put(lastEntryInArray.getKey(), lastEntryInArray.getValue());
		}
		entries.add(insertionPoint, new Entry(key, value));
		// A new key returns null, as Map.put does when no earlier value existed.
		return null;
	}

	@Override
	public void clear() {
		checkMutable();
		if (!entries.isEmpty()) {
			entries.clear();
		}
		if (!overflow.isEmpty()) {
			overflow.clear();
		}
	}

	@Override
	public Object remove(Object o) {
		checkMutable();
		Comparable<Object> key = (Comparable<Object>) o;
		int index = binarySearch(key);
		if (index >= 0) {
			return removeAt(index);
		}
		if (overflow.isEmpty()) {
			return null;
		} else {
			return overflow.remove(key);
		}
	}

	private Object removeAt(int index) {
		checkMutable();
		final Object removed = entries.remove(index).getValue();
		// Refilling the freed slot keeps the rule that the overflow holds entries only while the
		// list is full. Appending at the end keeps the order, since overflow keys are all greater.
		if (!overflow.isEmpty()) {
			final Iterator<Map.Entry<Comparable<Object>, Object>> iterator = overflowTreeMap().entrySet().iterator();
			// Shift the first entry in the overflow to be the last entry in the array.
			entries.add(new Entry(iterator.next()));
			iterator.remove();
		}
		return removed;
	}

	@Override
	public int size() {
		return entries.size() + overflow.size();
	}

	private int binarySearch(Comparable<Object> key) {
		int high = entries.size() - 1;
		// Optimization for the typical case where the key is greater than the
		// last element in the entries list.
		if (high >= 0) {
			final int cmp = key.compareTo(entries.get(high).getKey());
			if (cmp > 0) {
				return -(high + 2);// Insert point is after "high".
			} else if (cmp == 0) {
				return high;
			}
		}
		int low = 0;
		while (low <= high) {
			final int mid = (low + high) / 2;
			final int cmp = key.compareTo(entries.get(mid).getKey());
			if (cmp < 0) {
				high = mid - 1;
			} else if (cmp > 0) {
				low = mid + 1;
			} else {
				return mid;
			}
		}
		// A miss returns -(insertion point + 1), which is always negative, so insertion at index 0
		// encodes as -1. Example: keys 10, 20, 30 and key 15 end with low 1 and return -2.
		return -(low + 1);
	}

	private void checkMutable() {
		if (immutable) {
			throw new UnsupportedOperationException();
		}
	}

	private void ensureArrayList() {
		checkMutable();
		// Only the empty placeholder is replaced; an ArrayList that has been emptied is kept and
		// reused.
		if (entries.isEmpty() && !(entries instanceof ArrayList)) {
			final List<Entry> list = new ArrayList<>(arraySize);
			entries = list;
		}
	}

	private SortedMap<Comparable<Object>, Object> overflowTreeMap() {
		checkMutable();
		// Only the empty placeholder is replaced; a TreeMap that has been emptied is kept and
		// reused.
		if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
			overflow = new TreeMap<Comparable<Object>, Object>();
		}
		return (SortedMap<Comparable<Object>, Object>) overflow;
	}

	private volatile EntrySet entrySetView = null;

	/**
	 * Mutable entry tied to its outer map. setValue checks that map's mutability, so values cannot
	 * change after makeImmutable.
	 */
	public final class Entry implements Comparable, Map.Entry {

		private final Comparable<Object> key;
		private Object value;

		private boolean equalsNullSafe(Object o1, Object o2) {
			if (o1 == null) {
				return o2 == null;
			} else {
				return o1.equals(o2);
			}
		}

		public Entry(Map.Entry<Comparable<Object>, Object> entry) {
			this(entry.getKey(), entry.getValue());

		}

		public Entry(Comparable<Object> key, Object value) {
			this.key = key;
			this.value = value;
		}

		/**
		 * Ordering uses keys only, and values are ignored; the argument must be an Entry or the
		 * cast fails.
		 */
		public int compareTo(Object o) {
			Entry other = (Entry) o;
			return compareKeys((Entry) other);
		}

		public int compareKeys(Entry o) {
			return getKey().compareTo(o.getKey());
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof Map.Entry)) {
				return false;
			}

			final Map.Entry other = (Map.Entry) o;
			return equalsNullSafe(this.key, other.getKey()) && equalsNullSafe(this.value, other.getValue());

		}

		public Comparable<Object> getKey() {
			return key;
		}

		public Object getValue() {
			return value;
		}

		@Override
		public int hashCode() {
			final int keyHashCode = this.key == null ? 0 : this.key.hashCode();
			final int valueHashCode = this.value == null ? 0 : this.value.hashCode();
			// Key hash XOR value hash, with null counted as 0, which is the hash Map.Entry
			// defines, so equal entries from other maps hash the same.
			return keyHashCode ^ valueHashCode;
		}

		public Object setValue(Object newValue) {
			checkMutableOf(SmallSortedMap.this);
			final Object prev = this.value;
			this.value = newValue;
			return prev;
		}

		@Override
		public String toString() {
			return key + "=" + value;
		}
	}

	public final class EntrySet extends AbstractSet {

		private EntrySet() {
		}

		@Override
		public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
			return new EntryIterator(SmallSortedMap.this, null);
		}

		@Override
		public int size() {
			return SmallSortedMap.this.size();
		}

		@Override
		public boolean contains(Object o) {
			// Non-entries fail the cast. The key is looked up through get, and values are compared
			// with == first so that two nulls match.
			Map.Entry entry = (Map.Entry) o;
			Object existing = get((Comparable<Object>) entry.getKey());
			Object value = entry.getValue();
			return existing == value || (existing != null && existing.equals(value));
		}

		@Override
		public boolean add(Object o) {
			Map.Entry entry = (Map.Entry) o;
			return addEntry((Map.Entry<Comparable<Object>, Object>) entry);
		}

		public boolean addEntry(Map.Entry<Comparable<Object>, Object> entry) {
			// Adds only when this exact key-value pair is absent; it returns true whenever
			// putEntry runs, which includes replacing a different value under an existing key.
			if (!contains(entry)) {
				SmallSortedMap.this.putEntry(entry.getKey(), entry.getValue());
				return true;
			}
			return false;
		}

		@Override
		public boolean remove(Object o) {
			Map.Entry entry = (Map.Entry) o;
			// Removes only when both the key and the value match.
			if (contains(entry)) {
				SmallSortedMap.this.remove(entry.getKey());
				return true;
			}
			return false;
		}

		@Override
		public void clear() {
			SmallSortedMap.this.clear();
		}

	}
}
