// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served):
// resolves a layout id and its root view to a binding, and a root tag back to its layout id.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries whose layouts this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
