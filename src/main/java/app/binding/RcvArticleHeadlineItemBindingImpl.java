/*
 * Binds one article list row from an ArticleViewModel. The article LiveData supplies thumbnail
 * size and URL, time, title, summary and whether the article is a video, and the root layout gets
 * a click listener that forwards to the view model. setArticleModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings copies and clears them,
 * re-registers the LiveData on slot 0, updates the views under mask 7 and the listener under mask
 * 6.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ImageSizeBinder;
import app.bindingadapters.TextBindingAdapters;
import app.core.ImageBindingAdapters;
import app.viewmodels.ArticleViewModel;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.Article;
import com.melvavel.lovevn.models.ImageSize;

/**
 * Binds an article list row: thumbnail, time, title, summary, a video icon shown only for video
 * articles, and a click listener.
 */
public final class RcvArticleHeadlineItemBindingImpl extends RcvArticleHeadlineItemBinding {
    /**
     * Id-to-slot map passed to mapBindings for views found by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray includedViews = new SparseIntArray();
    /**
     * Created on the first pass with a non-null view model and then reused, so the root keeps one
     * listener instance.
     */
    public ArticleClickListener clickListener;
    // bit 0: article live data, bit 1: view model variable, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * Root layout from slot 0; it receives the click listener.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // divider3 is found by id into slot 6. The array needs 7 slots: root 0 plus slots 1 to 6.
        includedViews.put(R.id.divider3, 6);
    }

    public RcvArticleHeadlineItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, includedViews));
    }

    private RcvArticleHeadlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 thumbnail, 2 title, 3 summary, 4 time, 5 video icon, 6 divider.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[6], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3]);
        // The divider is found by id rather than by tag, so its tag is not cleared.
        this.thumbnailView.setTag(null);
        this.timeAgoView.setTag(null);
        this.titleView.setTag(null);
        // Read from slot 0 here because the superclass has no field for the root layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoIconView.setTag(null);
        this.summaryView.setTag(null);
        this.setRootTag(root);
        // Last step, once every view field is set; bit 2 makes the first pass bind all views and
        // the listener.
        this.invalidateAll();
    }

    @Override
    public final void setArticleModel(@Nullable ArticleViewModel articleModel) {
        // Stored before the bit is set, so the pass that follows reads the new model.
        this.articleModel = articleModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and zero under the lock; bits set meanwhile by another thread wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // One read of the field, so the whole pass uses the same view model.
        ArticleViewModel articleModel = this.articleModel;
        int width = 0;
        long articleDirtyFlags = dirtyFlags & 7L;
        String timeAgo;
        String title;
        String img;
        int visibility;
        int height;
        ArticleClickListener clickListener;
        String summary;
        if (articleDirtyFlags != 0L) {
            LiveData articleLiveData;
            if (articleModel != null) {
                articleLiveData = articleModel.getArticleLiveData();
            } else {
                articleLiveData = null;
            }
            // Slot 0 matches onFieldChange. A null view model unregisters the previous LiveData.
            this.updateLiveDataRegistration(0, articleLiveData);
            Article article;
            if (articleLiveData != null) {
                // getValue is null while the LiveData has no value yet, which takes the
                // empty-article path.
                article = (Article) articleLiveData.getValue();
            } else {
                article = null;
            }

            boolean isVideo;
            ImageSize imgSize;
            if (article != null) {
                timeAgo = article.getTimeAgo();
                title = article.getTitle();
                isVideo = article.isVideo();
                imgSize = article.getImgSize();
                summary = article.getSummary();
                img = article.getImg();
            } else {
                img = null;
                timeAgo = null;
                title = null;
                imgSize = null;
                summary = null;
                isVideo = false;
            }

            if (articleDirtyFlags != 0L) {
                dirtyFlags |= isVideo ? 16L : 8L;
            }

            // A null article hides the icon.
            visibility = isVideo ? View.VISIBLE : View.GONE;
            if (imgSize != null) {
                // Example: an image size of 300 by 200 sends 300 and 200 to setSize; with no size,
                // width keeps its initial 0 and height is set to 0.
                width = imgSize.getWidth();
                height = imgSize.getHeight();
            } else {
                height = 0;
            }

            // Mask 6 skips article-only changes, so the listener keeps the view model it already
            // holds.
            if ((dirtyFlags & 6L) != 0L && articleModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ArticleClickListener();
                    this.clickListener = clickListener;
                }
                // Example: rebinding a recycled row to a new view model sets bit 1, so 2 & 6
                // passes and the same listener instance now points at the new model.
                clickListener.article = articleModel;
            } else {
                // Under mask 6 with a null view model, this null reaches setOnClickListener and
                // removes the row's click handler.
                clickListener = null;
            }
        } else {
            summary = null;
            img = null;
            timeAgo = null;
            clickListener = null;
            title = null;
            // These defaults are never applied, because the bind block below runs under the same
            // mask 7.
            visibility = 0;
            height = 0;
        }

        // A null view model or article binds null text, a null image and a 0 x 0 size.
        if ((dirtyFlags & 7L) != 0L) {
            // Example: an article LiveData change alone gives dirtyFlags 1. 1 & 7 passes, so these
            // views refresh, while 1 & 6 fails, so the listener is not reset.
            ImageSizeBinder.setSize(this.thumbnailView, width, height);
            ImageBindingAdapters.loadImage(this.thumbnailView, img, null, null);
            TextBindingAdapters.setText(this.timeAgoView, timeAgo);
            TextBindingAdapters.setText(this.titleView, title);
            this.videoIconView.setVisibility(visibility);
            TextBindingAdapters.setText(this.summaryView, summary);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with bit 2, which passes masks 7 and 6.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Only slot 0, the article LiveData, is observed; other slots return false.
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    // Bit 0 makes the next pass re-read the article from the same LiveData.
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the view model variable is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            this.setArticleModel((ArticleViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Attached to the root only after executeBindings has set its article field to a non-null view
     * model.
     */
    public static final class ArticleClickListener implements View.OnClickListener {
        public ArticleViewModel article;

        @Override
        public final void onClick(View view) {
            // Clicks go to the view model that was last bound, not to the article value.
            this.article.onItemClick(view);
        }
    }
}
