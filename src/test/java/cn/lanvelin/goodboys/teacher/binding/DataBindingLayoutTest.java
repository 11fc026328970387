package cn.lanvelin.goodboys.teacher.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetGradeForNameBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ClassSelectItemViewModel;

/**
 * A row of the bind-class select dialog inflated through DataBindingUtil: the app's mapper gives
 * ManageClassItemBinding, its views are bound, and changes of the row's observable fields show.
 * (Plain Application until the app's MyApplication is in the build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutTest {

    @Test
    public void inflatedRowFollowsItsViewModel() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_of_bind_slecte_dialog, null, false);
        assertSame(ManageClassItemBinding.class, binding.getClass());
        ManageClassItemBinding row = (ManageClassItemBinding) binding;
        assertSame(row, DataBindingUtil.getBinding(row.getRoot()));

        GetGradeForNameBean grade = new GetGradeForNameBean();
        grade.name = "Grade 3";
        ClassSelectItemViewModel viewModel = new ClassSelectItemViewModel(null, grade, 3);
        assertTrue(row.setVariable(BR.viewModel, viewModel));
        row.executePendingBindings(); // a row in no window binds when asked (or once attached)

        CheckBox check = row.mLook;
        TextView nameText = (TextView) ((ViewGroup) row.getRoot()).getChildAt(0);
        assertEquals("Grade 3", nameText.getText().toString());
        assertFalse(check.isChecked());

        viewModel.isCheck.set(true);
        GetGradeForNameBean other = new GetGradeForNameBean();
        other.name = "Grade 4";
        viewModel.item.set(other);
        row.executePendingBindings(); // a row in no window binds when asked (or once attached)
        assertTrue(check.isChecked());
        assertEquals("Grade 4", nameText.getText().toString());
    }
}
