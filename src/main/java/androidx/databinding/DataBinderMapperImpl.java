package androidx.databinding;

/**
 * What the data-binding compiler generates as the app's entry mapper: DataBindingUtil creates it
 * and asks the app's mapper (and, through it, its dependencies) for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melrizo.wordlist.DataBinderMapperImpl());
    }
}
