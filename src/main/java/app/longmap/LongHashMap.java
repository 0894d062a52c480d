/*
 * Maps long keys to long values with open addressing over one long array, a key at an even index
 * and its value at the next. put and remove hash a key to an even slot and step forward two slots
 * at a time, wrapping through mask, for at most probeLimit steps. When put finds neither the key
 * nor an empty slot, it doubles the table, reinserts each pair and retries. A zero key slot marks
 * it empty.
 */
package app.longmap;

// Open-addressing map: keys and values sit in adjacent slots of one array;
// the key 0 is kept apart in zeroKeyValue.
public final class LongHashMap {
    public long zeroKeyValue = -1;
    public long[] table = new long[32];
    /**
     * Clearing bit 0 keeps hashed slots even, so slot + 1 is always in range: length 32 gives 31 &
     * ~1 = 30.
     */
    public int mask = (table.length - 1) & ~1;
    /**
     * Math.log is the natural log, so 32 slots allow 3 probes and 64 allow 4.
     */
    public int probeLimit = (int) Math.log(table.length);

    public final int hash(long key) {
        // This is the 64-bit finalizer mix of MurmurHash3, spreading high bits into the low bits
        // that mask keeps.
        key ^= key >>> 33;
        key *= 0xff51afd7ed558ccdL;
        key ^= key >>> 33;
        key *= 0xc4ceb9fe1a85ec53L;
        key ^= key >>> 33;
        return (int) key & mask;
    }

    public final void put(long key, long value) {
        if (key == 0){
            zeroKeyValue  = value;
            return;
        }

        for ( ; ; ) {
            int slot = hash(key);
            long old = 0;
            for (int i = 0; i < probeLimit; i++) {
                // The first empty slot or matching key on the probe path takes the pair.
                if (table[slot] == key || table[slot] == 0) {
                    old = table[slot] != 0 ? table[slot + 1] : 0;
                    table[slot] = key;
                    table[slot + 1] = value;
                    // drop a later duplicate of the key within the probe range
                    for (int j = i; j < probeLimit; j++) {
                        slot += 2;
                        slot &= mask;
                        if (table[slot] == key){
                            table[slot] = 0;
                            old = table[slot + 1];
                            break;
                        }
                    }
                    return;
                }
                // Steps over the value slot to the next key slot, wrapping to 0 past the end.
                slot = (slot + 2) & mask;
            }

            // no free slot within the probe limit: grow and rehash, then retry
            {
                long[] t = table;
                table = new long[table.length * 2];
                mask = (table.length - 1) & ~1;
                probeLimit = (int) Math.log(table.length);
                for (int i = 0; i < t.length; i += 2) {
                    if (t[i] != 0) {
                        // Reinserts through put, which hashes against the new mask and may grow
                        // again.
                        put(t[i], t[i+1]);
                    }
                }
            }
        }
    }

    public final void remove(long key){

        if (key == 0){
            // Resets to -1, the starting value.
            zeroKeyValue  = -1;
            return;
        }

        int slot = hash(key);
        for (int i = 0; i < probeLimit; i++) {
            if (table[slot] == key) {
                // Only the key slot is cleared; zero there marks the pair empty.
                table[slot] = 0;
                break;
            }
            slot = (slot + 2) & mask;
        }
    }
}
