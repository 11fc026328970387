package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectTimeTableBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

/**
 * Bottom sheet with the in-class tab's timetable filter (mode, status, grade), bound to
 * CustomSelectViewModel_TimeTable through the select_dialog_time_table layout. The ok button hands
 * over to the caller's listener, which reads the chosen codes from the view model. With
 * limitHeight the sheet takes at most two thirds of the screen, as the other filter sheets do.
 */
public class SelectDialog_TimeTable extends BottomPopupView {

    private final CustomSelectViewModel_TimeTable viewModel;
    private final View.OnClickListener okListener;
    private final boolean limitHeight;

    public SelectDialog_TimeTable(Context context, CustomSelectViewModel_TimeTable viewModel,
            View.OnClickListener okListener, boolean limitHeight) {
        super(context);
        this.viewModel = viewModel;
        this.okListener = okListener;
        this.limitHeight = limitHeight;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_dialog_time_table;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = findViewWithTag("layout/select_dialog_time_table_0");
        CustomSelectTimeTableBinding binding = DataBindingUtil.bind(content);
        if (binding == null) {
            return;
        }
        binding.setVariable(10, viewModel);
        binding.executePendingBindings();
        binding.btnOk.setOnClickListener(okListener);
        if (limitHeight) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            int maxHeight = DensityUtils.getScreenHeight() * 2 / 3;
            content.measure(
                    View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels,
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (params != null && content.getMeasuredHeight() > maxHeight) {
                params.height = maxHeight;
                content.setLayoutParams(params);
            }
        }
    }
}
