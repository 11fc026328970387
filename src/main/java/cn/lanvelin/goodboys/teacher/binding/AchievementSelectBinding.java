/*
 * Keeps two laid-out views, a custom select widget and a ConstraintLayout, as public final fields
 * of an abstract ViewDataBinding. Subclasses pass both into the protected constructor once, after
 * the superclass has taken the root and the local field count.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Achievement;

public abstract class AchievementSelectBinding extends ViewDataBinding {

    public final CustomSelectView_Achievement mCustomSelect;
    public final ConstraintLayout mRoot;

    protected AchievementSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomSelectView_Achievement mCustomSelect
        , ConstraintLayout mRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCustomSelect = mCustomSelect;
        this.mRoot = mRoot;
    }

}
