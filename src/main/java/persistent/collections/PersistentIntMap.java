package persistent.collections;

/**
 * Persistent map from int keys to values, backed by an {@link AvlNode} tree.
 * Lookups of absent keys return null.
 *
 * @param <V> type of values
 */
public final class PersistentIntMap<V> {

    @SuppressWarnings("unchecked")
    public static final PersistentIntMap<Object> EMPTY = new PersistentIntMap<>(AvlNode.EMPTY);
    public final AvlNode<V> root;

    public static <V> PersistentIntMap<V> empty() {
        @SuppressWarnings("unchecked") PersistentIntMap<V> empty = (PersistentIntMap<V>) EMPTY;
        return empty;
    }

    public PersistentIntMap(AvlNode<V> root) {
        this.root = root;
    }

    /**
     * The int key widens to long. Absent keys give null.
     */
    public V get(int k) {
        return root.get(k);
    }

    public PersistentIntMap<V> put(int k, V v) {
        return withRoot(root.put(k, v));
    }

    /**
     * Returns this when the tree is unchanged, so a put that changes nothing keeps the map's
     * identity.
     */
    @SuppressWarnings("ObjectEquality")
    public final PersistentIntMap<V> withRoot(AvlNode<V> root0) {
        return root0 == root ? this : new PersistentIntMap<>(root0);
    }
}
