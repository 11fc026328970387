/*
 * Holds a tag label and its background colour for a bound list item. The no-argument form gives an
 * empty label with the default colour, and binding applies pending changes at once.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.common;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.binding.adapter.collection.ItemBinder;

public class TagViewModel implements ItemBinder {

    public ObservableField<String> tag = new ObservableField<>("");
    public ObservableField<Integer> tagBgColor = new ObservableField<>(Color.parseColor("#45C7C1"));

    public TagViewModel() {
    }

    public TagViewModel(String tag, int color) {
        this.tag.set(tag);
        this.tagBgColor.set(color);
    }

    @Override
    public void onBind(ViewDataBinding binding) {
        binding.executePendingBindings();
    }
}
