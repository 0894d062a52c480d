/*
 * Holds direct references to a loading screen's views: a constraint layout root, a group, a text
 * label, a progress bar and a button. Callers can reach them without looking up ids. The
 * constructor only stores what it is given, and getRoot returns the root so it can be attached to
 * a parent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final TextView label;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Button allsTryAgain;

    public LoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull TextView label, @NonNull ProgressBar progress, @NonNull Button retry) {
        this.rootView = rootView;
        this.group = group;
        this.label = label;
        this.progress = progress;
        // The button passed in as retry is stored under allsTryAgain, so callers must read it by
        // that field name.
        this.allsTryAgain = retry;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
