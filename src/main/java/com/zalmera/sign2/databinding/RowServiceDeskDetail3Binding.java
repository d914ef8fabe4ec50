/*
 * Holds a typed reference to each id'd view in the row_service_desk_detail_3 layout, whose root is
 * a RelativeLayout, including two instances of the app's own ServiceDeskDetailDocRowView. Both
 * inflate overloads create the tree from that layout and end in bind, which checks each required
 * child in a set sequence before building the binding. A missing child aborts with a
 * NullPointerException naming that child's resource, so a partly filled binding is never returned.
 * Fields are final and assigned only in the private constructor.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.sign2.R;
import com.zalmera.sign2.servicedesk.ServiceDeskDetailDocRowView;

/**
 * With a private constructor and a final class, bind is the only path to an instance, whether
 * called directly or through inflate.
 */
public final class RowServiceDeskDetail3Binding implements ViewBinding {
  /**
   * This outer RelativeLayout of the layout is returned by getRoot rather than exposed as a public
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching id. Each is non-null,
   * since bind throws instead of constructing when any lookup fails.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final LinearLayout btnServiceDeskCancel;

  @NonNull
  public final LinearLayout btnServiceDeskConfirm;

  @NonNull
  public final ImageView btnSubCall;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RelativeLayout popupBackground;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvBossCancel;

  @NonNull
  public final TextView tvBossConfirm;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  /**
   * Both viewDetect fields are typed as ServiceDeskDetailDocRowView. The layout must declare that
   * class under view_detect1 and view_detect2, since the cast on assignment in bind would fail for
   * another class.
   */
  @NonNull
  public final ServiceDeskDetailDocRowView viewDetect1;

  @NonNull
  public final ServiceDeskDetailDocRowView viewDetect2;

  /**
   * Takes the root plus 32 views, 20 of them TextViews placed side by side. A call that swapped
   * two of those would compile, so bind's argument order has to follow this parameter list
   * exactly.
   */
  private RowServiceDeskDetail3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout btnMore,
      @NonNull RelativeLayout btnOk, @NonNull FloatingActionButton btnScrollToTop,
      @NonNull LinearLayout btnServiceDeskCancel, @NonNull LinearLayout btnServiceDeskConfirm,
      @NonNull ImageView btnSubCall, @NonNull TextView dialogContent,
      @NonNull RelativeLayout popupBackground, @NonNull RelativeLayout progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvBossCancel,
      @NonNull TextView tvBossConfirm, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvOffer, @NonNull TextView tvOfferType, @NonNull TextView tvPeriod,
      @NonNull TextView tvReason, @NonNull TextView tvSubject, @NonNull TextView tvTeam,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9,
      @NonNull ServiceDeskDetailDocRowView viewDetect1,
      @NonNull ServiceDeskDetailDocRowView viewDetect2) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.btnMore = btnMore;
    this.btnOk = btnOk;
    this.btnScrollToTop = btnScrollToTop;
    this.btnServiceDeskCancel = btnServiceDeskCancel;
    this.btnServiceDeskConfirm = btnServiceDeskConfirm;
    this.btnSubCall = btnSubCall;
    this.dialogContent = dialogContent;
    this.popupBackground = popupBackground;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.tvBossCancel = tvBossCancel;
    this.tvBossConfirm = tvBossConfirm;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvOffer = tvOffer;
    this.tvOfferType = tvOfferType;
    this.tvPeriod = tvPeriod;
    this.tvReason = tvReason;
    this.tvSubject = tvSubject;
    this.tvTeam = tvTeam;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.viewDetect1 = viewDetect1;
    this.viewDetect2 = viewDetect2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the view handed to bind. After inflate, that is the inflated layout root, which
    // the caller adds to a container unless attachToParent did so.
    return rootView;
  }

  @NonNull
  public static RowServiceDeskDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout_ attributes cannot become LayoutParams. The
    // caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceDeskDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the
    // parent. The parent still supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.row_service_desk_detail_3, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView. Otherwise
    // the root goes in as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id leaves the root already inside the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Accepts the root of a tree built from this layout. A root that is not a RelativeLayout passes
   * every child lookup and then throws ClassCastException at construction.
   */
  @NonNull
  public static RowServiceDeskDetail3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Breaking from the labelled block jumps straight to the throw, with id left at the lookup
    // that failed. For example, a tree missing btn_more and tv_job reports btn_more, since it is
    // checked second.
    missingId: {
      id = R.id.action_layout;
      // findChildViewById looks beneath rootView. Assigning its result to a typed local inserts a
      // cast, so a wrong-class view under this id throws ClassCastException instead of breaking
      // out.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_top;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.btn_service_desk_cancel;
      LinearLayout btnServiceDeskCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskCancel == null) {
        break missingId;
      }

      id = R.id.btn_service_desk_confirm;
      LinearLayout btnServiceDeskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDeskConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sub_call;
      ImageView btnSubCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCall == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.popup_background;
      RelativeLayout popupBackground = ViewBindings.findChildViewById(rootView, id);
      if (popupBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_boss_cancel;
      TextView tvBossCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBossCancel == null) {
        break missingId;
      }

      id = R.id.tv_boss_confirm;
      TextView tvBossConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBossConfirm == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_offer_type;
      TextView tvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferType == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_title9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      id = R.id.view_detect1;
      // A view_detect1 of any class other than ServiceDeskDetailDocRowView throws here on
      // assignment rather than reporting a missing id.
      ServiceDeskDetailDocRowView viewDetect1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetect1 == null) {
        break missingId;
      }

      id = R.id.view_detect2;
      ServiceDeskDetailDocRowView viewDetect2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetect2 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups have succeeded.
      return new RowServiceDeskDetail3Binding((RelativeLayout) rootView, actionLayout, btnMore,
          btnOk, btnScrollToTop, btnServiceDeskCancel, btnServiceDeskConfirm, btnSubCall,
          dialogContent, popupBackground, progressBar, shimmerLayout, tvBossCancel, tvBossConfirm,
          tvJob, tvName, tvOffer, tvOfferType, tvPeriod, tvReason, tvSubject, tvTeam, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9,
          viewDetect1, viewDetect2);
    }
    // getResourceName turns the failing numeric id into a package:type/entry string, so the
    // message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
