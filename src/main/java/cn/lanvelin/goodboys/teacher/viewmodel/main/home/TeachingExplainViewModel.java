/*
 * Fetches school-level threshold values and builds from them the five numbered rules shown on an
 * explanation screen. init sends the request once. On success explainContent is replaced with the
 * built text; on a null body it keeps its previous value.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingExplainBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RetrofitClient;

public class TeachingExplainViewModel extends BaseViewModel {
    public ObservableField<String> explainContent = new ObservableField<>("");

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    private Application application;

    public TeachingExplainViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
        requestExplainContent();
    }

    private void requestExplainContent() {
        // Uses the schoolId from the shared client headers; without it no dialog is shown and
        // nothing is requested.
        String schoolId = (String) RetrofitClient.getInstance().getHeaders().get("schoolId");
        if (TextUtils.isEmpty(schoolId)) return;

        showDialog();
        ApiListener<TeachingExplainBean> listener = new ApiListener<TeachingExplainBean>() {
            @Override
            public void onSuccess(TeachingExplainBean detail) {
                TeachingExplainViewModel.this.dismissDialog();
                // The dialog is already closed, so a null body just leaves explainContent
                // unchanged.
                if (detail == null) return;
                // Rules are joined with blank lines, with wording terms from AppTexts and numbers
                // from the response. For example, referenceQualifiedValue 60 shows as 60% in rules
                // 2 and 3.
                String content = "1、仅展示纳入该次" + AppTexts.examTerm() + "统计范围的" + AppTexts.classTerm();
                content += "\n\n2、参测率低于" + detail.referenceQualifiedValue + "%的" + AppTexts.classTerm() + "不参与排名";
                // Rules 3 and 4 share unqualifiedPracticeFrequency as the number of consecutive
                // times; rule 4 compares against rankProportionValue instead of
                // referenceQualifiedValue.
                content += "\n\n3、某" + AppTexts.classTerm() + "连续" + detail.unqualifiedPracticeFrequency + "次参测率小于" + detail.referenceQualifiedValue + "%该" + AppTexts.classTerm() + AppTexts.participationResponsibleTerm() + "需提供教改文案并交至" + AppTexts.submitTargetTerm();
                content += "\n\n4、某" + AppTexts.classTerm() + "连续" + detail.unqualifiedPracticeFrequency + "次排名占比大于" + detail.rankProportionValue + "%该" + AppTexts.classTerm() + AppTexts.rankResponsibleTerm() + "需提供教改文案并交至" + AppTexts.submitTargetTerm();
                content += "\n\n5、具体以各" + AppTexts.schoolTerm() + "实际规定为准";
                explainContent.set(content);
            }

            @Override
            public void onError(Object tag) {
                TeachingExplainViewModel.this.dismissDialog();
                super.onError(tag);
            }
        };
        QuestionRequests.loadBySerial(listener, schoolId);
    }
}
