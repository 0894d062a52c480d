/*
 * Declares a date header row binding: a single dateText view and a bindable
 * MatchListGroupViewModel, whose setter each generated subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchListGroupViewModel;

/**
 * Base for a date header row. The 1 passed to the parent is the observer slot count, and slot 0
 * holds the matchListGroup LiveData.
 */
public abstract class RcvMatchGroupDateItemBinding extends ViewDataBinding {

    /**
     * The subclass passes the dateText it mapped from the layout.
     */
    public RcvMatchGroupDateItemBinding(Object object, View view, AppCompatTextView dateText) {
        super(object, view, 1);
        this.dateText = dateText;
    }

    public static final int NONE = 0;
    @NonNull
    public final AppCompatTextView dateText;

    /**
     * Protected so the subclass's setter can assign it. It is read back through getMatchListGroup.
     */
    @Bindable
    protected MatchListGroupViewModel matchListGroup;

    @Nullable
    public MatchListGroupViewModel getMatchListGroup() {
      return matchListGroup;
    }

    public abstract void setMatchListGroup(@Nullable MatchListGroupViewModel matchListGroup);
}
