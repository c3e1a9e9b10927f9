package app.ads.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodedOutputTest {
    @Test
    public void sizesVarintsAndStrings() {
        assertEquals(1, CodedOutput.computeUInt32Size(0));
        assertEquals(1, CodedOutput.computeUInt32Size(127));
        assertEquals(2, CodedOutput.computeUInt32Size(128));
        // Unsigned -1 needs five 7-bit groups. As int32 it is sign-extended to 64 bits, which
        // takes ten groups.
        assertEquals(5, CodedOutput.computeUInt32Size(-1));
        assertEquals(10, CodedOutput.computeInt32SizeNoTag(-1));
        assertEquals(10, CodedOutput.computeUInt64Size(-1L));
        assertEquals(3, CodedOutput.computeUInt64Size(1L << 20));
        // Field 16 shifts to tag 128, one bit past a single byte.
        assertEquals(2, CodedOutput.computeTagSize(16));
        // One length byte, then "h", "é" (2 bytes) and a surrogate pair (4 bytes).
        assertEquals(8, CodedOutput.computeStringSizeNoTag("hé\uD83D\uDE00"));
        // A lone surrogate is sized by its replacement in the UTF-8 bytes.
        assertEquals(2, CodedOutput.computeStringSizeNoTag("\uD83D"));
        // One length byte plus the three data bytes.
        assertEquals(4, CodedOutput.computeBytesSize(new ByteSequence(new byte[] {1, 2, 3})));
    }
}
