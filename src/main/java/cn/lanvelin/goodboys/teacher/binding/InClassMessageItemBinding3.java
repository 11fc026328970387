package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendMessageItemViewModel;
import com.norbelix.app.library.view.MyTextView;

/**
 * Base of the sent-message item binding (InClassMessageItemBinding4): head image, picture (tvMessage),
 * name and time, as MessageItemBinding has them, and the item's view model under the name the
 * subclass reads (mViewModel).
 */
public abstract class InClassMessageItemBinding3 extends ViewDataBinding {

    public final ImageView ivHead;
    public final ImageView tvMessage;
    public final TextView tvName;
    public final MyTextView tvTime;

    @Bindable
    protected SendMessageItemViewModel mViewModel;

    protected InClassMessageItemBinding3(Object bindingComponent, View root, int localFieldCount, ImageView ivHead, ImageView tvMessage, TextView tvName, MyTextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public SendMessageItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SendMessageItemViewModel viewModel);
}
