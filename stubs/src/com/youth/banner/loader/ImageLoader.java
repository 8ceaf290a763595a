// Stand-in for Banner's ImageLoader: the abstract image loader a banner is given.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows the image at path (a URL, file, resource or the like) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
