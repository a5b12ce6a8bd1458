/*
 * Immutable singly linked list where each node records its length and shares its tail, and a
 * length-zero node ends every list. prepend adds in constant time. Removals copy only the nodes
 * before the removed element and return the original list when nothing matches. Indexing walks
 * from the head through nodeAt, which also positions the iterator.
 */
package persistent.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Persistent immutable singular list.
 *
 * @param <E> element type
 */
public final class PersistentList<E> implements Iterable<E> {

    public static final PersistentList<Object> EMPTY = new PersistentList<>();
    public final int length;
    public final E head;
    public final PersistentList<E> tail;

    @SuppressWarnings("unchecked")
    public static <E> PersistentList<E> empty() {
        return (PersistentList<E>) EMPTY;
    }

    public PersistentList() {
        length = 0;
        head = null;
        tail = null;
    }

    public int size() {
        return length;
    }

    public PersistentList(E element, PersistentList<E> list) {
        head = element;
        tail = list;
        // list must be non-null; the length grows by one per prepended node.
        length = list.length + 1;
    }

    public PersistentList<E> removeAt(int index) {
        // Removes the first element equal to the one at index, matched by equals rather than by
        // position.
        E obj = get(index);
        return removeElement(obj);
    }

    public final PersistentList<E> removeElement(Object o) {
        if (size() == 0) {
            return this;
        } else if (head.equals(o)) {
            return tail;
        } else {
            // Recurses once per element before the match, so a very long list can overflow the
            // stack.
            PersistentList<E> rest = tail.removeElement(o);
            // An identical rest means nothing was removed further down, so this node is reused
            // instead of copied.
            if (rest == tail) {
                return this;
            } else {
                return new PersistentList<>(head, rest);
            }
        }
    }

    public PersistentList<E> prepend(E element) {
        return new PersistentList<>(element, this);
    }

    /**
     * Get element at index
     * @param index zero-based index
     * @return element
     * @throws IndexOutOfBoundsException invalid index
     */
    public E get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException();
        }

        try {
            return iteratorFrom(index).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
    }

    /**
     * @param index zero-based index
     * @return the list of the rest
     * @throws IndexOutOfBoundsException invalid index
     */
    public final PersistentList<E> nodeAt(int index) {
        // Accepts index == length, which yields the terminating empty list; get rejects that index
        // before calling here.
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException();
        }

        if (index == 0) {
            return this;
        } else {
            return tail.nodeAt(index - 1);
        }
    }

    public final Iterator<E> iteratorFrom(int index) {
        return new ListIterator<>(nodeAt(index));
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    public static class ListIterator<E> implements Iterator<E> {
        public PersistentList<E> current;

        public ListIterator(PersistentList<E> current) {
            this.current = current;
        }

        @Override
        public boolean hasNext() {
            return PersistentList.sizeOf(current) > 0;
        }

        @Override
        public E next() {
            // Does not check hasNext, so callers must call it first, because the terminating
            // node's head is null.
            E item = current.head;
            current = current.tail;
            return item;
        }

        @Override
        public void remove() {
            // The list is immutable, so removal through the iterator is refused.
            throw new UnsupportedOperationException();
        }
    }

    public static int sizeOf(PersistentList list) {
        return list.length;
    }
}
