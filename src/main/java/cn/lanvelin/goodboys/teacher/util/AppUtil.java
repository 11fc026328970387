package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * App-wide helpers of the teacher app: the image engine the picture selector loads pictures with.
 */
public class AppUtil {

    private static ImageEngine imageEngine;

    /** The picture selector's pictures (album grid, folders, preview) are loaded with Glide. */
    public static ImageEngine getImageEngine() {
        if (imageEngine == null) {
            imageEngine = new ImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadImage(Context context, String url, ImageView imageView,
                        SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public void loadFolderImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).asBitmap().load(url).into(imageView);
                }

                @Override
                public void loadGridImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).into(imageView);
                }
            };
        }
        return imageEngine;
    }
}
