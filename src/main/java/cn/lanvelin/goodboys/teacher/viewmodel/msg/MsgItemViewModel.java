/*
 * Backs one row in a category's message list. The constructor stores the bean, copies its read
 * flag and installs a drag listener whose dismiss clears this message's red point on the server. A
 * click marks the row read locally and opens the detail page with fields from the bean. Delete
 * asks the server to delete the notice and, only on success, removes the row from the parent's
 * dataList, reloading when that list becomes empty; this path needs the parent to be a
 * MsgItemListViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.msg;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean;
import cn.lanvelin.goodboys.teacher.ui.activity.msg.MsgItemDetailActivity;
import cn.lanvelin.goodboys.teacher.util.QQPoint.QQBezierView;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

public class MsgItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<Boolean> isNew = new ObservableField<>(false);
    public ObservableField<MsgHomeGetBean> item = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();

    public ObservableField<Integer> statusSrc = new ObservableField<>(R.drawable.notification_ic);


    public MsgItemViewModel(BaseViewModel viewModel, MsgHomeGetBean bean){
        super(viewModel);
        bindItem(bean);
        // isRead is declared below, but field initializers run before the constructor body, so it
        // already exists here.
        isRead.set(bean.isRead);
        setListener();
    }

    public ObservableField<QQBezierView.BezierListener> listener = new ObservableField<>();
    public ObservableField<Boolean> isRead = new ObservableField<>(false);

    private void setListener(){
        listener.set(new QQBezierView.BezierListener() {
            @Override
            public void onDragStart() {

            }

            @Override
            public void onDragging() {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onDismiss() {
                 // Dragging the red point away is the only drag event that triggers a request.
                 dismissItem();
            }
        });

    }

    private void bindItem(MsgHomeGetBean bean){
        item.set(bean);
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
        // The read flag changes only locally; no request is made here.
        isRead.set(true);
        Bundle msgBundle = new Bundle();
        msgBundle.putString("content", item.get().content);
        // The key "type" carries the bean's objType, not the category type.
        msgBundle.putInt("type", item.get().objType);
        msgBundle.putString("number", item.get().number);
        msgBundle.putInt("id", item.get().id);
        viewModel.startActivity(MsgItemDetailActivity.class, msgBundle);
    }
});

    /**
     * Clears the red point for this message id; success leaves the row's local state unchanged.
     */
    public void dismissItem(){
        RxScheduler.doFlowableRequest(ApiFactory
                        .getApi2(MessageApi.class)
                        .clearSingleRed(item.get().id),
                new ApiListener<Object>() {

                    @Override
                    public void onError(Object errorInfo) {
                        super.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(Object bean) {
                    }
                });
    }
    public GuardedCall onItemDelete = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            deleteItem();
        }
    });

    /**
     * The row is removed only after the server confirms; on error it stays in the list.
     */
    private void deleteItem(){
        RxScheduler.doFlowableRequest(ApiFactory
                        .getApi2(MessageApi.class)
                        .deleteNotice(item.get().id),
                new ApiListener<Object>() {

                    @Override
                    public void onError(Object errorInfo) {
                        super.onError(errorInfo);
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        removeFromList();
                    }
                });
    }

    private void removeFromList(){
        ((MsgItemListViewModel)this.viewModel).dataList.remove(this);
        // Example: deleting the only remaining row leaves size 0, so getData reloads and its
        // success path inserts the empty view.
        if (((MsgItemListViewModel)this.viewModel).dataList.size() == 0){
            ((MsgItemListViewModel)this.viewModel).getData();
        }
    }

}
