/*
 * Binds one video row to a VideoItemViewModel. setViewModel and changes to the model's video
 * LiveData set bits in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * later copies and clears those bits and writes the views. The video LiveData is observed through
 * slot 0, so onFieldChange turns a change there into bit 0x1, which refreshes images and text but
 * leaves the row's click listener alone. A model change or full invalidation also retargets the
 * single reused VideoClickListener, which forwards clicks on the root layout to the model's
 * onItemClick.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.lovevn.BR;

/**
 * Binds one video row of a VideoItemViewModel to the parent's five views. Dirty bits: 0x1 video
 * value, 0x2 view model, 0x4 invalidate all.
 */
public final class RcvVideoItemBindingImpl extends app.binding.RcvVideoItemBinding {
  /**
   * The root ConstraintLayout from bindings[0]; it receives the row click listener.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created on the first bind with a non-null view model and reused afterwards. It still holds the
   * last model after the model is set to null, but by then it is detached from the root.
   */
  public VideoClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the inflated row and fills a six-slot array, with no separate id map.
   */
  public RcvVideoItemBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 6 is the number of views mapped from the layout, so every bindings[] index used below must
    // stay under 6. Index 0 is the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private RcvVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Index mapping is title 1, subtitle 2, badge 3, avatar 4 and detail 5, while the parent
    // expects avatar, badge, title, subtitle, detail.
    super(bindingComponent, root
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // Clear the layout tags now that mapBindings has located the views.
    this.avatarView.setTag(null);
    this.badgeView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    // A full invalidation here means the first executeBindings fills every view, even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which drops other pending bits. 0x4 alone still passes
        // every 0x7 and 0x6 check in executeBindings, so nothing is skipped.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Also true for the all-ones initial value, until the first executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.vm returns false and changes nothing.
    boolean variableSet = true;
    // 1 is the binding id of the viewModel variable
    if (BR.vm == variableId) {
      // The cast throws ClassCastException if id 1 is given an object of another type.
      setViewModel((app.viewmodels.VideoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable app.viewmodels.VideoItemViewModel ViewModel) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings re-register the video LiveData and rebuild the click
      // listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other slot id returns false, so no other observed field can mark this binding dirty.
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the slot used by updateLiveDataRegistration(0, ...) in
        // executeBindings. The two numbers must stay in step.
        return onChangeViewModelVideo((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Video>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId decides the result: 0 sets bit 0x1 and returns true, and any other id returns
   * false.
   */
  private boolean onChangeViewModelVideo(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Video> ViewModelVideo, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          // A new video value refreshes only the 0x7 views. The click listener, guarded by 0x6, is
          // kept.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock. A change that arrives during binding then sets fresh bits
      // and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVideoThumbHeigh = 0;
    int viewModelVideoThumbWidth = 0;
    com.melvavel.lovevn.models.ImageSize viewModelVideoThumbHighSize = null;
    // The model is read once into a local, so the whole pass works with one model even if
    // setViewModel runs meanwhile.
    app.viewmodels.VideoItemViewModel viewModel = mViewModel;
    java.lang.String viewModelVideoThumbHigh = null;
    java.lang.String viewModelVideoTitle = null;
    java.lang.String viewModelVideoChannel = null;
    int viewModelVideoChannelThumbVisibilityAndroidViewViewGONEViewVISIBLE = 0;
    java.lang.String viewModelVideoDuration = null;
    java.lang.String viewModelVideoChannelThumb = null;
    com.melvavel.lovevn.models.VideoChannel viewModelVideoChannel1 = null;
    com.melvavel.lovevn.models.Video viewModelVideoValue = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.Video> viewModelVideo = null;
    VideoClickListener viewModelOnItemClickListener = null;

    // 0x7 is 0x1 | 0x2 | 0x4. Every view written below depends on at least one of them.
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model leaves viewModelVideo null, and every later value falls back to its
        // null or zero default.
        if (viewModel != null) {
            // read viewModel.video
            viewModelVideo = viewModel.video;
        }
        // With a null LiveData this drops the observer on the previous view model's video.
        updateLiveDataRegistration(0, viewModelVideo);


        // getValue reads the current video. Later updates reach this binding through the slot-0
        // registration above as bit 0x1.
        if (viewModelVideo != null) {
            // read viewModel.video.getValue()
            viewModelVideoValue = viewModelVideo.getValue();
        }

        // A null video leaves every string null and both sizes 0, so the views are blanked rather
        // than keeping a recycled row's data.
        if (viewModelVideoValue != null) {
            // read viewModel.video.thumbHighSize
            viewModelVideoThumbHighSize = viewModelVideoValue.getThumbHighSize();
            // read viewModel.video.thumbHigh
            viewModelVideoThumbHigh = viewModelVideoValue.getThumbHigh();
            // read viewModel.video.channelName
            viewModelVideoChannel = viewModelVideoValue.getChannelName();
            // read viewModel.video.title
            viewModelVideoTitle = viewModelVideoValue.getTitle();
            // read viewModel.video.channel
            viewModelVideoChannel1 = viewModelVideoValue.getChannel();
            // read viewModel.video.duration
            viewModelVideoDuration = viewModelVideoValue.getDuration();
        }

        // A missing thumbHighSize passes 0 x 0 to setSize.
        if (viewModelVideoThumbHighSize != null) {
            // read viewModel.video.thumbHighSize.height
            viewModelVideoThumbHeigh = viewModelVideoThumbHighSize.getHeight();
            // read viewModel.video.thumbHighSize.width
            viewModelVideoThumbWidth = viewModelVideoThumbHighSize.getWidth();
        }


        // read viewModel.video.duration != null
        boolean viewModelVideoDurationJavaLangObjectNull = false;

        // Example: a duration of "4:05" gives true and View.VISIBLE, and a null duration gives
        // false and View.GONE. Bits 0x8 and 0x10 change only the local copy.
        viewModelVideoDurationJavaLangObjectNull = (viewModelVideoDuration) != (null);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelVideoDurationJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // The avatar URL comes from the channel object, not from channelName. A null channel sends
        // null to the avatar load.
        if (viewModelVideoChannel1 != null) {
            // read viewModel.video.channel.thumb
            viewModelVideoChannelThumb = viewModelVideoChannel1.getThumb();
        }


        // read viewModel.video.duration != null ? View.VISIBLE : View.GONE
        viewModelVideoChannelThumbVisibilityAndroidViewViewGONEViewVISIBLE = ((viewModelVideoDurationJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The listener is refreshed only on a view model change or a full invalidation. A null
        // view model leaves it null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read (View view) -> viewModel.onItemClick(view)
            viewModelOnItemClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener;
            // One listener instance is reused across rebinds; only its value is swapped.
            if (viewModelOnItemClickListener == null) {
                // The listener is created lazily, so a row that never gets a view model allocates
                // none.
                viewModelOnItemClickListener = new VideoClickListener();
                mViewModelOnItemClickAndroidViewViewOnClickListener = viewModelOnItemClickListener;
            }
            // onClick reads value at click time, so replacing it here also retargets a listener
            // that is already attached.
            viewModelOnItemClickListener.value = viewModel;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        app.core.ImageBindingAdapters.loadImage(this.avatarView, viewModelVideoChannelThumb, null, null);
        // Example: an ImageSize of 480 by 360 calls setSize(badgeView, 480, 360) just before the
        // thumbnail load. With no size, both values are 0.
        app.bindingadapters.ImageSizeBinder.setSize(this.badgeView, viewModelVideoThumbWidth, viewModelVideoThumbHeigh);
        app.core.ImageBindingAdapters.loadImage(this.badgeView, viewModelVideoThumbHigh, null, null);
        // titleView receives the title and subtitleView the channel name.
        app.bindingadapters.TextBindingAdapters.setText(this.titleView, viewModelVideoTitle);
        app.bindingadapters.TextBindingAdapters.setText(this.subtitleView, viewModelVideoChannel);
        // detailView gets the duration text even when it is about to be hidden, so a null text
        // always pairs with GONE.
        app.bindingadapters.TextBindingAdapters.setText(this.detailView, viewModelVideoDuration);
        // Visibility depends only on duration: GONE (taking no space) when it is null, VISIBLE
        // otherwise.
        this.detailView.setVisibility(viewModelVideoChannelThumbVisibilityAndroidViewViewGONEViewVISIBLE);
    }
    // A video-only change (0x1) fails this test, so the attached listener stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {
        // Receives null when the view model is null, which removes the click handler.
        this.mboundView0.setOnClickListener(viewModelOnItemClickListener);
    }
  }
  /**
   * Forwards row clicks to value.onItemClick. value is assigned in executeBindings before the
   * listener is attached.
   */
  public static final class VideoClickListener implements android.view.View.OnClickListener {
      public app.viewmodels.VideoItemViewModel value;
      @Override
      public final void onClick(android.view.View arg0) {
          // value is always set before this listener is attached, because executeBindings assigns
          // it for a non-null model before passing the listener to the root.
          this.value.onItemClick(arg0); 
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.video
      0x2L: viewModel
      0x4L: invalidate all
      0x8L: viewModel.video.duration == null
      0x10L: viewModel.video.duration != null
  */
}
