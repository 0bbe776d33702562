/*
 * Holds the blur radius and downsampling factor used by the base transform, with defaults of 25
 * and 1. Equality, the hash and the disk-cache key all depend on both values, so Glide treats two
 * instances with the same pair as the same transformation.
 */
package blur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class BlurTransformation extends BaseBlurTransformation {
    public final int radius;
    public final int sampling;
    public BlurTransformation() {
        this(25, 1);
    }


    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation)o;
            return other.radius == this.radius && other.sampling == this.sampling;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For the defaults this gives 737513610 + 25000 + 10 = 737538620.
        return 737513610 + this.radius * 1000 + this.sampling * 10;
    }

    @NonNull
    public String toString() {
        return "BlurTransformation(radius=" + this.radius + ", " + "sampling=" + this.sampling + ")";
    }

    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digits of radius and sampling are appended with no separator, so defaults 25 and 1
        // append "251".
        String string = "jp.wasabeef.glide.transformations.BlurTransformation.1" + this.radius + this.sampling;
        byte[] data = string.getBytes(Key.CHARSET);
        messageDigest.update(data);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        // the sampling argument is the downsampling factor used for the blur
        this.sampling = sampling;
    }

}
