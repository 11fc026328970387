// Stand-in for androidx.databinding.adapters (databinding-adapters), which no registry here serves;
// written from how the app's binding classes call it.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The ImageView attribute the bindings set: its drawable. */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
