package com.norbelix.app.library.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 通用提示框: a title, a message and two buttons (cancel on the left, ok on the right). Each button
 * dismisses the dialog, then tells the listener.
 */
public class CommonDialog2 extends AppCompatDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView cancelView;
    private final TextView okView;
    private ButtonClickListener listener;

    public CommonDialog2(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#323232"));
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(pad, pad, pad, pad);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = button(context, "#999999", pad);
        okView = button(context, "#32C5FF", pad);
        cancelView.setText("取消");
        okView.setText("确定");
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(okView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(root);
        setCancelable(false);
    }

    private static TextView button(Context context, String color, int pad) {
        TextView view = new TextView(context);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    /** The window has no title bar: the title shows in this dialog's title view. */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    /**
     * Without the cancel button, ok is the only way on.
     */
    public void setCancelVisible(boolean visible) {
        cancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOkText(String text) {
        okView.setText(text);
    }

    public void setContentColor(Context context, int colorRes) {
        contentView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    public void setContentBold() {
        contentView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
    }

    /** The way out besides OK: this dialog's cancel button. */
    public void setCloseVisibility(int visibility) {
        cancelView.setVisibility(visibility);
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
