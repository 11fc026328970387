/*
 * Backs one row of a practice-award list. The constructor copies a PracticeAwardItem into
 * observable fields for the row's background, certificate count and red-dot flag. The click
 * command opens the practice detail screen with IDs from that item and a time filter read from the
 * parent view model's map, then clears the red dot.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardsByPracticeBean.PracticeAwardItem;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaPracticeDetailActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class DiplomaPracticeItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<PracticeAwardItem> item = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<Boolean> isShowList =  new ObservableField<>(false);

    public ObservableField<Integer> statusSrc = new ObservableField<>(R.drawable.bg_diploma_social_item);
    public ObservableField<Boolean> isNew =  new ObservableField<>(false);

    public DiplomaPracticeItemViewModel(BaseViewModel viewModel, PracticeAwardItem awardStudentItem) {
        super(viewModel);
        bindItem(awardStudentItem);
    }

    private void bindItem(PracticeAwardItem awardStudentItem) {
        item.set(awardStudentItem);
        isNew.set(awardStudentItem.isShowRedDot);
        // A practiceType of 1 keeps the social-item background; any other value switches to the
        // practice-item background.
        statusSrc.set( awardStudentItem.practiceType == 1 ? R.drawable.bg_diploma_social_item  : R.drawable.bg_diploma_social_practice_item);
        // A certificateNum of 3 shows as "(3张)".
        count.set("("+awardStudentItem.certificateNum+"张)");
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("practiceId", item.get().practiceId);
            bundle.putInt("practiceType", item.get().practiceType);
            // The cast requires the holder's view model to be a DiplomaHomeFragment3ViewModel; any
            // other parent fails here before the screen opens.
            bundle.putString("timeParam", (String) ((DiplomaHomeFragment3ViewModel)viewModel).map.get("timeParam"));
            viewModel.startActivity(DiplomaPracticeDetailActivity.class, bundle);
            // The dot is cleared only after the detail screen is started, so the row stops showing
            // as new once it has been opened.
            if (isNew.get()){
                isNew.set(false);
            }
        }
    });

}
