/*
 * Entry point that DataBindingUtil loads; its constructor registers the app module's mapper once,
 * so every layout lookup falls through to it.
 */
package androidx.databinding;

/**
 * The app's mapper as DataBindingUtil finds it: hands the layouts on to the app's own
 * com.example.insect_detector_2.DataBinderMapperImpl and, through it, to its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.insect_detector_2.DataBinderMapperImpl());
  }
}
