package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemViewModel;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * A message row of layout msg_home_item_item (MsgHomeItemBinding): the swipe-to-delete row with its
 * delete button, status image, title and text; variable the row's MsgItemViewModel (10).
 */
public abstract class ItemMsgHomeBinding extends ViewDataBinding {
    public final TextView btDelete;
    public final TextView mDetail;
    public final ImageView mImgSrc;
    public final TextView mName;
    public final SwipeMenuLayout mSwipeMenuLayout;

    protected MsgItemViewModel viewModel;

    protected ItemMsgHomeBinding(Object bindingComponent, View root, int localFieldCount, TextView btDelete,
            TextView mDetail, ImageView mImgSrc, TextView mName, SwipeMenuLayout mSwipeMenuLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btDelete = btDelete;
        this.mDetail = mDetail;
        this.mImgSrc = mImgSrc;
        this.mName = mName;
        this.mSwipeMenuLayout = mSwipeMenuLayout;
    }
}
