package captions;

import app.ads.client.ParsableBuffer;
import app.ads.client.SampleTrack;

public final class CeaReader {
    private static final int KEY_FRAME = 1;

    /** Writes the cc_data triplets to every track, each as one key-frame sample at timeUs. */
    public static void consume(long timeUs, ParsableBuffer data, SampleTrack[] tracks) {
        int first = data.readUnsignedByte();
        // Without process_cc_data_flag the block holds nothing to show.
        if ((first & 0x40) == 0) {
            return;
        }
        // cc_count is the low five bits, and each triplet is three bytes. For example, 0x43 gives
        // 3 * 3 = 9 bytes.
        int size = (first & 0x1F) * 3;
        data.skipBytes(1); // em_data
        int start = data.getPosition();
        for (SampleTrack track : tracks) {
            // Every track reads the same bytes, so rewind to the first triplet before each one.
            data.setPosition(start);
            track.sampleData(data, size);
            track.sampleMetadata(timeUs, KEY_FRAME, size, 0);
        }
    }
}
