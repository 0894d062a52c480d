/*
 * Wraps a MemoryStore behind the StoreBase type: the constructor hands the store to the StoreBase
 * constructor, and every override casts the inherited field k to MemoryStore and calls the
 * same-named method with unchanged arguments. The class declares no fields of its own, so each
 * read and write goes straight to the wrapped store in call order. All overrides are final, so
 * subclasses cannot change this delegation.
 */
package app.longmap;

// Delegates every accessor to the wrapped MemoryStore.
public class ForwardingStore extends StoreBase {
    public ForwardingStore(MemoryStore store) {
        super(store);
    }

    @Override
    public final void setInt(int index, int value) {
        ((MemoryStore) k).setInt(index, value);
    }

    @Override
    public final void setIntSlot(int index, int value) {
        ((MemoryStore) k).setIntSlot(index, value);
    }

    @Override
    public final int getInt(int index) {
        // The cast is redone on each call because k is inherited; it throws ClassCastException if
        // k holds anything other than a MemoryStore.
        return ((MemoryStore) k).getInt(index);
    }

    @Override
    public final void setLong(int index, long value) {
        ((MemoryStore) k).setLong(index, value);
    }

    @Override
    public final void setShort(int index, int value) {
        ((MemoryStore) k).setShort(index, value);
    }

    @Override
    public final void setAuxInt(int index, int value) {
        ((MemoryStore) k).setAuxInt(index, value);
    }

    @Override
    public final int getIntSlot(int index) {
        return ((MemoryStore) k).getIntSlot(index);
    }

    @Override
    public final byte getByte(int index) {
        return ((MemoryStore) k).getByte(index);
    }

    @Override
    public final long getLong(int index) {
        return ((MemoryStore) k).getLong(index);
    }

    @Override
    public final long getLongSlot(int index) {
        return ((MemoryStore) k).getLongSlot(index);
    }

    @Override
    public final short getShort(int index) {
        return ((MemoryStore) k).getShort(index);
    }

    @Override
    public final short getShortSlot(int index) {
        return ((MemoryStore) k).getShortSlot(index);
    }

    @Override
    public final int getAuxInt(int index) {
        return ((MemoryStore) k).getAuxInt(index);
    }

    @Override
    public final Store unwrap() {
        // Returns the wrapped store itself; the cast does not copy it, so callers share its
        // contents.
        return (MemoryStore) this.k;
    }
}
