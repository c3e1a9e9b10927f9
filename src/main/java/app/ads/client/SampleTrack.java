/*
 * Declares a track that accepts a stream format, sample bytes from a buffer, and each sample's
 * time, flags, size and offset.
 */
package app.ads.client;

public interface SampleTrack {
    void setFormat(StreamFormat format);

    void sampleData(ParsableBuffer data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
