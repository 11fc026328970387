/*
 * Drives a dialog that narrows a choice in three steps, grade, then subject, then campus, each
 * fetched from ManageClassApi and filtered by the typed teacher name. One list, classData, is
 * cleared and refilled by every successful response with rows tagged by level, and those rows call
 * back into getSubjectListForNG, campusList and refreshData when tapped. The selected ids, step
 * number, breadcrumb texts and colours are shared observable state that both the rows and the two
 * header actions change.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetGradeForNameBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ClassSelectItemViewModel;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 选择班级
 */
public class BindClassSelectDialogViewModel extends BaseViewModel {
    // 关键字搜索
    public ObservableField<String> etText = new ObservableField<>();
    /**
     * Shown through items; no response appends to it, each one replaces its contents.
     */
    public ObservableList<ClassSelectItemViewModel> classData = new ObservableArrayList<>();
    // 年级id
    public ObservableField<Integer> gradeId = new ObservableField<>(-1);
    public ObservableField<Integer> subjectId = new ObservableField<>(-1);
    // 校区id
    public ObservableField<Integer> campusId = new ObservableField<>(-1);
    /**
     * Merged list the adapter sees; the constructor inserts classData as its only member.
     */
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items = new me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<>();

    /**
     * Current step: 1 grade, 2 subject, 3 campus, set by the header actions and by row taps.
     */
    public ObservableField<Integer> type = new ObservableField<>(1);
    public ObservableField<String> text1 = new ObservableField<>("请选择");
    public ObservableField<String> text2 = new ObservableField<>("请选择");
    public ObservableField<String> text3 = new ObservableField<>("请选择");
    /**
     * Light grey until campusList switches both to blue and white; onItem1 and onItem2 put the
     * grey back.
     */
    public ObservableField<Integer> bgColor = new ObservableField<>(ColorParser.parseCssColor("#F6F7FB"));
    public ObservableField<Integer> textColor = new ObservableField<>(ColorParser.parseCssColor("#B8BCC2"));
    /**
     * Sent as classId with every grade search.
     */
    public ObservableField<Integer> outClassId = new ObservableField<>();
    /**
     * Posted true at the start of each grade search.
     */
    public MutableLiveData<Boolean> hidKeyBord = new MutableLiveData<>();

    public BindClassSelectDialogViewModel(Application application) {
        super(application);
        items.insertList(classData);
    }

    public OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // 定义泛型直接设置layout
            if (ClassSelectItemViewModel.class.equals(item.getClass())) {
                // Only ClassSelectItemViewModel rows get a layout, bound under variable id 10.
                itemBinding.set(10, R.layout.item_of_bind_slecte_dialog);
            }
        }
    };

    public GuardedCall onSearch = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Null or empty search text sends nothing, unlike onItem1, which searches whatever is
            // typed.
            if (!TextUtils.isEmpty(etText.get())) {
                searchClasses();
            }
        }
    });

    public GuardedCall onItem1 = new GuardedCall(new Action() {
        @Override
        public void call() {
            // 获取年级列表
            searchClasses();
            // Going back to step 1 rebuilds the grade list but keeps gradeId and subjectId, so the
            // earlier grade row shows as checked again.
            type.set(1);
            bgColor.set(ColorParser.parseCssColor("#F6F7FB"));
            textColor.set(ColorParser.parseCssColor("#B8BCC2"));
        }
    });

    public GuardedCall onItem2 = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Reloads subjects for the grade already chosen; before any grade tap this sends -1.
            getSubjectListForNG(gradeId.get());
            type.set(2);
            bgColor.set(ColorParser.parseCssColor("#F6F7FB"));
            textColor.set(ColorParser.parseCssColor("#B8BCC2"));
        }
    });

    private void searchClasses() {
        // This is the only request that hides loading on error; campusList and getSubjectListForNG
        // leave errors to the base listener.
        hidKeyBord.postValue(true);
        // 获取年级列表
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherName", etText.get());
        map.put("classId", outClassId.get());
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getGradeList(map), new ApiListener<List<GetGradeForNameBean>>() {
            @Override
            public void onError(Object e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onSuccess(List<GetGradeForNameBean> t) {
                // Each new row checks itself against gradeId in its constructor, so the rebuilt
                // list marks the current grade.
                classData.clear();
                for (GetGradeForNameBean bean : t) {
                    classData.add(new ClassSelectItemViewModel(BindClassSelectDialogViewModel.this, bean, 1));
                }
            }
        });
    }

    // 获取校区列表
    public void campusList(int id) {
        // Colours switch to the active scheme and subjectId is stored before the request, so the
        // chosen subject is kept even if the campus call fails.
        bgColor.set(ColorParser.parseCssColor("#0081F4"));
        textColor.set(ColorParser.parseCssColor("#FFFFFF"));
        subjectId.set(id);
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherName", etText.get());
        map.put("gradeId", gradeId.get());
        map.put("subjectId", id);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getCampusList(map), new ApiListener<List<GetGradeForNameBean>>() {
            @Override
            public void onError(Object e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(List<GetGradeForNameBean> t) {
                classData.clear();
                for (GetGradeForNameBean bean : t) {
                    classData.add(new ClassSelectItemViewModel(BindClassSelectDialogViewModel.this, bean, 3));
                }
            }
        });
    }

    public void getSubjectListForNG(int id) {
        // gradeId is stored first, so this request and later campus lookups use it; subjectId
        // keeps its old value, so a subject with that id shows as checked.
        gradeId.set(id);
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherName", etText.get());
        map.put("gradeId", id);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class).getSubjectList(map), new ApiListener<List<GetGradeForNameBean>>() {
            @Override
            public void onError(Object e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(List<GetGradeForNameBean> t) {
                classData.clear();
                for (GetGradeForNameBean bean : t) {
                    classData.add(new ClassSelectItemViewModel(BindClassSelectDialogViewModel.this, bean, 2));
                }
            }
        });
    }

    /**
     * Marks exactly the rows whose id equals the given one: for ids 5, 7 and 9 and id 7, only the
     * second row ends up checked.
     */
    public void refreshData(int id) {
        for (ClassSelectItemViewModel item : classData) {
            int id1 = item.item.get().id;
            if (id1 == id) {
                item.isCheck.set(true);
            } else {
                item.isCheck.set(false);
            }
        }
    }
}
