/*
 * Filters text input in three ways. An insertion is refused if it contains a character in the
 * listed symbol ranges or is a single listed punctuation mark. Length is capped at maxLength once
 * Chinese text is detected, and at fallbackLength otherwise. Detection latches in chineseFound,
 * which is never reset, so maxLength then applies to that instance for good.
 */
package com.norbelix.app.library.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputLengthFilter implements InputFilter {
    //字数控制
    private int maxLength;
    //不包含中文时, 允许的长度
    private int fallbackLength;
    //字数允许的长度
    private int allowedLength;
    //是否包含中文
    private boolean chineseFound;
    //正则匹配过滤
    Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]+");
    Matcher matcher;

    public InputLengthFilter(int fallbackLength, int maxLength) {
        this.maxLength = maxLength;
        this.fallbackLength = fallbackLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //过滤表情
        Pattern emotion = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = emotion.matcher(source);
        if (emojiMatcher.find()) {
            return "";
        }
        //过滤非法字符
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+\\-\"=|{}':;',\\[\\].<>/?~！@#￥%……&*（）_——+|{}【】‘；：”“’。，、？\\\\]");
        Matcher m = pattern.matcher(source.toString());
        // matches() tests the whole inserted text, so it is refused only when it is exactly one
        // character from the set; for example, 'a!' passes.
        if (m.matches()) {
            return "";
        }

        // Detection scans the first maxLength characters of source followed by dest, or dest alone
        // once dest is maxLength long.
        if (!chineseFound && dest.length() <= maxLength) {

            if (dest.length() >= maxLength) {
                matcher = chinesePattern.matcher(dest.toString());
            } else {
                String result = source.toString() + dest.toString();
                if (result.length() >= maxLength) {
                    result = result.substring(0, maxLength);
                }

                matcher = chinesePattern.matcher(result);
            }

            chineseFound = matcher.find();
            if (chineseFound) {
                allowedLength = maxLength;
            } else {
                allowedLength = fallbackLength;
            }
        }

        // While the fallback limit is in force, any insertion containing Chinese is refused.
        if (allowedLength == fallbackLength) {
            matcher = chinesePattern.matcher(source);
            if (matcher.find()) {
                return "";
            }
        }

        // This is the room left once the replaced range is removed: with allowed 10, an
        // 8-character dest and 'xyz' inserted with nothing replaced, keep is 2, so 'xy' is
        // returned.
        int keep = allowedLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Keeps a surrogate pair whole by cutting before its high half; if that leaves
            // nothing, the insertion is refused.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
