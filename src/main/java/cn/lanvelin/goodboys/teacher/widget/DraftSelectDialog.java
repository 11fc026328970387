/*
 * Bottom sheet whose three choice rows act like a radio group. onCreate sizes the sheet to half
 * the screen height, binds the layout and wires each row. selectCheckBox then clears all three
 * boxes before checking the tapped one, so at most one box stays checked.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ThreeChoiceDialogBinding;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;

public class DraftSelectDialog extends BottomPopupView {
    private ThreeChoiceDialogBinding binding;

    /**
     * Callback type for the host. It declares no methods, and the constructor only stores the
     * instance.
     */
    public interface DraftSelectListener{
    }

    private final DraftSelectListener listener;

    public DraftSelectDialog(Context context, DraftSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.draft_select_class;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The cast requires consParent's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.consParent).getLayoutParams();
        // On a 2000 px tall screen this gives 2000 * 1 / 2 = 1000 px.
        layoutParams.height = DensityUtils.getScreenHeight() * 1 / 2;
        findViewById(R.id.consParent).setLayoutParams(layoutParams);
        // This binds the already-inflated consParent instead of inflating it again, and
        // executePendingBindings applies the bound values at once.
        binding = DataBindingUtil.bind(findViewById(R.id.consParent));
        binding.executePendingBindings();

        binding.mItem1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCheckBox(binding.mChek1);
            }
        });
        binding.mItem2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCheckBox(binding.mChek2);
            }
        });
        binding.mItem3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCheckBox(binding.mChek3);
            }
        });
    }

    private void selectCheckBox(CheckBox checkBox){
        // Clearing all three boxes first keeps the choice exclusive. Tapping a row that is already
        // checked leaves it checked.
        binding.mChek1.setChecked(false);
        binding.mChek2.setChecked(false);
        binding.mChek3.setChecked(false);
        checkBox.setChecked(true);
    }
}
