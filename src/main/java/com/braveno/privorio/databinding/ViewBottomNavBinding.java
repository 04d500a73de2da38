/*
 * Binds view_bottom_nav, whose root is a BottomAppBar containing four nav items. bind casts the
 * root, then for each of navHome, navLeads, navProfile and navReports it finds the child view and
 * wraps it with ItemBottomNavBinding.bind. The result therefore carries one nested binding per
 * item. A missing item stops bind with a NullPointerException naming it.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewBottomNavBinding implements ViewBinding {
  @NonNull
  private final BottomAppBar rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final BottomAppBar bottomBar;

  /**
   * Each nav item binding is built in bind from the child view found under this id.
   */
  @NonNull
  public final ItemBottomNavBinding navHome;

  @NonNull
  public final ItemBottomNavBinding navLeads;

  @NonNull
  public final ItemBottomNavBinding navProfile;

  @NonNull
  public final ItemBottomNavBinding navReports;

  private ViewBottomNavBinding(@NonNull BottomAppBar rootView, @NonNull BottomAppBar bottomBar,
      @NonNull ItemBottomNavBinding navHome, @NonNull ItemBottomNavBinding navLeads,
      @NonNull ItemBottomNavBinding navProfile, @NonNull ItemBottomNavBinding navReports) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.navHome = navHome;
    this.navLeads = navLeads;
    this.navProfile = navProfile;
    this.navReports = navReports;
  }

  @Override
  @NonNull
  public BottomAppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when requested, added to parent by the next step, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.view_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    BottomAppBar bottomBar = (BottomAppBar) rootView;

    // The cast above runs before any lookup, so a root that is not a BottomAppBar fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.navHome;
      View navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }
      // Binding follows straight after each lookup. An exception from ItemBottomNavBinding.bind
      // for navHome leaves this method before navLeads is searched, and it does not pass through
      // the missingId report.
      ItemBottomNavBinding binding_navHome = ItemBottomNavBinding.bind(navHome);

      id = R.id.navLeads;
      View navLeads = ViewBindings.findChildViewById(rootView, id);
      if (navLeads == null) {
        break missingId;
      }
      ItemBottomNavBinding binding_navLeads = ItemBottomNavBinding.bind(navLeads);

      id = R.id.navProfile;
      View navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }
      ItemBottomNavBinding binding_navProfile = ItemBottomNavBinding.bind(navProfile);

      id = R.id.navReports;
      View navReports = ViewBindings.findChildViewById(rootView, id);
      if (navReports == null) {
        break missingId;
      }
      ItemBottomNavBinding binding_navReports = ItemBottomNavBinding.bind(navReports);

      return new ViewBottomNavBinding((BottomAppBar) rootView, bottomBar, binding_navHome,
          binding_navLeads, binding_navProfile, binding_navReports);
    }
    // Here id names the first nav item whose view was not found, for example R.id.navProfile when
    // home and leads were bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
