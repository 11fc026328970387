/*
 * Loads a typeface from assets/fonts by file name and caches it in a static map shared by all
 * callers.
 */
package com.norbelix.app.library.common;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontLoader {

    private static HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    public static Typeface getTypeface(String name, Context context) {
        Typeface tf = cache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
                cache.put(name, tf);
            } catch (Exception e) {
                // Failed loads return null and are not cached, so the next call tries again.
                return null;
            }
        }
        return tf;
    }
}
