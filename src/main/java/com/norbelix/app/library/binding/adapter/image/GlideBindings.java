/*
 * Loads an image URL into an ImageView with Glide using rounded corners, with resource fallbacks
 * for an empty URL.
 */
package com.norbelix.app.library.binding.adapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norbelix.app.library.util.DensityUtils;

public final class GlideBindings {

    /**
     * 加载图片
     * @param imageView 图片控件
     * @param src       图片地址
     * @param loadingImgId  加载中显示的占位图
     * @param errorImgId    图片地址为空时显示的图片
     * @param radius    图片圆角弧度
     */
    public static void loadImage(ImageView imageView, String src, int loadingImgId, int errorImgId, float radius){
        if(!TextUtils.isEmpty(src)){
            // Corner radius is the float truncated to int, so 12.7 gives 12; a radius of 0 or less
            // uses 8dp converted to pixels.
            Glide.with(imageView.getContext()).load(src).apply(new RequestOptions().placeholder(loadingImgId)).
                            transform(new RoundedCorners(radius > 0 ? (int) radius : DensityUtils.dp2px(8.0F))).
                    into(imageView);
        }else if(errorImgId > 0 ){ // 地址为空时显示的图片
            imageView.setImageResource(errorImgId);
        }else{  // 默认不显示图片
            imageView.setImageDrawable(null);
        }
    }
}
