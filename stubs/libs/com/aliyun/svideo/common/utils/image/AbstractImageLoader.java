/* Stand-in for the Aliyun svideo image loader, which the registry does not serve: a prepared
 * image load that into() starts for an ImageView. */
package com.aliyun.svideo.common.utils.image;

import android.widget.ImageView;

public abstract class AbstractImageLoader {
    public abstract void into(ImageView view);
}
