/*
 * Backs one row in a class history list of wrong-question data: the class info plus its wrong
 * count shown in parentheses. Tapping the row opens the all-wrong-questions screen with the class
 * id and name as strings. The delete action builds a confirmation popup, and its confirm button
 * hands the class id and this row to the owner's deleteItem. The delete path casts the owner to
 * WrongTopicChooseClassHistoryViewModel for its context and deleteItem, so rows must be created
 * with that owner type.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAllWrongQuestionsActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.DensityUtils;

public class WrongTopicChooseClassHistoryItemViewModel extends ViewModelHolder<BaseViewModel> {

    //region Fields
    public ObservableField<WrongTopicClassBean.ClassWrongInfo> item = new ObservableField<>();
    /**
     * Wrong count wrapped in parentheses, e.g. wrongNumber 7 gives "(7)".
     */
    public ObservableField<String> count = new ObservableField<>();
    public GuardedCall onItemCLick;
    public GuardedCall onItemDelete;
    /**
     * These three are rebuilt on every delete tap. The listener callbacks read popupView, which is
     * assigned after the dialog is built but before show(), so it is set by the time any button
     * fires.
     */
    private CommonDialog dialog;
    private BasePopupView popupView;
    private CommonDialogViewModel dialogViewModel;
    //endregion

    //region Constructors

    public WrongTopicChooseClassHistoryItemViewModel(BaseViewModel viewModel, WrongTopicClassBean.ClassWrongInfo item) {
        super(viewModel);
        // Binding runs before the click handlers are created, so item and count already hold
        // values when the layout first reads them.
        bindItem(item);
        onItemCLick = new GuardedCall(new Action() {

            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // String.valueOf turns both ids into strings whatever their field types, and a
                // null className becomes the text "null".
                bundle.putString("classId", String.valueOf(WrongTopicChooseClassHistoryItemViewModel.this.item.get().classId));
                bundle.putString("className", String.valueOf(WrongTopicChooseClassHistoryItemViewModel.this.item.get().className));
                viewModel.startActivity(WrongTopicAllWrongQuestionsActivity.class, bundle);
            }
        });
        onItemDelete = new GuardedCall(new Action() {

            @Override
            public void call() {
                // Each tap builds a fresh dialog model. Its two HTML texts are assembled from
                // AppTexts terms, their sizes are converted from 18dp and 14dp to pixels, and the
                // two button labels are set.
                dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
                dialogViewModel.htmlText1.set("确定要移除该" + AppTexts.classTerm() + AppTexts.historyTerm() + "吗?");
                dialogViewModel.htmlText2.set("*移除后将不能再看到该" + AppTexts.classTerm() + "的" + AppTexts.wrongTopicTerm() + "数据");
                dialogViewModel.textSize.set(DensityUtils.dp2px(18));
                dialogViewModel.text2Size.set(DensityUtils.dp2px(14));
                dialogViewModel.leftText.set("取消");
                dialogViewModel.rightText.set("确定");
                // parseCssColor turns the hex string into an ARGB int for the secondary text.
                dialogViewModel.text2Color.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
                dialog = new CommonDialog(((WrongTopicChooseClassHistoryViewModel) viewModel).context, dialogViewModel, new CommonDialog.CommonDialogListener() {
                    // Close and the left button only dismiss; only the right button triggers
                    // deletion.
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
                        ((WrongTopicChooseClassHistoryViewModel) viewModel).deleteItem(WrongTopicChooseClassHistoryItemViewModel.this.item.get().classId, WrongTopicChooseClassHistoryItemViewModel.this);
                        popupView.dismiss();
                    }
                });
                // With dismissOnTouchOutside(false), tapping outside does not close the popup;
                // only the three listener callbacks dismiss it.
                popupView = new XPopup.Builder(((WrongTopicChooseClassHistoryViewModel) viewModel).context).dismissOnTouchOutside(false)
                        .asCustom(dialog);
                popupView.show();

            }
        });
    }

    //endregion

    private void bindItem(WrongTopicClassBean.ClassWrongInfo item) {
        // count is derived once from the bean here and is not refreshed if wrongNumber changes
        // later.
        this.item.set(item);
        count.set("(" + item.wrongNumber + ")");
    }
}
