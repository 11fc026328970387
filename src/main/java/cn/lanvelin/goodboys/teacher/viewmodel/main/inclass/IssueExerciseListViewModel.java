/*
 * Loads the practices sent for the current timetable task and shows each one as an
 * IssueExerciseGroupViewModel row. getData reads the task id from TeacherConfigHelper, puts the
 * practiceList path into RetrofitClient's repeat map, and requests the list through ClassRoomApi.
 * On success it closes the loading dialog and rebuilds items in reply order. onClickBack calls
 * onBackPressed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean1;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IssueExerciseListViewModel extends BaseViewModel {
    public final ObservableList<IssueExerciseGroupViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<IssueExerciseGroupViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_issue_exercise_list1);
    public AppCompatActivity context;
    private Application application;

    public IssueExerciseListViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * 获取数据
     */
    public void getData(boolean isMore) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Falls back to -1 when no timetableTaskId has been stored.
        hashMap.put("timetableTaskId", TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L));
        RetrofitClient.getInstance().getRepeatMap().put("teacher/sendPractice/practiceList", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).listPractices(hashMap)
                , new ApiListener<List<IssueExerciseListBean1>>() {
                    @Override
                    public void onError(Object o) {
                        super.onError(o);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(List<IssueExerciseListBean1> apiListPage) {
                        dismissDialog();
                        // Clearing first means each successful load replaces the rows instead of
                        // adding to them.
                        items.clear();
                        for (int i = 0; i < apiListPage.size(); i++) {
                            IssueExerciseListBean1 user = apiListPage.get(i);
                            // Positions start at 1, so the first group gets pos 1; its title is
                            // copied from parentTreeName.
                            user.pos = i + 1;
                            user.title = apiListPage.get(i).parentTreeName;
                            // Each row gets this view model as its parent along with its bean.
                            items.add(new IssueExerciseGroupViewModel(IssueExerciseListViewModel.this, user));

                        }
                    }
                });
    }

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}
