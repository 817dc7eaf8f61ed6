package android.databinding;

/**
 * Generated per app by the data-binding compiler; DataBindingUtil's static initializer creates it.
 * It merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brasator.candidate.DataBinderMapperImpl());
    }
}
