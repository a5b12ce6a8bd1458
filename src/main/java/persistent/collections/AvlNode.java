/*
 * Immutable, structurally shared binary search tree node keyed by long, where each child's key is
 * an offset from its parent's key. Any key passed down to a child must first have this node's key
 * subtracted. put walks down, and withChildren then rebuilds the path upward through balance,
 * reusing every untouched subtree. A zero-count node with null children, such as EMPTY, stands in
 * for each missing child.
 */
package persistent.collections;

/**
 * Only support long key AVL map nodes.
 * Child keys are stored relative to the key of their parent.
 * @param <V> value
 */
public final class AvlNode<V> {

    @SuppressWarnings("unchecked")
    public static final AvlNode<Object> EMPTY = new AvlNode<>();

    public final int height;
    public final long key;
    public final V value;
    public final AvlNode<V> left, right;

    public AvlNode() {
        height = 0;
        value = null;
        key = 0;
        left = null;
        right = null;
    }

    public AvlNode(long key, V value, AvlNode<V> left, AvlNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Counts nodes rather than levels: a leaf over two empty children gets 0 + 1 + 0 = 1. Both
        // children must be non-null.
        height = left.height + 1 + right.height;
    }

    //requires that all keys offset by - this.key
    public V get(long key0) {
        // An empty node has null children, so it must stop here before recursing.
        if (height == 0) {
            return null;
        }
        if (key0 < key) {
            // Rebase key0 before descending: key0 = 3 against key 10 searches the left child for
            // -7.
            return left.get(key0 - key);
        }
        if (key0 > key) {
            return right.get(key0 - key);
        }
        return value;
    }

    //requires that all keys offset by - this.key
    @SuppressWarnings("ObjectEquality")
    public AvlNode<V> put(long key0, V value0) {
        if (height == 0) {
            return new AvlNode<>(key0, value0, this, this);
        }
        if (key0 < key) {
            return withChildren(left.put(key0 - key, value0), right);
        }
        if (key0 > key) {
            return withChildren(left, right.put(key0 - key, value0));
        }
        // Returning this for the same value reference lets withChildren return the original nodes
        // all the way up, so the tree is unchanged.
        if (value0 == value) {
            return this;
        }
        return new AvlNode<>(key0, value0, left, right);
    }

    public final AvlNode<V> withChildren(AvlNode<V> newLeft, AvlNode<V> newRight) {
        @SuppressWarnings("ObjectEquality") boolean ok = newLeft == left && newRight == right;
        return ok ? this : balance(key, value, newLeft, newRight);
    }

    public final AvlNode<V> withKey(long newKey) {
        if (height == 0) {
            return this;
        }
        if (newKey == key) {
            return this;
        }
        return new AvlNode<>(newKey, value, left, right);
    }

    public static <V> AvlNode<V> balance(
            long key0, V value0, AvlNode<V> left0, AvlNode<V> right0
    ) {
        // Rotation starts only when one side has at least five times the other's node count.
        if (!(left0.height + right0.height <= 1)) {
            if (left0.height >= 5 * right0.height) {
                AvlNode<V> l1 = left0.left, r1 = left0.right;
                // Single rotation unless the inner grandchild is heavy. With root 10, left0 offset
                // -5 and r1 offset 2 (absolute 7), the new root gets 5, the old root gets +5, and
                // r1 gets 2 + -5 = -3, which is still 7 absolute.
                if (r1.height < 2 * l1.height) {
                    return new AvlNode<>(
                            left0.key + key0, left0.value,
                            l1,
                            new AvlNode<>(-left0.key, value0, r1.withKey(r1.key + left0.key), right0)
                    );
                }
                // Double rotation lifts r1 to the root, and each moved subtree is rebased by the
                // offsets between its old parent and its new one.
                AvlNode<V> l2 = r1.left, r2 = r1.right;
                return new AvlNode<>(
                        left0.key + r1.key + key0, r1.value,
                        new AvlNode<>(-r1.key, left0.value, l1, l2.withKey(l2.key + r1.key)),
                        new AvlNode<>(-left0.key - r1.key, value0, r2.withKey(r2.key + r1.key + left0.key), right0)
                );
            }
            // Mirror image of the left case, with offsets rebased the same way.
            if (right0.height >= 5 * left0.height) {

                AvlNode<V> l1 = right0.left, r1 = right0.right;
                if (l1.height < 2 * r1.height) {
                    return new AvlNode<>(
                            right0.key + key0, right0.value,
                            new AvlNode<>(-right0.key, value0, left0, l1.withKey(l1.key + right0.key)),
                            r1
                    );
                }
                AvlNode<V> l2 = l1.left, r2 = l1.right;
                return new AvlNode<>(
                        l1.key + right0.key + key0, l1.value,
                        new AvlNode<>(-right0.key - l1.key, value0, left0, l2.withKey(l2.key + l1.key + right0.key)),
                        new AvlNode<>(-l1.key, right0.value, r2.withKey(r2.key + l1.key), r1)
                );
            }
        }
        return new AvlNode<>(key0, value0, left0, right0);
    }
}
