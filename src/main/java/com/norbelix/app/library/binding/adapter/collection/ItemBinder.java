/*
 * Receives the item's freshly inflated binding so it can set up its view.
 */
package com.norbelix.app.library.binding.adapter.collection;

import androidx.databinding.ViewDataBinding;

public interface ItemBinder<V extends ViewDataBinding> {
    void onBind(V binding);
}
