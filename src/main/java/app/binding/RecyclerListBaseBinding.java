/*
 * Exposes the single RecyclerView of the article listing layout, reserves no observed-field slots,
 * and declares refreshList for subclasses. inflate uses fragment_article_listing with a null
 * parent and attachToParent false, so the caller attaches the root.
 */
package app.binding;

import com.melvavel.lovevn.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public RecyclerListBaseBinding(Object object, View view, RecyclerView listView) {
        super(object, view, 0);
        this.listView = listView;
    }

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView listView;

    public abstract void refreshList();

  @NonNull
  public static RecyclerListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_article_listing, null, false);
  }
}
