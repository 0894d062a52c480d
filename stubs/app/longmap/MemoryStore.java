// Stand-in for the array-backed store that app.longmap.ForwardingStore delegates to.
package app.longmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MemoryStore implements Store {
    private final ByteBuffer big;
    private final ByteBuffer little;

    public MemoryStore(int capacity) {
        big = ByteBuffer.allocate(capacity);
        little = big.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }

    public byte getByte(int index) { return big.get(index); }
    public short getShort(int index) { return big.getShort(index); }
    public short getShortSlot(int index) { return little.getShort(index); }
    public int getInt(int index) { return big.getInt(index); }
    public int getIntSlot(int index) { return little.getInt(index); }
    public long getLong(int index) { return big.getLong(index); }
    public long getLongSlot(int index) { return little.getLong(index); }
    public int getAuxInt(int index) {
        return (big.get(index) & 0xff) << 16 | (big.get(index + 1) & 0xff) << 8 | (big.get(index + 2) & 0xff);
    }
    public void setShort(int index, int value) { big.putShort(index, (short) value); }
    public void setInt(int index, int value) { big.putInt(index, value); }
    public void setIntSlot(int index, int value) { little.putInt(index, value); }
    public void setLong(int index, long value) { big.putLong(index, value); }
    public void setAuxInt(int index, int value) {
        big.put(index, (byte) (value >>> 16)).put(index + 1, (byte) (value >>> 8)).put(index + 2, (byte) value);
    }
}
