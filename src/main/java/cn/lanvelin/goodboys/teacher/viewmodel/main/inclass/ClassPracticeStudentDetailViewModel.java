/*
 * Loads per-student practice results and turns each result into a row view model for a bound list.
 * The caller sets timetableTaskId, practiceId, sortType and isOneKeyTest, then calls
 * stuInfoByPractice, and the response replaces items through populateItems.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeStudentDetailBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassPracticeStudentDetailViewModel extends BaseViewModel {
    public int categoryType;
    public long timetableTaskId;
    public long practiceId;

    /**
     * Sent as the "sort" parameter of the stats request; it stays 1 unless a caller changes it.
     */
    public int sortType = 1;
    public boolean rankUp = true;//排序状态
    public ObservableInt sortImg = new ObservableInt(R.mipmap.btn_list_normal);

    private Application application;

    /**
     * Rows are bound through itemBinding to the student item layout, and each row keeps a
     * reference to this view model.
     */
    public final ObservableList<ClassPracticeStudentItemViewModel> items = new ObservableArrayList();
    public final ItemBinding<ClassPracticeStudentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel,R.layout.item_of_class_practice_student_detail);


    public ClassPracticeStudentDetailViewModel(Application application) {
        super(application);
        this.application = application;
    }


    public boolean operationPermitted;
    public boolean isOneKeyTest;

    public GuardedCall rankSort;


    /**
     * The list is cleared first, so a null or empty response leaves it empty rather than keeping
     * old rows.
     */
    private void populateItems(List<ClassPracticeStudentDetailBean> list){
        items.clear();
        if (list!=null && list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                ClassPracticeStudentDetailBean bean=list.get(i);
                ClassPracticeStudentItemViewModel itemViewModel = new ClassPracticeStudentItemViewModel(ClassPracticeStudentDetailViewModel.this,bean);

                items.add(itemViewModel);
            }
        }
    }

    /**
     * Both callbacks call dismissDialog first; errors then go to the base listener, and a success
     * rebuilds the rows. isOneKeyTest is passed to getPracticeStats alongside the map.
     */
    public void stuInfoByPractice(){
        Map<String,Object> map=new HashMap<>();
        map.put("timetableTaskId",timetableTaskId);
        map.put("practiceId",practiceId);
        map.put("sort",sortType);

        TeacherRequests.getPracticeStats(new ApiListener<List<ClassPracticeStudentDetailBean>>() {
            @Override
            public void onError(Object errorBean) {
                dismissDialog();
                super.onError(errorBean);
            }

            @Override
            public void onSuccess(List<ClassPracticeStudentDetailBean> list) {
                dismissDialog();
                populateItems(list);

            }
        },map,isOneKeyTest);
    }


}
