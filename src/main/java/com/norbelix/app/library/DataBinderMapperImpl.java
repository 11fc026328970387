/*
 * Maps layout ids and binding variable ids to data-binding classes for this module, which
 * registers no layouts of its own. Lookups by layout id return null, tag lookups return 0, and
 * only variable id 0 has a name, so real bindings come from the base-adapters mapper that
 * collectDependencies hands back.
 */
package com.norbelix.app.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(final int localId) {
    // SparseArray.get yields null for any id other than 0.
    return IdNameHolder.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutResId) {
    // viewTagIds is empty, so get returns 0 and the tag check never throws.
    if (viewTagIds.get(layoutResId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static final SparseIntArray viewTagIds;
  static {
    viewTagIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutResId) {
    // Guards the views[0] access below; null and empty arrays give null.
    if (views == null || views.length == 0) {
      return null;
    }
    if (viewTagIds.get(layoutResId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameIdHolder.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  private static class NameIdHolder {
    static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  private static class IdNameHolder {
    static final SparseArray<String> names = new SparseArray<>(1);
    static {
      names.put(0, "_all");
    }
  }
}
