/*
 * Binds a video row to a VideoItemViewModel the same way RcvVideoItemBindingImpl does, except for
 * how the thumbnail gets its size. Setting the model, or a change to its video LiveData watched on
 * slot 0, marks bits in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * copies and clears the bits, reads the model once and writes the avatar, thumbnail, texts and
 * detail visibility. Only a model change or full invalidation updates the reused
 * VideoAltClickListener, which sends root clicks to onItemClick.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.lovevn.BR;

/**
 * Binds a video row like RcvVideoItemBindingImpl, but sizes badgeView through loadSizedImage. Dirty bits:
 * 0x1 video value, 0x2 view model, 0x4 invalidate all.
 */
public final class RcvVideoItemBindingW400dpImpl extends app.binding.RcvVideoItemBinding {
  /**
   * The root ConstraintLayout from bindings[0]; it receives the row click listener.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created on the first bind with a non-null model and reused. After the model becomes null it
   * still holds the previous one, but it is detached from the root.
   */
  public VideoAltClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;

  /**
   * mapBindings fills a six-slot array from the inflated row, with no separate id map.
   */
  public RcvVideoItemBindingW400dpImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 6 mapped views. Index 0 is the root, and indices 1 to 5 fill the parent's fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private RcvVideoItemBindingW400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Same index layout as RcvVideoItemBindingImpl: title 1, subtitle 2, badge 3, avatar 4, detail
    // 5.
    super(bindingComponent, root
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // Clear the layout tags once mapBindings has located the views.
    this.avatarView.setTag(null);
    this.badgeView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    // A full invalidation makes the first executeBindings fill every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops other bits. 0x4 alone passes every 0x7 and 0x6 check.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.vm returns false without touching state.
    boolean variableSet = true;
    // 1 is the binding id of the viewModel variable
    if (BR.vm == variableId) {
      // The cast throws ClassCastException for an object of another type.
      setViewModel((app.viewmodels.VideoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable app.viewmodels.VideoItemViewModel ViewModel) {
    // Written outside the lock; only the dirty bit is synchronized.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 re-registers the video LiveData and rebuilds the click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 must match updateLiveDataRegistration(0, ...) in executeBindings.
        return onChangeViewModelVideo((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Video>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId decides the result: 0 sets bit 0x1 and returns true, and other ids return false.
   */
  private boolean onChangeViewModelVideo(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Video> ViewModelVideo, int fieldId) {
    // 0 is the id for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          // A video change refreshes the views only, not the listener.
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
      // Copy and clear under the lock so concurrent changes trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvavel.lovevn.models.ImageSize viewModelVideoThumbHighSize = null;
    // Read once, so the pass uses a single model even if setViewModel runs meanwhile.
    app.viewmodels.VideoItemViewModel viewModel = mViewModel;
    java.lang.String viewModelVideoThumbHigh = null;
    java.lang.String viewModelVideoTitle = null;
    java.lang.String viewModelVideoChannel1 = null;
    int viewModelVideoChannelThumbVisibilityAndroidViewViewGONEViewVISIBLE = 0;
    java.lang.String viewModelVideoDuration = null;
    java.lang.String viewModelVideoChannelThumb = null;
    com.melvavel.lovevn.models.VideoChannel viewModelVideoChannel2 = null;
    com.melvavel.lovevn.models.Video viewModelVideoValue = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.Video> viewModelVideo = null;
    VideoAltClickListener viewModelOnItemClickListener = null;

    // Example: a pass after setViewModel has 0x2, and 0x2 & 0x7 = 2, so this block and the
    // listener block both run. A pass with only 0x1 runs this block but not the 0x6 one.
    if ((dirtyFlags & 0x7L) != 0) {

        // With no model, the video stays null and every derived value keeps its null or zero
        // default.
        if (viewModel != null) {
            // read viewModel.video
            viewModelVideo = viewModel.video;
        }
        // With a null LiveData this drops the observer on the previous view model's video.
        updateLiveDataRegistration(0, viewModelVideo);


        // getValue reads the current video. Later updates arrive through the slot-0 registration
        // as bit 0x1.
        if (viewModelVideo != null) {
            // read viewModel.video.getValue()
            viewModelVideoValue = viewModelVideo.getValue();
        }

        // A null video leaves every field null, blanking recycled views.
        if (viewModelVideoValue != null) {
            // read viewModel.video.thumbHighSize
            viewModelVideoThumbHighSize = viewModelVideoValue.getThumbHighSize();
            // read viewModel.video.thumbHigh
            viewModelVideoThumbHigh = viewModelVideoValue.getThumbHigh();
            // read viewModel.video.channelName
            viewModelVideoChannel1 = viewModelVideoValue.getChannelName();
            // read viewModel.video.title
            viewModelVideoTitle = viewModelVideoValue.getTitle();
            // read viewModel.video.channel
            viewModelVideoChannel2 = viewModelVideoValue.getChannel();
            // read viewModel.video.duration
            viewModelVideoDuration = viewModelVideoValue.getDuration();
        }


        // read viewModel.video.duration != null
        boolean viewModelVideoDurationJavaLangObjectNull = false;

        // Example: a duration of "12:30" gives true and View.VISIBLE, and a null duration gives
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

        // The avatar URL comes from channel.thumb, and a null channel leaves it null.
        if (viewModelVideoChannel2 != null) {
            // read viewModel.video.channel.thumb
            viewModelVideoChannelThumb = viewModelVideoChannel2.getThumb();
        }


        // read viewModel.video.duration != null ? View.VISIBLE : View.GONE
        viewModelVideoChannelThumbVisibilityAndroidViewViewGONEViewVISIBLE = ((viewModelVideoDurationJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // The listener is refreshed only for bits 0x2 and 0x4. A null view model leaves it null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read (View view) -> viewModel.onItemClick(view)
            viewModelOnItemClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener;
            // One listener instance is reused; only its view model is replaced.
            if (viewModelOnItemClickListener == null) {
                // Created lazily, so a row that never gets a model allocates no listener.
                viewModelOnItemClickListener = new VideoAltClickListener();
                mViewModelOnItemClickAndroidViewViewOnClickListener = viewModelOnItemClickListener;
            }
            // onClick reads value at click time, so swapping it here retargets a listener that is
            // already attached.
            viewModelOnItemClickListener.value = viewModel;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        app.core.ImageBindingAdapters.loadImage(this.avatarView, viewModelVideoChannelThumb, null, null);
        // The ImageSize object is passed whole and may be null, instead of being unpacked to 0 x
        // 0.
        app.core.ImageBindingAdapters.loadSizedImage(this.badgeView, viewModelVideoThumbHigh, viewModelVideoThumbHighSize);
        app.bindingadapters.TextBindingAdapters.setText(this.titleView, viewModelVideoTitle);
        // titleView shows the title and subtitleView the channel name.
        app.bindingadapters.TextBindingAdapters.setText(this.subtitleView, viewModelVideoChannel1);
        // A null duration still reaches setText; the view is then hidden below.
        app.bindingadapters.TextBindingAdapters.setText(this.detailView, viewModelVideoDuration);
        // GONE when duration is null, VISIBLE otherwise.
        this.detailView.setVisibility(viewModelVideoChannelThumbVisibilityAndroidViewViewGONEViewVISIBLE);
    }
    // A video-only pass (0x1) skips this, leaving the current listener attached.
    if ((dirtyFlags & 0x6L) != 0) {
        // Receives null for a null view model, removing the click handler.
        this.mboundView0.setOnClickListener(viewModelOnItemClickListener);
    }
  }
  /**
   * Forwards row clicks to value.onItemClick. value is set before attachment.
   */
  public static final class VideoAltClickListener implements android.view.View.OnClickListener {
      public app.viewmodels.VideoItemViewModel value;
      @Override
      public final void onClick(android.view.View arg0) {
          // value is set before this listener is ever attached, because executeBindings assigns it
          // ahead of attaching a non-null listener.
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
