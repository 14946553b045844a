/*
 * Loads an image from a path into an ImageView through Glide. While it loads, the load_gif
 * resource shows as a thumbnail, and if loading fails the gjk_logo resource is shown instead; the
 * second method also reshapes the image.
 */
package com.zenderix.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;

public class GlideUtil {
    public static void GlideShow(Context context, String path, ImageView imageView){
        Glide.with(context).load(path)
                .thumbnail(Glide.with(context).load(R.mipmap.load_gif))
                .error(R.mipmap.gjk_logo)
                .into(imageView);
    }

    public static void GlideCircleShow(Context context, String path, ImageView ivShow) {
        Glide.with(context).load(path)
                .transform(new CenterCrop(),new RoundedCorners(15))
                .thumbnail(Glide.with(context).load(R.mipmap.load_gif))
                .error(R.mipmap.gjk_logo)
                .into(ivShow);
    }
}
