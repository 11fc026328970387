/*
 * Backs one selectable row of collected questions: it shows the question number and its stubborn
 * rate and toggles a check icon on tap. Selection state lives both in the bean's selected flag and
 * in the parent's checkData, keyed by row position with the questionId as value, and the parent is
 * told to refresh its count after each change.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicCollectionSubject1ItemViewModel extends ViewModelHolder<WrongTopicChooseSubject1ViewModel> {

    public CollectionBean bean;

    public WrongTopicCollectionSubject1ItemViewModel(WrongTopicChooseSubject1ViewModel viewModel, CollectionBean bean) {
        super(viewModel);
        this.bean = bean;
        fillStats();
    }

    /**
     * Field initializers run before the constructor body, so this icon exists when fillStats calls
     * updateSelectImg.
     */
    public ObservableField<Drawable> selectImg = new ObservableField<>(ToastUtils.getDrawable(R.mipmap.wrongtopic_subject_unchecked));

    public ObservableField<String> subjectNumberStr = new ObservableField<>();

    public ObservableField<String> errorRateStr = new ObservableField<>();

    public ObservableField<String> errorObstinacyStr = new ObservableField<>("0%");

    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            int position = viewModel.items.indexOf(WrongTopicCollectionSubject1ItemViewModel.this);
            toggleSelect(position);
        }
    });

    private void toggleSelect(int position) {
        // The MAXCOUNT limit only blocks new selections; deselecting a checked row always goes
        // through.
        if (viewModel.checkData.size() >= viewModel.MAXCOUNT && !bean.selected) {
            viewModel.showOverMaxCount();
            return;
        }
        bean.selected = !bean.selected;
        updateSelectImg();
        if (bean.selected) {
            viewModel.checkData.put(position, bean.questionId);
        } else {
            // Removes the entry that put stored under this row's position.
            viewModel.checkData.remove((Integer) position);
        }
        viewModel.refreshCheckCount();
    }

    public void updateSelectImg() {
        selectImg.set(ToastUtils.getDrawable(bean.selected ? R.mipmap.wrongtopic_subject_checked : R.mipmap.wrongtopic_subject_unchecked));
    }

    public void fillStats() {
        if (bean != null) {
            setSubjectNumber();
            if (bean.stubborn == null) {
                errorObstinacyStr.set("0%");
            } else {
                // A null stubborn value shows as 0%; otherwise the NumberUtils.format result gets
                // a % appended.
                errorObstinacyStr.set(NumberUtils.format(bean.stubborn) + "%");
            }
            updateSelectImg();
        }
    }

    //设置学科题序
    public void setSubjectNumber() {
        // pos 3 shows as 3.
        subjectNumberStr.set(bean.pos + ".");
    }

}
