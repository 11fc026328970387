/*
 * Backs one certificate card inside a diploma group row: the constructor copies a second-level
 * card bean into observable fields for binding and picks the card image from its certificate type.
 * A click opens the class detail screen with the class id, the parent view model's time filter and
 * the certificate type. It then clears the card's red dot and asks the owning
 * DiplomaGroupViewModel to recompute its own indicator.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaClassDetailActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class DiplomaCardViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard> item = new ObservableField<>();

    public ObservableField<String> count = new ObservableField<>();

    /**
     * Starts as the type 1 image, so a certificateType outside 1 to 3 keeps that image, because
     * the switch default changes nothing.
     */
    public ObservableField<Integer> diplomaImg = new ObservableField<>(R.mipmap.diploma_card_type1);

    public ObservableField<String> diplomaText = new ObservableField<>();
    public ObservableField<Boolean> isShowRed = new ObservableField<>();

    public long classId;
    /*父级*/
    private final DiplomaGroupViewModel group;


    public DiplomaCardViewModel(BaseViewModel viewModel, DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard homeworkGroupByTypeListBean, long id, DiplomaGroupViewModel group) {
        super(viewModel);
        this.group = group;
        bindItem(homeworkGroupByTypeListBean, id);
    }

    private void bindItem(DiplomaFragment1DataBean.DiplomaItem.DiplomaSecondCard homeworkGroupByTypeListBean, long id) {
        this.item.set(homeworkGroupByTypeListBean);
        // Wraps the count in the label format, e.g. certificateNumByType 4 gives "(4张)".
        this.count.set("(" + homeworkGroupByTypeListBean.certificateNumByType + "张)");
        this.diplomaText.set(homeworkGroupByTypeListBean.text);
        this.classId = id;
        isShowRed.set(homeworkGroupByTypeListBean.isShowRedDot);
        switch (homeworkGroupByTypeListBean.certificateType) {
            case 1:
                diplomaImg.set(R.mipmap.diploma_card_type1);
                break;
            case 2:
                diplomaImg.set(R.mipmap.diploma_card_type2);
                break;
            case 3:
                diplomaImg.set(R.mipmap.diploma_card_type3);
                break;
            default:
                break;
        }

    }

    /*点击*/
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putLong("classId", classId);
            // The hosting view model must be a DiplomaHomeFragment1ViewModel, or this cast throws
            // ClassCastException; the time value is read from its map at click time, not when the
            // card is built.
            bundle.putString("timeParam", (String) ((DiplomaHomeFragment1ViewModel) viewModel).map.get("timeParam"));

            bundle.putInt("certificateType", item.get().certificateType);

            viewModel.startActivity(DiplomaClassDetailActivity.class, bundle);

            if (isShowRed.get()) {
                // The dot is cleared before refreshShowRed so that the group's scan already sees
                // this card as read.
                isShowRed.set(false);
                group.refreshShowRed();
            }

        }
    });
}
