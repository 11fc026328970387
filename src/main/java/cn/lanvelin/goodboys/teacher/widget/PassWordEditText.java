/*
 * Restricts what the soft keyboard can commit into this EditText. onCreateInputConnection wraps
 * the framework connection in FilteringInputConnection, whose commitText drops any chunk holding a
 * character in the ranges of emojiPattern. It passes on only chunks made wholly of ASCII letters,
 * digits and underscores, or wholly of other non-space symbols.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PassWordEditText extends AppCompatEditText {

    public PassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Every connection the keyboard receives is wrapped, so commitText below sees each
        // committed chunk before the field does.
        return new FilteringInputConnection(connection, false);
    }

    /**
     * 用于过滤表情和特殊字符的 Connection 内部类
     */
    public class FilteringInputConnection extends InputConnectionWrapper {
        private Pattern wordPattern = Pattern.compile("^[0-9A-Za-z_]+$");
        private Pattern symbolPattern = Pattern.compile("[^\\w\\s]+");
        private Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        public FilteringInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            Matcher emojiMatcher = emojiPattern.matcher(text);
            // One matching character anywhere rejects the whole chunk; returning false means
            // nothing is inserted.
            if (emojiMatcher.find()) {
                return false;
            }

            Matcher wordMatcher = wordPattern.matcher(text);
            Matcher symbolMatcher = symbolPattern.matcher(text);
            // Each pattern must cover the whole chunk: "abc_1" and "@#" pass, while "a@", "a b"
            // and the empty string match neither and are dropped.
            if (wordMatcher.matches() || symbolMatcher.matches()) {
                return super.commitText(text, newCursorPosition);
            }

            return false;
        }
    }
}
