// Stand-in for the duplicating store that app.longmap.ForwardingStore extends.
package app.longmap;

public abstract class StoreBase implements Store {
    protected final Store k;

    protected StoreBase(MemoryStore store) {
        this.k = store;
    }

    public abstract byte getByte(int index);
    public abstract short getShort(int index);
    public abstract short getShortSlot(int index);
    public abstract int getInt(int index);
    public abstract int getIntSlot(int index);
    public abstract long getLong(int index);
    public abstract long getLongSlot(int index);
    public abstract int getAuxInt(int index);
    public abstract void setShort(int index, int value);
    public abstract void setInt(int index, int value);
    public abstract void setIntSlot(int index, int value);
    public abstract void setLong(int index, long value);
    public abstract void setAuxInt(int index, int value);
    public abstract Store unwrap();
}
