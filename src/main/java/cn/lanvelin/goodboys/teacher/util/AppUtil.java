package cn.lanvelin.goodboys.teacher.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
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
                    Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (callback != null) {
                                callback.onShowLoading();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onHideLoading();
                            }
                        }

                        @Override
                        protected void setResource(Bitmap resource) {
                            if (callback != null) {
                                callback.onHideLoading();
                            }
                            if (resource != null) {
                                boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                                longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                                if (isLong) {
                                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                                } else {
                                    imageView.setImageBitmap(resource);
                                }
                            }
                        }
                    });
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
