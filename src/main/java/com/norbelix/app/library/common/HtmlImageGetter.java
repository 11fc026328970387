/*
 * Supplies images for Html.fromHtml by returning an empty LevelListDrawable at once and filling it
 * when Glide finishes loading the bitmap. The loaded image is scaled by screen density and shrunk
 * to fit the screen width minus horizontalMargin, keeping its aspect ratio. The TextView's text is
 * then set again so the new bounds take effect.
 */
package com.norbelix.app.library.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norbelix.app.library.util.DensityUtils;

public class HtmlImageGetter implements Html.ImageGetter {

    private TextView textView;
    private Context context;
    //获取屏幕宽度
    private int screenWidth;
    //图片左右边距和
    public static int IMAGE_LEFT_AND_RIGHT_MARGIN = 72;
    private int horizontalMargin = 0;
    private float density;

    /**
     * @param horizontalMargin 图片左右边距和，不大于0时使用默认值
     */
    public HtmlImageGetter(TextView textView, Context context, float horizontalMargin) {
        this.context = context;
        this.textView = textView;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.density = context.getResources().getDisplayMetrics().density;
        // A positive argument is used as pixels after truncation; zero or less falls back to
        // IMAGE_LEFT_AND_RIGHT_MARGIN through DensityUtils.dp2px. That static is public and
        // mutable, so a change to it affects only instances created afterwards.
        this.horizontalMargin = horizontalMargin > 0f ? (int) horizontalMargin : DensityUtils.dp2px(IMAGE_LEFT_AND_RIGHT_MARGIN);
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable levelListDrawable = new LevelListDrawable();
        // A source that parses as a positive int is loaded as a resource id; anything else,
        // including parse failures that leave 0, is loaded as a string.
        int result = 0;
        try {
            result = Integer.parseInt(source);
        } catch (Exception e) {
        }
        CustomTarget<Bitmap> customTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (bitmap != null) {
                    // 根据Bitmap对象创建BitmapDrawable对象
                    Drawable drawable = new BitmapDrawable(bitmap);
                    //改变图片的宽高
                    float picWidth = bitmap.getWidth() * density;
                    float picHeight = bitmap.getHeight() * density;
                    // Example: a 600x200 bitmap at density 2 becomes 1200x400; with a 1080 px
                    // screen and a 144 px margin the limit is 936, so the height becomes
                    // 400*936/1200 = 312 and the width 936.
                    if (picWidth > screenWidth - horizontalMargin) {
                        // 根据屏幕的宽度调整图片的显示的宽高
                        picHeight = (int) (picHeight * (screenWidth - horizontalMargin) / picWidth);
                        picWidth = screenWidth - horizontalMargin;
                    }
                    levelListDrawable.addLevel(1, 1, drawable);
                    // 设置bounds使图片完整的显示出来
                    levelListDrawable.setBounds(0, 0, (int) picWidth, (int) picHeight);
                    levelListDrawable.setLevel(1);
                    // 更新textView
                    textView.invalidate();
                    // 重新设置文本以刷新图片
                    textView.setText(textView.getText());
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };

        RequestBuilder<Bitmap> requestBuilder = result > 0 ? Glide.with(context).asBitmap().load(result) : Glide.with(context).asBitmap().load(source);
        requestBuilder.into(customTarget);

        return levelListDrawable;
    }


}
