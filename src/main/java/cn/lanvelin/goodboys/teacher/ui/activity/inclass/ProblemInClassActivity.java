/*
 * Shows the older in-class questioning screen, backed by ProblemInClassViewModel. initData copies
 * the launch extras into the view model's observable fields. It then sets the visibility flag and
 * the empty-state text from the stored identityType, and calls bindData. A pull-to-refresh reloads
 * through getData. When the view model's isShowDialog LiveData emits, a dialog asks for a duration
 * in minutes, which goes to sendQa together with questionId.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseProblemInClassBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassBreakDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ProblemInClassViewModel;

import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 课中-提问Activity dprecated
 */
@Deprecated
public class ProblemInClassActivity extends BaseActivity<BaseProblemInClassBinding,ProblemInClassViewModel> {
    /**
     * Launch extra "type". It stays 0 when there are no extras, and it is used only to compute
     * identityTypeVisible.
     */
    private int type;
    private BasePopupView basePopupView;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_problem_in_class;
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
        initTitleView();
        Bundle bundle = getIntent().getExtras();
        // Without extras, the view model fields keep whatever values they already hold.
        if(bundle != null){
            int classRoomTaskTypeEnum = bundle.getInt("classRoomTaskTypeEnum");
            this.viewModel.classRoomTaskTypeEnum.set(classRoomTaskTypeEnum);
            this.viewModel.restTime.set(bundle.getLong("restTime"));
            this.viewModel.isUpHands.set(bundle.getBoolean("isHandsUp"));
            type = bundle.getInt("type");
        }
        int identityType = TeacherConfigHelper.getInstance().getIntValue("identityType");
        // The flag is false only when type is 1 and identityType is neither 2 nor 9. For example,
        // type 1 with identityType 5 is hidden, type 1 with identityType 9 is visible, and type 0
        // is always visible.
        this.viewModel.identityTypeVisible.set(!(type == 1 && identityType != 2 && identityType != 9));
        if(identityType == IdentityTypeEnum.ASSISTANT.value){
            ((ProblemInClassViewModel)viewModel).emptyDataViewModel.noDataText.set(AppTexts.getQuestionerName()+"还没有发起过提问哦～");
        }else{
            ((ProblemInClassViewModel)viewModel).emptyDataViewModel.noDataText.set("您还没有为本次答疑准备问题哦～");
        }
        // Runs once, after every field above has been set; later reloads go through onRefresh
        // instead.
        viewModel.bindData();
    }

    private void initTitleView(){
        TitleBarBean bean = new TitleBarBean();
        bean.titleName = AppTexts.getProblemInClassTitle();
        bean.bgColor = getResources().getColor(R.color.base_title_bar_1);
        bean.textColor = getResources().getColor(R.color.base_title_bar_4);
        bean.backSrc = getResources().getDrawable(R.drawable.base_back_arrow_2_src);
        // Pushes the bean into the layout binding, so the title bar takes its text, colours and
        // back icon from it.
        binding.setVariable(8, bean);
    }

    @Override
    public void initViewObservable() {
        //提问
        viewModel.isShowDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opens the dialog on every emission and ignores the Boolean value.
                showQADialog();
            }
        });
    }


    private void showQADialog(){
        ClassBreakDialog.Builder builder = new ClassBreakDialog.Builder(ProblemInClassActivity.this);
        builder
            .setTitleAndMessage("去提问","问答时间")
            .setInputListener(new ClassBreakDialog.InputListener() {
                @Override
                public void onInputConfirmed(String text) {
                    try {
                        // Non-numeric, empty, null or out-of-int-range text makes parseInt throw;
                        // the catch below turns this into a toast.
                        int result = Integer.parseInt(text);
                        // Zero and negative minutes are rejected with a toast and nothing is sent.
                        if (result > 0) {
                            // Minutes are converted to milliseconds in long arithmetic, for example
                            // 5 becomes 300000.
                            viewModel.sendQa(viewModel.questionId.get(), result * 60L * 1000);
                        } else {
                            ToastUtils.show("请输入大于0整数");
                        }
                    } catch (Exception e) {
                        ToastUtils.show("请输入整数");
                    }
                }
            }).show();
    }

    @Override
    public void onRefresh() {
        // Reloading is delegated to the view model; onLoadMore below does nothing, so there is no
        // paging.
        viewModel.getData();
    }

    @Override
    public void onLoadMore() {
    }

}
