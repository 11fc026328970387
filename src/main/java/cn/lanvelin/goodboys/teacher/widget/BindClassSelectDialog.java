/*
 * Bottom popup, two-thirds of the screen tall, whose layout is data-bound to a view model supplied
 * by the caller. Its close and OK buttons only forward to the listener's cancel and onConfirm.
 * Neither one dismisses here, so the listener decides when the popup closes.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BindClassSelectBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.view.BindClassSelectDialogViewModel;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

public class BindClassSelectDialog extends BottomPopupView {

    private BindClassSelectBinding binding;
    private final ClassSelectListener listener;
    private final BindClassSelectDialogViewModel viewModel;

    public BindClassSelectDialog(Context context, BindClassSelectDialogViewModel viewModel, ClassSelectListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.selct_dialog_bind_class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) findViewById(R.id.rootView).getLayoutParams());
        // Integer math: a 2000-pixel screen gives 2*2000/3 = 1333 pixels.
        params.height = 2 * DensityUtils.getScreenHeight() / 3;
        findViewById(R.id.rootView).setLayoutParams(params);

        // Binds after resizing. executePendingBindings applies the view model now instead of
        // waiting for the next frame.
        binding = androidx.databinding.DataBindingUtil.bind(findViewById(R.id.rootView));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be supplied.
                listener.cancel();
            }
        });

        binding.btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
    }


    public interface ClassSelectListener {
        void onConfirm();

        void cancel();
    }


}
