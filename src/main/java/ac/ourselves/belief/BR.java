/*
 * The ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl's
 * InnerBrLookup names them.
 */
package ac.ourselves.belief;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int toolbarViewModel = 2;
    public static final int view = 3;
    public static final int viewModel = 4;
}
