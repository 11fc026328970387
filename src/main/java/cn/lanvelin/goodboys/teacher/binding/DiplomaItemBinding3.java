/*
 * Abstract binding for an item layout that exposes four TextViews as public final fields and keeps
 * a DiplomaClassItemViewModel for the concrete binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassItemViewModel;

public abstract class DiplomaItemBinding3 extends ViewDataBinding {

    public final TextView tvName;

    public final TextView tvPos;

    public final TextView tvRewardTitle;

    public final TextView tvRewardTypeName;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    protected DiplomaClassItemViewModel mViewModel;

    protected DiplomaItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPos,
                                  TextView tvRewardTitle, TextView tvRewardTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPos = tvPos;
        this.tvRewardTitle = tvRewardTitle;
        this.tvRewardTypeName = tvRewardTypeName;
    }
}
