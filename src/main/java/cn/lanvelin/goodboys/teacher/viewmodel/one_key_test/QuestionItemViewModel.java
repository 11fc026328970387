/*
 * Wraps one QuestionBean as a bindable row of the test-edit screen, owned by an
 * OneKeyTestEditViewModel. The constructor copies the bean's number, content, score, star rating
 * and upload-draft setting into observable fields and adds two tags. The three upload-draft
 * commands write the chosen value back into the bean, so the bean holds the result and not only
 * the row. Tapping the row opens a preview of the bean's content, and the delete command asks for
 * confirmation before passing the bean to the owner's delete. Rows compare equal by their bean.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.PreviewQuestionActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.common.TagViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog2;

import com.lxj.xpopup.XPopup;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.collection.ItemBinder;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.DensityUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.Objects;

public class QuestionItemViewModel extends ViewModelHolder<OneKeyTestEditViewModel> {
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Computed once when the row is built: the pixel size of 120dp on the current screen density.
     */
    public ObservableField<Integer> htmlMarginPadding = new ObservableField<>(DensityUtils.dp2px(120.0F));
    public ObservableField<Float> startRating = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    /**
     * Holds 2 only until the constructor replaces it with the bean's value; the upload-draft
     * commands below set it to 1, 2 or 0.
     */
    public ObservableField<Integer> uploadDraftParam = new ObservableField<>(2);

    public ObservableField<Integer> selectedBgColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<Integer> unselectedBgColor = new ObservableField<>(Color.parseColor("#220081F4"));
    public ObservableField<Integer> selectedTextColor = new ObservableField<>(Color.parseColor("#ffffff"));
    public ObservableField<Integer> unselectedTextColor = new ObservableField<>(Color.parseColor("#0081F4"));

    public QuestionBean bean;

    public QuestionItemViewModel(OneKeyTestEditViewModel viewModel, QuestionBean questionBean) {
        super(viewModel);
        bean = questionBean;
        // Shows a 1-based number from the 0-based bean index, so index 0 becomes "1.".
        index.set((questionBean.index + 1) + ".");
        content.set(questionBean.content);
        score.set(questionBean.questionScore);
        // The bean's star is widened to float for the rating field.
        startRating.set((float) questionBean.star);
        uploadDraftParam.set(questionBean.uploadDraftParam);

        // 标签
        knowledgePointItems.add(new TagViewModel(questionBean.knowledgeName, Color.parseColor("#45C7C1")));
        // knowledgePointItems is declared further down, but like every field initializer it runs
        // before the constructor body, so these adds never meet a null list.
        knowledgePointItems.add(new TagViewModel(questionBean.testSite, Color.parseColor("#FFC456")));
    }

    // 单击了删除试题
    public GuardedCall onClickDelete = new GuardedCall(new Action() {
        @Override
        public void call() {
            confirmDelete();
        }
    });

    // 单击了试题
    public GuardedCall onClickItem = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("content", bean.content);
            // The preview gets only the bean's content, under the key "content".
            viewModel.startActivity(PreviewQuestionActivity.class, bundle); // 跳转到 预览
        }
    });

    // 题干知识点： 功能区域 /////// start

    public ObservableList<ItemBinder> knowledgePointItems = new ObservableArrayList<>();
    public ItemBinding knowledgePointItemView = ItemBinding.of(10, R.layout.item_tag);
    // 题干知识点： 功能区域 ／／／／／

    public GuardedCall onClickUploadDraftTypeNeed = new GuardedCall(new Action() {
        @Override
        public void call() {
            uploadDraftParam.set(1);
            // The observable field only drives the view; the bean is updated as well so the choice
            // travels with the question data. The other two commands do the same with 2 and 0.
            bean.uploadDraftParam = uploadDraftParam.get();
        }
    });

    public GuardedCall onClickUploadDraftTypeFreedom = new GuardedCall(new Action() {
        @Override
        public void call() {
            uploadDraftParam.set(2);
            bean.uploadDraftParam = uploadDraftParam.get();
        }
    });

    public GuardedCall onClickUploadDraftTypeNotNeed = new GuardedCall(new Action() {
        @Override
        public void call() {
            uploadDraftParam.set(0);
            bean.uploadDraftParam = uploadDraftParam.get();
        }
    });


    
    /**
     * Builds the confirmation dialog on the current top activity, with a title naming the current
     * section. Only the left button deletes, and taps outside do not dismiss it, so the user must
     * pick a button.
     */
    private void confirmDelete() {
        CommonDialogViewModel2 dialogViewModel = new CommonDialogViewModel2(viewModel.getApplication());
        dialogViewModel.titleHtml.set("确定要从" + AppTexts.getSectionName() + "中移除该题吗？");
        CommonDialog2 dialog = new CommonDialog2(AppManager.getInstance().getTopActivity(), dialogViewModel, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                /* 单击了“确定”之后执行 */
                QuestionItemViewModel.this.viewModel.delete(bean); // 执行删除指令
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onDismiss() {

            }
        });
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionItemViewModel)) return false;
        QuestionItemViewModel itemViewModel = (QuestionItemViewModel) other;
        // Equality and hash both rest on the bean alone. Two rows built from equal beans count as
        // the same item, for example in list contains or remove checks.
        return bean.equals(itemViewModel.bean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bean);
    }
}
