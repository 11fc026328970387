package cn.lanvelin.goodboys.teacher.viewmodel.main.job;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;

import cn.lanvelin.goodboys.teacher.R;

/**
 * The sort header of the homework lists: four columns (item1..item4 = column codes 1, 2, 4, 5);
 * tapping the sorted column flips the order (1 ascending, 2 descending), tapping another column
 * sorts by it descending. Each change goes to the listener as (column, order).
 */
public class TitleCheckViewModel extends BaseViewModel {

    public interface OnCheckListener {
        void onCheck(int sort, int type);
    }

    /** The sorted column's code; starts on the time column (5), as the lists do. */
    public ObservableField<Integer> sortColumnCode = new ObservableField<>(5);
    /** Arrow beside the sorted column, showing the order. */
    public ObservableField<Integer> titleSrc = new ObservableField<>(R.mipmap.sort);
    /** Title of the time column. */
    public ObservableField<String> timeName = new ObservableField<>();
    /** Whether the correct-rate column (item3) is shown. */
    public ObservableField<Boolean> isShowCorrect = new ObservableField<>(false);

    /** 1 for the preview (before class) lists, 2 for the after-class lists. */
    public final int practiceType;
    /** 2 for the current lists, 3 for the history lists. */
    public final int listType;

    private final OnCheckListener listener;
    private int sortType = 2;

    public View.OnClickListener onItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            int column;
            if (id == R.id.item1) {
                column = 1;
            } else if (id == R.id.item2) {
                column = 2;
            } else if (id == R.id.item3) {
                column = 4;
            } else if (id == R.id.item4) {
                column = 5;
            } else {
                return;
            }
            Integer current = sortColumnCode.get();
            sortType = current != null && current == column && sortType == 2 ? 1 : 2;
            sortColumnCode.set(column);
            titleSrc.set(sortType == 1 ? R.mipmap.sort_reverse : R.mipmap.sort);
            if (listener != null) {
                listener.onCheck(column, sortType);
            }
        }
    };

    public TitleCheckViewModel(@NonNull Application application, OnCheckListener listener, int practiceType, int listType) {
        super(application);
        this.listener = listener;
        this.practiceType = practiceType;
        this.listType = listType;
    }
}
