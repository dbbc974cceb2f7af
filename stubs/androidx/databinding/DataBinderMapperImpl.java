// Stand-in for androidx.databinding's runtime (databinding-runtime, not served): the merged
// mapper the build generates for the app, starting from the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravilin.riveryardtheatre.DataBinderMapperImpl());
    }
}
