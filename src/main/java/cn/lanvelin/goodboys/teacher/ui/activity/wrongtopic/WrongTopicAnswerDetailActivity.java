/*
 * Shows one wrong-answer question in detail, with a collect toggle and a notes button. initData
 * copies intent extras into fields and the view model, then calls onRefresh, which fetches the
 * question through wrongQuestionInfo. On success the bean is stored in answerDetailBean, the
 * toolbar's collect and notes state is drawn, and the bean is wrapped in a list to build the
 * ViewPager and its tab strip. Collecting and uncollecting go through
 * MyCollectionViewModel_WrongTopic, whose listener posts HomeRefreshEvent and adjusts the local
 * count and icon. answerDetailBean stays null until the first fetch succeeds, so both click
 * handlers return early before then.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityWrongTopicAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.notes.WrongTopicDoNotesActivity;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.dialog.FavoriteCancelTipsDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.ShowFavoritesDialog_WrongTopic;
import cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic.WrongTopicDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WrongTopicAnswerDetailActivity extends BaseActivity<ActivityWrongTopicAnswerDetailBinding, WrongTopicAnswerDetailViewModel> {
    /**
     * 题目详情
     */
    private AnswerDetailBean answerDetailBean;
    /**
     * 顶部fragment
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels, kept index-for-index with fragmentList and rebuilt together with it in
     * setQuestionData.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * 题号集合
     */
    private List<AnswerDetailBean> questionList0 = new ArrayList<>();
    /**
     * 试题的下标
     */
    private int position;
    /**
     * 练习的类型
     */
    private int practiceType;
    /**
     * 练习的id
     */
    private long practiceId;
    /**
     * 班级类型
     */
    private int classType;
    /**
     * 班级id
     */
    private long classId;
    /**
     * 班级列表id，-1 表示未传入
     */
    private long classListId;

    private TitledFragmentPagerAdapter commonFragmentPagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * 收藏弹窗
     */
    private ShowFavoritesDialog_WrongTopic showMyCollectionBuilder;
    /**
     * 收藏
     */
    private MyCollectionViewModel_WrongTopic myCollectionViewModel;
    /**
     * 取消收藏弹窗
     */
    private FavoriteCancelTipsDialog favoriteCancelTipsDialog;

    /**
     * 取消收藏
     */
    private void cancelDialog() {
        // The callbacks read the favoriteCancelTipsDialog field, so it must be assigned before the
        // user can press a button. Confirming stores the checkbox state under "noMoreRemind",
        // which lets initShowCollect skip this dialog next time, then starts the cancel request.
        // The result of that request arrives in onCancelCollect.
        favoriteCancelTipsDialog = new FavoriteCancelTipsDialog.Builder(baseActivity).setCallback(new FavoriteCancelTipsDialog.CancelCallback() {
            @Override
            public void onConfirm(boolean isSelect) {
                favoriteCancelTipsDialog.dismiss();
                TeacherConfigHelper.getInstance().putBoolean("noMoreRemind", isSelect);  //设置弹窗不再提示
                myCollectionViewModel.toCancelCollect();
            }

            @Override
            public void cancel() {
                favoriteCancelTipsDialog.dismiss();
            }
        }).show().build();
        favoriteCancelTipsDialog.show();
    }

    /**
     * The listener is the only path back from collect and cancel requests. Each callback acts only
     * when result is true; a failed request leaves the icon, the count and isCollected untouched.
     */
    private void initCollectViewModel() {
        myCollectionViewModel = new MyCollectionViewModel_WrongTopic(baseActivity.getApplication(), new MyCollectionViewModel_WrongTopic.CollectListener() {
            @Override
            public void onCollect(boolean result) {
                if (result) {
                    //通知其他页面刷新
                    EventBus.getDefault().post(new HomeRefreshEvent());
                    WrongTopicAnswerDetailActivity.this.collectRefresh();
                    // The favorites dialog opened in initShowCollect is closed only after a
                    // successful collect. If the request fails, the dialog stays open.
                    if (showMyCollectionBuilder != null) {
                        showMyCollectionBuilder.dismiss();
                    }

                }

            }

            @Override
            public void onCancelCollect(boolean result) {
                if (result) {
                    //通知其他页面刷新
                    EventBus.getDefault().post(new HomeRefreshEvent());
                    // No dialog needs closing here, because onConfirm already dismissed the cancel
                    // dialog, and the "noMoreRemind" path never opened one.
                    WrongTopicAnswerDetailActivity.this.cancelCollectRefresh();
                }
            }

        });
        myCollectionViewModel.setContext(baseActivity);
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null, so this screen hands the base class no pull-to-refresh layout. onRefresh
        // is called directly from initData instead.
        return null;
    }

    /**
     * Updates local state instead of refetching. For example, a count of 5 becomes 4 and the label
     * becomes "4收藏". It assumes answerDetailBean is non-null, which holds because this is reached
     * only after the guarded collection click.
     */
    public void cancelCollectRefresh() {
        binding.tvRight1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.teacher_ic_collect_normal, 0, 0);
        viewModel.collectionColor.set(ToastUtils.getColor(R.color.collect_normal));
        answerDetailBean.collectedNumber--;
        viewModel.collectionCount.set(answerDetailBean.collectedNumber + "收藏");
        answerDetailBean.isCollected = false;
    }


    /**
     * Mirror of cancelCollectRefresh: selected icon and color, count plus one (5 becomes "6收藏"),
     * isCollected set to true.
     */
    public void collectRefresh() {
        binding.tvRight1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.teacher_ic_collect_selected, 0, 0);
        viewModel.collectionColor.set(ToastUtils.getColor(R.color.collect_selected));
        answerDetailBean.collectedNumber++;
        viewModel.collectionCount.set(answerDetailBean.collectedNumber + "收藏");
        answerDetailBean.isCollected = true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrong_topic_answer_detail;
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
        // A missing key reads as 0, except classListId, which defaults to -1. Later code treats -1
        // as "not passed in" and skips setting it on the collection view model.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.selectSubjectType = bundle.getInt("selectSubjectType");
            viewModel.classWrongQuestionId = bundle.getLong("classWrongQuestionId");
            viewModel.querySource = bundle.getInt("querySource");
            viewModel.questionId = bundle.getLong("questionId");
            classId = bundle.getLong("classId", 0);
            practiceType = bundle.getInt("practiceType", 0);
            position = bundle.getInt("pos");
            classType = bundle.getInt("classType");
            practiceId = bundle.getLong("practiceId");
            classListId = bundle.getLong("classListId", -1);
        }
        // The fetch starts before the click handlers are installed. This is harmless, because the
        // handlers check answerDetailBean for null, and it stays null until the request succeeds.
        setShowLoading(true);
        onRefresh();
        initCollectViewModel();
        initListener();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {
        wrongTopicDetail();
    }

    @Override
    public void onLoadMore() {

    }

    private void initListener() {
        viewModel.onCollectionClick = new GuardedCall<Object>(new Action() {
            @Override
            public void call() {
                if (null == answerDetailBean) {
                    return;
                }
                // Passes the opposite of the current state, so true means "add to favorites" and
                // false means "remove".
                initShowCollect(!answerDetailBean.isCollected);
            }
        });
        viewModel.onDoMarkClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (null == answerDetailBean) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("type", viewModel.selectSubjectType);
                bundle.putLong("classListId", classListId);
                // For class questions (type 1), the notes screen gets classId as a string and
                // classWrongQuestionId as id. Every other type gets questionId as id. classListId
                // is passed even when it is -1.
                if (viewModel.selectSubjectType == 1) { //班级试题
                    bundle.putString("classId", String.valueOf(classId));
                    bundle.putLong("id", viewModel.classWrongQuestionId);
                } else {
                    bundle.putLong("id", viewModel.questionId);
                }
                viewModel.startActivity(WrongTopicDoNotesActivity.class, bundle);
            }
        });

    }


    /**
     * The collect branch fills classId and practiceId as strings, loads the favorites list, and
     * opens the folder dialog. The dialog is kept in showMyCollectionBuilder so onCollect can
     * close it.
     */
    private void initShowCollect(Boolean isCollected) {
        if (isCollected) {
            myCollectionViewModel.classId.set(classId + "");
            myCollectionViewModel.practiceId.set(practiceId + "");
            myCollectionViewModel.favoritesList();

            myCollectionViewModel.questionId.set(answerDetailBean.questionId);
            if (classListId != -1) {
                myCollectionViewModel.classListId.set(String.valueOf(classListId));
            }
            showMyCollectionBuilder = new ShowFavoritesDialog_WrongTopic.Builder(baseActivity, myCollectionViewModel).show22().build();
            showMyCollectionBuilder.show();
        } else {
            // Uncollecting identifies the item through collectedId, set to the same questionId
            // that the collect branch uses.
            myCollectionViewModel.collectedId.set(answerDetailBean.questionId);
            if (classListId != -1) {
                myCollectionViewModel.classListId.set(String.valueOf(classListId));
            }
            // The flag defaults to false, so the confirmation dialog appears until the user ticks
            // "no more remind" in it once.
            if (TeacherConfigHelper.getInstance().getBoolean("noMoreRemind", false)) {
                //取消收藏
                myCollectionViewModel.toCancelCollect();
            } else {
                cancelDialog();
            }
        }
    }


    /**
     * 显示界面数据
     */
    private void setDetailData(AnswerDetailBean answerDetailBean) {

        // A null bean leaves the toolbar as it was. Otherwise the icon and color follow
        // isCollected, the label reads like "12收藏", and the notes button says "修改" when notes
        // exist or "做笔记" when they do not.
        if (null != answerDetailBean) {
            if (answerDetailBean.isCollected) {
                binding.tvRight1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.teacher_ic_collect_selected, 0, 0);
                viewModel.collectionColor.set(ToastUtils.getColor(R.color.collect_selected));
            } else {
                binding.tvRight1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.teacher_ic_collect_normal, 0, 0);
                viewModel.collectionColor.set(ToastUtils.getColor(R.color.collect_normal));
            }
            viewModel.collectionCount.set(answerDetailBean.collectedNumber + "收藏");
            if (answerDetailBean.existNotes) {
                viewModel.markText.set("修改");
            } else {
                viewModel.markText.set("做笔记");

            }
        }
    }


    /**
     * 显示题目列表
     */
    private void setPracticeData(List<AnswerDetailBean> answerDetailBeans) {
        // With an empty or null list, only the empty view is shown, and the pager keeps its
        // previous content.
        if (answerDetailBeans != null && answerDetailBeans.size() > 0) {
            binding.llEmptyView.setVisibility(View.GONE);
            questionList0.clear();
            questionList0.addAll(answerDetailBeans);
            fragmentManager = getSupportFragmentManager();
            setQuestionData(questionList0, false);
        } else {
            binding.llEmptyView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 小题号跳转
     */
    private void setQuestionData(List<AnswerDetailBean> answerDetailBeans, boolean fromChoice) {
        // Both lists are cleared on every call, so the adapter built below reflects only the list
        // passed in.
        fragmentList.clear();
        titles.clear();
        if (answerDetailBeans != null && answerDetailBeans.size() > 0) {
            for (int i = 0; i < answerDetailBeans.size(); i++) {
                WrongTopicDetailFragment wrongTopicDetailFragment = new WrongTopicDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 1);
                bundle.putInt("selectSubjectType", viewModel.selectSubjectType);
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("practiceType", practiceType);
                bundle.putInt("classType", classType);
                bundle.putSerializable("answerDetailBean", answerDetailBeans.get(i));
                wrongTopicDetailFragment.setArguments(bundle);
                fragmentList.add(wrongTopicDetailFragment);
                // When fromChoice is false, each bean is renumbered from 1, so the lone bean from
                // wrongTopicDetail gets title "1". When it is true, the existing index is kept as
                // the label.
                if (!fromChoice) {
                    answerDetailBeans.get(i).index = i + 1;
                    titles.add(answerDetailBeans.get(i).index + "");
                } else {
                    titles.add(answerDetailBeans.get(i).index + "");
                }
                // The page whose questionId matches the requested one becomes the current page.
                // With no match, position keeps the "pos" value from the extras, or 0 if that key
                // was missing.
                if (viewModel.questionId == answerDetailBeans.get(i).questionId) {
                    position = i;
                }
            }
        }

        // A new adapter is made on every call rather than updating the old one.
        commonFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(commonFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(position);

        // Up to three pages on each side of the current page stay alive when off screen.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Each tab title becomes a 48dp square with 10dp side margins and a 6dp bottom margin. The
        // layout params are changed in place, then a redraw is posted so the new sizes take
        // effect.
        if (binding.tabLayout.getTabCount() > 0) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView titleView = binding.tabLayout.getTitleView(i); //文本
                titleView.setPadding(0, 0, 0, 0);
                RelativeLayout.LayoutParams textViewParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                textViewParams.width = DensityUtils.dp2px(48);
                textViewParams.height = DensityUtils.dp2px(48);
                textViewParams.leftMargin = DensityUtils.dp2px(10f);
                textViewParams.rightMargin = DensityUtils.dp2px(10f);
                textViewParams.bottomMargin = DensityUtils.dp2px(6f);
                titleView.postInvalidate(); //重新定位文本
                titleView.setBackgroundResource(R.drawable.selector_round_border_gray);
                titleView.setTextColor(ToastUtils.getColor(R.color.black3));

            }
        }
        // On every page selection, all tab titles are reset to the same black3 color.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(final int position) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    binding.tabLayout.getTitleView(i).setTextColor(ToastUtils.getColor(R.color.black3));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * The loading indicator started here is stopped on both outcomes. Errors are then passed to
     * the default ApiListener handling.
     */
    private void wrongTopicDetail() {
        showLoading();
        viewModel.wrongQuestionInfo(new ApiListener<AnswerDetailBean>() {
            @Override
            public void onError(Object msg) {
                finishRefreshAndLoad();
                super.onError(msg);
            }

            @Override
            public void onSuccess(AnswerDetailBean bean) {
                finishRefreshAndLoad();
                answerDetailBean = bean;
                setDetailData(answerDetailBean);
                // The single returned bean is wrapped in a list, so the pager shows exactly one
                // page for this question.
                List<AnswerDetailBean> answerDetailBeans = new ArrayList<>();
                answerDetailBeans.add(bean);
                setPracticeData(answerDetailBeans);
            }
        });
    }


}
