/*
 * Registers the app's mapper once, at construction, so every layout lookup made through this
 * merged mapper reaches it.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads: it hands each layout on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvavel.lovevn.DataBinderMapperImpl());
  }
}
