/*
 * Holds the single CheckBox of a layout and the PostToStuItem it shows. The protected constructor
 * stores the box that a subclass passes in.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.PostToStuItem;

public abstract class LookCheckBinding extends ViewDataBinding {
    public final CheckBox mLook;
    /**
     * Assigned by subclasses; it starts null.
     */
    protected PostToStuItem mModel;

    protected LookCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox mLook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLook = mLook;
    }
}
