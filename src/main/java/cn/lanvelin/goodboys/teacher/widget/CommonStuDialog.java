package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.binding.StuDialogBinding;
import cn.lanvelin.goodboys.teacher.model.inclass.StudentLoginRecordBean;
import cn.lanvelin.goodboys.teacher.model.inclass.StudentLoginRecordItemBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.LoginRecordItem;

import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.util.DensityUtils;

/**
 * 全局通用dialog
 */

public class CommonStuDialog extends CenterPopupView {
    private StuDialogBinding binding;
    private final CommonStuDialogViewModel viewModel;
    private final CommonStuDialogListener listener;
    public long timeTableTaskId;
    public long stuId;

    private boolean isPhoneMode;

    private StudentLoginRecordBean loginRecord;


    public CommonStuDialog(Context context, CommonStuDialogViewModel commonDialogViewModel,
                           CommonStuDialogListener commonDialogListener, long timeTableTaskId, long stuId, boolean isPhoneMode) {
        super(context);
        viewModel = commonDialogViewModel;
        listener = commonDialogListener;
        this.timeTableTaskId = timeTableTaskId;
        this.stuId = stuId;
        this.isPhoneMode = isPhoneMode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stu_in_class;
    }

    /**
     * Rebuilds the list from the last fetched record. It does nothing until the request has
     * succeeded. The list is cleared on every call, so repeated toggles do not duplicate rows.
     * With a null or empty record list, only the total time is updated; the toggle label and arrow
     * keep their old values.
     */
    public void refreshRecords() {
        if (loginRecord == null) {
            return;
        }
        viewModel.items.clear();
        viewModel.totalTime.set(loginRecord.totalOnlineTimes);
        if (loginRecord.classRoomTaskRecord != null && loginRecord.classRoomTaskRecord.size() > 0) {
            if (viewModel.isOpendLoginInfo.get()) {
                viewModel.openCloseStateInfo.set("关闭");
                viewModel.imgArrow.set(R.mipmap.up_arrow_icon);
                for (StudentLoginRecordItemBean dataBean : loginRecord.classRoomTaskRecord) {
                    LoginRecordItem item = new LoginRecordItem(viewModel, dataBean);
                    viewModel.items.add(item);
                }
                // Up to 5 rows return before the height change, leaving the list at its current
                // height. With 6 or more rows it is capped at 190dp and scrolls.
                if (loginRecord.classRoomTaskRecord.size() < 6) {
                    return;
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(190);
                binding.recyclerView.setLayoutParams(layoutParams);
            } else {
                viewModel.openCloseStateInfo.set("展开");
                viewModel.imgArrow.set(R.mipmap.down_arrow_icon);
                int size = loginRecord.classRoomTaskRecord == null ? 0 : loginRecord.classRoomTaskRecord.size();
                if (size <= 0) {
                    return;
                }
                // collapsed: only the latest record is shown
                LoginRecordItem item = new LoginRecordItem(viewModel, loginRecord.classRoomTaskRecord.get(size - 1));
                viewModel.items.add(item);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                // Resets any 190dp cap left over from the expanded state.
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                binding.recyclerView.setLayoutParams(layoutParams);
            }
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // Outside phone mode both views are INVISIBLE, not GONE, so they still take up layout
        // space.
        binding.phoneSrc.setVisibility(isPhoneMode ? View.VISIBLE : View.INVISIBLE);
        binding.call.setVisibility(!isPhoneMode ? View.INVISIBLE : View.VISIBLE);

        // Close only dismisses. No listener method runs.
        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRightClick();
            }
        });
        binding.mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLeftClick();
            }
        });

        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallClick();
            }
        });

        binding.phoneSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallClick();
            }
        });

        binding.clClickOpenAndClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the state first, because refreshRecords reads it to decide between all
                // rows and the latest one.
                viewModel.isOpendLoginInfo.set(!viewModel.isOpendLoginInfo.get());
                refreshRecords();
            }
        });

        // The record is fetched each time the dialog is created. On error nothing is set, so the
        // list stays empty and both toggles do nothing.
        TeacherRequests.getCourseInfo(new ApiListener<StudentLoginRecordBean>() {
            @Override
            public void onError(Object message) {
                super.onError(message);

            }

            @Override
            public void onSuccess(StudentLoginRecordBean result) {
                loginRecord = result;
                refreshRecords();
            }
        }, timeTableTaskId, stuId);

    }


    public interface CommonStuDialogListener {
        void onLeftClick();

        void onRightClick();

        void onCallClick();
    }
}
