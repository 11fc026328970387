// Stand-in for androidx.databinding.adapters (databinding-adapters), which no registry here serves;
// written from how the app's binding classes call it.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** A colour int where a Drawable is bound becomes a ColorDrawable of that colour. */
public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
