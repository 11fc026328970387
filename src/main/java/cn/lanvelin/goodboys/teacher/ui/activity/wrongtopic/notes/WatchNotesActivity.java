/*
 * Shows a saved note on a wrong question and lets the teacher favourite or unfavourite it, open
 * the note editor, open the full answer detail, or preview an image. initData copies the intent
 * extras into fields and into the WatchNotesViewModel, wires the click actions, builds a separate
 * MyCollectionViewModel_WrongTopic, and only then calls getData. The collection view model's
 * callbacks adjust the shared collectedNumber and post isCollected, which initViewObservable
 * observes to restyle the collect button. Every successful favourite or unfavourite also posts a
 * HomeRefreshEvent on the default EventBus.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WatchNotesBaseBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoriteCancelTipsDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.ShowFavoritesDialog_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看笔记
 *
 */
public class WatchNotesActivity extends BaseActivity<WatchNotesBaseBinding, WatchNotesViewModel> {

    //收藏
    private MyCollectionViewModel_WrongTopic myCollectionViewModel;
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it.
     */
    private FavoriteCancelTipsDialog favoriteCancelTipsDialog;
    /**
     * onCollect only bumps the count and dismisses while this is non-null, which is after
     * initShowCollect has opened the picker.
     */
    private ShowFavoritesDialog_WrongTopic showMyCollectionBuilder;
    /**
     * Defaults to 1; 1 picks the class wrong-question branch when opening the detail screen, and
     * any other value picks the other branch.
     */
    private int type;
    private String classId;
    private long id;
    private long questionId;
    private int classType;
    /**
     * Stays -1 when the extra is absent, and initShowCollect then leaves practiceId unset.
     */
    private long practiceId;
    private int practiceType;
    /**
     * -1 likewise means absent and is skipped in initShowCollect.
     */
    private long classListId;

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_watch_notes;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }


    @Override
    public void initData() {
        // The long extras default to -1, a sentinel that later checks treat as "not supplied".
        classId = getIntent().getStringExtra("classId");
        id = getIntent().getLongExtra("id", -1);
        questionId = getIntent().getLongExtra("questionId", -1);
        type = getIntent().getIntExtra("type", 1);
        practiceType = getIntent().getIntExtra("practiceType", 0);
        classType = getIntent().getIntExtra("classType", 0);
        practiceId = getIntent().getLongExtra("practiceId", -1);
        classListId = getIntent().getLongExtra("classListId", -1);
        // These observable fields are filled before getData runs at the end of initData.
        viewModel.id.set(id);
        viewModel.classId.set(classId);
        viewModel.type.set(type);
        viewModel.classListId.set(classListId);
        initListener();
        initCollectViewModel();
        viewModel.getData();
    }

    //取消收藏弹窗
    private void cancelDialog() {
        favoriteCancelTipsDialog = new FavoriteCancelTipsDialog.Builder(baseActivity).setCallback(new FavoriteCancelTipsDialog.CancelCallback() {
            @Override
            public void cancel() {
                favoriteCancelTipsDialog.dismiss();
            }

            @Override
            public void onConfirm(boolean noMoreRemind) {
                favoriteCancelTipsDialog.dismiss();
                // Storing the checkbox means that when it is true, later unfavourite clicks skip
                // this dialog (read back in initShowCollect).
                TeacherConfigHelper.getInstance().putBoolean("noMoreRemind", noMoreRemind);
                myCollectionViewModel.toCancelCollect();

            }

        }).show().build();
        favoriteCancelTipsDialog.show();
    }

    /**
     * 收藏接口
     */
    private void initCollectViewModel() {
        myCollectionViewModel = new MyCollectionViewModel_WrongTopic(baseActivity.getApplication(), new MyCollectionViewModel_WrongTopic.CollectListener() {
            @Override
            public void onCollect(boolean result) {
                // Nothing changes on a failed favourite; on success the count only moves if the
                // picker dialog was opened from this screen.
                if (result) {
                    EventBus.getDefault().post(new HomeRefreshEvent());
                    if (showMyCollectionBuilder != null) {
                        // set updates the count at once, while postValue runs the observer later,
                        // so collectRefresh already sees the new value, e.g. 5 becomes 6 and the
                        // label reads 6 followed by the suffix.
                        viewModel.collectedNumber.set(viewModel.collectedNumber.get() + 1);
                        viewModel.isCollected.postValue(true);
                        showMyCollectionBuilder.dismiss();
                    }
                }
            }

            @Override
            public void onCancelCollect(boolean result) {
                if (result) {
                    EventBus.getDefault().post(new HomeRefreshEvent());
                    // Decremented before posting false so cancelCollectRefresh shows the new
                    // count, e.g. 6 becomes 5.
                    viewModel.collectedNumber.set(viewModel.collectedNumber.get() - 1);
                    viewModel.isCollected.postValue(false);
                }
            }
        });
        myCollectionViewModel.setContext(baseActivity);
    }

    private void initListener() {
        viewModel.onCollectionClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // The current state is negated, so an uncollected note passes true and opens the
                // favourite picker, and a collected one passes false and goes to the removal path.
                initShowCollect(!viewModel.isCollected.getValue());
            }
        });
        viewModel.onDoMarkClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("classId", classId);
                bundle.putLong("id", id);
                // type is read from the view model here, not from the field.
                bundle.putInt("type", viewModel.type.get());
                bundle.putLong("classListId", classListId);
                viewModel.startActivity(WrongTopicDoNotesActivity.class, bundle);
            }
        });
        this.binding.mToDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Class wrong questions send both the wrong-question id and the question id, map
                // classType 3 to 0 and any other value to 1 (e.g. 2 gives 1), and parse classId
                // from its string form to a long.
                if (type == 1) {
                    bundle.putInt("selectSubjectType", 1);
                    bundle.putInt("querySource", 2);
                    bundle.putLong("classWrongQuestionId", id);
                    bundle.putLong("questionId", questionId);
                    bundle.putInt("practiceType", practiceType);
                    bundle.putInt("classType", classType == 3 ? 0 : 1);
                    bundle.putLong("classId", Long.valueOf(classId));
                    bundle.putLong("classListId", classListId);
                } else {
                    bundle.putInt("selectSubjectType", 2);
                    bundle.putInt("querySource", 1);
                    bundle.putLong("questionId", id);
                    bundle.putLong("classListId", classListId);
                    bundle.putLong("classWrongQuestionId", classListId);
                }
                viewModel.startActivity(WrongTopicAnswerDetailActivity.class, bundle);
            }
        });
    }


    private void initShowCollect(Boolean isCollected) {
        // The add path copies only the ids that are present (non-empty or not -1), loads the
        // favourite lists, then opens a picker bound to the same view model.
        if (isCollected) {
            if (!TextUtils.isEmpty(classId)) {
                myCollectionViewModel.classId.set("" + classId);
            }
            if (practiceId != -1) {
                myCollectionViewModel.practiceId.set("" + practiceId);
            }
            if (classListId != -1) {
                myCollectionViewModel.classListId.set("" + classListId);
            }
            myCollectionViewModel.favoritesList();
            myCollectionViewModel.questionId.set(questionId);
            showMyCollectionBuilder = new ShowFavoritesDialog_WrongTopic.Builder(this.baseActivity, myCollectionViewModel)
                    .show22()
                    .build();
            showMyCollectionBuilder.show();
        } else {
            // The removal path keys on questionId and cancels at once if the user earlier ticked
            // the no-more-remind box; otherwise it asks first.
            myCollectionViewModel.collectedId.set(questionId);
            if (classListId != -1) {
                myCollectionViewModel.classListId.set("" + classListId);
            }
            boolean noMoreRemind = TeacherConfigHelper.getInstance().getBoolean("noMoreRemind", false);
            if (noMoreRemind) {
                myCollectionViewModel.toCancelCollect();
            } else {
                cancelDialog();
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Both branches rewrite the label from collectedNumber, so the count must already be
        // updated when isCollected changes.
        viewModel.isCollected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //收藏
                    collectRefresh();
                } else {
                    //未收藏
                    cancelCollectRefresh();
                }
            }
        });
        viewModel.imgPathEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgPath) {
                // The tapped image path is passed under the PHOTO_URL key.
                Bundle bundle = new Bundle();
                bundle.putString("PHOTO_URL", imgPath);
                viewModel.startActivity(PreviewPhotoActivity.class, bundle);
            }
        });
    }

    /**
     * Grey state: plain icon and dark grey text, with the label built as the count followed by the
     * suffix.
     */
    public void cancelCollectRefresh() {
        binding.tvRight1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_cc_collection, 0, 0);
        viewModel.collectionColor.set(ToastUtils.getColor(R.color.app_color_333333));
        viewModel.collectionCount.set(viewModel.collectedNumber.get() + "收藏");
    }

    /**
     * Highlighted state: filled icon and orange text, same label format.
     */
    public void collectRefresh() {
        binding.tvRight1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_cc_wixiaoleft, 0, 0);
        viewModel.collectionColor.set(ToastUtils.getColor(R.color.app_color_FFA049));
        viewModel.collectionCount.set(viewModel.collectedNumber.get() + "收藏");
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
