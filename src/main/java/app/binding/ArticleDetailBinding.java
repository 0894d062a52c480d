/*
 * Binds an ArticleDetailViewModel to the article detail views through a dirty-bit scheme. Setting
 * the view model, or a change to any of its four observed LiveData values (article, related
 * articles, content items, loading), ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and reruns only the view updates whose mask
 * they hit. The article fills the date, title, summary and image; the content items and the
 * related articles each get a fresh adapter; and loading drives the refresh spinner. Every read
 * and write of dirtyFlags inside these methods holds the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ArticleAdapter;
import app.adapters.ArticleContentAdapter;
import app.bindingadapters.ImageSizeBinder;
import app.bindingadapters.VisibilityBindingAdapter;
import app.core.ImageBindingAdapters;
import app.core.RecyclerViewUtils;
import app.viewmodels.ArticleDetailViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvavel.lovevn.BR;
import com.melvavel.lovevn.R;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailBinding extends ArticleDetailBaseBinding {
  /**
   * Maps views found by layout id to fixed slots in the array mapBindings fills: the scroll view
   * goes to 8 and the toolbar to 9, and the constructor casts bindings[9] to MaterialToolbar.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit layout: 0x1 is the article LiveData, 0x2 related articles, 0x4 content items, 0x8 loading,
   * 0x10 the view model variable and 0x20 a full invalidation. The -1 start sets every bit, but
   * the constructor's invalidateAll replaces it with 0x20 before any pass.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final RecyclerView relatedArticlesView;

  /**
   * Looks up the views under root into an array of 10 slots. Slot 8, the scroll view, is not kept
   * in any field.
   */
  public ArticleDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ArticleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: date 5, image 3, blocks 7, refresh 0, summary 6, title
    // 4, toolbar 9, related articles title 1.
    super(bindingComponent, root, ((TextView) bindings[5]), ((ImageView) bindings[3]), ((RecyclerView) bindings[7]), ((SwipeRefreshLayout) bindings[0]), ((TextView) bindings[6]), ((TextView) bindings[4]), ((MaterialToolbar) bindings[9]), ((TextView) bindings[1]));
    // The tags used for lookup are cleared once each view is held in a field; setRootTag then
    // marks the root so the binding can be found from it.
    this.dateText.setTag(null);
    this.articleImage.setTag(null);
    this.articleBlocksView.setTag(null);
    this.refreshLayout.setTag(null);
    this.summaryText.setTag(null);
    this.titleText.setTag(null);
    this.relatedArticlesView = (RecyclerView) bindings[2];
    this.relatedArticlesView.setTag(null);
    this.relatedArticlesTitle.setTag(null);
    this.setRootTag(root);
    // 0x20 is in all four update masks, so the first pass refreshes every view.
    invalidateAll();
  }

  @Override
  public final void setArticleDetail(@Nullable ArticleDetailViewModel articleDetail) {
    this.articleDetail = articleDetail;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock. A LiveData change that lands while this pass
    // runs sets a fresh bit and is handled in the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.melvavel.lovevn.models.ImageSize _androidAppViewModelsArticleDetailViewModelArticleValueImgSize = null;
    int _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeWidth = 0;
    boolean _androidAppViewModelsArticleDetailViewModelRelatedArticlesListNotNull = false;
    boolean _androidXDatabindingViewDataBindingSafeUnboxAndroidAppViewModelsArticleDetailViewModelLoadingValue = false;
    java.lang.String _androidAppViewModelsArticleDetailViewModelArticleValueTitle = null;
    java.util.List<app.viewmodels.ArticleContentItemViewModel> _androidAppViewModelsArticleDetailViewModelAdItems = null;
    com.melvavel.lovevn.models.Article _androidAppViewModelsArticleDetailViewModelArticleValue = null;
    java.lang.String _androidAppViewModelsArticleDetailViewModelArticleValueSummary = null;
    java.util.List<com.melvavel.lovevn.models.Article> _androidAppViewModelsArticleDetailViewModelRelatedArticlesList = null;
    app.viewmodels.ArticleDetailViewModel _androidAppViewModelsArticleDetailViewModel = articleDetail;
    java.lang.String _androidAppViewModelsArticleDetailViewModelArticleValueDate = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> _androidAppViewModelsArticleDetailViewModelLoadingLiveData = null;
    java.lang.Boolean _androidAppViewModelsArticleDetailViewModelLoadingValue = null;
    androidx.lifecycle.LiveData<java.util.List<app.viewmodels.ArticleContentItemViewModel>> _androidAppViewModelsArticleDetailViewModelAdItemsLiveData = null;
    androidx.lifecycle.LiveData<com.melvavel.lovevn.models.Article> _androidAppViewModelsArticleDetailViewModelArticleLive = null;
    androidx.lifecycle.LiveData<java.util.List<com.melvavel.lovevn.models.Article>> _androidAppViewModelsArticleDetailViewModelRelatedArticlesLiveData = null;
    int _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeHeight = 0;
    java.lang.String _androidAppViewModelsArticleDetailViewModelArticleValueImg = null;

    // Each block fetches its data only when its mask matches. Example: a change to loading alone
    // gives flags 0x8. 0x8 & 0x31, 0x32 and 0x34 are all 0, so only the loading block runs and
    // only the spinner is touched. After setArticleDetail the flags are 0x10, which matches every
    // mask.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (_androidAppViewModelsArticleDetailViewModel != null) {
          _androidAppViewModelsArticleDetailViewModelArticleLive = _androidAppViewModelsArticleDetailViewModel.getArticleLive();
        }
        // Slot 0 moves the observer to the current article LiveData. With a null view model the
        // LiveData is null, which drops the observer and leaves every article value null.
        updateLiveDataRegistration(0, _androidAppViewModelsArticleDetailViewModelArticleLive);
        if (_androidAppViewModelsArticleDetailViewModelArticleLive != null) {
          _androidAppViewModelsArticleDetailViewModelArticleValue = _androidAppViewModelsArticleDetailViewModelArticleLive.getValue();
        }
        if (_androidAppViewModelsArticleDetailViewModelArticleValue != null) {
          _androidAppViewModelsArticleDetailViewModelArticleValueDate = _androidAppViewModelsArticleDetailViewModelArticleValue.getDate();
          _androidAppViewModelsArticleDetailViewModelArticleValueImgSize = _androidAppViewModelsArticleDetailViewModelArticleValue.getImgSize();
          _androidAppViewModelsArticleDetailViewModelArticleValueTitle = _androidAppViewModelsArticleDetailViewModelArticleValue.getTitle();
          _androidAppViewModelsArticleDetailViewModelArticleValueSummary = _androidAppViewModelsArticleDetailViewModelArticleValue.getSummary();
          _androidAppViewModelsArticleDetailViewModelArticleValueImg = _androidAppViewModelsArticleDetailViewModelArticleValue.getImg();
        }
        // Without an ImgSize both dimensions stay 0, and those zeros are what loadImage and
        // setSize receive.
        if (_androidAppViewModelsArticleDetailViewModelArticleValueImgSize != null) {
          _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeWidth = _androidAppViewModelsArticleDetailViewModelArticleValueImgSize.getWidth();
          _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeHeight = _androidAppViewModelsArticleDetailViewModelArticleValueImgSize.getHeight();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (_androidAppViewModelsArticleDetailViewModel != null) {
          _androidAppViewModelsArticleDetailViewModelRelatedArticlesLiveData = _androidAppViewModelsArticleDetailViewModel.getRelatedArticles();
        }
        updateLiveDataRegistration(1, _androidAppViewModelsArticleDetailViewModelRelatedArticlesLiveData);
        if (_androidAppViewModelsArticleDetailViewModelRelatedArticlesLiveData != null) {
          _androidAppViewModelsArticleDetailViewModelRelatedArticlesList = _androidAppViewModelsArticleDetailViewModelRelatedArticlesLiveData.getValue();
        }
        // Only null versus non-null counts here, so an empty related list still yields true.
        _androidAppViewModelsArticleDetailViewModelRelatedArticlesListNotNull = _androidAppViewModelsArticleDetailViewModelRelatedArticlesList != null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (_androidAppViewModelsArticleDetailViewModel != null) {
          _androidAppViewModelsArticleDetailViewModelAdItemsLiveData = (androidx.lifecycle.LiveData) _androidAppViewModelsArticleDetailViewModel.getAdItems();
        }
        updateLiveDataRegistration(2, _androidAppViewModelsArticleDetailViewModelAdItemsLiveData);
        if (_androidAppViewModelsArticleDetailViewModelAdItemsLiveData != null) {
          _androidAppViewModelsArticleDetailViewModelAdItems = _androidAppViewModelsArticleDetailViewModelAdItemsLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (_androidAppViewModelsArticleDetailViewModel != null) {
          _androidAppViewModelsArticleDetailViewModelLoadingLiveData = _androidAppViewModelsArticleDetailViewModel.getLoading();
        }
        updateLiveDataRegistration(3, _androidAppViewModelsArticleDetailViewModelLoadingLiveData);
        if (_androidAppViewModelsArticleDetailViewModelLoadingLiveData != null) {
          _androidAppViewModelsArticleDetailViewModelLoadingValue = _androidAppViewModelsArticleDetailViewModelLoadingLiveData.getValue();
        }
        // safeUnbox turns a null loading value into false, for example before the LiveData holds a
        // value or when there is no view model.
        _androidXDatabindingViewDataBindingSafeUnboxAndroidAppViewModelsArticleDetailViewModelLoadingValue = ViewDataBinding.safeUnbox(_androidAppViewModelsArticleDetailViewModelLoadingValue);
      }
    }
    // Runs for 0x1, 0x10 or 0x20. All five article targets are rewritten together, getting null
    // text and image and 0 sizes when there is no article.
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, _androidAppViewModelsArticleDetailViewModelArticleValueDate);
      ImageBindingAdapters.loadImage(this.articleImage, _androidAppViewModelsArticleDetailViewModelArticleValueImg, _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeWidth, _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeHeight);
      ImageSizeBinder.setSize(this.articleImage, _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeWidth, _androidAppViewModelsArticleDetailViewModelArticleValueImgSizeHeight);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, _androidAppViewModelsArticleDetailViewModelArticleValueSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, _androidAppViewModelsArticleDetailViewModelArticleValueTitle);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      RecyclerView blocksView = this.articleBlocksView;
      Intrinsics.checkNotNullParameter(blocksView, "<this>");
      // A null content list leaves the RecyclerView's current adapter in place. A non-null list,
      // even an empty one, installs a new ArticleContentAdapter in place of the old one.
      if (_androidAppViewModelsArticleDetailViewModelAdItems != null) {
        RecyclerViewUtils.setLinearLayoutManager(blocksView);
        blocksView.setAdapter(new ArticleContentAdapter(_androidAppViewModelsArticleDetailViewModelAdItems));
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {
      VisibilityBindingAdapter.setRefreshing(this.refreshLayout, _androidXDatabindingViewDataBindingSafeUnboxAndroidAppViewModelsArticleDetailViewModelLoadingValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      RecyclerView relatedView = this.relatedArticlesView;
      Intrinsics.checkNotNullParameter(relatedView, "<this>");
      // Same rule as the content list: null keeps the existing adapter, and any non-null list
      // installs a new ArticleAdapter.
      if (_androidAppViewModelsArticleDetailViewModelRelatedArticlesList != null) {
        RecyclerViewUtils.setLinearLayoutManager(relatedView);
        relatedView.setAdapter(new ArticleAdapter(_androidAppViewModelsArticleDetailViewModelRelatedArticlesList));
      }
      // setVisible receives false whenever the related list is null, even though the list view
      // keeps its old adapter.
      VisibilityBindingAdapter.setVisible(this.relatedArticlesTitle, _androidAppViewModelsArticleDetailViewModelRelatedArticlesListNotNull);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeArticleDetailViewModelArticleLive((androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Article>) object, fieldId);
      case 1 :
        return onChangeArticleDetailViewModelRelatedArticles((androidx.lifecycle.MutableLiveData<java.util.List<com.melvavel.lovevn.models.Article>>) object, fieldId);
      case 2 :
        return onChangeArticleDetailViewModelAdItems((androidx.lifecycle.MutableLiveData<java.util.List<app.viewmodels.ArticleContentItemViewModel>>) object, fieldId);
      case 3 :
        return onChangeArticleDetailViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeArticleDetailViewModelArticleLive(androidx.lifecycle.MutableLiveData<com.melvavel.lovevn.models.Article> ArticleDetailViewModelArticleLive, int fieldId) {
    // LiveData notifications arrive with fieldId 0, and only then is the bit set; the three
    // handlers below follow the same rule with their own bits.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticleDetailViewModelRelatedArticles(androidx.lifecycle.MutableLiveData<java.util.List<com.melvavel.lovevn.models.Article>> ArticleDetailViewModelRelatedArticles, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticleDetailViewModelAdItems(androidx.lifecycle.MutableLiveData<java.util.List<app.viewmodels.ArticleContentItemViewModel>> ArticleDetailViewModelAdItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticleDetailViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArticleDetailViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setArticleDetail((app.viewmodels.ArticleDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_scroll_view, 8);
    sViewsWithIds.put(R.id.home_toolbar, 9);
  }
}
