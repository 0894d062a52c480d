/*
 * Declares the shared shape of a match row binding: five views handed in by the generated
 * subclass, and a bindable MatchDetailViewModel that the subclass reads when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchDetailViewModel;

/**
 * Data binding for a match row. The 1 passed to the superclass is the count of observed fields:
 * slot 0, the match LiveData.
 */
public abstract class RcvMatchCustomHighlightItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView awayLogo;

    @NonNull
    public final TextView awayName;

    @NonNull
    public final AppCompatImageView homeLogo;

    @NonNull
    public final TextView homeName;

    @NonNull
    public final TextView score;

    /**
     * Set by the subclass's setVariable and read once per executeBindings. A null value clears the
     * row.
     */
    @Bindable
    public MatchDetailViewModel viewModel;

    /**
     * The subclass passes the views in this parameter order, not in mapping-slot order.
     */
    public RcvMatchCustomHighlightItemBinding(Object _bindingComponent, View _root, AppCompatImageView awayLogo, TextView awayName, AppCompatImageView homeLogo, TextView homeName, TextView score) {
        super(_bindingComponent, _root, 1);
        this.awayLogo = awayLogo;
        this.awayName = awayName;
        this.homeLogo = homeLogo;
        this.homeName = homeName;
        this.score = score;
    }
}
