// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime), which no registry here serves.
// Written from how the app's generated binding classes call it: they map the views of an inflated
// layout into a bindings array, register their observable sources, and rebind on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    /** Root view to its binding; DataBindingUtil.getBinding reads it (setRootTag writes it). */
    static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Registration[] mLocalFieldObservers;
    private final Handler mUiThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // As the library does: a root not in a window yet (a popup's content before it is
                // shown) binds once it is attached, when its variables have been set.
                mRoot.removeOnAttachStateChangeListener(mRootAttached);
                mRoot.addOnAttachStateChangeListener(mRootAttached);
                return;
            }
            executePendingBindings();
        }
    };
    private final View.OnAttachStateChangeListener mRootAttached = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private final List<OnRebindCallback> mRebindCallbacks = new ArrayList<>();
    private OwnerObserver mOwnerObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
        mUiThreadHandler = new Handler(Looper.getMainLooper());
    }

    // ---- what each generated class writes ----

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- the root and the contained bindings ----

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        ROOTS.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData sources are observed with this owner; rebinds wait while the owner is below STARTED
     * and run when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        if (mLifecycleOwner != null && mOwnerObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOwnerObserver);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mOwnerObserver == null) {
                mOwnerObserver = new OwnerObserver(this);
            }
            owner.getLifecycle().addObserver(mOwnerObserver);
        }
        for (Registration registration : mLocalFieldObservers) {
            if (registration instanceof LiveDataRegistration) {
                ((LiveDataRegistration) registration).setOwner(owner);
            }
        }
    }

    // ---- rebinding ----

    public void addOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.add(listener);
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's start runs the pending bindings
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
            if (!callback.onPreBind(this)) {
                callback.onCanceled(this);
                return; // held back; the bindings stay pending
            }
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
        for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
            callback.onBound(this);
        }
    }

    /** An included layout's binding runs inside its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Drops every registration, so the bound sources no longer hold this binding. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
        mUiThreadHandler.removeCallbacks(mRebindRunnable);
        mPendingRebind = false;
    }

    // ---- observable sources ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PropertyRegistration.KIND);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, ListRegistration.KIND);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, MapRegistration.KIND);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, LiveDataRegistration.KIND);
    }

    protected boolean unregisterFrom(int localFieldId) {
        Registration registration = mLocalFieldObservers[localFieldId];
        if (registration == null) {
            return false;
        }
        registration.unregister();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private boolean updateRegistration(int localFieldId, Object source, int kind) {
        if (source == null) {
            return unregisterFrom(localFieldId);
        }
        Registration current = mLocalFieldObservers[localFieldId];
        if (current != null && current.source == source) {
            return false;
        }
        unregisterFrom(localFieldId);
        Registration registration;
        switch (kind) {
            case PropertyRegistration.KIND:
                registration = new PropertyRegistration(this, localFieldId, (Observable) source);
                break;
            case ListRegistration.KIND:
                registration = new ListRegistration(this, localFieldId, (ObservableList) source);
                break;
            case MapRegistration.KIND:
                registration = new MapRegistration(this, localFieldId, (ObservableMap) source);
                break;
            default:
                registration = new LiveDataRegistration(this, localFieldId, (LiveData<?>) source);
                break;
        }
        mLocalFieldObservers[localFieldId] = registration;
        registration.register();
        return true;
    }

    void handleFieldChange(int localFieldId, Object source, int fieldId) {
        Registration registration = mLocalFieldObservers[localFieldId];
        if (registration == null || registration.source != source) {
            return; // a source this binding no longer follows
        }
        if (onFieldChange(localFieldId, source, fieldId)) {
            requestRebind();
        }
    }

    private abstract static class Registration {
        final ViewDataBinding binding;
        final int localFieldId;
        final Object source;

        Registration(ViewDataBinding binding, int localFieldId, Object source) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.source = source;
        }

        abstract void register();

        abstract void unregister();
    }

    private static final class PropertyRegistration extends Registration {
        static final int KIND = 0;
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.handleFieldChange(localFieldId, sender, propertyId);
            }
        };

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Observable source) {
            super(binding, localFieldId, source);
        }

        @Override
        void register() {
            ((Observable) source).addOnPropertyChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((Observable) source).removeOnPropertyChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListRegistration extends Registration {
        static final int KIND = 1;
        private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                binding.handleFieldChange(localFieldId, sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        };

        ListRegistration(ViewDataBinding binding, int localFieldId, ObservableList source) {
            super(binding, localFieldId, source);
        }

        @Override
        void register() {
            ((ObservableList) source).addOnListChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((ObservableList) source).removeOnListChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class MapRegistration extends Registration {
        static final int KIND = 2;
        private final ObservableMap.OnMapChangedCallback callback = new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                binding.handleFieldChange(localFieldId, sender, 0);
            }
        };

        MapRegistration(ViewDataBinding binding, int localFieldId, ObservableMap source) {
            super(binding, localFieldId, source);
        }

        @Override
        void register() {
            ((ObservableMap) source).addOnMapChangedCallback(callback);
        }

        @Override
        void unregister() {
            ((ObservableMap) source).removeOnMapChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class LiveDataRegistration extends Registration {
        static final int KIND = 3;
        private LifecycleOwner owner;
        private final Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.handleFieldChange(localFieldId, source, 0);
            }
        };

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> source) {
            super(binding, localFieldId, source);
        }

        @Override
        void register() {
            setOwner(binding.mLifecycleOwner);
        }

        /** LiveData is followed only with an owner, as the binding's owner decides when it is live. */
        void setOwner(LifecycleOwner newOwner) {
            LiveData liveData = (LiveData) source;
            if (owner != null) {
                liveData.removeObserver(observer);
            }
            owner = newOwner;
            if (newOwner != null) {
                liveData.observe(newOwner, observer);
            }
        }

        @Override
        void unregister() {
            ((LiveData) source).removeObserver(observer);
            owner = null;
        }
    }

    /** Runs the bindings held back while the owner was stopped, once it starts. */
    static final class OwnerObserver implements LifecycleObserver {
        private final ViewDataBinding binding;

        OwnerObserver(ViewDataBinding binding) {
            this.binding = binding;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            binding.executePendingBindings();
        }
    }

    // ---- mapping the views of a layout ----

    /**
     * Fills an array of numBindings slots from the views under root: the root (tag "layout/..."),
     * views tagged "binding_N" at slot N, views whose id viewsWithIds lists at its slot, and the
     * included layouts' bindings at the slots includes gives for their parent view.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, int includeIndex) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = 0;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        // an untagged group (one that only lays out its children) hands on its tagged parent's includes
        int parent = index >= 0 ? index : tagString == null && view.getId() == View.NO_ID ? includeIndex : -1;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (parent >= 0 && includes != null && bindIncluded(bindingComponent, child, parent, bindings, includes)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false, parent);
        }
    }

    /** A child of the view at parentIndex whose tag names one of that view's included layouts. */
    private static boolean bindIncluded(DataBindingComponent bindingComponent, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
            return false;
        }
        String name = (String) tag;
        int end = name.lastIndexOf('_');
        name = end > LAYOUT_TAG_PREFIX.length() ? name.substring(LAYOUT_TAG_PREFIX.length(), end)
                : name.substring(LAYOUT_TAG_PREFIX.length());
        int k = includes.indexOf(parentIndex, name);
        if (k < 0) {
            return false;
        }
        int slot = includes.indexes[parentIndex][k];
        if (bindings[slot] == null) {
            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
        }
        return true;
    }

    private static int parseIndex(String tag, int start) {
        int value = 0;
        int length = tag.length();
        if (start >= length) {
            return -1;
        }
        for (int i = start; i < length; i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOTS.get(view);
    }

    /** The layouts included under each bound view: their names, binding slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int indexOf(int parentIndex, String layoutName) {
            if (parentIndex >= layouts.length || layouts[parentIndex] == null) {
                return -1;
            }
            String[] names = layouts[parentIndex];
            for (int k = 0; k < names.length; k++) {
                if (names[k].equals(layoutName)) {
                    return k;
                }
            }
            return -1;
        }
    }

    // ---- helpers the generated expressions call ----

    /** The Android version the app runs on; bindings choose version-dependent setters by it. */
    protected static int getBuildSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }
}
