/*
 * Binds an article video block from an ArticleContentItemViewModel. The thumbnail gets its size
 * and URL from the item LiveData, the caption view gets the caption text, and the root layout gets
 * a click listener holding the view model. setArticle, onFieldChange and invalidateAll only set
 * bits and request a rebind. executeBindings copies and clears them, re-registers the item
 * LiveData on slot 0, and applies view updates under mask 7 and the listener under mask 6. On
 * click, VideoClickListener reads the video source and type from the view model and runs an
 * ArticleVideoPlayAction.
 */
package app.binding;

import android.content.Context;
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
import app.viewmodels.ArticleContentItemViewModel;
import app.viewmodels.ArticleVideoPlayAction;

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;
import com.melvavel.lovevn.models.ArticleItem;
import com.melvavel.lovevn.models.ImageSize;

/**
 * Binds one article video row: thumbnail size and image, the caption, and a click listener that
 * carries the article view model.
 */
public final class RcvArticleContentVideoItemBindingImpl extends RcvArticleContentVideoItemBinding {
    /**
     * Maps a view id to a slot in the bindings array, for views that mapBindings finds by id
     * instead of by tag.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Created once and reused across rebinds; each rebind only swaps its videoItem, so the root
     * keeps the same listener instance.
     */
    public VideoClickListener clickListener;
    // bit 0: item live data, bit 1: article variable, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * The root layout from slot 0, kept so the click listener can be set on it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // imageView3 takes slot 3 of the four-slot bindings array, but the constructor reads only
        // slots 0 to 2.
        viewIdIndex.put(R.id.imageView3, 3);
    }

    public RcvArticleContentVideoItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count 4 must cover every index in viewIdIndex and every tagged view in the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private RcvArticleContentVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the thumbnail and slot 2 the caption. Clearing the tags removes the markers
        // that mapBindings used to find these views.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.thumbnailImage.setTag(null);
        // Assigned here rather than in the superclass, which has no field for the root layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Marks the root view with this binding.
        this.setRootTag(root);
        // Sets bit 2, which lies inside both masks 7 and 6, so the first pass binds every view and
        // the listener.
        this.invalidateAll();
    }

    @Override
    public final void setArticle(@Nullable ArticleContentItemViewModel article) {
        // Store the field before flagging and requesting a rebind, so the pass it triggers reads
        // the new view model.
        this.article = article;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Variable id 1 is the same id that setVariable accepts.
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Flags are copied and cleared under the lock, so changes that arrive during binding set bits
     * for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The field is read once, so the whole pass works on one view model even if setArticle
        // runs meanwhile.
        ArticleContentItemViewModel article = this.article;
        // Starts at 0 because the no-size branch below sets only height.
        int width = 0;
        // Mask 7 covers bits 0 to 2: item change, variable change or full rebind.
        long itemDirtyFlags = dirtyFlags & 7L;
        VideoClickListener clickListener;
        String videoThumb;
        String videoCaption;
        int height;
        if (itemDirtyFlags != 0L) {
            // Mask 6 leaves out bit 0, so an item-only change does not rebuild the listener. The
            // null set here is then never applied, because the setOnClickListener call below uses
            // the same mask.
            if ((dirtyFlags & 6L) != 0L && article != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new VideoClickListener();
                    this.clickListener = clickListener;
                }
                // Example: rebinding the row to a new view model sets bit 1. 2 & 6 is nonzero, so
                // this existing listener now points at the new model, and later clicks go to it.
                clickListener.videoItem = article;
            } else {
                // With a null article under mask 6, this null reaches setOnClickListener and
                // removes the root's click handler.
                clickListener = null;
            }

            LiveData itemLiveData;
            if (article != null) {
                itemLiveData = article.getItemLiveData();
            } else {
                itemLiveData = null;
            }
            // Slot 0 matches localFieldId 0 in onFieldChange. With a null LiveData the previous
            // observer is dropped.
            this.updateLiveDataRegistration(0, itemLiveData);
            ArticleItem item;
            if (itemLiveData != null) {
                // getValue is null while the LiveData holds no value, which gives the empty-item
                // path below.
                item = (ArticleItem) itemLiveData.getValue();
            } else {
                item = null;
            }

            ImageSize videoThumbSize;
            if (item != null) {
                videoThumb = item.getVideoThumb();
                videoThumbSize = item.getVideoThumbSize();
                videoCaption = item.getVideoCaption();
            } else {
                videoCaption = null;
                videoThumb = null;
                videoThumbSize = null;
            }

            // With no size, both width and height stay 0, so bindSize receives 0 x 0.
            if (videoThumbSize != null) {
                width = videoThumbSize.getWidth();
                // Example: a 640 by 360 thumbnail size passes 640 and 360 to setSize.
                height = videoThumbSize.getHeight();
            } else {
                height = 0;
            }
        } else {
            // Defaults for the case with no bit set; the view updates below run only under masks 7
            // and 6, so they are not applied.
            videoCaption = null;
            clickListener = null;
            videoThumb = null;
            height = 0;
        }

        // A null article or item still binds the views, with a null image, null caption and zero
        // size.
        if (itemDirtyFlags != 0L) {
            // Example: an item-only change (dirtyFlags 1) passes mask 7 here but fails mask 6
            // below, so the views refresh and the listener stays.
            ImageSizeBinder.setSize(this.thumbnailImage, width, height);
            ImageBindingAdapters.loadImage(this.thumbnailImage, videoThumb, null, null);
            TextBindingAdapters.setText(this.titleText, videoCaption);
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
            // This assigns rather than ORs, so pending bits 0 and 1 are replaced. Bit 2 alone
            // still passes every mask in executeBindings.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Only slot 0 (itemLiveData) is observed here. A LiveData change arrives as field id 0.
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    // Bit 0 makes the next pass re-read the item value from the same LiveData.
                    this.dirtyFlags |= 1L;
                }

                // Returning true tells the base class to schedule a rebind.
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the view model variable is accepted; any other id returns false without changing
        // state.
        if (BR.vm == variableId) {
            this.setArticle((ArticleContentItemViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Holds the view model set in executeBindings; one instance is attached to the root layout and
     * reused.
     */
    public static final class VideoClickListener implements View.OnClickListener {
        public ArticleContentItemViewModel videoItem;

        @Override
        public final void onClick(View view) {
            // Source and type are read from the view model's item field at click time, not from
            // itemLiveData.
            ArticleContentItemViewModel videoItem = this.videoItem;
            String videoSrc = videoItem.getItem().getVideoSrc();
            String videoType = videoItem.getItem().getVideoType();
            // The context comes from the clicked view, which is passed on together with it.
            Context context = view.getContext();
            // The action is built with the view model, view, type, source and context, then
            // invoked inside the click callback.
            new ArticleVideoPlayAction(videoItem, view, videoType, videoSrc, context).invoke();
        }
    }
}
