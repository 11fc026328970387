/*
 * Holds one course row's name and start time as observable strings for a data-bound list, and
 * applies pending bindings right away when the row is bound.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.adapter.collection.ItemBinder;

/**
 * 体验课列表下的课程信息条目
 */
public class ClassInfoItemViewModel2 implements ItemBinder {
    //课程名称
    public ObservableField<String> className = new ObservableField<>("");
    //开课时间
    public ObservableField<String> classBeginTime = new ObservableField<>("");

    /**
     * Writes into the field instances created above rather than replacing them, so the observable
     * objects stay the same; an empty start time shows nothing for that slot.
     */
    public ClassInfoItemViewModel2(String className, String classBeginTime) {
        this.className.set(className);
        this.classBeginTime.set(classBeginTime);
    }

    public ClassInfoItemViewModel2() {
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        // Runs pending binding updates now instead of on the next frame, so the row shows its
        // values before layout.
        binding.executePendingBindings();
    }
}
