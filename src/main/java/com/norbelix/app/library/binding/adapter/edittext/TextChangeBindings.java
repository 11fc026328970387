package com.norbelix.app.library.binding.adapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * Binding for text changes of an input box: each change hands the new text to the command.
 */
public final class TextChangeBindings {

    public static void bindTextChanged(EditText editText, final GuardedCall<String> onTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChanged != null) {
                    onTextChanged.dispatch(s.toString());
                }
            }
        });
    }
}
