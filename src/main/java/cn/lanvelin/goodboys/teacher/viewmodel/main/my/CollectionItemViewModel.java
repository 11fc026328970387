/*
 * Represents one collected question in the list held by MyCollectionListViewModel and turns its
 * bean into display text and a note icon when constructed. Clicks either open the answer detail
 * screen, open a notes screen, or remove the question from the collection. Removal shows a
 * confirmation dialog unless the saved "noMoreRemind" flag is true. When the server accepts the
 * removal, the item takes itself out of the parent's items, calls the parent's reduce1 and posts a
 * HomeRefreshEvent.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongQuestionApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WatchNotesActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WrongTopicDoNotesActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoriteCancelTipsDialog;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.NumberUtil;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CollectionItemViewModel extends ViewModelHolder<MyCollectionListViewModel> {
    public ObservableField<String> subjectNumberStr = new ObservableField<>();
    public ObservableField<String> collectedNumberStr = new ObservableField<>();
    public ObservableField<String> errorRateStr = new ObservableField<>();
    public ObservableField<String> errorObstinacyStr = new ObservableField<>("0%");
    public ObservableBoolean isKeySubject = new ObservableBoolean();
    public ObservableField<Drawable> markImg = new ObservableField<>();
    public ObservableField<String> markText = new ObservableField<>();
    /**
     * May be null; bindCollectionInfo then leaves every display field at its initial value.
     */
    public CollectionBean bean;

    private FavoriteCancelTipsDialog cancelTipsDialog;

    public CollectionItemViewModel(MyCollectionListViewModel vm, CollectionBean bean) {
        super(vm);
        this.bean = bean;
        bindCollectionInfo();
    }

    private void cancelCollection() {
        HashMap<String, Object> params = new HashMap<>();
        // The favorite is identified to the server by classListId, not by questionId.
        params.put("id", bean.classListId);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).deleteFavoriteByQuestionId(params), new ApiListener<Object>() {
            @Override
            public void onError(Object data) {
                super.onError(data);
            }

            @Override
            public void onSuccess(Object data) {
                // remove returns false when this item is no longer in the list, so reduce1 and the
                // refresh event run at most once per item.
                if (viewModel.items.remove(CollectionItemViewModel.this)) {
                    viewModel.reduce1();
                    //取消收藏成功后通知刷新
                    EventBus.getDefault().post(new HomeRefreshEvent());
                }
            }
        });
    }

    private void bindCollectionInfo() {
        if (bean != null) {
            // For example pos 3 shows "3." and favoriteNumber 12 shows "12收藏"; a null stubborn
            // shows "0%", and any other value is formatted by NumberUtil and given a "%" suffix.
            subjectNumberStr.set(bean.pos + ".");
            collectedNumberStr.set(bean.favoriteNumber + "收藏");
            errorObstinacyStr.set(bean.stubborn == null ? "0%" : NumberUtil.formatNumber(bean.stubborn) + "%");
            // Icon and label follow hasNote, matching the screen that onDoMarkClick opens.
            if (bean.hasNote) {
                markImg.set(ToastUtils.getDrawable(R.mipmap.ic_collection_mark_on));
                markText.set("看笔记");
            } else {
                markImg.set(ToastUtils.getDrawable(R.mipmap.ic_collection_mark_off));
                markText.set("做笔记");
            }
        }

    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("selectSubjectType", 2);
            bundle.putInt("querySource", 1);
            bundle.putLong("questionId", bean.questionId);
            bundle.putLong("classListId", bean.classListId);
            // classWrongQuestionId receives the same classListId value as the key above it.
            bundle.putLong("classWrongQuestionId", bean.classListId);
            viewModel.startActivity(WrongTopicAnswerDetailActivity.class, bundle);
        }
    });

    public GuardedCall onCollectClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            confirmCancelCollection();
        }
    });
    private void confirmCancelCollection() {
        // The flag defaults to false, so the dialog is shown until a user confirms with the "no
        // more remind" choice set.
        if (TeacherConfigHelper.getInstance().getBoolean("noMoreRemind", false)) {
            cancelCollection();
        } else {
            cancelTipsDialog = new FavoriteCancelTipsDialog.Builder(viewModel.context)
                    .setCallback(new FavoriteCancelTipsDialog.CancelCallback() {
                        @Override
                        public void onConfirm(boolean needNoMoreRemind) {
                            // The choice is stored before the request is sent, so a true value
                            // skips the dialog on every later click, even if this removal fails.
                            TeacherConfigHelper.getInstance().putBoolean("noMoreRemind", needNoMoreRemind);
                            cancelCollection();
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show().build();
        }
    }

    public GuardedCall onDoMarkClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // "id" and "questionId" both carry questionId, and type is 2.
            bundle.putLong("id", bean.questionId);
            bundle.putInt("type", 2);
            bundle.putLong("questionId", bean.questionId);
            bundle.putLong("classListId", bean.classListId);
            // hasNote picks the target: an existing note is opened for viewing, otherwise the note
            // editor opens.
            if (bean.hasNote) {
                // 查看笔记
                viewModel.startActivity(WatchNotesActivity.class, bundle);
            } else {
                //做笔记
                viewModel.startActivity(WrongTopicDoNotesActivity.class, bundle);
            }
        }
    });


}
