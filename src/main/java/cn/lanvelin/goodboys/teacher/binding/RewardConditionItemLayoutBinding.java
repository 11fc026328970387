package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RewardConditionItem;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.norbelix.app.library.view.MyLinearLayout;

/**
 * Base of the reward-condition item binding (RewardConditionItemBinding): the swipe layout and the
 * content row, and the item's view model.
 */
public abstract class RewardConditionItemLayoutBinding extends ViewDataBinding {

    public final SwipeMenuLayout mSwipeMenuLayout;
    public final MyLinearLayout mllDemo;

    @Bindable
    protected RewardConditionItem viewModel;

    protected RewardConditionItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, SwipeMenuLayout mSwipeMenuLayout, MyLinearLayout mllDemo) {
        super(bindingComponent, root, localFieldCount);
        this.mSwipeMenuLayout = mSwipeMenuLayout;
        this.mllDemo = mllDemo;
    }

    public RewardConditionItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(RewardConditionItem viewModel);
}
