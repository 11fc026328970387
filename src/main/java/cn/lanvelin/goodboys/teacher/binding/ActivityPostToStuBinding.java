/*
 * Binds a layout with an included title bar, a select-all CheckBox, a count TextView, a
 * RecyclerView and a confirm MyTextView to two bindable models, a TitleBarBean and a
 * PostToStuViewModel, each with its own BR id.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostToStuViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class ActivityPostToStuBinding extends ViewDataBinding {
    public final TopBarBinding inTitle;
    @NonNull
    public final CheckBox mCheckAll;
    @NonNull
    public final TextView mCheckDataCount;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final MyTextView toConfirm;
    @Bindable
    protected TitleBarBean myModel;

    @Bindable
    protected PostToStuViewModel viewModel;

    protected ActivityPostToStuBinding(Object obj, View view, int i, TopBarBinding inTitle, CheckBox mCheckAll, TextView mCheckDataCount, RecyclerView mRv, MyTextView toConfirm) {
        super(obj, view, i);
        this.inTitle = inTitle;
        this.mCheckAll = mCheckAll;
        this.mCheckDataCount = mCheckDataCount;
        this.mRv = mRv;
        this.toConfirm = toConfirm;
    }
}
