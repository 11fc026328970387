/*
 * Lets the teacher choose questions for an in-class exercise, reorder them by dragging, adjust the
 * total score and hand the chosen questions to PostPracticeActivity. initData copies the intent
 * extras into the view model, and the list is loaded through the view model on pull-to-refresh.
 * The view model's converting flag decides what the shared publish/convert command does. While
 * converting, the command applies the typed total score. Otherwise it collects the selected items
 * in their current list order and opens the publish screen. A text watcher keeps the typed total
 * at 200 or below by restoring the previous text.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.IssueExerciseSelectBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseSelectBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.DragCallback;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonBottomViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;
import cn.lanvelin.goodboys.teacher.widget.CommonBottomDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IssueExerciseSelectActivity extends BaseActivity<IssueExerciseSelectBinding, IssueExerciseSelectViewModel> {
    /**
     * Kept as a field because it holds the drag callback attached to the question list.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Field text captured just before each edit, so an edit that pushes the score over 200 can be
     * rolled back to it.
     */
    private String tempScore;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_issue_exercise_select;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initViewObservable() {
        // Each event from the view model opens a bottom dialog showing the event bean's HTML
        // content.
        viewModel.showQuestionDialogEvent.observe(this, new Observer<IssueExerciseSelectBean>() {
            @Override
            public void onChanged(IssueExerciseSelectBean t) {
                showQuestionDialog(t.content);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.setContext(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the fields keep their current values; with extras, a missing int key
        // reads as 0 and a missing string as null.
        if (bundle != null) {
            viewModel.titleName.set(bundle.getString("title"));
            viewModel.practiceName.set(bundle.getString("practiceName"));
            viewModel.practiceId.set(bundle.getInt("practiceId"));
            viewModel.practiceTreeId.set(bundle.getInt("practiceTreeId"));
            viewModel.timetableTaskId.set(bundle.getInt("timetableTaskId"));
            viewModel.questionTotalScore.set(bundle.getInt("questionTotalScore"));
        }
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Only pull-to-refresh is offered; onLoadMore stays wired but load-more is switched off
        // here.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        setShowLoading(true);
        initListener();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        // While a total score is being edited, a refresh only closes the indicator and leaves the
        // list as it is.
        if (viewModel.converting.get()) {
            finishRefreshAndLoad();
        } else {
            getData(false);
            viewModel.isFirst.set(true);
        }
    }

    @Override
    public void onLoadMore() {
        getData(true);
    }

    private void getData(boolean isLoadMore) {
        viewModel.getData(isLoadMore);
    }

    private void initListener() {
        binding.etTotalScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tempScore = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is accepted so the user can clear it before typing a new score.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int score = Integer.parseInt(s.toString());
                // Example: with "150" in the field, typing "0" gives "1500", so the text goes back
                // to "150". That setText runs the watcher again, but "150" passes the check, so it
                // does not loop.
                if (score > 200) {
                    binding.etTotalScore.setText(tempScore);
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // restored text.
                    binding.etTotalScore.setSelection(binding.etTotalScore.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //发布/转换
        viewModel.onPublishConvert = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (viewModel.converting.get()) { //转换
                    // Only a total above zero is accepted; an empty or zero total leaves conversion
                    // mode on.
                    if (TextUtils.isEmpty(binding.etTotalScore.getText())) {
                        return;
                    }
                    // Example: "0" leaves conversion mode on and changes nothing, while "100"
                    // turns it off and passes the trimmed "100" to setCountScore.
                    int currentScore = Integer.valueOf(binding.etTotalScore.getText().toString());
                    if (currentScore > 0) {
                        viewModel.converting.set(false);
                        viewModel.setCountScore(binding.etTotalScore.getText().toString().trim());
                    }
                } else { //发布
                    // Publishing needs at least one entry in checkList. The items are then walked
                    // in display order, so dragging changes the publish order.
                    if (viewModel.checkList.size() > 0) {
                        int count = 0;
                        List<PostPracticeReq.ClassQuestionInfo> classQuestionInfos = new ArrayList<>();
                        for (int i = 0; i < viewModel.items.size(); i++) {
                            IssueExerciseSelectItemViewModel childViewModel = viewModel.items.get(i);
                            if (childViewModel.bean.selected) {
                                count++;
                                PostPracticeReq.ClassQuestionInfo classQuestionInfo = new PostPracticeReq.ClassQuestionInfo();
                                classQuestionInfo.questionId = childViewModel.bean.questionId;
                                classQuestionInfo.score = childViewModel.score.get();
                                // sort counts only selected items, starting at 1. Example: A
                                // selected, B not, C selected gives A sort 1 and C sort 2.
                                classQuestionInfo.sort = count;
                                classQuestionInfo.uploadDraftParam = childViewModel.uploadDraftParam.get();
                                classQuestionInfos.add(classQuestionInfo);
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("practiceName", viewModel.practiceName.get());
                        bundle.putInt("timetableTaskId", viewModel.timetableTaskId.get());
                        bundle.putInt("practiceId", viewModel.practiceId.get());
                        // classQuestionInfos is an ArrayList, which implements Serializable, so
                        // the cast holds.
                        bundle.putSerializable("classQuestionInfo", (Serializable) classQuestionInfos);
                        startActivity(PostPracticeActivity.class, bundle);
                    }
                }
            }
        });

        //修改总分
        viewModel.onChangeScore = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Puts the screen into conversion mode, enables the button that applies the score
                // and prefills the field with the current total.
                viewModel.isFirst.set(false);
                viewModel.converting.set(true);
                viewModel.publishEnable.set(true);
                // This setText also passes through the score watcher above.
                binding.etTotalScore.setText(viewModel.totalScore.get());
            }
        });

        DragCallback dragCallback = new DragCallback(binding.recyclerView, viewModel.items, new DragCallback.DragListener() {
            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                IssueExerciseSelectItemViewModel fromViewModel = viewModel.items.get(fromPosition);
                IssueExerciseSelectItemViewModel toViewModel = viewModel.items.get(toPosition);
                int pos = fromViewModel.bean.pos;
                fromViewModel.bean.pos = toViewModel.bean.pos;
                toViewModel.bean.pos = pos;
                fromViewModel.bindData();
                toViewModel.bindData();
            }
        });
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Builds a bottom popup whose title is the question HTML, left-aligned, with the left button
     * hidden. Outside taps do not close it. The close, left and right callbacks are all empty.
     */
    private void showQuestionDialog(String htmlContent) {
        CommonBottomViewModel commonBottomViewModel = new CommonBottomViewModel(getApplication());
        commonBottomViewModel.titleHtml.set(htmlContent);
        commonBottomViewModel.gravity.set(Gravity.LEFT);
        commonBottomViewModel.isShowLeftBtn.set(Boolean.FALSE);
        // The popup builder takes the topmost activity from AppManager, while the dialog itself is
        // created with this activity.
        BasePopupView basePopupView = new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new CommonBottomDialog(
                        IssueExerciseSelectActivity.this,
                        commonBottomViewModel,
                        new CommonBottomDialog.BottomActionListener() {
                            @Override
                            public void onCloseClick() {

                            }

                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }
                        }));
        basePopupView.show();
    }
}
