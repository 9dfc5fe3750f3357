package app.util;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper methods for collection initialization 
 */
public final class CollectionFactory {

    /**
     * Returns an immutable list of this one value
     * @param <T> Type
     * @param value Value
     * @return list of one item
     */
    @Deprecated
    public static <T> List<T> listOf(T value) {
        // Backed by Collections.singletonList, so any add, remove or set on the result throws
        // UnsupportedOperationException.
        return Collections.singletonList(value);
    }

    /**
     * Returns an immutable list for the array of values
     * @param <T> Type
     * @param values values
     * @return List
     */
    @Deprecated
    public static <T> List<T> listOfArray(T... values) {
        // Zero and one values use the shared empty list and a singleton list, so no array-backed
        // list is built for them.
        switch (values.length) {
            case 0:
                return Collections.emptyList();
                
            case 1:
                return Collections.singletonList(values[0]);
                
            default:
                // Arrays.asList wraps the caller's array without copying it, so later writes to
                // that array show through the returned list.
                List<T> list = Arrays.asList(values);
                return Collections.unmodifiableList(list);
        }
    }

    /**
     * Returns an immutable map of the specified keys and values
     * @param <K> key type
     * @param <V> value type
     * @param key1 first key
     * @param value1 first value
     * @param key2 second key
     * @param value2 second value
     * @param key3 third key
     * @param value3 third value
     * @return unmodifiable map of key-values
     */
    public static <K, V> Map<K, V> mapOf(
        K key1, V value1, K key2, V value2, K key3, V value3) {
        // A repeated key keeps the last value put, so the map can hold fewer than three entries.
        Map<K, V> map = newMap(3, false /* muttable */);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Returns an immutable map of the specified keys and values
     * @param <K> key type
     * @param <V> value type
     * @param keysArray array of keys
     * @param valuesArray array of values
     * @return unmodifiable map of keys-values
     */    
    public static <K, V> Map<K, V> mapOfArrays(K[] keysArray, V[] valuesArray) {
        int keysLength = keysArray.length;
        int valuesLength = valuesArray.length;

        // The lengths must match; a mismatch throws before any map is built.
        if (keysLength != valuesLength)
            throw new IllegalArgumentException(
                "Key and values array lengths not equal: "
                    + keysLength
                    + " != "
                    + valuesLength);

        // Empty and single-pair inputs use the shared JDK maps instead of allocating one.
        switch (keysLength) {
            case 0:
                return Collections.emptyMap();
                
            case 1:
                return Collections.singletonMap(keysArray[0], valuesArray[0]);
        }

        // Pairs are put in array order, so for duplicate keys the later value wins.
        Map<K, V> map = newMap(keysLength, false /* muttable */);
        for (int i = 0; i < keysArray.length; i++)
            map.put(keysArray[i], valuesArray[i]);

        return Collections.unmodifiableMap(map);
    }

    /**
     * Returns an immutable set of the three values
     * @param <T> item type
     * @param value1 first item
     * @param value2 second item
     * @param value3 third item
     * @return unmodifiable set of values provided
     */
    @Deprecated
    public static <T> Set<T> setOf(T value1, T value2, T value3) {
        // Duplicate values collapse, so the set may end up with one, two or three items.
        Set<T> set = newSet(3, false /* muttable */);
        set.add(value1);
        set.add(value2);
        set.add(value3);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Returns an immutable set of the array of values
     * @param <T> item type
     * @param values list of values
     * @return unmodifiable set
     */    
    @Deprecated
    public static <T> Set<T> setOfArray(T... values) {
        // Sizes up to four are filled with direct adds; larger arrays go through
        // Collections.addAll.
        switch (values.length) {
            case 0:
                return Collections.emptySet();
                
            case 1:
                return Collections.singleton(values[0]);
                
            case 2: {
                Set<T> set = newSet(2, false /* muttable */);
                set.add(values[0]);
                set.add(values[1]);
                return Collections.unmodifiableSet(set);
            }
                
            case 3:
                return setOf(values[0], values[1], values[2]);
  
            case 4: {
                Set<T> set = newSet(4, false /* muttable */);
                set.add(values[0]);
                set.add(values[1]);
                set.add(values[2]);
                set.add(values[3]);
                return Collections.unmodifiableSet(set);
            }
                
            default:
                Set<T> set = newSet(values.length, false /* muttable */);
                Collections.addAll(set, values);
                return Collections.unmodifiableSet(set);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T, U> Map<T, U> newMap(int size, boolean muttable) {
        // Up to 256 entries use the array-backed ArrayMap. Above that a HashMap is sized to the
        // count with load factor 1.0: for 300 entries the table rounds up to 512 buckets with
        // threshold 512, so filling it never rehashes.
        if (size > 256)
            return new HashMap<T, U>(size, 1.0f);
        return new ArrayMap<T, U>(size);
    }

    @SuppressWarnings("unchecked")
    private static <T> Set<T> newSet(int size, boolean muttable) {
        // Mutable sets switch to HashSet above 128 and keep the 0.75 load factor to leave room to
        // grow. Immutable sets stay array-backed up to 256. For example, size 200 gives a HashSet
        // when mutable and an ArraySet otherwise.
        if (size > (muttable ? 128 : 256))
            return new HashSet<T>(size, muttable ? 0.75f : 1.0f);
        return new ArraySet<T>(size);
    }
}
