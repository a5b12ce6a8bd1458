package persistent.collections;

import java.io.Serializable;

/**
 * Immutable key/value pair. It serializes only when both key and value are serializable.
 */
public final class MapEntry<K, V> implements Serializable {

    public final K key;

    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Two entries are equal when their keys are equal or both null
     * and their values are equal or both null.
     *
     * @param o object to be compared for equality with this entry
     *
     * @return {@code true} if the specified object is an equal entry
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MapEntry))
            return false;
        MapEntry e = (MapEntry) o;
        return (key==null ? e.key==null : key.equals(e.key)) &&
                (value==null ? e.value==null : value.equals(e.value));
    }

    /**
     * XOR of the key and value hash codes, using zero for null.
     *
     * @return the hash code value for this entry
     */
    @Override
    public int hashCode() {
        // Uses the same null-as-zero rule as equals on both fields, so equal entries always get
        // equal hash codes.
        return (key   ==null ? 0 : key.hashCode()) ^
                (value ==null ? 0 : value.hashCode());
    }


    @Override
    public String toString() {
        // A null key or value prints as "null".
        return this.key + "=" + this.value;
    }
}
