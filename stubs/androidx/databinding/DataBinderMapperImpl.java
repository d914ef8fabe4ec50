package androidx.databinding;

/**
 * Stand-in for the class the data-binding annotation processor generates in the app module:
 * DataBindingUtil's mapper, merging the mappers of the modules that use data binding. The only
 * module mapper of this project is the first commit's com.zalmera.kolonbase.DataBinderMapperImpl
 * (it brings androidx.databinding.library.baseAdapters' mapper through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalmera.kolonbase.DataBinderMapperImpl());
    }
}
