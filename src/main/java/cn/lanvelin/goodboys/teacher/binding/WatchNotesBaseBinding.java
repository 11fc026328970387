/*
 * Holds a top ConstraintLayout, a back ImageView, a title, tvRight1 and tvRight2, a subject title
 * text and a LinearLayoutCompat named mToDetail. It also carries two bindable values: a
 * NoteSummaryAdapter under the name presenter and a WatchNotesViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.ui.adapter.NoteSummaryAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesViewModel;

public abstract class WatchNotesBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayoutCompat mToDetail;
    @NonNull
    public final TextView tvRight1;
    @NonNull
    public final TextView tvRight2;
    @NonNull
    public final TextView tvSelectSubjectTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * An adapter exposed to layout expressions under the name presenter, so expressions must use
     * that name.
     */
    @Bindable
    protected NoteSummaryAdapter presenter;
    @Bindable
    protected WatchNotesViewModel viewModel;

    /**
     * tvRight1, tvRight2, tvSelectSubjectTitle and tvTitle are four TextViews in a row, so the
     * call site must pass them in exactly this order or labels swap.
     */
    protected WatchNotesBaseBinding(Object obj, View view, int i, ConstraintLayout clTop, ImageView ivBack, LinearLayoutCompat mToDetail,
                                    TextView tvRight1, TextView tvRight2, TextView tvSelectSubjectTitle, TextView tvTitle) {
        super(obj, view, i);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.mToDetail = mToDetail;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
        this.tvSelectSubjectTitle = tvSelectSubjectTitle;
        this.tvTitle = tvTitle;
    }
}
