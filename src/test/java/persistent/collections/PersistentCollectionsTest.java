/*
 * Checks that updates on PersistentHashMap and PersistentList return new versions while earlier
 * versions keep their entries and sizes.
 */
package persistent.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PersistentCollectionsTest {

    @Test
    public void mapAndListKeepOldVersionsAfterUpdate() {
        PersistentHashMap<String, Integer> v1 = PersistentHashMap.<String, Integer>empty().put("a", 1);
        // Overwriting "a" and adding "b" gives v2 with a=2, b=3 and size 2, while v1 keeps a=1,
        // lacks b and keeps size 1.
        PersistentHashMap<String, Integer> v2 = v1.put("a", 2).put("b", 3);
        assertEquals(Integer.valueOf(1), v1.lookup("a"));
        assertNull(v1.lookup("b"));
        assertEquals(1, v1.size);
        assertEquals(Integer.valueOf(2), v2.lookup("a"));
        assertEquals(Integer.valueOf(3), v2.lookup("b"));
        assertEquals(2, v2.size);

        PersistentList<String> l1 = PersistentList.<String>empty().prepend("y").prepend("x");
        // l1 is [x, y]; removing index 0 and prepending z gives [z, y] in l2, while l1 still reads
        // x, y with size 2.
        PersistentList<String> l2 = l1.removeAt(0).prepend("z");
        assertEquals("x", l1.get(0));
        assertEquals("y", l1.get(1));
        assertEquals(2, l1.size());
        assertEquals("z", l2.get(0));
        assertEquals("y", l2.get(1));
    }
}
