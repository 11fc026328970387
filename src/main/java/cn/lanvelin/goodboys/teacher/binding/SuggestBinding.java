/*
 * Abstract binding for a feedback screen with a text input, a confirm text view and a recycler
 * view. A title-bar model, a view model and a MyItemAdapter stored as mImagePicker are declared
 * bindable. The constructor keeps the located views in final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.my.MyItemAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.SuggestViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class SuggestBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final MyTextView mConfirm;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected TitleBarBean mUserInfo;
    @Bindable
    protected SuggestViewModel mViewModel;
    @Bindable
    protected MyItemAdapter mImagePicker;

    /**
     * The imagePicker argument is the RecyclerView and becomes recyclerView. The adapter of the
     * similar name is the separate bindable mImagePicker, not this argument.
     */
    protected SuggestBinding(Object obj, View view, int localFieldCount, EditText et, MyTextView conmmit, RecyclerView imagePicker) {
        super(obj, view, localFieldCount);
        etFeedback = et;
        mConfirm = conmmit;
        recyclerView = imagePicker;
    }
}
