/*
 * Reads unsigned bytes and ints from a byte array through a cursor that starts at zero and only
 * moves forward as bytes are read or skipped.
 */
package app.ads.client;

public final class ParsableBuffer {
    public final byte[] data;
    private int position;

    public ParsableBuffer(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * There is no bounds check here, so a position past the end only fails on the next read, with
     * ArrayIndexOutOfBoundsException.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    // Big-endian, as the stream stores it.
    public int readInt() {
        // Each byte is masked to 0..255 before shifting, so the bytes 00 00 01 02 give 258, and a
        // first byte of 0x80 or more gives a negative int.
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
