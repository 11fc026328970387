/*
 * Shows one question of an in-class question task and lets the teacher send it to the class with a
 * time limit. initView copies the question bean, task type, remaining time and hands-up flag from
 * the fragment arguments into the view model before bindData runs, so bindData sees them. A
 * refresh asks the view model to reload. Each emission of the view model's isShowDialog opens an
 * input dialog, and a positive whole number of minutes typed there is passed to sendQa as
 * milliseconds.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassAskQuestionBindingBase;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskQuestionItemBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassBreakDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassAskQuestionFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 上课 提问详情
 */
public class InClassAskQuestionFragment extends BaseFragment<InClassAskQuestionBindingBase, InClassAskQuestionFragmentViewModel> {
    private int index;
    private int type;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_ask_question;
    }

    private void initArgs() {
    }

    @Override
    public void initView() {
        initArgs();
        // Arguments may be absent; then the view model keeps its own defaults and bindData still
        // runs.
        Bundle args = getArguments();
        if (null != args) {
            viewModel.askQuestionItemBean = (AskQuestionItemBean) args.getSerializable("AskQuestionItemBean");
            index = args.getInt("index");
            // The task type goes into a local and on to the view model, while the field type is
            // filled separately from the "type" key below.
            int type = args.getInt("classRoomTaskTypeEnum");
            viewModel.classRoomTaskTypeEnum.set(type);
            viewModel.restTime.set(args.getLong("restTime"));
            viewModel.isUpHands.set(args.getBoolean("isHandsUp"));
            this.type = args.getInt("type");
        }
        // Runs last so that bindData works on the values set above.
        viewModel.bindData();
    }

    @Override
    public void initParams() {

    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        // The dialog opens on every emitted value; whether it is true or false is not checked.
        viewModel.isShowDialog.observe(this, aBoolean -> {
            showSendQaDialog();
        });
    }

    @Override
    public void refresh() {
        viewModel.getData();
    }

    @Override
    public void loadMore() {

    }

    private void showSendQaDialog() {
        new ClassBreakDialog.Builder(getContext())
                .setTitleAndMessage("去提问", "问答时间")
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String value) {
                        try {
                            // parseInt throws on empty, non-numeric or out-of-range text such as
                            // "" or "2.5", and the catch below turns that into a toast asking for
                            // an integer.
                            int inputNum = Integer.parseInt(value);
                            // Zero and negative numbers parse fine but are turned away here, e.g.
                            // "0" or "-3" shows the greater-than-zero toast.
                            if (inputNum > 0) {
                                // Minutes are changed to milliseconds in long arithmetic, e.g. 3
                                // becomes 3 * 60 * 1000 = 180000.
                                viewModel.sendQa(viewModel.askQuestionItemBean.askQuestionId, inputNum * 60L * 1000);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                }).show().build();
    }
}
