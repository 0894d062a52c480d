/*
 * Maps Android layout resources to the AndroidX data binding classes that wrap their inflated
 * views. A layout resource id is first turned into a small local number through layoutIdsByResId.
 * getDataBinder then switches on that number and compares the root view's tag string to choose the
 * exact binding class, so one resource can yield different classes for its plain, w400dp or v25
 * variants. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. All three tables are static and filled once in static initializers, and the local
 * numbers, the switch's tag strings and the lookup keys must stay in step.
 */
package com.melvavel.lovevn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.RcvArticleContentItemBindingImpl;
import app.binding.RcvArticleHeadlineItemBindingImpl;
import app.binding.RcvArticleItemBindingW400dpImpl;
import app.binding.RcvArticleContentImgItemBindingImpl;
import app.binding.RcvArticleItemBindingImpl;
import app.binding.RcvArticleHeadlineItemBindingW400dpImpl;
import app.binding.RcvArticleContentVideoItemBindingImpl;
import app.binding.ArticleDetailBinding;
import app.binding.DateHeaderBinding;
import app.binding.FragmentMatchListingBindingImpl;
import app.binding.RcvHighlightItemBindingImpl;
import app.binding.RcvHighlightItemBindingV25Impl;
import app.binding.HighlightListBinding;
import app.binding.ActivityHomeBindingImpl;
import app.binding.FragmentIncidentGoalsDialogBindingImpl;
import app.binding.LinkCardBinding;
import app.binding.LinkCardMaterialBinding;
import app.binding.FragmentHomeMatchDetailBindingImpl;
import app.binding.RcvMatchCustomItemV2BindingImpl;
import app.binding.RcvStandingTableRowItemBindingImpl;
import app.binding.MatchGroupHeaderBindingImpl;
import app.binding.RcvMatchHighlightItemBindingImpl;
import app.binding.RcvMatchCustomHighlightItemBindingImpl;
import app.binding.RcvMatchItemV2BindingImpl;
import app.binding.RcvMatchGroupDateItemBindingImpl;
import app.binding.RcvMatchGroupsDateHourItemBindingImpl;
import app.binding.MatchListTournamentBinding;
import app.binding.MatchTabsBinding;
import app.binding.MediasBinding;
import app.binding.PlayerCardBinding;
import app.binding.RecyclerListBinding;
import app.binding.RefreshListBindingImpl;
import app.binding.RefreshableListBindingImpl;
import app.binding.FragmentIncidentsBindingImpl;
import app.binding.RcvVideoItemBindingW400dpImpl;
import app.binding.RcvVideoItemBindingImpl;
import app.binding.FragmentLiveListingBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper for this module's layouts. It holds no
 * instance state, so any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for the 32 bound layouts, running from 1 to 32. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle. Each value must be unique and must match one case label in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;
  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 2;
  private static final int LAYOUT_FRAGMENTARTICLELISTING = 3;
  private static final int LAYOUT_FRAGMENTHIGHLIGHT = 4;
  private static final int LAYOUT_FRAGMENTHIGHLIGHTLISTING = 5;
  private static final int LAYOUT_FRAGMENTHOMEMATCHDETAIL = 6;
  private static final int LAYOUT_FRAGMENTHOMETABLAYOUT = 7;
  private static final int LAYOUT_FRAGMENTINCIDENTGOALSDIALOG = 8;
  private static final int LAYOUT_FRAGMENTINCIDENTS = 9;
  private static final int LAYOUT_FRAGMENTLIVELISTING = 10;
  private static final int LAYOUT_FRAGMENTMATCHLISTING = 11;
  private static final int LAYOUT_FRAGMENTMATCHMEDIAS = 12;
  private static final int LAYOUT_FRAGMENTVIDEOS = 13;
  private static final int LAYOUT_RCVARTICLECONTENTIMGITEM = 14;
  private static final int LAYOUT_RCVARTICLECONTENTITEM = 15;
  private static final int LAYOUT_RCVARTICLECONTENTVIDEOITEM = 16;
  private static final int LAYOUT_RCVARTICLEHEADLINEITEM = 17;
  private static final int LAYOUT_RCVARTICLEITEM = 18;
  private static final int LAYOUT_RCVHIGHLIGHTGROUPDATEITEM = 19;
  private static final int LAYOUT_RCVHIGHLIGHTGROUPLEAGUEITEM = 20;
  private static final int LAYOUT_RCVHIGHLIGHTITEM = 21;
  private static final int LAYOUT_RCVLINKITEM = 22;
  private static final int LAYOUT_RCVMATCHCUSTOMHIGHLIGHTITEM = 23;
  private static final int LAYOUT_RCVMATCHCUSTOMITEMV2 = 24;
  private static final int LAYOUT_RCVMATCHGROUPDATEITEM = 25;
  private static final int LAYOUT_RCVMATCHGROUPLEAGUEITEM = 26;
  private static final int LAYOUT_RCVMATCHGROUPSDATEHOURITEM = 27;
  private static final int LAYOUT_RCVMATCHHIGHLIGHTITEM = 28;
  private static final int LAYOUT_RCVMATCHITEMV2 = 29;
  private static final int LAYOUT_RCVPLAYERLINEUPITEM = 30;
  private static final int LAYOUT_RCVSTANDINGTABLEROWITEM = 31;
  private static final int LAYOUT_RCVVIDEOITEM = 32;

  /**
   * Resource id to local number, read by both getDataBinder overloads. It is sized for the 32
   * entries put in the static block below and filled once when the class is initialized.
   */
  public static final SparseIntArray layoutIdsByResId = new SparseIntArray(32);

  static {
    // Each R.layout id is paired with its LAYOUT_ constant. Resource variants such as
    // layout-w400dp or layout-v25 share one R.layout id, so a single entry covers all of a
    // layout's variants, and the variant is told apart later by the view tag.
    layoutIdsByResId.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIdsByResId.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    layoutIdsByResId.put(R.layout.fragment_article_listing, LAYOUT_FRAGMENTARTICLELISTING);
    layoutIdsByResId.put(R.layout.fragment_highlight, LAYOUT_FRAGMENTHIGHLIGHT);
    layoutIdsByResId.put(R.layout.fragment_highlight_listing, LAYOUT_FRAGMENTHIGHLIGHTLISTING);
    layoutIdsByResId.put(R.layout.fragment_home_match_detail, LAYOUT_FRAGMENTHOMEMATCHDETAIL);
    layoutIdsByResId.put(R.layout.fragment_home_tab_layout, LAYOUT_FRAGMENTHOMETABLAYOUT);
    layoutIdsByResId.put(R.layout.fragment_incident_goals_dialog, LAYOUT_FRAGMENTINCIDENTGOALSDIALOG);
    layoutIdsByResId.put(R.layout.fragment_incidents, LAYOUT_FRAGMENTINCIDENTS);
    layoutIdsByResId.put(R.layout.fragment_live_listing, LAYOUT_FRAGMENTLIVELISTING);
    layoutIdsByResId.put(R.layout.fragment_match_listing, LAYOUT_FRAGMENTMATCHLISTING);
    layoutIdsByResId.put(R.layout.fragment_match_medias, LAYOUT_FRAGMENTMATCHMEDIAS);
    layoutIdsByResId.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    layoutIdsByResId.put(R.layout.rcv_article_content_img_item, LAYOUT_RCVARTICLECONTENTIMGITEM);
    layoutIdsByResId.put(R.layout.rcv_article_content_item, LAYOUT_RCVARTICLECONTENTITEM);
    layoutIdsByResId.put(R.layout.rcv_article_content_video_item, LAYOUT_RCVARTICLECONTENTVIDEOITEM);
    layoutIdsByResId.put(R.layout.rcv_article_headline_item, LAYOUT_RCVARTICLEHEADLINEITEM);
    layoutIdsByResId.put(R.layout.rcv_article_item, LAYOUT_RCVARTICLEITEM);
    layoutIdsByResId.put(R.layout.rcv_highlight_group_date_item, LAYOUT_RCVHIGHLIGHTGROUPDATEITEM);
    layoutIdsByResId.put(R.layout.rcv_highlight_group_league_item, LAYOUT_RCVHIGHLIGHTGROUPLEAGUEITEM);
    layoutIdsByResId.put(R.layout.rcv_highlight_item, LAYOUT_RCVHIGHLIGHTITEM);
    layoutIdsByResId.put(R.layout.rcv_link_item, LAYOUT_RCVLINKITEM);
    layoutIdsByResId.put(R.layout.rcv_match_custom_highlight_item, LAYOUT_RCVMATCHCUSTOMHIGHLIGHTITEM);
    layoutIdsByResId.put(R.layout.rcv_match_custom_item_v2, LAYOUT_RCVMATCHCUSTOMITEMV2);
    layoutIdsByResId.put(R.layout.rcv_match_group_date_item, LAYOUT_RCVMATCHGROUPDATEITEM);
    layoutIdsByResId.put(R.layout.rcv_match_group_league_item, LAYOUT_RCVMATCHGROUPLEAGUEITEM);
    layoutIdsByResId.put(R.layout.rcv_match_groups_date_hour_item, LAYOUT_RCVMATCHGROUPSDATEHOURITEM);
    layoutIdsByResId.put(R.layout.rcv_match_highlight_item, LAYOUT_RCVMATCHHIGHLIGHTITEM);
    layoutIdsByResId.put(R.layout.rcv_match_item_v2, LAYOUT_RCVMATCHITEMV2);
    layoutIdsByResId.put(R.layout.rcv_player_line_up_item, LAYOUT_RCVPLAYERLINEUPITEM);
    layoutIdsByResId.put(R.layout.rcv_standing_table_row_item, LAYOUT_RCVSTANDINGTABLEROWITEM);
    layoutIdsByResId.put(R.layout.rcv_video_item, LAYOUT_RCVVIDEOITEM);
  }

  /**
   * Returns a list of size one holding the base adapters' mapper from the AndroidX data binding
   * library, so the library also has that mapper available alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Turns the resource id into a local number. Example: R.layout.rcv_link_item gives 22. A
    // resource id not in the table gives 0, the check below fails and the method returns null
    // without reading the view's tag.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and layout, such as
      // layout-v25/rcv_link_item_0, and each case compares it against fixed strings. For a layout
      // this mapper handles, a view with no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds the binding class for one layout and throws IllegalArgumentException,
      // quoting the received tag, when the tag is not one of that layout's expected strings.
      // Several classes are not named after their layout: fragment_article_listing builds
      // RecyclerListBinding, fragment_home_tab_layout builds MatchTabsBinding and
      // rcv_player_line_up_item builds PlayerCardBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new ArticleDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLELISTING: {
          if ("layout/fragment_article_listing_0".equals(tag)) {
            return new RecyclerListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_article_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHT: {
          if ("layout/fragment_highlight_0".equals(tag)) {
            return new HighlightListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_highlight is invalid. Received: " + tag);
        }
        // fragment_highlight_listing builds RefreshableListBindingImpl, while fragment_videos
        // below builds RefreshListBindingImpl. These are two distinct classes whose names differ
        // by only a few letters.
        case  LAYOUT_FRAGMENTHIGHLIGHTLISTING: {
          if ("layout/fragment_highlight_listing_0".equals(tag)) {
            return new RefreshableListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_highlight_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMATCHDETAIL: {
          if ("layout/fragment_home_match_detail_0".equals(tag)) {
            return new FragmentHomeMatchDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_match_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETABLAYOUT: {
          if ("layout/fragment_home_tab_layout_0".equals(tag)) {
            return new MatchTabsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTGOALSDIALOG: {
          if ("layout/fragment_incident_goals_dialog_0".equals(tag)) {
            return new FragmentIncidentGoalsDialogBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_goals_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTS: {
          if ("layout/fragment_incidents_0".equals(tag)) {
            return new FragmentIncidentsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_incidents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELISTING: {
          if ("layout/fragment_live_listing_0".equals(tag)) {
            return new FragmentLiveListingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_live_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHLISTING: {
          if ("layout/fragment_match_listing_0".equals(tag)) {
            return new FragmentMatchListingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_match_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHMEDIAS: {
          if ("layout/fragment_match_medias_0".equals(tag)) {
            return new MediasBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_match_medias is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new RefreshListBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVARTICLECONTENTIMGITEM: {
          if ("layout/rcv_article_content_img_item_0".equals(tag)) {
            return new RcvArticleContentImgItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_article_content_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVARTICLECONTENTITEM: {
          if ("layout/rcv_article_content_item_0".equals(tag)) {
            return new RcvArticleContentItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_article_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVARTICLECONTENTVIDEOITEM: {
          if ("layout/rcv_article_content_video_item_0".equals(tag)) {
            return new RcvArticleContentVideoItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_article_content_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVARTICLEHEADLINEITEM: {
          // This resource has two variants, and the view's tag is what tells them apart. A
          // "layout-w400dp/..." tag builds RcvArticleHeadlineItemBindingW400dpImpl and a plain "layout/..." tag
          // builds RcvArticleHeadlineItemBindingImpl. The two tags are distinct strings, so the order of these
          // checks does not change the result.
          if ("layout-w400dp/rcv_article_headline_item_0".equals(tag)) {
            return new RcvArticleHeadlineItemBindingW400dpImpl(view, bindingComponent);
          }
          if ("layout/rcv_article_headline_item_0".equals(tag)) {
            return new RcvArticleHeadlineItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_article_headline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVARTICLEITEM: {
          if ("layout/rcv_article_item_0".equals(tag)) {
            return new RcvArticleItemBindingImpl(view, bindingComponent);
          }
          // For rcv_article_item the plain tag is checked first and builds
          // RcvArticleItemBindingImpl. The w400dp tag builds RcvArticleItemBindingW400dpImpl.
          if ("layout-w400dp/rcv_article_item_0".equals(tag)) {
            return new RcvArticleItemBindingW400dpImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_article_item is invalid. Received: " + tag);
        }
        // The highlight group headers build classes named for other screens. The date item builds
        // DateHeaderBinding and the league item builds MatchGroupHeaderBindingImpl.
        case  LAYOUT_RCVHIGHLIGHTGROUPDATEITEM: {
          if ("layout/rcv_highlight_group_date_item_0".equals(tag)) {
            return new DateHeaderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_highlight_group_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVHIGHLIGHTGROUPLEAGUEITEM: {
          if ("layout/rcv_highlight_group_league_item_0".equals(tag)) {
            return new MatchGroupHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_highlight_group_league_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVHIGHLIGHTITEM: {
          // A "layout-v25/..." tag maps to RcvHighlightItemBindingV25Impl and a plain "layout/..." tag maps
          // to RcvHighlightItemBindingImpl. Both tags must also be keys in InnerLayoutIdLookup, or
          // getLayoutId will return 0 for one of them.
          if ("layout-v25/rcv_highlight_item_0".equals(tag)) {
            return new RcvHighlightItemBindingV25Impl(view, bindingComponent);
          }
          if ("layout/rcv_highlight_item_0".equals(tag)) {
            return new RcvHighlightItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_highlight_item is invalid. Received: " + tag);
        }
        // rcv_link_item has a plain variant built as LinkCardBinding and a layout-v25 variant
        // built as LinkCardMaterialBinding. Both tags are also keys in InnerLayoutIdLookup, with
        // the same R.layout.rcv_link_item value.
        case  LAYOUT_RCVLINKITEM: {
          if ("layout/rcv_link_item_0".equals(tag)) {
            return new LinkCardBinding(view, bindingComponent);
          }
          if ("layout-v25/rcv_link_item_0".equals(tag)) {
            return new LinkCardMaterialBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVMATCHCUSTOMHIGHLIGHTITEM: {
          if ("layout/rcv_match_custom_highlight_item_0".equals(tag)) {
            return new RcvMatchCustomHighlightItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_custom_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVMATCHCUSTOMITEMV2: {
          if ("layout/rcv_match_custom_item_v2_0".equals(tag)) {
            return new RcvMatchCustomItemV2BindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_custom_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVMATCHGROUPDATEITEM: {
          if ("layout/rcv_match_group_date_item_0".equals(tag)) {
            return new RcvMatchGroupDateItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_group_date_item is invalid. Received: " + tag);
        }
        // rcv_match_group_league_item builds MatchListTournamentBinding. This is a different class
        // from the MatchGroupHeaderBindingImpl used for the highlight league header.
        case  LAYOUT_RCVMATCHGROUPLEAGUEITEM: {
          if ("layout/rcv_match_group_league_item_0".equals(tag)) {
            return new MatchListTournamentBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_group_league_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVMATCHGROUPSDATEHOURITEM: {
          if ("layout/rcv_match_groups_date_hour_item_0".equals(tag)) {
            return new RcvMatchGroupsDateHourItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_groups_date_hour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVMATCHHIGHLIGHTITEM: {
          if ("layout/rcv_match_highlight_item_0".equals(tag)) {
            return new RcvMatchHighlightItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVMATCHITEMV2: {
          if ("layout/rcv_match_item_v2_0".equals(tag)) {
            return new RcvMatchItemV2BindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_match_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVPLAYERLINEUPITEM: {
          if ("layout/rcv_player_line_up_item_0".equals(tag)) {
            return new PlayerCardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_player_line_up_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVSTANDINGTABLEROWITEM: {
          if ("layout/rcv_standing_table_row_item_0".equals(tag)) {
            return new RcvStandingTableRowItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_standing_table_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RCVVIDEOITEM: {
          if ("layout/rcv_video_item_0".equals(tag)) {
            return new RcvVideoItemBindingImpl(view, bindingComponent);
          }
          // The w400dp variant of rcv_video_item gets RcvVideoItemBindingW400dpImpl, and the plain one gets
          // RcvVideoItemBindingImpl.
          if ("layout-w400dp/rcv_video_item_0".equals(tag)) {
            return new RcvVideoItemBindingW400dpImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for rcv_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not among the 32 in layoutIdsByResId, because each of
    // the 32 cases above either returns a binding or throws.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id. A null tag, or a tag that is not a key of
   * InnerLayoutIdLookup, gives 0. Variant tags give the shared id: both layout/rcv_video_item_0
   * and layout-w400dp/rcv_video_item_0 give R.layout.rcv_video_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null check comes before unboxing because
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array gives null before any
   * table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number step as the single-view overload. A resource id
    // not in the table gives 0, and the method returns null without reading any tag.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the tags on the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout whose first view has a tag, control falls
      // through to return null, so only a missing tag makes this overload throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives _all and 1 gives vm.
   * Any other id gives null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id for getLayoutId. It holds 37 keys for 32 layouts
     * because five layouts have a second variant, three for w400dp and two for v25, and each
     * variant key points at the same R.layout id as its plain key.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must match, character for character, a tag that getDataBinder accepts for that
      // layout. If a key is missing here, getLayoutId returns 0 for that tag even though
      // getDataBinder still builds a binding for it.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_article_listing_0", R.layout.fragment_article_listing);
      sKeys.put("layout/fragment_highlight_0", R.layout.fragment_highlight);
      sKeys.put("layout/fragment_highlight_listing_0", R.layout.fragment_highlight_listing);
      sKeys.put("layout/fragment_home_match_detail_0", R.layout.fragment_home_match_detail);
      sKeys.put("layout/fragment_home_tab_layout_0", R.layout.fragment_home_tab_layout);
      sKeys.put("layout/fragment_incident_goals_dialog_0", R.layout.fragment_incident_goals_dialog);
      sKeys.put("layout/fragment_incidents_0", R.layout.fragment_incidents);
      sKeys.put("layout/fragment_live_listing_0", R.layout.fragment_live_listing);
      sKeys.put("layout/fragment_match_listing_0", R.layout.fragment_match_listing);
      sKeys.put("layout/fragment_match_medias_0", R.layout.fragment_match_medias);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/rcv_article_content_img_item_0", R.layout.rcv_article_content_img_item);
      sKeys.put("layout/rcv_article_content_item_0", R.layout.rcv_article_content_item);
      sKeys.put("layout/rcv_article_content_video_item_0", R.layout.rcv_article_content_video_item);
      sKeys.put("layout-w400dp/rcv_article_headline_item_0", R.layout.rcv_article_headline_item);
      sKeys.put("layout/rcv_article_headline_item_0", R.layout.rcv_article_headline_item);
      sKeys.put("layout/rcv_article_item_0", R.layout.rcv_article_item);
      sKeys.put("layout-w400dp/rcv_article_item_0", R.layout.rcv_article_item);
      sKeys.put("layout/rcv_highlight_group_date_item_0", R.layout.rcv_highlight_group_date_item);
      sKeys.put("layout/rcv_highlight_group_league_item_0", R.layout.rcv_highlight_group_league_item);
      sKeys.put("layout-v25/rcv_highlight_item_0", R.layout.rcv_highlight_item);
      sKeys.put("layout/rcv_highlight_item_0", R.layout.rcv_highlight_item);
      sKeys.put("layout/rcv_link_item_0", R.layout.rcv_link_item);
      sKeys.put("layout-v25/rcv_link_item_0", R.layout.rcv_link_item);
      sKeys.put("layout/rcv_match_custom_highlight_item_0", R.layout.rcv_match_custom_highlight_item);
      sKeys.put("layout/rcv_match_custom_item_v2_0", R.layout.rcv_match_custom_item_v2);
      sKeys.put("layout/rcv_match_group_date_item_0", R.layout.rcv_match_group_date_item);
      sKeys.put("layout/rcv_match_group_league_item_0", R.layout.rcv_match_group_league_item);
      sKeys.put("layout/rcv_match_groups_date_hour_item_0", R.layout.rcv_match_groups_date_hour_item);
      sKeys.put("layout/rcv_match_highlight_item_0", R.layout.rcv_match_highlight_item);
      sKeys.put("layout/rcv_match_item_v2_0", R.layout.rcv_match_item_v2);
      sKeys.put("layout/rcv_player_line_up_item_0", R.layout.rcv_player_line_up_item);
      sKeys.put("layout/rcv_standing_table_row_item_0", R.layout.rcv_standing_table_row_item);
      sKeys.put("layout/rcv_video_item_0", R.layout.rcv_video_item);
      sKeys.put("layout-w400dp/rcv_video_item_0", R.layout.rcv_video_item);
    }
  }

  public static final class InnerBrLookup {
    /**
     * Maps a binding variable id to its name for convertBrIdToString. It is sized for the two
     * entries put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with _all and id 1 with vm. These are the only ids convertBrIdToString can
      // turn into a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }
}
