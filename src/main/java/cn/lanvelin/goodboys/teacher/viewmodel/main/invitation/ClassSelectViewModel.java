package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;

import com.norbelix.app.library.base.ActionEvent;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.ValueConsumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The course picker of the experience list (ClassSelectPopup): one row per course; a tap selects
 * that course alone, a second tap on it clears the choice. The popup hears each change through
 * onSelect.
 */
public class ClassSelectViewModel extends BaseViewModel {
    public final List<ExperienceClassBean> list = new ArrayList<>();
    public final ObservableList<ExperienceClassItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ExperienceClassItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_class_select);
    public ValueConsumer<ExperienceClassBean> onSelect;

    public ClassSelectViewModel(@NonNull Application application, List<ExperienceClassBean> classes) {
        super(application);
        if (classes != null) {
            list.addAll(classes);
        }
        for (ExperienceClassBean bean : list) {
            items.add(new ExperienceClassItemViewModel(this, bean));
        }
    }

    /** A row posts action 1 with its course: toggle it, clear the others, tell the popup. */
    @Override
    public void postAction(ActionEvent actionEvent) {
        if (actionEvent == null || actionEvent.action != 1 || !(actionEvent.object instanceof ExperienceClassBean)) {
            super.postAction(actionEvent);
            return;
        }
        ExperienceClassBean chosen = (ExperienceClassBean) actionEvent.object;
        boolean select = !chosen.isSelected;
        for (ExperienceClassItemViewModel item : items) {
            item.setIsSelected(select && item.classBean.courseId == chosen.courseId);
        }
        if (onSelect != null) {
            onSelect.accept(chosen);
        }
    }
}
