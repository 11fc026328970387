/*
 * Abstract binding exposing a single TextView, tvTime, and holding a LoginRecordItem in a
 * protected field that the concrete binding is left to fill.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.LoginRecordItem;

public abstract class InClassTimeBinding extends ViewDataBinding {

    public final TextView tvTime;

    protected LoginRecordItem mViewModel;

    protected InClassTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }
}
