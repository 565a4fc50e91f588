package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil looks up by this name: it holds the app module's
 * mapper, and through it the mappers the module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garbeza.aqi.DataBinderMapperImpl());
  }
}
