/*
 * Shows one class-change or removal request and lets the teacher pick one of two opinions, with an
 * explanation, before committing. initData copies id, type and changeClassType from the intent
 * extras into the view model and picks the student-name label. It then installs the listeners and
 * calls onRefresh, which raises the loading indicator and requests the transfer info. The radio
 * group and the explanation field both write into temp_opinion and temp_instruction and recompute
 * commitEnable with the same rule. The commit command runs transferCommit through a GuardedCall.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ManageClassChangeClassDetailBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassChangeClassDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

public class ManageClassChangeClassDetailActivity extends BaseActivity<ManageClassChangeClassDetailBinding, ManageClassChangeClassDetailViewModel> {

    @Override
    public void onRefresh() {
        // Enables the loading indicator before showing it, so the info request goes out with the
        // indicator up.
        setShowLoading(true);
        showLoading();
        viewModel.transferInfo();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manage_class_change_class_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        viewModel.setContext(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras the view model keeps its defaults, but the info request in onRefresh is
        // still sent.
        if (bundle != null) {
            viewModel.id = bundle.getLong("id");
            viewModel.type = bundle.getInt("type");
            viewModel.changeClassType.set(bundle.getInt("changeClassType"));
            // A changeClassType of 1 selects the change label; any other value, including the 0
            // returned for a missing key, selects the removal label.
            viewModel.stuNameTag.set(viewModel.changeClassType.get() == 1 ? AppTexts.changeStudentNameTag() : AppTexts.removeStudentNameTag());
        }
        initListener();
        onRefresh();
    }

    @Override
    public void initViewObservable() {

    }

    @Nullable
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    private void initListener() {
        binding.rgSingleChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A checked id that matches neither button leaves the previous temp_opinion
                // unchanged.
                if (i == binding.rbPass.getId()) {
                    viewModel.temp_opinion = 1;
                } else if (i == binding.rbNotPass.getId()) {
                    viewModel.temp_opinion = 2;
                }
                // Opinion 2 needs a non-empty explanation before commit is allowed; any other
                // opinion enables commit whatever the text is. For example, choosing the second
                // button while the field is empty disables commit until text is typed.
                if (viewModel.temp_opinion == 2) {
                    if (TextUtils.isEmpty(viewModel.temp_instruction)) {
                        viewModel.commitEnable.set(false);
                    } else {
                        viewModel.commitEnable.set(true);
                    }
                } else {
                    viewModel.commitEnable.set(true);
                }
            }
        });

        binding.etExaminationExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the text on every change so the radio listener can check it later, then
                // applies the same rule. This means picking the opinion first or typing first
                // gives the same result.
                viewModel.temp_instruction = editable.toString();
                if (viewModel.temp_opinion == 2) {
                    if (TextUtils.isEmpty(viewModel.temp_instruction)) {
                        viewModel.commitEnable.set(false);
                    } else {
                        viewModel.commitEnable.set(true);
                    }
                } else {
                    viewModel.commitEnable.set(true);
                }
            }
        });

        // The commit command is assigned here, inside initData and after binding, so a command set
        // earlier by the view model is replaced.
        viewModel.onCommitClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                transferCommit();
            }
        });
    }

    private void transferCommit() {
        // Loading is shown before the commit request starts.
        showLoading();
        viewModel.transferCommit();
    }

}
