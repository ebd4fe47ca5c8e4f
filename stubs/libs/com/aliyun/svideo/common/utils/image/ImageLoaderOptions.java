/* Stand-in for the Aliyun svideo image loader, which the registry does not serve: how an image is
 * to be shown (cross-fade, centre crop, rounded corners, error drawable). */
package com.aliyun.svideo.common.utils.image;

public class ImageLoaderOptions {
    final boolean crossFade;
    final boolean centerCrop;
    final boolean roundCorner;
    final int errorRes;

    private ImageLoaderOptions(Builder b) {
        crossFade = b.crossFade;
        centerCrop = b.centerCrop;
        roundCorner = b.roundCorner;
        errorRes = b.errorRes;
    }

    public static class Builder {
        private boolean crossFade;
        private boolean centerCrop;
        private boolean roundCorner;
        private int errorRes;

        public Builder crossFade() {
            crossFade = true;
            return this;
        }

        public Builder centerCrop() {
            centerCrop = true;
            return this;
        }

        public Builder roundCorner() {
            roundCorner = true;
            return this;
        }

        public Builder error(int drawableRes) {
            errorRes = drawableRes;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
