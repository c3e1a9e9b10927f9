package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's layouts, then the base adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so it is reached only by name lookup; the order of addMapper calls is the
     * order mappers are queried.
     */
    DataBinderMapperImpl() {
        addMapper(new com.evnero.reelsdownloader.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
