/*
 * Declares the typed view references of a contact-person detail screen for data binding, as an
 * abstract ViewDataBinding whose only code is one constructor. That constructor forwards obj, view
 * and i to ViewDataBinding. It then copies each remaining argument, in declaration order, into a
 * public final field, so the references cannot change after construction. The layout mixes
 * constraint helpers, a refresh container around a RecyclerView, an editable description field and
 * pairs of value and tag text views. The ContactPersonDetailViewModel variable is declared
 * protected and left unassigned here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactPersonDetailViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class ContactPersonDetailBinding extends ViewDataBinding{

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views; they are kept
     * as fields like any other view in the binding.
     */
    public final Barrier br1;
    public final ConstraintLayout clHead;
    public final ConstraintLayout clInfo;
    public final ConstraintLayout clTop;
    /**
     * The only editable input in this binding; the constructor parameter feeding it is named
     * editText.
     */
    public final EditText etPersonDetailDesc;
    public final Guideline glLine;
    public final ImageView ivBack;
    public final MyLinearLayout mllPersonDetailEdit;
    public final RecyclerView recyclerView;
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    /**
     * Most detail rows come as a value view and a matching Tag view: call count, total call time,
     * change time, grade, invitees, register and school. The description has only its Tag view
     * here, and its value is the EditText above.
     */
    public final TextView tvFirst;
    public final TextView tvPersonDetailCallCount;
    public final TextView tvPersonDetailCallCountTag;
    public final TextView tvPersonDetailCallTimeTotal;
    public final TextView tvPersonDetailCallTimeTotalTag;
    public final TextView tvPersonDetailChangeTime;
    public final TextView tvPersonDetailChangeTimeTag;
    public final TextView tvPersonDetailDescTag;
    public final TextView tvPersonDetailGrade;
    public final TextView tvPersonDetailGradeTag;
    public final TextView tvPersonDetailInvitees;
    public final TextView tvPersonDetailInviteesTag;
    public final TextView tvPersonDetailRegister;
    public final TextView tvPersonDetailRegisterTag;
    public final TextView tvPersonDetailSchool;
    public final TextView tvPersonDetailSchoolTag;
    public final MyTextView tvState;
    public final TextView tvStuName;
    public final View viLine;

    /**
     * Not assigned by this class, so it stays null until something stores a view model in it.
     */
    protected ContactPersonDetailViewModel mContactPersonDetailViewModel;

    /**
     * Parameters follow the same order as the fields, with barrier standing for br1. Callers must
     * pass the views in exactly this order, because each argument is matched by position. Several
     * share the TextView type, so a swap still compiles but binds the wrong view.
     */
    protected ContactPersonDetailBinding(Object obj, View view, int i, Barrier barrier, ConstraintLayout clHead,
                                      ConstraintLayout clInfo, ConstraintLayout clTop,
                                      EditText editText, Guideline glLine, ImageView ivBack,
                                      MyLinearLayout mllPersonDetailEdit, RecyclerView recyclerView, InterceptSmartRefreshLayout smartRefreshLayout, TextView tvFirst,
                                      TextView tvPersonDetailCallCount, TextView tvPersonDetailCallCountTag,
                                      TextView tvPersonDetailCallTimeTotal, TextView tvPersonDetailCallTimeTotalTag,
                                      TextView tvPersonDetailChangeTime, TextView tvPersonDetailChangeTimeTag,
                                      TextView tvPersonDetailDescTag, TextView tvPersonDetailGrade,
                                      TextView tvPersonDetailGradeTag, TextView tvPersonDetailInvitees,
                                      TextView tvPersonDetailInviteesTag, TextView tvPersonDetailRegister,
                                      TextView tvPersonDetailRegisterTag, TextView tvPersonDetailSchool,
                                      TextView tvPersonDetailSchoolTag, MyTextView tvState, TextView tvStuName, View viLine) {
        super(obj, view, i);
        this.br1 = barrier;
        this.clHead = clHead;
        this.clInfo = clInfo;
        this.clTop = clTop;
        this.etPersonDetailDesc = editText;
        this.glLine = glLine;
        this.ivBack = ivBack;
        this.mllPersonDetailEdit = mllPersonDetailEdit;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFirst = tvFirst;
        this.tvPersonDetailCallCount = tvPersonDetailCallCount;
        this.tvPersonDetailCallCountTag = tvPersonDetailCallCountTag;
        this.tvPersonDetailCallTimeTotal = tvPersonDetailCallTimeTotal;
        this.tvPersonDetailCallTimeTotalTag = tvPersonDetailCallTimeTotalTag;
        this.tvPersonDetailChangeTime = tvPersonDetailChangeTime;
        this.tvPersonDetailChangeTimeTag = tvPersonDetailChangeTimeTag;
        this.tvPersonDetailDescTag = tvPersonDetailDescTag;
        this.tvPersonDetailGrade = tvPersonDetailGrade;
        this.tvPersonDetailGradeTag = tvPersonDetailGradeTag;
        this.tvPersonDetailInvitees = tvPersonDetailInvitees;
        this.tvPersonDetailInviteesTag = tvPersonDetailInviteesTag;
        this.tvPersonDetailRegister = tvPersonDetailRegister;
        this.tvPersonDetailRegisterTag = tvPersonDetailRegisterTag;
        this.tvPersonDetailSchool = tvPersonDetailSchool;
        this.tvPersonDetailSchoolTag = tvPersonDetailSchoolTag;
        this.tvState = tvState;
        this.tvStuName = tvStuName;
        this.viLine = viLine;
    }
}
