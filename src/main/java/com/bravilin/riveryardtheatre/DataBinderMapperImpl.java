/*
 * Connects Android layout resource ids to their generated binding classes. A static table turns
 * each layout id into an index from 1 to 35. getDataBinder switches on that index, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to the layout id, and convertBrIdToString
 * turns a numeric variable id into its name. collectDependencies supplies one more mapper, from
 * another package, to be consulted alongside this one; all lookup tables are filled in static
 * initializers before any lookup method reads them.
 */
package com.bravilin.riveryardtheatre;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.riveryardtheatre.databinding.ActivityAllCollectBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityDramaDetailBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityDramaSearchBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityHealthDetailBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityHistoryBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityLeadBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityLoginBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ActivityMainBindingImpl;
import com.bravilin.riveryardtheatre.databinding.DialogLoadingBindingImpl;
import com.bravilin.riveryardtheatre.databinding.DialogMessageBindingImpl;
import com.bravilin.riveryardtheatre.databinding.DialogUnLockBindingImpl;
import com.bravilin.riveryardtheatre.databinding.DialogVipExitBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentAuditTheaterBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentDramaBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentHealthBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentHomeBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentHotDramaListBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentLittleVideoBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentMineBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentMyFollowBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentTheaterBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentTheaterListBindingImpl;
import com.bravilin.riveryardtheatre.databinding.FragmentVipBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemDramaBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemDramaCategoryBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemDramaHotBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemDramaVerticalBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemFollowDramaBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemHealthDetailBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemHealthListBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemHistoryDramaBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemHotDramaBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemSearchHistoryBindingImpl;
import com.bravilin.riveryardtheatre.databinding.ItemVipBindingImpl;
import com.bravilin.riveryardtheatre.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module". That is why the indices start at 1 and callers test for a value greater than 0. The
   * initial capacity of 35 equals the number of entries put below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(35);

  static {
    // The number given to each layout must match its case label in getDataBinder. Adding a layout
    // therefore takes three edits that agree with each other: an entry here, a new case, and an
    // entry in InnerLayoutIdLookup with the same tag string the case checks.
    layoutIdToIndex.put(R.layout.activity_all_collect, 1);
    layoutIdToIndex.put(R.layout.activity_drama_detail, 2);
    layoutIdToIndex.put(R.layout.activity_drama_search, 3);
    layoutIdToIndex.put(R.layout.activity_health_detail, 4);
    layoutIdToIndex.put(R.layout.activity_history, 5);
    layoutIdToIndex.put(R.layout.activity_lead, 6);
    layoutIdToIndex.put(R.layout.activity_login, 7);
    layoutIdToIndex.put(R.layout.activity_main, 8);
    layoutIdToIndex.put(R.layout.dialog_loading, 9);
    layoutIdToIndex.put(R.layout.dialog_message, 10);
    layoutIdToIndex.put(R.layout.dialog_un_lock, 11);
    layoutIdToIndex.put(R.layout.dialog_vip_exit, 12);
    layoutIdToIndex.put(R.layout.fragment_audit_theater, 13);
    layoutIdToIndex.put(R.layout.fragment_drama, 14);
    layoutIdToIndex.put(R.layout.fragment_health, 15);
    layoutIdToIndex.put(R.layout.fragment_home, 16);
    layoutIdToIndex.put(R.layout.fragment_hot_drama_list, 17);
    layoutIdToIndex.put(R.layout.fragment_little_video, 18);
    layoutIdToIndex.put(R.layout.fragment_mine, 19);
    layoutIdToIndex.put(R.layout.fragment_my_follow, 20);
    layoutIdToIndex.put(R.layout.fragment_theater, 21);
    layoutIdToIndex.put(R.layout.fragment_theater_list, 22);
    layoutIdToIndex.put(R.layout.fragment_vip, 23);
    layoutIdToIndex.put(R.layout.item_drama, 24);
    layoutIdToIndex.put(R.layout.item_drama_category, 25);
    layoutIdToIndex.put(R.layout.item_drama_hot, 26);
    layoutIdToIndex.put(R.layout.item_drama_vertical, 27);
    layoutIdToIndex.put(R.layout.item_follow_drama, 28);
    layoutIdToIndex.put(R.layout.item_health_detail, 29);
    layoutIdToIndex.put(R.layout.item_health_list, 30);
    layoutIdToIndex.put(R.layout.item_history_drama, 31);
    layoutIdToIndex.put(R.layout.item_hot_drama, 32);
    layoutIdToIndex.put(R.layout.item_search_history, 33);
    layoutIdToIndex.put(R.layout.item_vip, 34);
    layoutIdToIndex.put(R.layout.layout_head_bar, 35);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the other package's mapper is created on every call, so the caller gets a
    // fresh list and fresh mapper each time.
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gets its result in three steps: turn the layout id into an index, check the root view's tag,
   * then construct the binding for that case. For example, R.layout.item_vip gives index 34; the
   * tag must equal "layout/item_vip_0", and then an ItemVipBindingImpl is built from the component
   * and view. A layout id this module does not know returns null instead of throwing. A known
   * layout whose tag is missing or different throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here, which skips the whole block and ends in the null
    // return at the bottom.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so a view with no
      // tag is not an error for layouts this mapper does not handle.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check sits before the switch, so every known layout with a missing tag fails
        // with this one message rather than the per-layout one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case label must equal the value stored for that layout in layoutIdToIndex. A layout
      // registered there but given no case here would drop through to return null.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal rather than on the tag, so a tag of another
          // type simply compares false and reaches the exception below. It does not throw a
          // NullPointerException or a ClassCastException.
          if ("layout/activity_all_collect_0".equals(tag)) {
            return new ActivityAllCollectBindingImpl(component, view);
          }
          // The received tag is put into the message, so a view inflated from the wrong layout can
          // be spotted from the exception text.
          throw new IllegalArgumentException("The tag for activity_all_collect is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_drama_detail_0".equals(tag)) {
            return new ActivityDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_drama_search_0".equals(tag)) {
            return new ActivityDramaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_search is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_health_detail_0".equals(tag)) {
            return new ActivityHealthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same pattern as every other case: an exact string match on the tag, otherwise an
        // exception naming this layout. For example, an activity_main layout whose root tag is
        // "layout/activity_login_0" throws here rather than building the wrong binding.
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_un_lock_0".equals(tag)) {
            return new DialogUnLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_lock is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_vip_exit_0".equals(tag)) {
            return new DialogVipExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_exit is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_audit_theater_0".equals(tag)) {
            return new FragmentAuditTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_theater is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_drama_0".equals(tag)) {
            return new FragmentDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_hot_drama_list_0".equals(tag)) {
            return new FragmentHotDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_drama_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_little_video_0".equals(tag)) {
            return new FragmentLittleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_little_video is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_my_follow_0".equals(tag)) {
            return new FragmentMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_theater_list_0".equals(tag)) {
            return new FragmentTheaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_drama_0".equals(tag)) {
            return new ItemDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_drama_category_0".equals(tag)) {
            return new ItemDramaCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_category is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_drama_hot_0".equals(tag)) {
            return new ItemDramaHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hot is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_drama_vertical_0".equals(tag)) {
            return new ItemDramaVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_vertical is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_follow_drama_0".equals(tag)) {
            return new ItemFollowDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_drama is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_health_detail_0".equals(tag)) {
            return new ItemHealthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_health_list_0".equals(tag)) {
            return new ItemHealthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_history_drama_0".equals(tag)) {
            return new ItemHistoryDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_drama is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_hot_drama_0".equals(tag)) {
            return new ItemHotDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_drama is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_head_bar_0".equals(tag)) {
            // Index 35 is the highest value in layoutIdToIndex, so this is the last case reachable
            // through the table.
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in layoutIdToIndex, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * The overload for a layout given as several root views. A null or empty array returns null
   * before any lookup. For a layout this module knows, the first view must still carry a tag or a
   * RuntimeException is thrown. The switch has no cases, so every other path ends in null. For
   * example, R.layout.activity_main with a tagged first view still returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other entries in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout that passes the tag check leaves the switch and
      // returns null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: it maps a tag string to the layout id that expects
   * it. For example, "layout/fragment_home_0" gives R.layout.fragment_home, and a null or
   * unregistered tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, so its table is built on
    // the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the auto-unboxing. Without it, an unregistered tag would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id in InnerBrLookup. For example, 19 gives "viewModel",
   * while a negative id or one of 20 or more gives null, because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each key must be exactly the string the matching case in getDataBinder compares against. If
   * the two disagree, getLayoutId would report a layout whose views getDataBinder then rejects.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor, a HashMap created with capacity 35 gets 64 buckets and a
     * resize threshold of 48. The 35 entries below therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      sKeys.put("layout/activity_all_collect_0", R.layout.activity_all_collect);
      sKeys.put("layout/activity_drama_detail_0", R.layout.activity_drama_detail);
      sKeys.put("layout/activity_drama_search_0", R.layout.activity_drama_search);
      sKeys.put("layout/activity_health_detail_0", R.layout.activity_health_detail);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_lead_0", R.layout.activity_lead);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_un_lock_0", R.layout.dialog_un_lock);
      sKeys.put("layout/dialog_vip_exit_0", R.layout.dialog_vip_exit);
      sKeys.put("layout/fragment_audit_theater_0", R.layout.fragment_audit_theater);
      sKeys.put("layout/fragment_drama_0", R.layout.fragment_drama);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_drama_list_0", R.layout.fragment_hot_drama_list);
      sKeys.put("layout/fragment_little_video_0", R.layout.fragment_little_video);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
      sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_list_0", R.layout.fragment_theater_list);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_drama_0", R.layout.item_drama);
      sKeys.put("layout/item_drama_category_0", R.layout.item_drama_category);
      sKeys.put("layout/item_drama_hot_0", R.layout.item_drama_hot);
      sKeys.put("layout/item_drama_vertical_0", R.layout.item_drama_vertical);
      sKeys.put("layout/item_follow_drama_0", R.layout.item_follow_drama);
      sKeys.put("layout/item_health_detail_0", R.layout.item_health_detail);
      sKeys.put("layout/item_health_list_0", R.layout.item_health_list);
      sKeys.put("layout/item_history_drama_0", R.layout.item_history_drama);
      sKeys.put("layout/item_hot_drama_0", R.layout.item_hot_drama);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
    }
  }

  /**
   * Holds the names of the binding variables, keyed by small integer ids. Like
   * InnerLayoutIdLookup, it is a nested class, so its table is built the first time
   * convertBrIdToString reads sKeys.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of ids, 0 through 19, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // The ids run from 0 to 19 with no gaps, and the names are in alphabetical order, with id 0
      // first and "_all" sorting ahead of the lowercase names. Each id maps to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "item");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickClose");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "page");
      sKeys.put(12, "position");
      sKeys.put(13, "selectIndex");
      sKeys.put(14, "selectModel");
      sKeys.put(15, "showStatus");
      sKeys.put(16, "teenagerMode");
      sKeys.put(17, "title");
      sKeys.put(18, "url");
      // The highest registered id. Any id past this one gets null from convertBrIdToString.
      sKeys.put(19, "viewModel");
    }
  }
}
