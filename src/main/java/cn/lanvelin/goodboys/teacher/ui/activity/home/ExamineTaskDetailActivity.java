/*
 * Shows one review task for a question and walks the user through two steps: answering the
 * question, then passing or rejecting it. initData reads the exam type and task bean from the
 * intent extras into the view model, picks the title and starts the load. initViewObservable
 * connects view model events to the dialogs, the answer request and the question views. The exam
 * type (1, 0 or 2) decides which request each step sends, and whether the question id comes from
 * questionBankMaster or examQuestionBank. A confirmed review posts ExamRefreshEvent and closes the
 * page.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ClassRequests;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskDetailBinding;
import cn.lanvelin.goodboys.teacher.event.ExamRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.dialog.KnowledgeDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.NoPassDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.PassDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 教学里面审核的页面
 */
public class ExamineTaskDetailActivity extends BaseActivity<ExamineTaskDetailBinding, ExamineTaskDetailViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examine_task_detail;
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
        // Without extras, examType and bean keep the view model's own defaults, so none of the
        // title branches below may match.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.examType = bundle.getInt("examType");
            viewModel.bean = (ExamineTaskListBean) bundle.getSerializable("examineTaskBean");
        }
        // Only 1, 0 and 2 get a title here; any other value leaves the layout's own text in place.
        if (viewModel.examType == 1) {
            binding.tvTitle.setText("专项题任务详情");
        } else if (viewModel.examType == 0) {
            binding.tvTitle.setText("等考题任务详情");
        } else if (viewModel.examType == 2) {
            binding.tvTitle.setText("基础题任务详情");
        }
        // The pass label starts as the pass text; after a wrong answer, step one switches it to
        // the retry text.
        viewModel.passText.set("通过");
        // The loading state is turned on before viewModel.init starts its load.
        setShowLoading(true);
        viewModel.init();

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is returned, which matches the empty onRefresh and onLoadMore: this
        // page has no pull-to-refresh and no paging.
        return null;
    }

    @Override
    public void initViewObservable() {
        // Each Boolean event acts only on true, so posting false does nothing.
        viewModel.showKnowledgeEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                showKnowledgeDialog();
            }
        });
        // The knowledge name is shown after the label prefix as underlined blue HTML.
        viewModel.setShowKnowledgeEvent.observe(this, s -> ToastUtils.setHtml(binding.tvKnowledgeName, "知识点：" + "<u><font color='#0081F4'>" + s + "</font></u>"));

        viewModel.showNoPassEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                showNoPassDialog();
            }
        });

        viewModel.showPassEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                showPassDialog();
            }
        });

        // commitEvent starts step one, which reads the typed answer from questionView.
        viewModel.commitEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                apiExamHandlerAnswerOne();
            }
        });

        // questionView both shows the question detail and later supplies the answer string for
        // step one.
        viewModel.answerDetailEvent.observe(this, bean -> binding.questionView.showDetail(bean));

        // The emitted bean is not used; all five views read the shared
        // baseAnswerDetailCustomViewModel, which step one fills just before it sets data.
        viewModel.baseAnswerDetailCustomViewModel.data.observe(this, bean -> {
            binding.mTopic.setData(viewModel.baseAnswerDetailCustomViewModel);
            binding.mTopic2.setData(viewModel.baseAnswerDetailCustomViewModel);
            binding.mTopic3.setData(viewModel.baseAnswerDetailCustomViewModel);
            binding.mMyChooseView3.setData(viewModel.baseAnswerDetailCustomViewModel);
            binding.mMyAnalysisView3.setData(viewModel.baseAnswerDetailCustomViewModel); //解析
        });
    }

    private KnowledgeDialog knowledgeDialog;

    /**
     * The list comes from the task bean read in initData; confirming the dialog does nothing
     * further.
     */
    private void showKnowledgeDialog() {
        knowledgeDialog = new KnowledgeDialog.Builder(this).setCallback(new KnowledgeDialog.KnowledgeCallback() {
            @Override
            public void onConfirm() {
            }
        }).setKnowledgeList(viewModel.bean.knowledgeList).show().build();
    }

    private NoPassDialog noPassDialog;

    private void showNoPassDialog() {
        // Rejecting sends step two with status false, using the opinion typed in the dialog as the
        // remark.
        noPassDialog = new NoPassDialog.Builder(this).setCallback(new NoPassDialog.RejectCallback() {
            @Override
            public void onReject(String opinion) {
                //驳回
                apiExamineOpinion(false, opinion);
            }
        }).show().build();
    }

    private PassDialog passDialog;

    private void showPassDialog() {
        // Confirming sends step two with status true and an empty remark.
        passDialog = new PassDialog.Builder(this).setListener(new PassDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                apiExamineOpinion(true, "");
            }
        }).show().build();
    }

    //第一步：提交答案
    private void apiExamHandlerAnswerOne() {
        // 如果examType==1，传questionBankMaster；否则传examQuestionBank
        long questionId = viewModel.examType == 1 ? viewModel.bean.questionBankMaster.id : viewModel.bean.examQuestionBank.id;
        // The question id is already taken at this point; an empty answer returns here silently,
        // before any loading dialog is shown.
        String answer = binding.questionView.getAnswerStr();
        if (TextUtils.isEmpty(answer)) return;
        // Every error path dismisses this dialog before handing the error to ApiListener's default
        // handling.
        viewModel.showDialog();
        if (viewModel.examType == 1) {
            // Type 1 sends the questionBankMaster id; types 0 and 2 send the examQuestionBank id
            // through their own requests but handle the result the same way.
            ClassRequests.leaveClass(new ApiListener<ExamineTaskListBean>() {
                @Override
                public void onError(Object error) {
                    viewModel.dismissDialog();
                    super.onError(error);

                }

                @Override
                public void onSuccess(ExamineTaskListBean bean) {
                    // A results value of 1 marks a wrong answer: the wrong-answer toast shows, the
                    // button is relabelled for retrying and the step-three text asks the user to
                    // reject or retry. Any other value is treated as correct.
                    ToastUtils.showToast(bean.answerDto.results == 1 ? "答错" : "答对");
                    //设置结果
                    viewModel.passText.set(bean.answerDto.results == 1 ? "重新答题" : "通过");
                    viewModel.decText.set(bean.answerDto.results == 1 ? "第3步：答案有误，请确认该题是否正确，确认后请选择不通过或重新答题" : "第3步：请最后确认该题是否正确，确认后请选择是否通过。");
                    // passStatus keeps the raw results value for the view to read.
                    viewModel.passStatus.set(bean.answerDto.results);
                    //加载填充第一块区域的数据
                    bean.questionBankMaster.answer = bean.answerDto.answer;
                    // The server's answers and result are copied into the question first, so
                    // setAnswerType2 sees them. setAnswerType2 must run before answerSetDataBean
                    // is pushed into data, because setting data fires the rebind observer.
                    bean.questionBankMaster.answer2 = bean.answerDto.answer2;
                    bean.questionBankMaster.answer3 = bean.answerDto.answer3;
                    bean.questionBankMaster.results = bean.answerDto.results;
                    viewModel.setAnswerType2(bean.questionBankMaster);
                    viewModel.baseAnswerDetailCustomViewModel.data.setValue(viewModel.answerSetDataBean);
                    //答案界面标识符
                    viewModel.contentVisible.set(3);
                    // contentVisible 3 switches the page to its answer section; the dialog closes
                    // last.
                    viewModel.dismissDialog();
                }
            }, answer, questionId);
        } else if (viewModel.examType == 0) {
            // Same handling as type 1, except the answer is merged into examQuestionBank.
            ClassRequests.joinClass(new ApiListener<ExamineTaskListBean>() {
                @Override
                public void onError(Object error) {
                    viewModel.dismissDialog();
                    super.onError(error);

                }

                @Override
                public void onSuccess(ExamineTaskListBean bean) {
                    ToastUtils.showToast(bean.answerDto.results == 1 ? "答错" : "答对");
                    //设置结果
                    viewModel.passText.set(bean.answerDto.results == 1 ? "重新答题" : "通过");
                    viewModel.decText.set(bean.answerDto.results == 1 ? "第3步：答案有误，请确认该题是否正确，确认后请选择不通过或重新答题" : "第3步：请最后确认该题是否正确，确认后请选择是否通过。");
                    viewModel.passStatus.set(bean.answerDto.results);
                    //加载填充第一块区域的数据
                    bean.examQuestionBank.answer = bean.answerDto.answer;
                    bean.examQuestionBank.answer2 = bean.answerDto.answer2;
                    bean.examQuestionBank.answer3 = bean.answerDto.answer3;
                    bean.examQuestionBank.results = bean.answerDto.results;
                    viewModel.setAnswerType2(bean.examQuestionBank);
                    viewModel.baseAnswerDetailCustomViewModel.data.setValue(viewModel.answerSetDataBean);
                    //答案界面标识符
                    viewModel.contentVisible.set(3);
                    viewModel.dismissDialog();
                }
            }, answer, questionId);
        } else if (viewModel.examType == 2) {
            // Type 2 matches type 0 except for the request that is sent.
            ClassRequests.renameClass(new ApiListener<ExamineTaskListBean>() {
                @Override
                public void onError(Object error) {
                    viewModel.dismissDialog();
                    super.onError(error);

                }

                @Override
                public void onSuccess(ExamineTaskListBean bean) {
                    ToastUtils.showToast(bean.answerDto.results == 1 ? "答错" : "答对");
                    //设置结果
                    viewModel.passText.set(bean.answerDto.results == 1 ? "重新答题" : "通过");
                    viewModel.decText.set(bean.answerDto.results == 1 ? "第3步：答案有误，请确认该题是否正确，确认后请选择不通过或重新答题" : "第3步：请最后确认该题是否正确，确认后请选择是否通过。");
                    viewModel.passStatus.set(bean.answerDto.results);
                    //加载填充第一块区域的数据
                    bean.examQuestionBank.answer = bean.answerDto.answer;
                    bean.examQuestionBank.answer2 = bean.answerDto.answer2;
                    bean.examQuestionBank.answer3 = bean.answerDto.answer3;
                    bean.examQuestionBank.results = bean.answerDto.results;
                    viewModel.setAnswerType2(bean.examQuestionBank);
                    viewModel.baseAnswerDetailCustomViewModel.data.setValue(viewModel.answerSetDataBean);
                    //答案界面标识符
                    viewModel.contentVisible.set(3);
                    viewModel.dismissDialog();
                }
            }, answer, questionId);
        }

    }

    //第二步：上传自己的评价
    private void apiExamineOpinion(boolean status, String remark) {
        // The id is chosen by the same rule as in step one.
        long questionId = viewModel.examType == 1 ? viewModel.bean.questionBankMaster.id : viewModel.bean.examQuestionBank.id;
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // With no current user, nothing is sent and no dialog appears.
        if (userInfo != null) {
            // userId is sent as its decimal string; for example, 42 becomes "42".
            long userId = userInfo.getId();
            String userName = userInfo.getName();
            viewModel.showDialog();
            if (viewModel.examType == 1) {
                ClassRequests.updateClass(new ApiListener<Boolean>() {
                    @Override
                    public void onError(Object error) {
                        viewModel.dismissDialog();
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A false response shows a failure toast and keeps the page open. Only a
                        // true response posts a refresh event and closes the page.
                        viewModel.dismissDialog();
                        if (!aBoolean) {
                            ToastUtils.showToast("提交失败");
                            return;
                        }
                        ToastUtils.showToast("提交成功");
                        // The event is posted before finish, so subscribers hear of the change
                        // while this page closes.
                        EventBus.getDefault().post(new ExamRefreshEvent());
                        finish();
                    }
                }, questionId, status, userId + "", userName, remark);
            } else if (viewModel.examType == 0) {
                // Type 0 sends the same user fields as type 1; a false result leaves the page open
                // for another try.
                ClassRequests.createClass(new ApiListener<Boolean>() {
                    @Override
                    public void onError(Object error) {
                        viewModel.dismissDialog();
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        viewModel.dismissDialog();
                        if (!aBoolean) {
                            ToastUtils.showToast("提交失败");
                            return;
                        }
                        ToastUtils.showToast("提交成功");
                        EventBus.getDefault().post(new ExamRefreshEvent());
                        finish();
                    }
                }, questionId, status, userId + "", userName, remark);
            } else if (viewModel.examType == 2) {
                // Type 2 sends only the id, the status and the remark, without the user id or
                // name.
                ClassRequests.setClassVisibility(new ApiListener<Boolean>() {
                    @Override
                    public void onError(Object error) {
                        viewModel.dismissDialog();
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        viewModel.dismissDialog();
                        if (!aBoolean) {
                            ToastUtils.showToast("提交失败");
                            return;
                        }
                        ToastUtils.showToast("提交成功");
                        EventBus.getDefault().post(new ExamRefreshEvent());
                        finish();
                    }
                }, questionId, status, remark);
            }

        }

    }

}
