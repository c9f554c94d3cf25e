/*
 * The root mapper that DataBindingUtil creates: it hands the app's layouts to the app's mapper,
 * which brings in the mappers of the libraries it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ac.ourselves.belief.DataBinderMapperImpl());
    }
}
