/*
 * Immutable hash map in which a PersistentIntMap keyed by each key's hashCode holds a
 * PersistentList bucket of MapEntry pairs, so colliding keys share a bucket. put copies only the
 * affected bucket and tree path and returns a new map, while the old one stays usable. lookup
 * scans one bucket with equals. size is carried forward as a running count rather than recounted.
 */
package persistent.collections;

/**
 * Persistent hash map whose buckets are entry lists keyed by hash code.
 *
 * @param <K> key type
 * @param <V> value type
 */
public final class PersistentHashMap<K, V> {

    public final PersistentIntMap<PersistentList<MapEntry<K, V>>> buckets;
    public final int size;

    public final static PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<>(PersistentIntMap.empty(), 0);

    /**
     * Linear scan by equals, returning -1 when the key is absent; each entry in the list needs a
     * non-null key.
     */
    public static <K, V> int indexOfKey(PersistentList<MapEntry<K, V>> list, Object key) {
        int index = 0;
        while (list != null && list.size() > 0) {
            if (list.head.key.equals(key)) {
                return index;
            }
            list = list.tail;
            index++;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> PersistentHashMap<K, V> empty() {
        PersistentHashMap<K, V> empty = (PersistentHashMap<K, V>) EMPTY;
        if (empty == null) {
            // reportNullResult always throws, so this method never returns null.
            reportNullResult(0);
        }
        return empty;
    }

    public PersistentHashMap(PersistentIntMap<PersistentList<MapEntry<K, V>>> buckets, int size) {
        this.buckets = buckets;
        this.size = size;
    }

    public V lookup(Object key) {
        // The key must be non-null, since hashCode is called on it.
        PersistentList<MapEntry<K, V>> bucket = bucketAt(key.hashCode());

        while (bucket != null && bucket.size() > 0) {

            MapEntry<K, V> mapEntry = bucket.head;

            if (mapEntry.key.equals(key)) {
                return mapEntry.value;
            }

            bucket = bucket.tail;
        }

        return null;
    }

    public final PersistentList<MapEntry<K, V>> bucketAt(int key) {

        PersistentList<MapEntry<K, V>> bucket = buckets.get(key);

        // Absent hash codes read as null from the tree, and substituting the empty list spares
        // callers a null check.
        if (bucket == null) {
            bucket = PersistentList.empty();
        }

        return bucket;
    }

    public PersistentHashMap<K, V> put(K key, V value) {

        PersistentList<MapEntry<K, V>> bucket = bucketAt(key.hashCode());

        int oldBucketSize = bucket.size();
        int index = indexOfKey(bucket, key);

        PersistentList<MapEntry<K, V>> newBucket;

        // key present
        if (index != -1) {
            // drop the old entry for this key
            newBucket = bucket.removeAt(index);
        } else {
            newBucket = bucket;
        }

        // The new entry goes to the front after any old one was removed, so each key appears at
        // most once per bucket.
        newBucket = newBucket.prepend(new MapEntry<>(key, value));

        PersistentIntMap<PersistentList<MapEntry<K, V>>> newBu
                = buckets.put(key.hashCode(), newBucket);

        // Adjust size by the bucket's change. With size 5 and a 2-entry bucket that holds the key,
        // removal leaves 1 and the prepend gives 2, so size stays 5; without the key it becomes 6.
        return new PersistentHashMap<>(
                newBu, (size - oldBucketSize) + newBucket.size()
        );
    }

    /**
     * Always throws IllegalStateException. methodIndex 1 puts "minus" in the message, and any
     * other value puts "empty".
     */
    public static void reportNullResult(int methodIndex) {
        Object[] args = new Object[2];
        args[0] = "kotlin/reflect/jvm/internal/pcollections/HashPMap";
        if (methodIndex != 1) {
            args[1] = "empty";
        } else {
            args[1] = "minus";
        }
        String message = String.format("@NotNull method %s.%s must not return null", args);
        throw new IllegalStateException(message);
    }
}
