/*
 * Holds the views and bindable variables for a screen whose layout contains an included top bar,
 * an image and a text line. A concrete binding finds these views in the inflated layout and hands
 * them to the constructor. The constructor keeps them in final fields, so each reference is fixed
 * for the binding's lifetime. A view model, an adapter and a title-bar model are declared
 * bindable.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.adapter.NoteItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.BindClassViewModel;

public abstract class BindClassBinding extends ViewDataBinding {
    @Bindable
    protected BindClassViewModel mViewModel;
    @Bindable
    protected NoteItemAdapter mUiHandler;
    @Bindable
    protected TitleBarBean mMyModel;
    @NonNull
    public final TopBarBinding inTitle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvText;

    protected BindClassBinding(Object obj, View view, int localFieldCount,
                               TopBarBinding topBarBinding, ImageView imageView, TextView textView) {
        super(obj, view, localFieldCount);
        inTitle = topBarBinding;
        ivImage = imageView;
        tvText = textView;
    }
}
