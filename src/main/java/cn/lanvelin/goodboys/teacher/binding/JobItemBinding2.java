/*
 * Abstract binding for a selectable list item: a check box, the FrameLayout around it and a
 * MyView, with one bindable item view model. The constructor stores the three located views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.MyView;

public abstract class JobItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout flCheckBox;
    @NonNull
    public final MyView vRedDot;

    /**
     * Written with its fully qualified name because its package is not imported here.
     */
    @Bindable
    protected cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectItemViewModel mViewModel;

    protected JobItemBinding2(Object obj, View view, int localFieldCount, CheckBox checkBox, FrameLayout flCheckBox, MyView vRedDot) {
        super(obj, view, localFieldCount);
        this.checkBox = checkBox;
        this.flCheckBox = flCheckBox;
        this.vRedDot = vRedDot;
    }
}
