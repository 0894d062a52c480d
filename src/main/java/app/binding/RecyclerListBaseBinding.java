package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a bare list layout. The 0 passed to the parent means no LiveData is observed.
 */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public RecyclerListBaseBinding(Object object, View view, RecyclerView listView) {
        super(object, view, 0);
        this.listView = listView;
    }

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView listView;

    public abstract void refreshList();
}
