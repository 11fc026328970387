/*
 * Abstract binding exposing one CheckBox, mCheckAll, and keeping a RewardCheckStudent2Item in a
 * protected field, which this class never assigns, for the concrete binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardCheckStudent2Item;

public abstract class InClassSettingBinding extends ViewDataBinding {

    public final CheckBox mCheckAll;

    protected RewardCheckStudent2Item viewModel;

    protected InClassSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox mCheckAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCheckAll = mCheckAll;
    }
}
