/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child in a fixed order and either returns a binding or throws on the first child
 * it cannot find. The fields are final and point into the same tree that getRoot returns.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as homeRefreshLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnBatch;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final SwipeRefreshLayout homeRefreshLayout;

  @NonNull
  public final RecyclerView lvHome;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView btnBatch,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull SwipeRefreshLayout homeRefreshLayout,
      @NonNull RecyclerView lvHome, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.btnScrollToTop = btnScrollToTop;
    this.homeRefreshLayout = homeRefreshLayout;
    this.lvHome = lvHome;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to turn the layout root's attributes into layout params. Passing
    // false keeps the inflater from attaching, so attaching happens at most once, below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_batch;
      ImageView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so it is cast rather than looked up. A
      // root of another type throws ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout homeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.lv_home;
      RecyclerView lvHome = ViewBindings.findChildViewById(rootView, id);
      if (lvHome == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, btnBatch, btnScrollToTop,
          homeRefreshLayout, lvHome, shimmerLayout);
    }
    // id still names the lookup that failed. If btn_batch is found but btn_scroll_to_top is
    // absent, id is R.id.btn_scroll_to_top, and the message ends with a full name like
    // <package>:id/btn_scroll_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
