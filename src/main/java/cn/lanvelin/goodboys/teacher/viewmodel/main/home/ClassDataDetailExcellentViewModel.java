/*
 * Splits a class's students into four ranking bands for display. Band titles are built from the
 * rank ranges in configBean, and each band's names come from a comma-separated string in bean;
 * each name is wrapped in a ClassDataExcellentItemViewModel and placed in items1 to items4. The
 * caller sets bean and configBean and then calls init. Titles are refreshed whenever configBean is
 * present, even if bean is null, while the four lists are rebuilt only when bean is non-null. All
 * four lists share one itemBinding.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassDataDetailExcellentViewModel extends BaseViewModel {

    private Application application;
    /**
     * These fixed 5/10/20/80 band titles are shown until init runs with a non-null configBean.
     */
    public ObservableField<String> titlePercent1 = new ObservableField<>("（" + AppTexts.getTitlePrefix() + "排名占比前5%）：");
    public ObservableField<String> titlePercent2 = new ObservableField<>("（" + AppTexts.getTitlePrefix() + "排名占比前5%～10%）：");
    public ObservableField<String> titlePercent3 = new ObservableField<>("（" + AppTexts.getTitlePrefix() + "排名占比前10%～20%）：");
    public ObservableField<String> titlePercent4 = new ObservableField<>("（" + AppTexts.getTitlePrefix() + "排名占比后80%）：");

    public ClassDataDetailBean.EugenicsProportionBean bean;
    public ClassDataDetailBean.ConfigBean configBean;

    public ClassDataDetailExcellentViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {

        //各个区域的配置
        if (configBean != null) {
            // With topStudentRankRangeEnd of 5, the first title reads the prefix followed by
            // "排名占比前5%" inside full-width brackets and a colon; the middle two bands use their
            // start and end values, and the last band uses only its start value with "后".
            titlePercent1.set("（" + AppTexts.getTitlePrefix() + "排名占比前" + configBean.topStudentRankRangeEnd + "%）：");
            titlePercent2.set("（" + AppTexts.getTitlePrefix() + "排名占比前" + configBean.giftedStudentRankRangeStart + "%～" + configBean.giftedStudentRankRangeEnd + "%）：");
            titlePercent3.set("（" + AppTexts.getTitlePrefix() + "排名占比前" + configBean.generalStudentRankRangeStart + "%～" + configBean.generalStudentRankRangeEnd + "%）：");
            titlePercent4.set("（" + AppTexts.getTitlePrefix() + "排名占比后" + configBean.lastStudentRankRangeStart + "%）：");
        }

        //当前班级的人员名称
        if (bean == null) {
            return;
        }

        // The lists are cleared only after the null check, so a null bean keeps the rows from an
        // earlier call.
        items1.clear();
        items2.clear();
        items3.clear();
        items4.clear();

        //优秀生
        if (!TextUtils.isEmpty(bean.topStudentNames)) {
            // Names are split on "," without trimming: "Li,Wang" gives "Li" and "Wang", "Li, Wang"
            // gives a second name with a leading space, and "Li," gives one name because
            // String.split drops trailing empty strings. The other three bands split their names
            // the same way.
            String[] split = bean.topStudentNames.split(",");
            for (int i = 0; i < split.length; i++) {
                ClassDataExcellentItemViewModel itemViewModel = new ClassDataExcellentItemViewModel(this, split[i]);
                items1.add(itemViewModel);
            }
        }

        //优等生
        if (!TextUtils.isEmpty(bean.giftedStudentNames)) {
            String[] split = bean.giftedStudentNames.split(",");
            for (int i = 0; i < split.length; i++) {
                ClassDataExcellentItemViewModel itemViewModel = new ClassDataExcellentItemViewModel(this, split[i]);
                items2.add(itemViewModel);
            }
        }

        //普通生
        if (!TextUtils.isEmpty(bean.generalStudentNames)) {
            String[] split = bean.generalStudentNames.split(",");
            for (int i = 0; i < split.length; i++) {
                ClassDataExcellentItemViewModel itemViewModel = new ClassDataExcellentItemViewModel(this, split[i]);
                items3.add(itemViewModel);
            }
        }

        //待提升生
        if (!TextUtils.isEmpty(bean.lastStudentNames)) {
            String[] split = bean.lastStudentNames.split(",");
            for (String data : split) {
                ClassDataExcellentItemViewModel itemViewModel = new ClassDataExcellentItemViewModel(this, data);
                items4.add(itemViewModel);
            }
        }
    }


    public final ObservableList<ClassDataExcellentItemViewModel> items1 = new ObservableArrayList<>();
    public final ObservableList<ClassDataExcellentItemViewModel> items2 = new ObservableArrayList<>();
    public final ObservableList<ClassDataExcellentItemViewModel> items3 = new ObservableArrayList<>();
    public final ObservableList<ClassDataExcellentItemViewModel> items4 = new ObservableArrayList<>();
    /**
     * The same item layout and binding serve all four band lists.
     */
    public final ItemBinding<ClassDataExcellentItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_class_detail_excellent_percent);

}
