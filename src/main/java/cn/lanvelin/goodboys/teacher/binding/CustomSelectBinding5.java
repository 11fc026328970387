/*
 * Abstract binding that exposes two views of its layout, a CustomSelectView_GoodNews and a
 * ConstraintLayout, as public final fields set once in the constructor. It declares no view-model
 * field or variable setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_GoodNews;

public abstract class CustomSelectBinding5 extends ViewDataBinding {

    public final CustomSelectView_GoodNews mCustomSelect;

    public final ConstraintLayout mRoot;

    protected CustomSelectBinding5(Object _bindingComponent, View _root, int _localFieldCount, CustomSelectView_GoodNews mCustomSelect,
                                   ConstraintLayout mRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCustomSelect = mCustomSelect;
        this.mRoot = mRoot;
    }
}
