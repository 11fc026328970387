package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassRoomSetBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomSetViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;

import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 课堂设置: who of the class's teachers may do what in class. Online (from the in-class screen) the
 * room's configuration comes in the extras ("classRoomSet"); offline the class's is read by "classId".
 */
public class ClassRoomSetActivity extends BaseActivity<ClassRoomSetBinding, ClassRoomSetViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_room_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
    }

    /** The extras go to the view model here: BaseActivity runs initParam before it makes the view model. */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.online.set(extras.getBoolean("online"));
            viewModel.classRoomSet.set((InClassRoomSetReqBean.ClassRoomConfig) extras.getSerializable("classRoomSet"));
            viewModel.classId.set(extras.getLong("classId"));
        }
        if (viewModel.online.get()) {
            viewModel.initConfig();
        } else {
            viewModel.getClassOffData();
        }
    }

    /** The ticks go to the fields that 确定 sends; ClassRoomSetBinding2 checks 允许, 自动通知 and the box from them. */
    @Override
    public void initViewObservable() {
        binding.rgSingleChoose1.setOnCheckedChangeListener((group, id) -> viewModel.answerAnalysis.set(binding.rbAllowed.isChecked()));
        binding.rgSingleChoose2.setOnCheckedChangeListener((group, id) -> viewModel.autoNotice.set(binding.rbNoticeAuto.isChecked()));
        binding.cbNotAuto.setOnCheckedChangeListener((box, checked) -> viewModel.defaultOpen.set(checked));
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
