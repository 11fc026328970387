/*
 * Shows a bottom popup where the teacher marks one student's answer as right or wrong, picks a
 * reward and enters a score. onCreate sets up the student's name, the reward list bound to
 * RewardSendViewModel, and two check boxes that act as a pair. On send, the score text is
 * validated first. SubmitListener.onSubmit then receives the check state, the reward selected in
 * the view model at that moment and the score text, and the popup is dismissed.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.RewardSendBinding3;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.TopSpaceDecoration;

/**
 * 答题页
 */

public class CommonStuDialog_Answer extends BottomPopupView {
    private RewardSendBinding3 binding;
    private final ClassRoomUser classRoomUser;

    private RewardSendViewModel rewardViewModel;
    private EditText etAnswer;

    private final SubmitListener listener;

    public CommonStuDialog_Answer(Context context, SubmitListener listener, ClassRoomUser classRoomUser, RewardSendViewModel rewardSendViewModel) {
        super(context);
        this.listener = listener;
        this.classRoomUser = classRoomUser;
        this.rewardViewModel = rewardSendViewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_answer_send2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.root));
        binding.setViewModel(rewardViewModel);
        binding.executePendingBindings();

        // Spacing of 15 dp is converted to pixels for the current screen density before it reaches
        // the decoration.
        binding.rvReward.addItemDecoration(new TopSpaceDecoration(DensityUtils.dp2px(15), 3));

        etAnswer = findViewById(R.id.etAnswer);

        // classRoomUser and its user must be non-null here, or onCreate throws.
        binding.mName.setText(classRoomUser.user.name);
        binding.mName2.setText(classRoomUser.user.name);

        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each box sets itself checked and the other unchecked, so tapping a checked box keeps it
        // checked. After any tap exactly one box is checked; if neither is ever tapped, mCheckTrue
        // keeps its layout state and that state is sent.
        binding.mCheckTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mCheckFalse.setChecked(false);
                binding.mCheckTrue.setChecked(true);
            }
        });

        binding.mCheckFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mCheckFalse.setChecked(true);
                binding.mCheckTrue.setChecked(false);
            }
        });

        findViewById(R.id.mSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input and any value that parses to 0 ("00", "-0") are sent as "0". Other
                // numbers are sent as trimmed text, not reformatted, so "007" stays "007". Text
                // that is not an integer is rejected: nothing is sent and the dialog stays open.
                String trim = etAnswer.getText().toString().trim();
                try {
                    // parseInt also rejects values outside the int range such as "3000000000", so
                    // they are not sent; "+5" parses and is sent as "+5".
                    if (TextUtils.isEmpty(trim) || Integer.parseInt(trim) == 0) {
                        trim = "0";
                    }
                } catch (NumberFormatException e) {
                    return;
                }
                // A null listener just skips the callback; the popup is still dismissed.
                if (listener != null) {
                    listener.onSubmit(binding.mCheckTrue.isChecked(), rewardViewModel.selRewardViewModel.teacherGiftConfigRes, trim);
                }
                dismiss();
            }
        });

    }


    public interface SubmitListener {
        void onSubmit(boolean answer, TeacherGiftConfigRes rewardResBean, String scoreAdd);
    }

}
