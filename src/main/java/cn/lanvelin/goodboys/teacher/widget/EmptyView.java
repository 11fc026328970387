/*
 * Placeholder layout for empty states. The constructor inflates empty_view into this view and
 * binds the given EmptyViewModel to its llEmpty child.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.EmptyStateBinding2;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyViewModel;

public class EmptyView extends ConstraintLayout {
    public EmptyViewModel viewModel;
    public EmptyStateBinding2 binding;
    public EmptyView(Context context,EmptyViewModel emptyViewModel) {
        super(context);
        bindView(emptyViewModel);
    }

    private void bindView(EmptyViewModel emptyViewModel) {
        this.viewModel = emptyViewModel;
        // With attachToRoot set to true, the layout is added as children of this view and the
        // returned rootView is this view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view,this,true);
        binding = DataBindingUtil.bind(rootView.findViewById(R.id.llEmpty));
        binding.setViewModel(emptyViewModel);
        // Applies the model's values immediately instead of waiting for the next frame.
        binding.executePendingBindings();

    }

}
