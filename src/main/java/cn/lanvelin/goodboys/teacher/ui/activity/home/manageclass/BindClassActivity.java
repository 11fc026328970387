/*
 * Screen for binding students to a class. initData reads student ids, student names and the
 * current class id from the intent, hands them to the view model, then sets up the title, the
 * search trigger and two popups. The search popup wraps BindClassSelectDialog, which has its own
 * view model; confirming it sends the typed text and the grade, subject and campus ids to
 * classesListByCampus when that model's type is 3. The remark popup opens when isShowRemark emits
 * and submits the entered name through changeClass. Both popups are built once in initDialog and
 * reused.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BindClassBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.BindClassViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.BindClassSelectDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.ChangeClassRemarkDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.BindClassSelectDialog;
import cn.lanvelin.goodboys.teacher.widget.ChangeClassRemarkDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;

public class BindClassActivity extends BaseActivity<BindClassBinding, BindClassViewModel> {
    /**
     * Class id from the intent, -1 when absent; it is copied into both the page view model and the
     * search dialog view model.
     */
    private int outClassId;
    /**
     * Popup that hosts the search dialog; it is created in initDialog and shown from the view
     * model's onShowSearchDialog click.
     */
    private BasePopupView basePopupView;
    private BindClassSelectDialog customSelectView;
    /**
     * Popup that hosts the remark dialog; it is shown each time isShowRemark emits.
     */
    private BasePopupView remarkPopupView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_class;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        ArrayList<Integer> stuIdList = getIntent().getIntegerArrayListExtra("stuIdList");
        ArrayList<String> stuNameList = getIntent().getStringArrayListExtra("stuNameList");
        outClassId = getIntent().getIntExtra("outClassId",-1);
        //当前是哪个班级
        viewModel.outClassId.set(outClassId);
        viewModel.bindStuData();
        //未绑定班级的学生数据
        viewModel.stuNameList.addAll(stuNameList);
        viewModel.stuIdList.addAll(stuIdList);
        viewModel.initStuData();
        initTitleView();
        initListener();
        initDialog();
    }

    @Override
    public void initViewObservable() {
        //备注弹窗
        viewModel.isShowRemark.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted value is not checked: any emission shows the popup once initDialog
                // has created it, and an emission before that is dropped.
                if (remarkPopupView != null){
                    remarkPopupView.show();
                }
            }
        });
    }
    /**
     * 弹窗
     */
    private void initDialog() {
        //搜索的dialog
        BindClassSelectDialogViewModel selectDialogViewModel = new BindClassSelectDialogViewModel(getApplication());
        // The dialog view model gets its own copy of the class id, separate from the page view
        // model.
        selectDialogViewModel.outClassId.set(outClassId);
        selectDialogViewModel.hidKeyBord.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Hides the keyboard using the dialog view's window token; nothing happens until
                // customSelectView has been assigned.
                InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (customSelectView != null) {
                    systemService.hideSoftInputFromWindow(customSelectView.getWindowToken(), 0); //隐藏键盘
                }
            }
        });
        customSelectView = new BindClassSelectDialog(this, selectDialogViewModel, new BindClassSelectDialog.ClassSelectListener() {
                    @Override
                    public void onConfirm() {
                        // Only type 3 runs the search and closes the popup; any other type leaves
                        // confirm with no effect. The four inputs are read at confirm time, so the
                        // latest values are sent.
                        if (selectDialogViewModel.type.get() == 3) {
                            String etText = selectDialogViewModel.etText.get();
                            Integer grade = selectDialogViewModel.gradeId.get();
                            Integer subject = selectDialogViewModel.subjectId.get();
                            Integer campusId = selectDialogViewModel.campusId.get();
                            viewModel.classesListByCampus(etText, grade, subject, campusId);
                            if (basePopupView != null) {
                                basePopupView.dismiss();
                            }
                        }
                    }
                    @Override
                    public void cancel() {
                        if (basePopupView != null) {
                            basePopupView.dismiss();
                        }
                    }
                });

        // Touching outside does not close this popup; in this file it is dismissed only from
        // confirm (type 3) or cancel.
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(customSelectView);
        //更改 班级 备注
        ChangeClassRemarkDialogViewModel remarkViewModel = new ChangeClassRemarkDialogViewModel(getApplication());
        ChangeClassRemarkDialog remarkDialog = new ChangeClassRemarkDialog(this, remarkViewModel, new ChangeClassRemarkDialog.RemarkListener() {
            @Override
            public void onSubmit(String student_className) {
                // Submit passes the entered name to the view model and does not dismiss the popup
                // here; in this file only cancel closes it.
                viewModel.changeClass(student_className);
            }

            @Override
            public void cancel() {
                if (remarkPopupView != null){
                    remarkPopupView.dismiss();
                }
            }
        });
        remarkPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(remarkDialog);
    }

    private void initListener() {
        // The listener is stored in the view model, which triggers the click; the popup opens only
        // once initDialog has created it.
        viewModel.onShowSearchDialog = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basePopupView !=null) {
                    basePopupView.show();
                }
            }
        };
    }
    private void initTitleView(){
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "绑定"+ AppTexts.classLabel();
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8,titleBarBean);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
