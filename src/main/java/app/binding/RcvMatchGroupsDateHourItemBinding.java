/*
 * Declares the bindable matchListGroup view model property for a match group row. The Impl
 * subclass supplies setMatchListGroup and all view updates.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodels.MatchListGroupViewModel;

/**
 * Base for a match group item with no named views. One observer slot holds the matchListGroup
 * LiveData.
 */
public abstract class RcvMatchGroupsDateHourItemBinding extends ViewDataBinding {

    public RcvMatchGroupsDateHourItemBinding(Object object, View view) {
        super(object, view, 1);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Written by the subclass setter before it sets its dirty bit, and read at the start of each
     * executeBindings pass.
     */
    @Bindable
    protected MatchListGroupViewModel matchListGroup;

    @Nullable
    public MatchListGroupViewModel getMatchListGroup() {
      return matchListGroup;
    }

    public abstract void setMatchListGroup(@Nullable MatchListGroupViewModel matchListGroup);
}
