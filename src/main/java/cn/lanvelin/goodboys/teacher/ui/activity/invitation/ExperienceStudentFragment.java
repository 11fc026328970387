/*
 * Shows a paged list of students in the experience stage and lets the user filter it by date
 * range, course, search keyword and one of two sort orders. Each filter writes its value into the
 * view model and then calls refreshData, which goes through the refresh layout instead of calling
 * refresh directly. refresh resets the page to 1 and requests both the course list and the student
 * list. The course list result rebuilds the course drop-down popup, keeping earlier selections. A
 * call action from a list row opens a confirm dialog that dials the number and reports the call
 * through CourseRequests.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentBinding;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.event.RelationInvalidStudentSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.RefundReminderActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassSelectViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.ClassSelectPopup;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.livedata.StateDataObserver;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExperienceStudentFragment extends BaseFragment<ExperienceStudentBinding, ExperienceStudentFragmentViewModel> {

    ///////////////////////////////////////////////////////////////////////////
    // 框架继承
    ///////////////////////////////////////////////////////////////////////////

    private BasePopupView popupView;
    private int offset = 0;
    private ClassSelectPopup classSelectPopup;
    /**
     * Counts icon rotations, and its parity tracks the course popup: rotateCheckIcon raises it
     * once on open and once on dismiss, so an even value means the popup is closed.
     */
    private int checkClickCount = 0;
    /**
     * Holds the previous popup's course list, so the next rebuild can carry selected items over.
     */
    ClassSelectViewModel classSelectViewModel;
    private CommonDialog commonDialog;
    private CommonDialogViewModel dialogViewModel;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_experience_student;
    }

    @Override
    public int getVariableId()
    {
        return 10;
    }

    @Override
    public void initView()
    {
        // Load more is enabled so scrolling to the end of the list can reach loadMore and fetch
        // further pages.
        binding.mRefreshLayout.setEnableLoadMore(true);  // 配置加载更多启动
        bindClickListeners();
    }

    private void bindClickListeners() {
        // 日历选择器点击事件
        viewModel.onClickCalendar = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                showCalendarDialog();
            }
        });

        // 无效邀请监听
        binding.divInvalidInvitation.setOnClickListener(v -> {
            // Returns early while the view reports it was dragged, so moving the view does not
            // also open the page.
            if(binding.divInvalidInvitation.isDragged()) return;
            Bundle bundle = new Bundle();
            openActivity(InvalidInvitationActivity.class, bundle);
        });

        // 退费提醒
        binding.divRefundReminder.setOnClickListener(v -> {
            // Same drag check as the invalid-invitation entry.
            if(binding.divRefundReminder.isDragged()) return;
            Bundle bundle = new Bundle();
            openActivity(RefundReminderActivity.class, bundle);});

        // 课程筛选弹窗
        binding.mCheckLl.setOnClickListener(v -> {
            // 点击一次下拉，点击一次上拉
            if (classSelectPopup != null)
            {
                // An even count means the popup is closed, so this click turns the icon and opens
                // it. Otherwise the popup is dismissed, and the dismiss listener turns the icon
                // back and brings the count to even again.
                if(checkClickCount % 2 == 0) {
                    rotateCheckIcon();
                    // The popup opens below mCheckState. Its dismiss listener, set in
                    // showClassSelectPopup, does the second rotation.
                    classSelectPopup.showAsDropDown(binding.mCheckState);
                } else
                    classSelectPopup.dismiss();
            }
        });

        // 点击时间排序
        binding.mSortLl.setOnClickListener(v -> {
            // Sort values cycle: 0 (off) or 1 becomes 2, and 2 becomes 1. From 0 the first click
            // gives 2 with the paixu_shan2 icon, and the next click gives 1.
            if(viewModel.sort.get() == 1 || viewModel.sort.get() == 0){
                viewModel.sort.set(2);
                viewModel.sortImg.set(R.mipmap.paixu_shan2);
            }else{
                viewModel.sort.set(1);
                viewModel.sortImg.set(R.mipmap.paixu_shan);
            }
            // 注意：体验中时间排序字段需要和选择体验参数的排序方式互斥
            viewModel.experienceOrder.set(0);
            viewModel.experienceOrderImg.set(R.mipmap.paixu_xia);
            refreshData();
        });

        // 选择体验排序
        binding.llExperienceOrder.setOnClickListener(v -> {
            // Uses the same 0/1 → 2, 2 → 1 cycle as the time sort. Setting sort to 0 below leaves
            // only this order active.
            if(viewModel.experienceOrder.get() == 1 || viewModel.experienceOrder.get() == 0){
                viewModel.experienceOrder.set(2);
                viewModel.experienceOrderImg.set(R.mipmap.paixu_shan2);
            }else{
                viewModel.experienceOrder.set(1);
                viewModel.experienceOrderImg.set(R.mipmap.paixu_shan);
            }
            // 注意：体验中时间排序字段需要和选择体验参数的排序方式互斥
            viewModel.sort.set(0);
            viewModel.sortImg.set(R.mipmap.paixu_xia);
            refreshData();
        });

    }

    /**
     * 点击下拉按钮旋转180度
     */
    private void rotateCheckIcon(){
        // The angle is count × 180, so count 1 gives 180 (open) and count 2 gives 360, which looks
        // the same as the closed state. The pivot is set to the centre so the arrow flips in
        // place.
        checkClickCount++;
        binding.mCheckStateImg.setPivotX(binding.mCheckStateImg.getWidth() / 2);  //以自身中心为旋转点
        binding.mCheckStateImg.setPivotY(binding.mCheckStateImg.getHeight() / 2);
        binding.mCheckStateImg.setRotation(checkClickCount * 180);

    }

    @Override
    public void initParams()
    {

    }

    /**
     * 日历选择弹窗
     */
    private void showCalendarDialog(){
        // The dialog is seeded with the current start and end times, so it opens on the active
        // selection.
        new CalendarChooseDialog.Builder(getContext(),viewModel.startTime.get(),viewModel.endTime.get())
                .setAllowFuture(true)
                .setExplainText("开课日期筛选")
                .setRangeListener(new CalendarChooseDialog.RangeDateListener() {
                    @Override
                    public void onRangeSelected(String startTime, String endTime) {
                        viewModel.startTime.set(startTime);
                        viewModel.endTime.set(endTime);
                        // Strips the fixed day-start and day-end time parts, so only the date part
                        // is formatted for display.
                        String start = startTime.replace("00:00:00","").replace("23:59:59","").trim();
                        String end = endTime.replace("00:00:00","").replace("23:59:59","").trim();
                        // 格式化后的日期（无时分秒）
                        String formatStart = DateUtils.formatDateWithWeek(start, false);
                        String formatEnd = DateUtils.formatDateWithWeek(end, false);
                        // 处理年份显示
                        if (formatStart.contains("年") && !formatEnd.contains("年")) {
                            // 结束日期不带年份时补上当前年份
                            formatEnd = DateUtils.getCurrentYear() + "年" + formatEnd;
                        } else if (!formatStart.contains("年") && formatEnd.contains("年")) {
                            // 开始日期不带年份时补上当前年份
                            formatStart = DateUtils.getCurrentYear() + "年" + formatStart;
                        }
                        // The full start and end times, with their time parts, go to the view
                        // model. The display text joins the two dates with "-".
                        setTimeRange(startTime,endTime,formatStart+"-"+formatEnd);
                    }
                })
                .setSingleListener(new CalendarChooseDialog.SingleDateListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // These bare dates are overwritten right away by setTimeRange below with
                        // whole-day bounds, 00:00:00 to 23:59:59 of the same date.
                        viewModel.startTime.set(date);
                        viewModel.endTime.set(date);
                        String start = date + " 00:00:00";
                        String end = date + " 23:59:59";
                        String formatDate = DateUtils.formatDateWithWeek(date, true);
                        setTimeRange(start,end,formatDate);
                    }
                })
                .show()
                .build();
    }

    /**
     * 立即呼叫或使用该号码联系xxx弹窗
     */
    private void showCallDialog(String phone,String stuName,int stuId)
    {
        // A new dialog view model and dialog are built for each call, so the name and number
        // always match the row that was tapped.
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14.0F));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25.0F));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");
        commonDialog = new CommonDialog(getContext(), dialogViewModel, new CommonDialog.CommonDialogListener()
        {
            @Override
            public void onCloseClick()
            {
                // popupView is assigned below, before show, so by the time a button can be pressed
                // it refers to this dialog.
                popupView.dismiss();
            }

            @Override
            public void onLeftClick()
            {
                popupView.dismiss();
            }

            @Override
            public void onRightClick()
            {
                popupView.dismiss();
                // 调用系统方式打开拨号程序
                AppUtils.callPhone(getContext(), phone);
                callStudent(phone,stuName,stuId);
            }
        });
        // Touching outside does not close the dialog, so it closes only through its buttons.
        popupView = new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        popupView.show();
    }

    public static int ACTION_CALL_PHONE = 1;  // 电话呼叫按钮

    @Override
    public void onActionEvent(int action, Object e) {
        // The event object is cast to ExperienceStudentInfoBean, so senders of this action must
        // pass one.
        if (action == ACTION_CALL_PHONE) {
            ExperienceStudentInfoBean bean = (ExperienceStudentInfoBean) e;
            showCallDialog(bean.phone, bean.stuName,bean.stuId);
        }
    }

    /**
     * 刷新或者自动刷新数据
     */
    public void refreshData() {
        binding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void loadMore() {
        // curPage is not changed here; refresh is the only place in this file that sets it.
        viewModel.apiExperienceStudentInfo();
    }

    @Override
    public void refresh() {
        // The page is set back to 1 before requesting, so the list starts over. The course list is
        // fetched again on every refresh, and each result rebuilds the popup.
        viewModel.curPage.set(1);

        // 调接口请求数据
        viewModel.apiGetExperienceClassList();
        viewModel.apiExperienceStudentInfo();
    }

    @Override
    public void initListener() {
        // 体验中学生列表查询结果
        viewModel.apiExperienceStudentInfoListData.observe(this, new StateDataObserver<PageBaseBean<ExperienceStudentInfoBean>>() {
            @Override
            public boolean onError(Throwable e)
            {
                // The refresh or load animation is ended on both outcomes. After that, errors go
                // on to the default handling.
                finishRefreshAndLoad();
                return super.onError(e);
            }

            @Override
            protected void onSuccess(PageBaseBean<ExperienceStudentInfoBean> data) {
                finishRefreshAndLoad();

            }
        });

        // 体验中课程列表查询结果
        viewModel.experienceClassBeanListData.observe(this, new StateDataObserver<List<ExperienceClassBean>>() {
            @Override
            protected void onSuccess(List<ExperienceClassBean> data) {
                // Each successful course-list result replaces the popup.
                showClassSelectPopup(data);
            }
        });

    }

    @Override
    public SmartRefreshLayout getRefreshLayout()
    {
        return binding.mRefreshLayout;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 业务
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 创建课程选择弹窗
     */
    public void showClassSelectPopup(List<ExperienceClassBean> list) {
        // A null or empty result keeps the existing popup and its selections.
        if (ListUtils.isEmpty(list)) return;
        // 合并选中课程，删除重复数据
        if(classSelectViewModel != null) {
            // removeAll and then addAll replace new items that equal old ones with the old
            // instances, which carry their isSelected state. Old items missing from the new list
            // are kept too. For example, new [A,B,C] with old [B,D] becomes [A,C,B,D].
            list.removeAll(classSelectViewModel.list);  // 有选中的话移出重复数据项
            list.addAll(classSelectViewModel.list);
        }
        classSelectViewModel = new ClassSelectViewModel(BaseApplication.getInstance(), list);
        classSelectPopup = new ClassSelectPopup(getActivity(), classSelectViewModel, new ClassSelectPopup.ClassSelectListener() {
            @Override
            public void onClassSelected(ExperienceClassBean item) {
                // Deselecting resets courseId to 0 and the label to "全部状态". Selecting stores the
                // item's courseId and name.
                viewModel.courseId.set(item.isSelected ? item.courseId : 0);
                viewModel.mTimeState.set(item.isSelected ? item.name : "全部状态");
                refreshData();
            }
        });
        // Dismissal from any cause rotates the arrow back, which returns checkClickCount to even.
        classSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                rotateCheckIcon();
            }
        });
    }

    /**
     * 设置开课日期
     */
    public void setTimeRange(String startTime, String endTime, String text) {
        viewModel.startTime.set(startTime);
        viewModel.endTime.set(endTime);
        // Only showSearchTime is display text. startTime and endTime are the values the requests
        // use.
        viewModel.showSearchTime.set(text);
        refreshData();
    }

    /**
     * 关系设置无效学员成功后事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelationInvalidStudentSuccessEvent(RelationInvalidStudentSuccessEvent event)
    {
        // Calls refresh directly rather than going through the refresh layout as refreshData does.
        refresh();  // 重新刷新列表
    }

    /**
     * 设置搜索关键字并刷新
     */
    public void setSearchKey(String searchKey) {
        // The keyword is stored before the refresh, so the new request includes it.
        viewModel.searchKey.set(searchKey);
        refreshData();
    }

    /**
     * @param phone  手机号码
     * @param stuName   学员名称
     */
    public void callStudent(String phone, String stuName, long stuId) {
        // dismissDialog runs on both success and error. On error, the default handling then runs
        // as well.
        CourseRequests.submitCourse(new ApiListener()
        {
            @Override
            public void onSuccess(Object response) {
                viewModel.dismissDialog();
            }

            @Override
            public void onError(Object error)
            {
                viewModel.dismissDialog();
                super.onError(error);
            }
        }, phone, stuName, stuId, 1);
    }

}
