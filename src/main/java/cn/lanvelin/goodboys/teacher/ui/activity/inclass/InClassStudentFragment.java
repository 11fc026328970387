package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassStudentBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.RecentStudentEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 上课 学生列表
 */
public class InClassStudentFragment extends BaseFragment<FragmentInClassStudentBinding, FragmentInClassStudentViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }



    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_student;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.bindData();
        viewModel.emptyDataViewModel.noDataText.set("暂无符合条件的"+ AppTexts.getStudentTerm()+"哦~");
        // Gives the view model to whichever host activity this fragment is in; any other host gets
        // nothing.
        if(getActivity() instanceof InClassHomeActivity2){
            ((InClassHomeActivity2)getActivity()).setFragmentInClassStudentViewModel(viewModel);
        }else if(getActivity() instanceof InClassSwitchMicActivity){
            ((InClassSwitchMicActivity)getActivity()).setFragmentInClassStudentViewModel(viewModel);
        }
    }

    @Override
    public int getVariableId() {
        return 10;
    }


    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentStudentEvent(RecentStudentEvent event) {
        // Events for another class type are ignored, so a shared event bus does not mark the wrong
        // list.
        if (event.typeInclass != viewModel.inClassHomeViewModel2.typeInclass) {
            return;
        }
        for (StudentItemViewModel studentItemViewModel : viewModel.dataList) {
            // User ids are compared ignoring case, and every matching row in both lists is marked,
            // not only the first.
            if (studentItemViewModel.classRoomUser.userId.equalsIgnoreCase(event.userId)) {
                studentItemViewModel.updateRecentStudent();
            }
        }
        for (MicClassRoomUserHandler studentItemViewModel : viewModel.dataList2) {
            if (studentItemViewModel.classRoomUser.userId.equalsIgnoreCase(event.userId)) {
                studentItemViewModel.updateRecentStudent();
            }
        }
    }
}
