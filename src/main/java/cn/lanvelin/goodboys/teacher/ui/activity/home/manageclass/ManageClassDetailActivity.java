/*
 * Shows one class's details and its student list, with search, select-all and a remark dialog
 * whose text is passed to getClearStu when there are ids in stuIdList. initData reads the
 * class-info extra, seeds the view model with the class id and formatted summary lines, and starts
 * the first load. It then builds the title bar, the listeners and the dialog. A clearSuccess
 * emission closes and resets the dialog, and a ChangeClassSuccessBean event resets the list state
 * and reloads it.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageClassDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassSuccessBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.ChangeClassRemarkDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.ChangeClassRemarkDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageClassDetailActivity extends BaseActivity<ManageClassDetailBinding, ManageClassDetailViewModel> {

    /**
     * Holds the bean from the intent; it stays null when the extra is absent, and in that case no
     * load is started.
     */
    private ManageClassInfoBean classInfo;
    /**
     * basePopupView wraps customSelectView; both are created once in initDialog and reused every
     * time the dialog is shown.
     */
    private BasePopupView basePopupView;
    private ChangeClassRemarkDialog customSelectView;

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manage_class_detail;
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
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂时没有" + AppTexts.studentTerm() + "名单~");
        Serializable serializable = getIntent().getSerializableExtra("classInfo");
        if (serializable != null) {
            classInfo = (ManageClassInfoBean) serializable;
            showLoading();
            // The class id and summary are set before onLoad, so the first request is made for
            // this class.
            viewModel.classId.set(classInfo.id);
            setViewModelData();
            viewModel.onLoad();
        }
        initTitleView();
        initListener();
        initDialog();
    }

    private void initDialog() {
        // This local viewModel shadows the activity's field, which is why the submit callback
        // reaches the activity's view model through ManageClassDetailActivity.this.
        ChangeClassRemarkDialogViewModel viewModel = new ChangeClassRemarkDialogViewModel(getApplication());
        customSelectView = new ChangeClassRemarkDialog(this, viewModel, new ChangeClassRemarkDialog.RemarkListener() {
            @Override
            public void onSubmit(String remark) {
                ManageClassDetailActivity.this.viewModel.getClearStu(remark);
            }

            @Override
            public void cancel() {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }
        });
        // Touching outside does not close the popup; the cancel callback and the clearSuccess
        // observer dismiss it in code.
        basePopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(customSelectView);
    }

    private void initListener() {
        binding.mCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the inverse of the current checkAll value, so repeated taps alternate
                // between the two states.
                viewModel.checkAll(!viewModel.checkAll.get());
            }
        });

        binding.mPrintTeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when stuIdList holds at least one id; otherwise the tap
                // does nothing.
                if (viewModel.stuIdList.size() > 0) {
                    if (basePopupView != null) {
                        basePopupView.show();
                    }
                }
            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        TitleBarBean model = new TitleBarBean();
        model.titleName = AppTexts.classTerm() + "详情";
        model.bgColor = getResources().getColor(R.color.white);
        model.textColor = getResources().getColor(R.color.color_title_text);
        model.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, model);
    }

    private void setViewModelData() {
        // Each summary line is a label, the bean's value and a unit. For example, a studentCounts
        // of 30 gives "人数：30人" (count: 30 people).
        viewModel.studentCounts.setValue("人数：" + classInfo.studentCounts + "人");
        viewModel.subjectName.setValue(AppTexts.subjectTerm() + "：" + classInfo.subjectName);
        viewModel.special.setValue("专项：" + classInfo.special + "套");
        viewModel.limitTimePractice.setValue("限时：" + classInfo.limitTimePractice + "套");
        viewModel.grand.setValue(AppTexts.gradeTerm() + "：" + classInfo.gradeName);
        viewModel.className.setValue(AppTexts.classTerm() + "：" + classInfo.className);
    }

    @Override
    public void initViewObservable() {
        binding.mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read at tap time; an empty field sets an empty name and still
                // reloads.
                String name = binding.mSearchName.getText().toString();
                showLoading();
                viewModel.name.set(name);
                viewModel.onLoad();
            }
        });

        viewModel.clearSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The input is cleared together with the dismissal on any emitted value, true or
                // false, so the dialog reopens empty.
                if (basePopupView != null) {
                    basePopupView.dismiss();
                    customSelectView.clearInput();
                }
            }
        });
    }

    @Nullable
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeClassSuccess(ChangeClassSuccessBean bean) {
        // Sets count back to 0 before getData, then leaves list-management mode and unchecks all,
        // so the screen returns to its default list state after a class change.
        viewModel.count = 0;
        viewModel.getData();
        viewModel.isListManager.setValue(false);
        viewModel.checkAll(false);
    }
}
