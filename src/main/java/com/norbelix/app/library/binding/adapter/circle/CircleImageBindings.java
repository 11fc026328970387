/*
 * Loads an image URL into an ImageView cropped to a circle through Glide, falling back to local
 * resources when the URL is empty.
 */
package com.norbelix.app.library.binding.adapter.circle;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norbelix.app.library.R;

/**
 * <br/> Description: 本类封装与圆形图片加载相关的Binding操作，包括圆角处理
 */
public final class CircleImageBindings {

    /**
     * 加载圆形图片
     * @param imageView 图片控件
     * @param src       图片地址
     * @param errorImgId    占位图，图片地址为空时也显示该图
     * @param radius    图片圆角弧度
     */
    public static void loadCircleImage(ImageView imageView, String src, int errorImgId, int radius){
        if(!TextUtils.isEmpty(src)){
            // errorImgId serves as the placeholder while loading; a positive radius adds a
            // RoundedCorners transform before the final circleCrop.
            RequestBuilder<Drawable> bulder = (radius > 0 ?  // 图片圆角处理
                    Glide.with(imageView.getContext()).load(src).apply(new RequestOptions().placeholder(errorImgId)).transform(new RoundedCorners(radius)) :
                    Glide.with(imageView.getContext()).load(src).apply(new RequestOptions().placeholder(errorImgId)));
            bulder.circleCrop().into(imageView);
        }else if(errorImgId > 0 ){ // 地址为空时显示传入的图片
            imageView.setImageResource(errorImgId);
        }else{  // 否则设置为默认图片
             imageView.setImageResource(R.mipmap.pic_head_portrait_3);
        }
    }
}
