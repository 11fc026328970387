/*
 * Abstract binding for a rank row layout. It exposes a Guideline, one ImageView and three
 * TextViews as public final fields, and it keeps a ClassDataDetailClassItemViewModel for the
 * concrete binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailClassItemViewModel;

public abstract class HomeClassRankBinding extends ViewDataBinding {

    /**
     * A Guideline only positions other views in a ConstraintLayout and draws nothing, but it is
     * still exposed.
     */
    public final Guideline glLine1;

    public final ImageView ivClassKnowledgeRankImg1;

    public final TextView tvClassKnowledgeAccuracyTag1;

    public final TextView tvClassKnowledgeRankName1;

    public final TextView tvClassKnowledgeTeacherTag1;

    /**
     * Protected and not assigned here, so it is null until a subclass sets it.
     */
    protected ClassDataDetailClassItemViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name; the subclass must pass them in
     * this order.
     */
    protected HomeClassRankBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glLine1, ImageView ivClassKnowledgeRankImg1,
                                   TextView tvClassKnowledgeAccuracyTag1, TextView tvClassKnowledgeRankName1, TextView tvClassKnowledgeTeacherTag1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glLine1 = glLine1;
        this.ivClassKnowledgeRankImg1 = ivClassKnowledgeRankImg1;
        this.tvClassKnowledgeAccuracyTag1 = tvClassKnowledgeAccuracyTag1;
        this.tvClassKnowledgeRankName1 = tvClassKnowledgeRankName1;
        this.tvClassKnowledgeTeacherTag1 = tvClassKnowledgeTeacherTag1;
    }
}
