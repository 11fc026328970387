/*
 * Turns a ClassDataDetailBean.TeachingBean into bound text for a class's teaching data page,
 * covering this class's statistics and a list of excellent classes, each wrapped in a
 * ClassDataItemViewModel. The caller assigns bean and then calls init, which rereads the bean on
 * every call and rebuilds the list. contentVisibleEvent tells the view whether to show the content
 * or the empty state. apiLookNote fetches the research notes of one excellent class and either
 * opens ClassDataLookNoteActivity with the decoded picture list or shows a toast when there are
 * none.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.home.LookNoteBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ClassDataLookNoteActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bus.event.UnPeekLiveData;
import com.norbelix.app.library.util.NumberUtil;
import com.norbelix.app.library.util.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassDataDetailDataViewModel extends BaseViewModel {

    private Application application;
    /**
     * Must be assigned before init; if it is null, init returns at once and every field keeps its
     * default.
     */
    public ClassDataDetailBean.TeachingBean bean;


    public ObservableField<String> classPersonNumber = new ObservableField<>();//班级人数

    public ObservableField<String> average = new ObservableField<>("0");//平均分
    public ObservableField<String> participationRate = new ObservableField<>("0%");//参与率
    public ObservableField<String> accuracyRate = new ObservableField<>("0%");//准确率

    public ObservableField<String> ranking = new ObservableField<>("暂无");//排名
    public ObservableField<String> rankingProportion = new ObservableField<>("暂无");//排名占比

    public ObservableBoolean participationRateTrue = new ObservableBoolean();//班级的参与率是否可用
    public ObservableBoolean rankingProportionTrue = new ObservableBoolean();//班级的排名占比是否可用



    public ClassDataDetailDataViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void init() {
        if (bean == null) {
            return;
        }

        //设置 有内容或者无内容样式
        //分别有 thisClass  excellentClasses 数据(如果是空属于无)
        if (bean.thisClass != null || (bean.excellentClasses != null && bean.excellentClasses.size() != 0)) {
            contentVisibleEvent.setValue(true);//内容显示
        } else {
            contentVisibleEvent.setValue(false);//无内容显示
        }



        //本班情况
        if (bean.thisClass != null) {
            //班级情况（ 人数，平均分，参与率，准确率，我班排名， 班级排名占比）
            classPersonNumber.set(bean.thisClass.classPersonNumber + "");//班级人数

            // A zero or negative average is shown as "0".
            average.set(bean.thisClass.average > 0 ? bean.thisClass.average + "" : "0");//平均分
            // Rates arrive scaled by 100 and are divided by 100.0 before formatting, so a stored
            // 8550 is passed to formatNumber as 85.5 and then gets "%" appended.
            participationRate.set(NumberUtil.formatNumber(bean.thisClass.participationRate / 100.0) + "%");//参与率
            accuracyRate.set(NumberUtil.formatNumber(bean.thisClass.accuracy / 100.0) + "%");//准确率

            participationRateTrue.set(bean.thisClass.participationRateTrue);//参与率是否可用
            // An empty ranking falls back to the data_no string resource.
            ranking.set(TextUtils.isEmpty(bean.thisClass.ranking) ? application.getString(R.string.data_no) : bean.thisClass.ranking);//我班排名
            // A proportion of exactly 0 is treated as no data and shows data_no; any other value
            // is scaled by 100.0 like the rates above.
            rankingProportion.set(bean.thisClass.rankingProportion == 0 ? application.getString(R.string.data_no) : NumberUtil.formatNumber(Double.valueOf(bean.thisClass.rankingProportion / 100.0)) + "%");//班级排名占比
            rankingProportionTrue.set(bean.thisClass.rankingProportionTrue);//是否有排名占比
        }


        //优秀班级列表
        items.clear();
        List<ClassDataDetailBean.TeachingBean.ClassBean> excellentClasses = bean.excellentClasses;

        // The list is cleared before this check, so calling init again never duplicates rows, and
        // a bean without excellent classes empties the rows left from an earlier call.
        if (excellentClasses != null && excellentClasses.size() > 0) {

            for (int i = 0; i < excellentClasses.size(); i++) {
                ClassDataItemViewModel itemViewModel = new ClassDataItemViewModel(this, excellentClasses.get(i));
                items.add(itemViewModel);
            }
        }
    }

    public final ObservableList<ClassDataItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<ClassDataItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_class_detail_excellent);

    //是否显示内容
    public UnPeekLiveData<Boolean> contentVisibleEvent = new UnPeekLiveData<>();//每次改变状态都是回传event 用来改变状态值


    public void apiLookNote(ClassDataDetailBean.TeachingBean.ClassBean data) {
        showDialog();
        if (data != null) {
            // The request is keyed by the class's teacherId, converted to a string, and its
            // classId.
            QuestionRequests.queryByName(new ApiListener<LookNoteBean>() {
                @Override
                public void onError(Object errorResBody) {
                    // The dialog is closed before the base listener's error handling runs.
                    ClassDataDetailDataViewModel.this.dismissDialog();
                    super.onError(errorResBody);
                }

                @Override
                public void onSuccess(LookNoteBean value) {
                    ClassDataDetailDataViewModel.this.dismissDialog();
                    // A null response is handled the same way as a response without pictures.
                    String pictures = value == null ? null : value.pictures;

                    List<String> getImgList = null;
                    // pictures holds a JSON array of strings that Gson parses into an ArrayList;
                    // for example, a two-element array yields a list of two image entries for the
                    // note screen.
                    if (pictures != null && !TextUtils.isEmpty(pictures)) {
                        Gson gson = new Gson();

                        //字符串列表的TypeToken
                        final Type typeString = new TypeToken<ArrayList<String>>() {
                        }.getType();

                        //按照想要获取的方式Toke化为数据
                        getImgList = gson.fromJson(pictures, typeString);

                        //传递数据
                        Bundle bundle = new Bundle();
                        // The title is the class name followed by a fixed suffix.
                        bundle.putString("title", data.className + "教研笔记");
                        bundle.putSerializable("imgList", (Serializable) getImgList);
                        //跳转教研笔记
                        startActivity(ClassDataLookNoteActivity.class, bundle);
                    } else {
                        ToastUtils.show("亲，老师还没有上传教研笔记");
                    }

                }
            }, data.teacherId + "", data.classId);
        }
    }
}
