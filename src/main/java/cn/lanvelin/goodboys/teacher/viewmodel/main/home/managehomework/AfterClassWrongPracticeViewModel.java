/*
 * Backs the after-class wrong-practice card for one student. The constructor derives a progress
 * percentage, colors and a correct-rate label from the bean. It then wraps each error question in
 * a WrongPracticeItemViewModel and exposes them through headFooterItems for a bound list.
 * detailClick toggles the list and its arrow icon, onItemBind picks the row layout, and
 * onPhoneCall runs the same confirm, dial and report flow as the student row. The bean must be
 * non-null at construction, since its correctRate is read before any check.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class AfterClassWrongPracticeViewModel extends ViewModelHolder<AfterClassViewModel> {


    //答题进度百分比
    public ObservableInt progress = new ObservableInt();
    //进度条颜色
    public ObservableInt progColor = new ObservableInt();

    public int practiceType;

    public ObservableField<Boolean> isShowList = new ObservableField<>(false);
    public ObservableField<Integer> rightImg = new ObservableField<>(R.mipmap.inclass_art_010e);
    public ObservableField<String> correctRate = new ObservableField<>();
    public ObservableInt accuracyColor = new ObservableInt(ToastUtils.getColor(R.color.manage_color_b3));
    /**
     * 错题列表
     */
    private final List<WrongPracticeBean.ErrorQuestionItem> errorQuestions;
    /**
     * Holds one item view model per error question, in list order; headFooterItems merges it in as
     * a section, so the bound adapter shows these rows.
     */
    public ObservableList<WrongPracticeItemViewModel> viewModelObservableList = new ObservableArrayList<>();
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();

    public WrongPracticeBean wrongPracticeBean;

    private final Context context;
    private CommonDialogViewModel dialogViewModel;
    private BasePopupView popupView;

    public AfterClassWrongPracticeViewModel(AfterClassViewModel viewModel, WrongPracticeBean wrongPracticeBean, int practiceType, Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.wrongPracticeBean = wrongPracticeBean;
        this.practiceType = practiceType;
        correctRate.set(wrongPracticeBean.correctRate + "%");
        updateStats();

        errorQuestions = wrongPracticeBean.errorQuestionList;
        // With no error list, the item list stays empty and nothing is merged into
        // headFooterItems.
        if (errorQuestions != null) {
            for (int i = 0; i < errorQuestions.size(); i++) {
                // The loop index becomes each item's position, which the item turns into its
                // 1-based display name.
                viewModelObservableList.add(new WrongPracticeItemViewModel(viewModel, errorQuestions.get(i), i, wrongPracticeBean, practiceType));
            }
            headFooterItems.insertList(viewModelObservableList);
        }
    }


    /**
     * Chooses colors by correct rate and sets the answered percentage; progColor stores a color
     * resource id, while accuracyColor stores what ToastUtils.getColor returns for one.
     */
    private void updateStats() {
        if (wrongPracticeBean == null) {
            return;
        }
        // There are three bands: above 80 (e.g. 85), 50 or below (e.g. 50), and everything
        // between, so a rate of exactly 80 falls in the middle band.
        double rate = wrongPracticeBean.correctRate;
        //设置颜色和准确率
        if (rate > 80) {
            progColor.set(R.color.manage_color_4b);
            accuracyColor.set(ToastUtils.getColor(R.color.color_net_check_status));
        } else if (rate <= 50) {
            progColor.set(R.color.manage_color_c4);
            accuracyColor.set(ToastUtils.getColor(R.color.manage_color_bb));
        } else {
            progColor.set(R.color.manage_color_8d);
            accuracyColor.set(ToastUtils.getColor(R.color.manage_color_7f));
        }
        // Integer arithmetic truncates, so 7 answered of 9 gives 700 / 9 = 77; multiplying by 100
        // before dividing keeps a partial count from becoming 0.
        progress.set(wrongPracticeBean.answerQuestionNum * 100 / wrongPracticeBean.totalQuestionNum);
    }


    /**
     * Assigns the row layout, bound to variable id 10, only to items whose exact class is
     * WrongPracticeItemViewModel; other objects in headFooterItems get no layout from here.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object o) {
            if (WrongPracticeItemViewModel.class.equals(o.getClass())) {
                itemBinding.set(10, R.layout.wrong_practice_viewmodel1_item);
            }
        }
    };


    /**
     * Builds the modal call confirmation. The listeners dismiss whatever popup popupView holds
     * when tapped, so it is assigned before show().
     */
    private void showCallDialog(final String phone, String stuName, final long stuId) {
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14f));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25f));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");
        dialog = new CommonDialog(context, dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                popupView.dismiss();
            }

            @Override
            public void onLeftClick() {
                popupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dials the bean's phone, closes the popup, then records the call with the
                // dialog's arguments.
                AppUtils.callPhone(viewModel.getApplication(), wrongPracticeBean.phone);
                popupView.dismiss();
                requestCall(phone, stuName, stuId);
            }
        });
        // Taps outside the popup do not close it; only the dialog buttons do.
        popupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
        popupView.show();
    }

    /**
     * Reports the call with the fixed value 3; success is ignored and errors use ApiListener's
     * default onError.
     */
    public void requestCall(String phone, String stuName, long stuId) {
        CourseRequests.submitCourse(
                new ApiListener() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onError(Object data) {
                        super.onError(data);
                    }
                },
                phone,
                stuName,
                stuId,
                3);
    }

    private CommonDialog dialog;

    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Opens the dialog only for a bean with a non-null, non-empty phone.
            if (wrongPracticeBean != null) {
                if (!TextUtils.isEmpty(wrongPracticeBean.phone)) {
                    showCallDialog(wrongPracticeBean.phone, wrongPracticeBean.stuName, wrongPracticeBean.stuId);
                }
            }
        }
    });

    public GuardedCall detailClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Flips the list visibility, and the icon then follows the new state: inclass_art_017e
            // when expanded and inclass_art_010e when collapsed.
            isShowList.set(!isShowList.get());
            rightImg.set(isShowList.get() ? R.mipmap.inclass_art_017e : R.mipmap.inclass_art_010e);
        }
    });

}
