package cn.lanvelin.goodboys.teacher.adapter.image;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.norbelix.app.library.binding.adapter.circle.CircleImageBindings;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean;

/**
 * The app's image binding adapter: a resource id, an image address, a head portrait and a progress.
 */
public final class ImageBindingAdapter {

    /** A resource id of 0 clears the image. */
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** An empty address clears the image. */
    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Round head portrait; without an address the library's default head portrait shows. The sex is
     * passed by the layouts, but no picture per sex is named anywhere, so it chooses nothing.
     */
    public static void setHeadImage(ImageView imageView, String url, String sex) {
        CircleImageBindings.loadCircleImage(imageView, url, 0, 0);
    }

    /** Head portrait of a class's student: its cover. */
    public static void loadHeadImage(ImageView imageView, MangeClassDetailBean.StudentDTO student) {
        setHeadImage(imageView, student == null ? null : student.cover, student == null ? null : student.sex);
    }

    public static void setProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress);
    }
}
