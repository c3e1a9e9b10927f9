/*
 * Value object for one downloadable video option: its quality label, URL, media type, size text
 * and two flags. equals compares all six fields, and hashCode draws on the same six fields in the
 * same order.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import com.evnero.reelsdownloader.MediaType;

import hashing.HashUtils;

public final class FbVideoTypes {
    public final MediaType downloadType;
    public final String fileSize;
    public final String format;
    public final boolean hasAudio;
    public final boolean onlyToPro;
    public final String videoUrl;

    /**
     * format, videoUrl and fileSize must be non-null; downloadType is not checked and may be null.
     */
    public FbVideoTypes(String format, String videoUrl, MediaType downloadType, String fileSize, boolean onlyToPro, boolean hasAudio) {
        KotlinIntrinsics.checkNotNullParameter(format, "format");
        KotlinIntrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        KotlinIntrinsics.checkNotNullParameter(fileSize, "fileSize");
        this.format = format;
        this.videoUrl = videoUrl;
        this.downloadType = downloadType;
        this.fileSize = fileSize;
        this.onlyToPro = onlyToPro;
        this.hasAudio = hasAudio;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FbVideoTypes)) {
            return false;
        }
        FbVideoTypes fbVideoTypes = (FbVideoTypes) obj;
        if (!KotlinIntrinsics.areEqual(this.format, fbVideoTypes.format)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.videoUrl, fbVideoTypes.videoUrl)) {
            return false;
        }
        // downloadType is compared by identity, not by equals().
        if (this.downloadType != fbVideoTypes.downloadType) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.fileSize, fbVideoTypes.fileSize)) {
            return false;
        }
        if (this.onlyToPro != fbVideoTypes.onlyToPro) {
            return false;
        }
        return this.hasAudio == fbVideoTypes.hasAudio;
    }

    public int hashCode() {
        // Starts from format's hash times 31 and folds videoUrl in through HashUtils.combine with
        // multiplier 31. fileSize is folded the same way after the media type's hash is added.
        int urlHash = HashUtils.combine(this.videoUrl, this.format.hashCode() * 31, 31);
        // A null media type counts as 0.
        int hashCode = this.downloadType == null ? 0 : this.downloadType.hashCode();
        int sizeHash = HashUtils.combine(this.fileSize, (hashCode + urlHash) * 31, 31);
        int i = this.onlyToPro ? 1 : 0;
        // Each boolean adds 1 or 0 after the running value is multiplied by 31. For example, a
        // running value of 10 with onlyToPro true and hasAudio false gives (10 + 1) * 31 + 0 =
        // 341.
        int i2 = (sizeHash + i) * 31;
        int i3 = this.hasAudio ? 1 : 0;
        return i2 + i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FbVideoTypes(format=");
        sb.append(this.format);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", downloadType=");
        sb.append(this.downloadType);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", onlyToPro=");
        sb.append(this.onlyToPro);
        sb.append(", hasAudio=");
        sb.append(this.hasAudio);
        sb.append(')');
        return sb.toString();
    }
}
