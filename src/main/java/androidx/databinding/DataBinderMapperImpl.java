/*
 * Registers the app's mapper with the merged mapper when constructed, so DataBindingUtil's layout
 * lookups reach the app's binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data binding compiler would generate it):
 * hands on to the app's own mapper, com.qualalix.hoponindia.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualalix.hoponindia.DataBinderMapperImpl());
    }
}
