/*
 * Binds a ConstraintLayout, index and speech TextViews and a teacher MyTextView to one bindable
 * InClassStudentViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassStudentViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class InClassSpeechItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mContent;
    @NonNull
    public final TextView mIndex;
    @NonNull
    public final TextView mSpeech;
    /**
     * mTeacher is a MyTextView from the norbelix view library, not a plain TextView, so its type
     * differs from the other two labels.
     */
    @NonNull
    public final MyTextView mTeacher;
    @Bindable
    protected InClassStudentViewModel viewModel;

    protected InClassSpeechItemBinding2(Object obj, View view, int i, ConstraintLayout mContent, TextView mIndex, TextView mSpeech, MyTextView mTeacher) {
        super(obj, view, i);
        this.mContent = mContent;
        this.mIndex = mIndex;
        this.mSpeech = mSpeech;
        this.mTeacher = mTeacher;
    }
}
