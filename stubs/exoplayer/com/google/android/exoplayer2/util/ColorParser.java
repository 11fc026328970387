// Stand-in for ExoPlayer's ColorParser (com.google.android.exoplayer:exoplayer-common is not served
// here); the code uses it to turn "#RRGGBB" strings into colour ints.
package com.google.android.exoplayer2.util;

import android.graphics.Color;

public final class ColorParser {
    private ColorParser() {
    }

    /** Parses a CSS colour: #RGB, #RRGGBB, #RRGGBBAA (alpha last) or a colour name; throws on others. */
    public static int parseCssColor(String colorExpression) {
        String s = colorExpression.trim();
        if (s.startsWith("#")) {
            String hex = s.substring(1);
            if (hex.length() == 3) {
                hex = new String(new char[] {hex.charAt(0), hex.charAt(0), hex.charAt(1), hex.charAt(1),
                        hex.charAt(2), hex.charAt(2)});
            }
            if (hex.length() == 6) {
                return 0xFF000000 | (int) Long.parseLong(hex, 16);
            }
            if (hex.length() == 8) {
                long rgba = Long.parseLong(hex, 16);
                return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
            }
        }
        return Color.parseColor(s);
    }
}
