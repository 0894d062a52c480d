/*
 * Binds one article image block from an ArticleContentItemViewModel. The image gets its size and
 * URL from the item LiveData, the title gets the caption text, and a second LiveData decides
 * whether the title is shown. setItem, onFieldChange and invalidateAll only set bits in dirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and updates only the
 * views whose masks match. The two LiveData objects are observed through slots 0 and 1, and each
 * pass re-registers them so observation follows the current view model.
 */
package app.binding;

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

import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.models.ArticleItem;
import com.melvavel.lovevn.models.ImageSize;

@SuppressWarnings({"unchecked","deprecation"})
public final class RcvArticleContentImgItemBindingImpl extends RcvArticleContentImgItemBinding  {

    // Bit 1 means item LiveData, bit 2 caption-flag LiveData, bit 4 item view model, bit 8 full
    // rebind. -1 starts every bit set.
    public long dirtyFlags = -1L;

    public RcvArticleContentImgItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 3 slots: 0 root, 1 image, 2 title.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the superclass.
    private RcvArticleContentImgItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts assume the mapped views sit at slots 1 and 2 with these widget types; any
        // other widget there fails with a ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Runs last, once both views are assigned, so the first pass it requests can touch them.
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable ArticleContentItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 falls inside both masks 13 and 14, so a new item re-reads both LiveData
            // fields.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means bits set by another thread during
        // this pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleContentItemViewModel viewModelObj = this.item;
        String imageSrc;
        String imageCaption;
        int height;
        int width;
        Boolean hasCaption;
        // 15 is any bit. 13 covers item data, view model and full rebind; 14 covers the caption
        // flag, view model and full rebind.
        if ((15 & dirtyFlags) != 0) {
            // Example: a change in the item LiveData alone leaves dirtyFlags at 1. 13 & 1 is 1, so
            // this branch runs, while 14 & 1 is 0, so caption visibility is left as it is. A
            // caption-flag change alone gives 2, which only the mask-14 branch accepts.
            if ((13 & dirtyFlags) != 0) {
                LiveData<?> itemLiveData = viewModelObj != null ? viewModelObj.getItemLiveData() : null;
                // Slot 0 is re-pointed at the current item's LiveData, or cleared when there is
                // none.
                updateLiveDataRegistration(0, itemLiveData);
                // getValue returns null while the LiveData holds no value, which leads to the else
                // branch below.
                ArticleItem articleItem = itemLiveData != null ? (ArticleItem) itemLiveData.getValue() : null;
                ImageSize imageSize;
                if (articleItem != null) {
                    imageSrc = articleItem.getImageSrc();
                    imageSize = articleItem.getImageSize();
                    imageCaption = articleItem.getImageCaption();
                } else {
                    imageCaption = null;
                    imageSrc = null;
                    imageSize = null;
                }
                // A missing item or size passes 0 by 0 to setSize, with a null image URL.
                if (imageSize != null) {
                    height = imageSize.getHeight();
                    width = imageSize.getWidth();
                } else {
                    width = 0;
                    height = 0;
                }
            } else {
                // These defaults are never applied, because the view updates below run under the
                // same mask 13.
                imageCaption = null;
                imageSrc = null;
                width = 0;
                height = 0;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<?> hasCaptionLiveData = viewModelObj != null ? viewModelObj.getHasCaptionLiveData() : null;
                updateLiveDataRegistration(1, hasCaptionLiveData);
                // Slot 1 follows the caption flag. A null view model or value leaves hasCaption
                // null, which is handled below.
                hasCaption = hasCaptionLiveData != null ? (Boolean) hasCaptionLiveData.getValue() : null;
            } else {
                hasCaption = null;
            }
        } else {
            hasCaption = null;
            imageCaption = null;
            imageSrc = null;
            width = 0;
            height = 0;
        }
        if ((13 & dirtyFlags) != 0) {
            // Image size, image source and title text all come from the same item, so they update
            // together under mask 13.
            ImageSizeBinder.setSize(this.image, width, height);
            ImageBindingAdapters.loadImage(this.image, imageSrc, null, null);
            TextBindingAdapters.setText(this.title, imageCaption);
        }
        // Example: a null view model or a caption flag with no value yields false, so the title is
        // shown as VISIBLE.
        if ((dirtyFlags & 14) != 0) {
            // A true flag hides the caption view.
            this.title.setVisibility((hasCaption != null ? hasCaption.booleanValue() : false) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the -1 start value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 stays set; a full rebind covers the other bits.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Slot 1 (caption flag) marks bit 2 and slot 0 (item) marks bit 1. Any other slot is
        // ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            // 0 is the id for "all properties"
            if (j != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 2 passes only mask 14, so a caption-flag change re-reads the flag without
                // reloading the image.
                dirtyFlags |= 2;
            }
            return true;
        }
        // Reached for slot 0, the item LiveData; the same field-id test applies as for slot 1.
        if (j != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the item variable
        if (BR.vm != variableId) {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        } else {
            // Goes through setItem so the dirty bit and the rebind request are the same as for a
            // direct call.
            setItem((ArticleContentItemViewModel) variable);
        }
        return variableSet;
    }

}
