/*
 * Backs one row of the message home list, one row per message category bean. The constructor
 * stores the bean, picks a status icon from its type and formats the red-point count, then
 * installs a drag listener. Dismissing the red point by dragging clears that category's unread
 * mark on the server. Clicking the row opens the category's message list through the parent view
 * model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.msg;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean;
import cn.lanvelin.goodboys.teacher.ui.activity.msg.MsgItemListActivity;
import cn.lanvelin.goodboys.teacher.util.QQPoint.QQBezierView;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

public class MsgHomeItemViewModel extends ViewModelHolder<BaseViewModel> {
    /**
     * Runs from the constructor after all field initializers, so item, count and statusSrc already
     * exist here.
     */
    private void bindBean(MsgHomeGetBean bean){
        item.set(bean);
        // Types 3, 4 and 6 get their own icons; any other type keeps the notification_ic default
        // from statusSrc's initializer.
        switch (bean.type){
            case 3:
                statusSrc.set(R.drawable.plus_ic);
                break;
            case 4:
                statusSrc.set(R.drawable.goodnew_ic);
                break;
            case 6:
                statusSrc.set(R.drawable.lesson_ic);
                break;
        }
        // Example: 150 shows "99+", 99 shows "99", 0 shows "0".
        if (bean.redPointCount>99){
            count.set("99+");
        }else {
            count.set(""+bean.redPointCount);
        }
    }
    public ObservableField<MsgHomeGetBean> item = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();


    /**
     * Sends the category type to clearRed; success changes nothing locally, so count keeps its
     * text, and errors go to the ApiListener default handling.
     */
    public void clearType(){
        RxScheduler.doFlowableRequest(ApiFactory
                        .getApi2(MessageApi.class)
                        .clearRed(item.get().type),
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

    public ObservableField<Integer> statusSrc = new ObservableField<>(R.drawable.notification_ic);
    public ObservableField<Boolean> isNew = new ObservableField<>(false);

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The bundle carries the category type under "type" and its typeDesc under "name".
            Bundle msgType = new Bundle();
            msgType.putInt("type",item.get().type);
            msgType.putString("name",item.get().typeDesc);
            // Navigation goes through the parent view model, which owns startActivity.
            viewModel.startActivity(MsgItemListActivity.class,msgType);
        }
    });

    public ObservableField<QQBezierView.BezierListener> listener = new ObservableField<>();

    /**
     * bindBean must run before setListener is useful, since clearType reads item.
     */
    public MsgHomeItemViewModel(BaseViewModel viewModel, MsgHomeGetBean bean){
        super(viewModel);
        bindBean(bean);
        setListener();
    }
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
                // Dismiss is the only drag event acted on; the other callbacks are empty.
                clearType();
            }
        });
    }
}
