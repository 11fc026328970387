/*
 * Turns one error-correction record into rows of student names and shows one of two name lists
 * through a single merged list. The caller sets bean and wrongType and then calls init(). init()
 * fills both counts, rebuilds items1 from notNames and items2 from okNames, and then puts exactly
 * one of those two lists into items. The item binder gives each ClassDataKnowledgeItemViewModel
 * row its layout, and each row is built with a reference back to this view model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ClassDataKnowledgeDetailViewModel extends BaseViewModel {
    /**
     * Source record for init(). When it is null, init() returns at once and leaves the counts and
     * lists as they were.
     */
    public ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean bean;

    /**
     * Must be set before init(). Value 1 shows items2 (built from okNames, 已纠错); any other value
     * shows items1 (built from notNames, 未纠错).
     */
    public ObservableField<Integer> wrongType = new ObservableField<>(0);//0答错 1未答
    /**
     * Holds the size of bean.notNames, while unWrongCount holds the size of bean.okNames; a null
     * list counts as 0.
     */
    public ObservableField<Integer> wrongCount = new ObservableField<>(0);
    public ObservableField<Integer> unWrongCount = new ObservableField<>(0);
    /**
     * Starting colours resolved once at construction; nothing in this class changes them
     * afterwards.
     */
    public ObservableInt wrongColor = new ObservableInt(ToastUtils.getColor(R.color.theme_color));
    public ObservableInt unWrongColor = new ObservableInt(ToastUtils.getColor(R.color.content2_color));

    public final ObservableList<ClassDataKnowledgeItemViewModel> items1 = new ObservableArrayList<>();
    public final ObservableList<ClassDataKnowledgeItemViewModel> items2 = new ObservableArrayList<>();
    /**
     * The list the view binds to; init() makes it hold either items1 or items2, never both.
     */
    public final MergeObservableList<Object> items = new MergeObservableList<>();
    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // The class is compared exactly, so a subclass of ClassDataKnowledgeItemViewModel or
            // any other object gets no layout assigned.
            Class clz = item.getClass();
            if (ClassDataKnowledgeItemViewModel.class.equals(clz)) {
                // Binds the item to binding variable id 10 in the row layout.
                itemBinding.set(10, R.layout.item_of_class_detail_knowledge_detail);
            }
        }

    };

    public GuardedCall wrongClick;
    public GuardedCall unWrongClick;
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    private Application application;

    public ClassDataKnowledgeDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
        if (bean == null) return;
        wrongCount.set(bean.notNames == null ? 0 : bean.notNames.size());
        unWrongCount.set(bean.okNames == null ? 0 : bean.okNames.size());

        // Clearing before rebuilding keeps a repeated init() from adding the same names twice.
        items1.clear();
        if (bean.notNames != null && bean.notNames.size() > 0) {
            for (ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean.NamesBean item : bean.notNames) {
                ClassDataKnowledgeItemViewModel viewmodel = new ClassDataKnowledgeItemViewModel(this, item.name);
                items1.add(viewmodel);
            }
        }

        items2.clear();
        if (bean.okNames != null && bean.okNames.size() > 0) {
            for (ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean.NamesBean item : bean.okNames) {
                ClassDataKnowledgeItemViewModel viewmodel = new ClassDataKnowledgeItemViewModel(this, item.name);
                items2.add(viewmodel);
            }
        }

        // wrongType is unboxed here, so it must hold a non-null Integer when init() runs; for
        // example, 0 shows the notNames rows.
        if (wrongType.get() == 1) {
            // removeAll() drops the list inserted by an earlier init() before the new one is
            // inserted.
            items.removeAll();
            items.insertList(items2);
        } else {
            items.removeAll();
            items.insertList(items1);
        }
    }
}
