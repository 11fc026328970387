/*
 * Fills a ViewGroup with one inflated data-binding layout per item, then lets each item finish its
 * own binding.
 */
package com.norbelix.app.library.binding.adapter.collection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * <br/>Description:本类封装ViewGroup子项相关的Binding操作
 */

public final class CollectionBindings {
    public static void bindItems(ViewGroup container, ItemBinding itemBinding, ObservableList<ItemBinder> items) {
        // A null or empty list returns before removeAllViews, so any previous children stay in
        // place.
        if (items == null || items.isEmpty()) {
            return ;
        }
        container.removeAllViews();
        for (ItemBinder item : items) {
            // attachToParent true appends each view to the container in list order.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),itemBinding.layoutRes(), container, true);
            binding.setVariable(itemBinding.variableId() ,item);
            item.onBind(binding);
        }
    }
}
