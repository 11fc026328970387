package cn.lanvelin.goodboys.teacher.home;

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
 * The app's DataBinderMapperImpl compiles only once all its binding classes do (README, "Out of the
 * build"). Until then the home screens' tests add the cases of the layouts they open, each with the
 * binding class that DataBinderMapperImpl names for that layout tag, to DataBindingUtil's mapper.
 */
final class HomeBindings extends DataBinderMapper {
    private static final Map<String, String> CASES = new HashMap<>();

    static {
        String b = "cn.lanvelin.goodboys.teacher.binding.";
        CASES.put("fragment_home", b + "HomeFragmentBinding");
        CASES.put("item_home_manage", b + "HomeManageItemBinding2");
    }

    private static boolean added;

    static synchronized void register() throws ReflectiveOperationException {
        if (added) {
            return;
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new HomeBindings());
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
