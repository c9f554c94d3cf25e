/*
 * The view model of one row in a list whose rows are bound from their own view models; it keeps
 * the page's view model, through which a row reaches the rest of the page.
 */
package ac.ourselves.libcoremodel.base;

import androidx.annotation.NonNull;

public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
