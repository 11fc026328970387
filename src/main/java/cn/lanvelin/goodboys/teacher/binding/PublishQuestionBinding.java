/*
 * Exposes the views of a publish form: a total-score EditText, nine TextView rows for name, type,
 * subject, classes, recipients and times, a bottom LinearLayoutCompat with draft, publish and OK
 * actions, and a nested TopTitleBinding navigation bar. It also holds TitleBarBean and
 * PublishQuestionViewModel variables that start null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.PublishQuestionViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class PublishQuestionBinding extends ViewDataBinding {
    public final EditText etTotalScore;
    public final LinearLayoutCompat llBootom;
    public final MyTextView mtvOk;
    /**
     * A nested binding of type TopTitleBinding, which is separate from the TopBarBinding other
     * screens here include.
     */
    public final TopTitleBinding navBar;
    protected TitleBarBean model;
    public final TextView tvClasses;
    public final TextView tvDraft;
    public final TextView tvEndTime;
    public final TextView tvName;
    public final TextView tvPublish;
    public final TextView tvSendTo;
    public final TextView tvSubject;
    public final TextView tvTime;
    public final TextView tvType;
    protected PublishQuestionViewModel viewModel;

    /**
     * The nine TextViews arrive consecutively from tvClasses to tvType. Reordering any two
     * compiles silently but binds each label to the wrong view.
     */
    protected PublishQuestionBinding(Object obj, View view, int i, EditText etTotalScore, LinearLayoutCompat llBootom, MyTextView mtvOk, TopTitleBinding navBar, TextView tvClasses, TextView tvDraft, TextView tvEndTime, TextView tvName, TextView tvPublish, TextView tvSendTo, TextView tvSubject, TextView tvTime, TextView tvType) {
        super(obj, view, i);
        this.etTotalScore = etTotalScore;
        this.llBootom = llBootom;
        this.mtvOk = mtvOk;
        this.navBar = navBar;
        this.tvClasses = tvClasses;
        this.tvDraft = tvDraft;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvPublish = tvPublish;
        this.tvSendTo = tvSendTo;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }
}
