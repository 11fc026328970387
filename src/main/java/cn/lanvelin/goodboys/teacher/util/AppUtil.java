package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loader: the pictures of the phone's albums loaded with Glide.
 */
public class AppUtil {

    private static ImageEngine engine;

    public static synchronized ImageEngine pictureEngine() {
        if (engine == null) {
            engine = new ImageEngine() {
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
                    Glide.with(context).load(url).centerCrop().into(imageView);
                }

                @Override
                public void loadGridImage(Context context, String url, ImageView imageView) {
                    Glide.with(context).load(url).centerCrop().into(imageView);
                }
            };
        }
        return engine;
    }
}
