/*
 * Holds typed references to the views of a calendar date-picking screen, plus a slot for its
 * CalendarChooseViewModel, so screen code can reach each view without lookups. A concrete subclass
 * locates the views and passes them to the protected constructor. That subclass also supplies the
 * binding logic; this abstract type only stores what it is handed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.CalendarChooseViewModel;

public abstract class CalendarChooseBinding extends ViewDataBinding {
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDateNext;
    @NonNull
    public final android.widget.ImageView ivDatePre;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final com.norbelix.app.library.view.MyTextView mtvCalendarOk;
    @NonNull
    public final TextView tvDateSelected;
    @NonNull
    public final TextView tvTitle;
    // variables
    protected CalendarChooseViewModel viewModel;
    /**
     * Each view argument is stored unchanged in the matching final field. localFieldCount goes to
     * ViewDataBinding and sets how many observable slots a subclass may register.
     */
    protected CalendarChooseBinding(Object bindingComponent, View root, int localFieldCount
            , com.haibin.calendarview.CalendarView calendarView
            , androidx.constraintlayout.widget.ConstraintLayout clTop
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivDateNext
            , android.widget.ImageView ivDatePre
            , android.widget.ImageView ivRight
            , com.norbelix.app.library.view.MyTextView mtvCalendarOk
            , TextView tvDateSelected
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivDateNext = ivDateNext;
        this.ivDatePre = ivDatePre;
        this.ivRight = ivRight;
        this.mtvCalendarOk = mtvCalendarOk;
        this.tvDateSelected = tvDateSelected;
        this.tvTitle = tvTitle;
    }
}
