/*
 * Maps layout resource ids and view tags to the generated binding classes of seven layouts.
 * getDataBinder turns a resource id into an internal number 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then builds a binding only when the root view's tag is exactly
 * "layout/<name>_0", and throws on a missing or different tag. getLayoutId does the reverse lookup
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * property index into its name.
 */
package com.welsalia.teenager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.teenager.databinding.AhzyTeenagerDialogLauncherBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentConfirmPwdBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentLockedBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentSetPwdBindingImpl;
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentUnopenBindingImpl;

import app.view.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** mapping of all data binding layouts.*/
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout that is not one of these.
   */
  private static final int LAYOUT_AHZYTEENAGERDIALOGLAUNCHER = 1;

  private static final int LAYOUT_AHZYTEENAGERFRAGMENTCOMMONINPUTPWD = 2;

  private static final int LAYOUT_AHZYTEENAGERFRAGMENTCONFIRMPWD = 3;

  private static final int LAYOUT_AHZYTEENAGERFRAGMENTLOCKED = 4;

  private static final int LAYOUT_AHZYTEENAGERFRAGMENTOPENED = 5;

  private static final int LAYOUT_AHZYTEENAGERFRAGMENTSETPWD = 6;

  private static final int LAYOUT_AHZYTEENAGERFRAGMENTUNOPEN = 7;

  /**
   * Each key is an R.layout id and each value is an internal number; the capacity of 7 matches the
   * seven puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // A new layout needs a constant, a put here, a switch case and an InnerLayoutIdLookup entry,
    // all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_dialog_launcher, LAYOUT_AHZYTEENAGERDIALOGLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_fragment_common_input_pwd, LAYOUT_AHZYTEENAGERFRAGMENTCOMMONINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_fragment_confirm_pwd, LAYOUT_AHZYTEENAGERFRAGMENTCONFIRMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_fragment_locked, LAYOUT_AHZYTEENAGERFRAGMENTLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_fragment_opened, LAYOUT_AHZYTEENAGERFRAGMENTOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_fragment_set_pwd, LAYOUT_AHZYTEENAGERFRAGMENTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_teenager_fragment_unopen, LAYOUT_AHZYTEENAGERFRAGMENTUNOPEN);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from a layout that is not one of these yields 0, skips the tag check and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before the switch. A tag that is present but different
      // throws IllegalArgumentException naming the layout and the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AHZYTEENAGERDIALOGLAUNCHER: {
          // The literal is the receiver of equals, so a tag that is not a String just fails the
          // match and does not throw a ClassCastException.
          if ("layout/ahzy_teenager_dialog_launcher_0".equals(tag)) {
            return new AhzyTeenagerDialogLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_dialog_launcher is invalid. Received: ", tag));
        }
        case  LAYOUT_AHZYTEENAGERFRAGMENTCOMMONINPUTPWD: {
          if ("layout/ahzy_teenager_fragment_common_input_pwd_0".equals(tag)) {
            return new AhzyTeenagerFragmentCommonInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_fragment_common_input_pwd is invalid. Received: ", tag));
        }
        case  LAYOUT_AHZYTEENAGERFRAGMENTCONFIRMPWD: {
          if ("layout/ahzy_teenager_fragment_confirm_pwd_0".equals(tag)) {
            return new AhzyTeenagerFragmentConfirmPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_fragment_confirm_pwd is invalid. Received: ", tag));
        }
        case  LAYOUT_AHZYTEENAGERFRAGMENTLOCKED: {
          if ("layout/ahzy_teenager_fragment_locked_0".equals(tag)) {
            return new AhzyTeenagerFragmentLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_fragment_locked is invalid. Received: ", tag));
        }
        case  LAYOUT_AHZYTEENAGERFRAGMENTOPENED: {
          if ("layout/ahzy_teenager_fragment_opened_0".equals(tag)) {
            return new AhzyTeenagerFragmentOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_fragment_opened is invalid. Received: ", tag));
        }
        case  LAYOUT_AHZYTEENAGERFRAGMENTSETPWD: {
          if ("layout/ahzy_teenager_fragment_set_pwd_0".equals(tag)) {
            return new AhzyTeenagerFragmentSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_fragment_set_pwd is invalid. Received: ", tag));
        }
        case  LAYOUT_AHZYTEENAGERFRAGMENTUNOPEN: {
          if ("layout/ahzy_teenager_fragment_unopen_0".equals(tag)) {
            return new AhzyTeenagerFragmentUnopenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogHelper.concatObject("The tag for ahzy_teenager_fragment_unopen is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, "layout/ahzy_teenager_fragment_locked_0" gives
    // R.layout.ahzy_teenager_fragment_locked.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 12 give null. For
    // example, 12 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // None of the library modules this layout set depends on has binding layouts of its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    // The list is empty, so no further mappers are reached through this one.
    return result;
  }

  /**
   * Index 0 maps to "_all" and 1 to 12 map to the property names in alphabetical order; the
   * capacity of 13 matches the entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "page");
      sKeys.put(9, "position");
      sKeys.put(10, "title");
      sKeys.put(11, "url");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder compares against, so the two tables
   * have to change together.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ahzy_teenager_dialog_launcher_0", R.layout.ahzy_teenager_dialog_launcher);
      sKeys.put("layout/ahzy_teenager_fragment_common_input_pwd_0", R.layout.ahzy_teenager_fragment_common_input_pwd);
      sKeys.put("layout/ahzy_teenager_fragment_confirm_pwd_0", R.layout.ahzy_teenager_fragment_confirm_pwd);
      sKeys.put("layout/ahzy_teenager_fragment_locked_0", R.layout.ahzy_teenager_fragment_locked);
      sKeys.put("layout/ahzy_teenager_fragment_opened_0", R.layout.ahzy_teenager_fragment_opened);
      sKeys.put("layout/ahzy_teenager_fragment_set_pwd_0", R.layout.ahzy_teenager_fragment_set_pwd);
      sKeys.put("layout/ahzy_teenager_fragment_unopen_0", R.layout.ahzy_teenager_fragment_unopen);
    }
  }
}
