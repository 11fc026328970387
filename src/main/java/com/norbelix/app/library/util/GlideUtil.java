/*
 * Static helpers that load images into ImageViews through Glide, each returning early when the
 * view is null. The class also serves as the AppGlideModule that routes Glide's URL loading
 * through the app's OkHttpClient. Every request uses the application context from BaseApplication,
 * so loads are tied to the application rather than to an Activity or Fragment lifecycle.
 * loadRatioImage also resizes the view's layout params, so its height follows the image's aspect
 * ratio at a given width.
 */
package com.norbelix.app.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.common.HttpClientProvider;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class GlideUtil extends AppGlideModule {

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadGif(String url, ImageView imageView, int placeholdId, int radius) {
        if (imageView == null) return;

        // The request decodes as GifDrawable and crops to fill the view. It uses the memory cache
        // and caches both source and transformed data on disk, at high priority.
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(BaseApplication.getInstance()).asGif().load(url).centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // A radius of 0 or less adds no rounding.
        if (radius > 0) {
            requestBuilder = requestBuilder.transform(new RoundedCorners(radius));
        }
        requestBuilder.into(imageView);

    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImage(String url, ImageView imageView, int placeholdId, int radius) {
        if (imageView == null) return;

        // Same chain as loadGif without asGif, so the result is a general Drawable.
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance()).load(url).centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        if (radius > 0) {
            requestBuilder = requestBuilder.transform(new RoundedCorners(radius));
        }
        requestBuilder.into(imageView);
    }

    /**
     * 加载图片，可以使用占位图
     *
     * @param url
     * @param placeholder 占位图
     * @param width
     * @param height
     * @param imageView
     */
    public static void loadWithPlaceholder(String url, int placeholder, int width, int height, ImageView imageView) {
        if (imageView == null) return;

        // One resource serves as both the placeholder during loading and the image shown on
        // failure. override makes Glide decode at width by height pixels rather than the view's
        // size.
        Glide.with(BaseApplication.getInstance()).load(url).placeholder(placeholder).error(placeholder).override(width, height).into(imageView);
    }

    /**
     * 加载图片，可以指定大小
     *
     * @param url
     * @param width
     * @param height
     * @param imageView
     */
    public static void loadOverride(String url, int width, int height, ImageView imageView) {
        if (imageView == null) return;

        Glide.with(BaseApplication.getInstance()).load(url).override(width, height).into(imageView);
    }

    /**
     * 加载图片，图片居中显示,不变形
     *
     * @param url
     * @param id        占位图
     * @param imageView
     */
    public static void loadFitCenter(String url, int id, ImageView imageView) {
        if (imageView == null) return;
        // fitCenter scales the whole image to fit inside the view, keeping its aspect ratio.
        Glide.with(BaseApplication.getInstance()).load(url).placeholder(id).fitCenter().into(imageView);
    }

    /**
     * 加载图片，图片居中显示,不变形
     *
     * @param url
     * @param imageView
     */
    public static void loadFit(String url, ImageView imageView) {
        if (imageView == null) return;
        Glide.with(BaseApplication.getInstance()).load(url).fitCenter().into(imageView);
    }

    public static void loadRatioImage(final ImageView view, String url, final int rid, final int width, final int roundCorner) {
        if (view == null) return;

        // A null or empty URL uses the local resource instead of a network load.
        if (TextUtils.isEmpty(url)) {
            // decodeResource returns null for an id that is not a bitmap, so the size is set only
            // when a bitmap was decoded.
            Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), rid);
            if (bitmap != null) {
                int height = bitmap.getHeight();
                view.getLayoutParams().width = width;
                // The multiplication comes before the division so integer math keeps precision: a
                // 400x300 bitmap at width 200 gives 300 * 200 / 400 = 150.
                view.getLayoutParams().height = height * width / bitmap.getWidth();
            }
            // Ids of 0 or below are not set on the view.
            if (rid > 0) {
                view.setImageResource(rid);
            }
        } else {
            // A SimpleTarget receives the bitmap in onResourceReady, so the view's height can be
            // set from the bitmap's size before it is shown.
            Glide.with(BaseApplication.getInstance()).asBitmap().load(url).placeholder(rid).error(rid).transform(new RoundedCorners(roundCorner)).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    // 按图片宽高比计算显示高度
                    int h = (int) (resource.getHeight() * 1.0f / resource.getWidth() * width);
                    // h is 0 when the image is very flat. A 1000x1 bitmap at width 500 gives 0.5,
                    // truncated to 0, so the view is sized from the resource bitmap instead, and
                    // the loaded bitmap is still shown.
                    if (h > 0) {
                        view.getLayoutParams().height = h;
                        view.setImageBitmap(resource);
                        view.postInvalidate();
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), rid);
                        if (bitmap != null) {
                            int height = bitmap.getHeight();
                            view.getLayoutParams().width = width;
                            view.getLayoutParams().height = height * width / bitmap.getWidth();
                        }
                        view.setImageBitmap(resource);
                    }
                }
            });
        }

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient mOkHttpClient = HttpClientProvider.getOkHttpClient();
        // replace swaps Glide's default GlideUrl to InputStream loader, so every network image
        // fetch goes through the shared client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mOkHttpClient));
    }
}
