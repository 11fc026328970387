package com.norbelix.app.library.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a name's length, a Chinese (non-ASCII) character counting two and any other one: new
 * MaxLengthInputFilter(20, 10) takes 20 letters or 10 Chinese characters. Input past the limit is cut.
 */
public class MaxLengthInputFilter implements InputFilter {
    private final int maxLength;
    private final int maxChineseLength;

    public MaxLengthInputFilter(int maxLength, int maxChineseLength) {
        this.maxLength = maxLength;
        this.maxChineseLength = maxChineseLength;
    }

    private static int weight(char c) {
        return c < 128 ? 1 : 2;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = 0;
        for (int i = 0; i < dest.length(); i++) {
            if (i < dstart || i >= dend) {
                kept += weight(dest.charAt(i));
            }
        }
        int room = maxLength - kept;
        int i = start;
        while (i < end && room - weight(source.charAt(i)) >= 0) {
            room -= weight(source.charAt(i));
            i++;
        }
        return i == end ? null : source.subSequence(start, i);
    }

    public int getMaxChineseLength() {
        return maxChineseLength;
    }
}
