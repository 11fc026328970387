package cn.lanvelin.goodboys.teacher.manage;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's DataBinderMapperImpl compiles only once all 458 binding classes it names compile (README,
 * "Out of the build"). Until then these tests add the cases of the layouts they open, each with the
 * binding class that DataBinderMapperImpl names for that layout tag, to DataBindingUtil's mapper.
 */
public final class ManageBindings extends DataBinderMapper {
    private static final Map<String, String> CASES = new HashMap<>();

    static {
        String b = "cn.lanvelin.goodboys.teacher.binding.";
        CASES.put("activity_work_task", b + "WorkTaskBinding");
        CASES.put("fragment_work_task_list", b + "WorkTaskListBinding2");
        CASES.put("item_of_work_task_list", b + "WorkTaskItemBinding2");
        CASES.put("activity_work_task_detail", b + "ActivityWorkTaskDetailBinding");
        CASES.put("activity_work_task_detail_list", b + "WorkTaskDetailBinding2");
        CASES.put("item_of_img_upload_task", b + "ImgUploadTaskItemBinding");
        CASES.put("item_of_task_detail_class", b + "WorkTaskStatusBinding");
        CASES.put("activity_manage_class", b + "ManageClassBinding2");
        CASES.put("item_of_manage_class", b + "ManageClassItemBinding5");
        CASES.put("head_of_title6", b + "TitleBarBindingImpl");
    }

    private static boolean added;

    public static synchronized void register() throws ReflectiveOperationException {
        if (added) {
            return;
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new ManageBindings());
        added = true;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        String cls = CASES.get(name);
        if (cls == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(cls).getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding " + cls + " for " + tag, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
