/*
 * Pairs a MediaCodec.CryptoInfo with its own Pattern instance, a type that exists from API 24
 * onward.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        super();
        this.cryptoInfo = cryptoInfo;
        // Starts with zero encrypted and zero skipped blocks.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
