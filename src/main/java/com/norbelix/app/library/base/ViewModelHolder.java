package com.norbelix.app.library.base;

/**
 * ViewModelHolder
 */
public class ViewModelHolder<VM extends BaseViewModel> {

    /**
     * Holds the view model passed in; the holder does not create it.
     */
    protected VM viewModel;

    /** The list's view model, as the item view models name it (they set it in their constructors). */
    protected VM parentViewModel;

    public ViewModelHolder(VM viewModel) {
        this.viewModel = viewModel;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
