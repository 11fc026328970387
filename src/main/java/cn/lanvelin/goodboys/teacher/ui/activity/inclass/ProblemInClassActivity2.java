/*
 * Shows the questions of an in-class task as ViewPager pages, with one InClassAskQuestionFragment
 * per AskQuestionItemBean, plus previous/next buttons and one action button. initData copies
 * launch extras into ProblemInClassViewModel2 and sets visibility and empty text. onRefresh calls
 * getData, and the list comes back through askQustionListEvent, where initViewPaper rebuilds every
 * page. selectPage is the shared cursor: the page listener and the first-load search write it,
 * while the title, the buttons and the dialog read it to pick the current bean. An item with
 * status 1 opens a minutes dialog that calls sendQa; any other status opens QADetailActivity2.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBinding2;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskQuestionItemBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.ui.adapter2.FragmentListAdapter;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassBreakDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.livedata.StateDataObserver;
import com.norbelix.app.library.util.CollectionUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课中-提问Activity
 */
public class ProblemInClassActivity2 extends BaseActivity<InClassProblemBinding2, ProblemInClassViewModel2> {
    /**
     * Last list received. It is null before the first success, and every handler checks it for
     * emptiness and checks selectPage against its size before indexing.
     */
    private List<AskQuestionItemBean> askQuestionItemBeanList;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the current page, starting at 0. It is not reset on reload, so the rebuilt pager
     * returns to the same index.
     */
    private int selectPage;
    /**
     * Ensures the default-selection search in initTitleView runs only for the first non-empty
     * list, so later reloads keep the user's page.
     */
    private boolean firstInit = true;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_problem_in_class2;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int classRoomTaskTypeEnum = bundle.getInt("classRoomTaskTypeEnum");
            this.viewModel.classRoomTaskTypeEnum.set(classRoomTaskTypeEnum);
            this.viewModel.restTime.set(bundle.getLong("restTime"));
            this.viewModel.isUpHands.set(bundle.getBoolean("isHandsUp"));
        }
        int identityType = TeacherConfigHelper.getInstance().getIntValue("identityType");
        // Unlike the deprecated screen, visibility here depends only on identityType being 2 or 9.
        this.viewModel.identityTypeVisible.set(identityType == 2 || identityType == 9);
        if (identityType == IdentityTypeEnum.ASSISTANT.value) {
            viewModel.emptyDataViewModel.noDataText.set(AppTexts.getQuestionerName() + "还没有发起过提问哦～");
        } else {
            viewModel.emptyDataViewModel.noDataText.set("您还没有为本次答疑准备问题哦～");
        }
        initTitleView();
    }

    @Override
    public void initViewObservable() {
        binding.mtvClickQA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the list is null or empty, or when selectPage has run past a
                // shorter reloaded list.
                if (!CollectionUtils.isEmpty(askQuestionItemBeanList) && selectPage < askQuestionItemBeanList.size()) {
                    // Status 1 starts a question. It is blocked while isUpHands is true, and
                    // otherwise opens the dialog through isShowDialog. Every other status opens
                    // the detail screen.
                    if (askQuestionItemBeanList.get(selectPage).status == 1) {
                        if (viewModel.isUpHands.get()) {
                            ToastUtils.show("您还在举手中，请先去关闭" + AppTexts.getHandsUpTargetName() + "举手~");
                            return;
                        }
                        viewModel.isShowDialog.setValue(true);
                    } else {
                        // The detail screen is built from viewModel.askQuestionItemBean, which
                        // initTitleView keeps pointed at the current page's bean.
                        goQADetailActivity();
                    }

                }

            }
        });

        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves when a next page exists; for example, with 3 items it does nothing
                // once selectPage is 2.
                if (!CollectionUtils.isEmpty(askQuestionItemBeanList) && selectPage + 1 < askQuestionItemBeanList.size()) {
                    binding.viewPager.setCurrentItem(selectPage + 1);
                    viewModel.askQuestionItemBean = askQuestionItemBeanList.get(selectPage);
                }
            }
        });

        binding.tvPreQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves when selectPage is at least 1.
                if (!CollectionUtils.isEmpty(askQuestionItemBeanList) && selectPage - 1 >= 0) {
                    binding.viewPager.setCurrentItem(selectPage - 1);
                    viewModel.askQuestionItemBean = askQuestionItemBeanList.get(selectPage);
                }
            }
        });

        // A success rebuilds the pages. Both success and error stop the refresh or load indicator,
        // so a failed reload does not leave it spinning.
        viewModel.askQustionListEvent.observe(this, new StateDataObserver<List<AskQuestionItemBean>>() {
            @Override
            protected void onSuccess(List<AskQuestionItemBean> askQuestionItemBeans) {
                initViewPaper(askQuestionItemBeans);
                finishRefreshAndLoad();
            }

            @Override
            public boolean onError(Throwable e) {
                finishRefreshAndLoad();
                // Leaves the error's handled flag to the default observer behaviour.
                return super.onError(e);
            }
        });

        //提问
        viewModel.isShowDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every emission, including the one set by the action button, opens a fresh
                // dialog; the Boolean is ignored.
                showQADialog();
            }
        });

    }

    private void initViewPaper(List<AskQuestionItemBean> askQuestionItemBeans) {
        // Assigned before the empty check, so an empty result clears the list that the buttons
        // use; the old pages and title are then cleared and the empty view is shown.
        askQuestionItemBeanList = askQuestionItemBeans;
        if (CollectionUtils.isEmpty(askQuestionItemBeans)) {
            // Removing the adapter drops the old fragments, so a list that has become empty shows
            // no stale pages behind the empty view.
            binding.viewPager.setAdapter(null);
            viewModel.askQustionTitle.set("");
            viewModel.isShowPreQustions.set(false);
            viewModel.isShowNextQustions.set(false);
            viewModel.emptyDataViewModel.isShow.set(true);
            return;
        }
        // Must run before setCurrentItem below: on the first load it moves selectPage to the
        // default question, and that is the page the pager then opens.
        initTitleView();
        viewModel.emptyDataViewModel.isShow.set(false);
        // A new list is made rather than clearing the old one, which the previous adapter still
        // references.
        fragmentList = new ArrayList<>();
        int i = 0;
        for (AskQuestionItemBean askQuestionItemBean : askQuestionItemBeans) {
            Fragment fragment = BaseFragment.obtainFragment(this, InClassAskQuestionFragment.class, R.id.content_frame, i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("AskQuestionItemBean", askQuestionItemBean);
            // Pre-increment makes "index" 1-based while obtainFragment received the 0-based i. The
            // first item gets 0 and 1, the second gets 1 and 2.
            bundle.putInt("index", ++i);
            bundle.putInt("classRoomTaskTypeEnum", viewModel.classRoomTaskTypeEnum.get());
            bundle.putLong("restTime", viewModel.restTime.get());
            bundle.putBoolean("isUpHands", viewModel.isUpHands.get());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to 10 pages on each side alive, so question fragments are not recreated while
        // paging through a typical list.
        binding.viewPager.setOffscreenPageLimit(10);
        // Restores the remembered or default page after the adapter is replaced.
        binding.viewPager.setCurrentItem(selectPage);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared cursor in step with swipes and button moves, then refreshes the
                // title, the arrows and the button label for the new page.
                selectPage = position;
                initTitleView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Derives the title, the previous/next visibility and the current bean from selectPage, and
     * ends by updating the action button label.
     */
    private void initTitleView() {
        if (!CollectionUtils.isEmpty(askQuestionItemBeanList) && selectPage < askQuestionItemBeanList.size()) {
            if (firstInit) {
                firstInit = false;
                //首次进入时默认选中第一个状态为1或3的提问
                for (int i = 0; i < askQuestionItemBeanList.size(); i++) {
                    AskQuestionItemBean askQuestionItemBean = askQuestionItemBeanList.get(i);
                    // Picks the first item with status 1 or 3. For statuses [2, 3, 1] that is page
                    // 1; if no item matches, selectPage is left unchanged.
                    if (askQuestionItemBean.status == 1 || askQuestionItemBean.status == 3) {
                        selectPage = i;
                        break;
                    }
                }
            }
            viewModel.askQuestionItemBean = askQuestionItemBeanList.get(selectPage);
            // Shows askSort, not the page position, wrapped in a font tag. An item with askSort 2
            // reads as question 2 whatever page it sits on.
            viewModel.askQustionTitle.set("第<font color='#0081F4'>" + askQuestionItemBeanList.get(selectPage).askSort + "</font>次提问");
            // With 3 items, page 0 shows only next, page 1 shows both and page 2 shows only
            // previous; a single item shows neither.
            viewModel.isShowPreQustions.set(askQuestionItemBeanList.size() > 1 && selectPage >= 1);
            viewModel.isShowNextQustions.set(askQuestionItemBeanList.size() > 1 && selectPage < askQuestionItemBeanList.size() - 1);
        }
        // Called even when the guard above fails; its own identical guard then leaves the label
        // unchanged.
        initQAButton();
    }

    private void initQAButton() {
        if (!CollectionUtils.isEmpty(askQuestionItemBeanList) && selectPage < askQuestionItemBeanList.size()) {
            // Only status 1 offers to start asking; every other status offers the detail view.
            viewModel.text.set(askQuestionItemBeanList.get(selectPage).status == 1 ? "去提问 >" : "查看详情");
        }
    }

    @Override
    public void onRefresh() {
        viewModel.getData();
    }

    @Override
    public void onLoadMore() {
    }

    private void showQADialog() {
        ClassBreakDialog.Builder builder = new ClassBreakDialog.Builder(ProblemInClassActivity2.this);
        builder
                .setTitleAndMessage("去提问", "问答时间")
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String text) {
                        try {
                            int result = Integer.parseInt(text);
                            if (result > 0) {
                                // If the list has become empty, or selectPage is out of range, by
                                // the time the dialog is confirmed, nothing is sent and no message
                                // is shown.
                                if (!CollectionUtils.isEmpty(askQuestionItemBeanList) && selectPage < askQuestionItemBeanList.size()) {
                                    AskQuestionItemBean askQuestionItemBean = askQuestionItemBeanList.get(selectPage);
                                    // Ids are taken from the list at selectPage at confirm time,
                                    // not from viewModel.askQuestionItemBean.
                                    long timetableTaskId = askQuestionItemBean.timetableTaskId;
                                    int askSort = askQuestionItemBean.askSort;
                                    int askQuestionId = askQuestionItemBean.askQuestionId;
                                    // Same minutes-to-milliseconds long conversion as in the
                                    // deprecated screen; 2 minutes become 120000 ms.
                                    viewModel.sendQa(timetableTaskId, askSort, askQuestionId, result * 60L * 1000);
                                }
                            } else {
                                ToastUtils.show("请输入大于0整数");
                            }
                        } catch (Exception e) {
                            ToastUtils.show("请输入整数");
                        }
                    }
                }).show();
    }


    /**
     * QADetailActivity2 reads these two values back under the same keys, "timetableTaskId" and
     * "askSort".
     */
    private void goQADetailActivity() {
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", viewModel.askQuestionItemBean.timetableTaskId);
        bundle.putInt("askSort", viewModel.askQuestionItemBean.askSort);
        viewModel.startActivity(QADetailActivity2.class, bundle);
    }

}
