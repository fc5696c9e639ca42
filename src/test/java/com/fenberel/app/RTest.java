/*
 * Uses reflection over R's nested classes to check that every id is distinct, that each class's
 * ids share one upper-16-bit block no other class uses, and that each block's top byte is 0x7f.
 */
package com.fenberel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnBlock() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // For 2131427356, which is 0x7F0B001C, the block is 0x7F0B, whose top byte is 0x7F.
            int block = fields[0].getInt(null) >>> 16;
            assertTrue(type + " shares its block", blocks.add(block) && block >>> 8 == 0x7f);
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue(field + " repeats an id", ids.add(id));
                assertEquals(field + " is outside its type's block", block, id >>> 16);
            }
        }
        // Each nested class adds one distinct block, so this pins the class count at seven.
        assertEquals(7, blocks.size());
    }
}
