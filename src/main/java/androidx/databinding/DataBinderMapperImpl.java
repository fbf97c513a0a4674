package androidx.databinding;

/**
 * The application's mapper that DataBindingUtil loads by this name; the data-binding compiler
 * generates it in an Android build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.LayoutBinderMapper());
  }
}
