/*
 * Binds the activity_insurance_summary layout to typed fields so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required view under the root and wraps each included sub-layout in its own binding type. Only
 * after every lookup has succeeded does it build the object through the private constructor. If
 * any id is absent, no instance is created and a NullPointerException names the first missing id
 * instead.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Holds one final reference per bound view. The references are set once in the constructor and
 * never reassigned, so they stay tied to the root that was passed to bind.
 */
public final class ActivityInsuranceSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the root to
   * RelativeLayout, so a layout whose top element is another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countone;

  @NonNull
  public final TextView countthree;

  /**
   * Layout ids with underscores map to camel-case fields here. For example,
   * img_relativebasicdetails becomes imgRelativebasicdetails, and tv_basicdetails becomes
   * tvBasicdetails, so search the layout by the underscore form.
   */
  @NonNull
  public final ImageView imgRelativebasicdetails;

  @NonNull
  public final ImageView imgRelativefamilymemberdetails;

  @NonNull
  public final ImageView imgRelativepersonaldetails;

  /**
   * Not a View but the binding of an included sub-layout. bind finds the include's root by the id
   * ltInsuranceresultbasicdetails and hands it to InsuranceResultBasicdetailsBinding.bind, so the
   * sub-layout's own views are reached through this object.
   */
  @NonNull
  public final InsuranceResultBasicdetailsBinding ltInsuranceresultbasicdetails;

  @NonNull
  public final InsuranceResultPersonaldetailsBinding ltInsuranceresultpersonaldet;

  /**
   * Nested binding for the include with id ltNext, built the same way as the other lt fields: a
   * plain View lookup first, then that type's bind.
   */
  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final LayoutTittleBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltservice;

  @NonNull
  public final TextView policytype;

  /**
   * Typed as ShimmerRecyclerView, so callers get that class's API without casting. bind sets no
   * adapter or layout manager on it, so that setup is left to the caller.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerFamily;

  @NonNull
  public final RelativeLayout relativebasicdetails;

  @NonNull
  public final RelativeLayout relativefamilymemberdetails;

  @NonNull
  public final RelativeLayout relativepersonaldetails;

  /**
   * Six row containers are bound, relativesummaryone through relativesummarysix. The summary
   * TextViews below share their suffixes, and every suffix except five also has a matching result
   * TextView.
   */
  @NonNull
  public final RelativeLayout relativesummaryfive;

  @NonNull
  public final RelativeLayout relativesummaryfour;

  @NonNull
  public final RelativeLayout relativesummaryone;

  @NonNull
  public final RelativeLayout relativesummarysix;

  @NonNull
  public final RelativeLayout relativesummarythree;

  @NonNull
  public final RelativeLayout relativesummarytwo;

  @NonNull
  public final TextView selectpolicy;

  /**
   * summaryfive is the only summary label in this binding without a matching summaryfiveresult
   * field.
   */
  @NonNull
  public final TextView summaryfive;

  @NonNull
  public final TextView summaryfour;

  @NonNull
  public final TextView summaryfourresult;

  @NonNull
  public final TextView summaryone;

  @NonNull
  public final TextView summaryoneresult;

  @NonNull
  public final TextView summarysix;

  @NonNull
  public final TextView summarysixresult;

  @NonNull
  public final TextView summarythree;

  @NonNull
  public final TextView summarythreeresult;

  @NonNull
  public final TextView summarytwo;

  @NonNull
  public final TextView summarytworesult;

  @NonNull
  public final TextView tvBasicdetails;

  @NonNull
  public final TextView tvPersonaldetails;

  @NonNull
  public final TextView tvRelativefamilymemberdetails;

  @NonNull
  public final RelativeLayout types;

  /**
   * Kept as a plain View because bind assigns the lookup to View, so only View methods are
   * available here without a cast.
   */
  @NonNull
  public final View viewtwo;

  /**
   * Private, so instances come only from bind after all lookups succeed. It stores the arguments
   * as given and checks nothing itself. The parameter order must match the call at the end of
   * bind, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityInsuranceSummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView countone, @NonNull TextView countthree,
      @NonNull ImageView imgRelativebasicdetails, @NonNull ImageView imgRelativefamilymemberdetails,
      @NonNull ImageView imgRelativepersonaldetails,
      @NonNull InsuranceResultBasicdetailsBinding ltInsuranceresultbasicdetails,
      @NonNull InsuranceResultPersonaldetailsBinding ltInsuranceresultpersonaldet,
      @NonNull NextButtonLayoutBinding ltNext, @NonNull LayoutTittleBinding ltTittle,
      @NonNull ServiceTittleLogoBinding ltservice, @NonNull TextView policytype,
      @NonNull ShimmerRecyclerView recyclerFamily, @NonNull RelativeLayout relativebasicdetails,
      @NonNull RelativeLayout relativefamilymemberdetails,
      @NonNull RelativeLayout relativepersonaldetails, @NonNull RelativeLayout relativesummaryfive,
      @NonNull RelativeLayout relativesummaryfour, @NonNull RelativeLayout relativesummaryone,
      @NonNull RelativeLayout relativesummarysix, @NonNull RelativeLayout relativesummarythree,
      @NonNull RelativeLayout relativesummarytwo, @NonNull TextView selectpolicy,
      @NonNull TextView summaryfive, @NonNull TextView summaryfour,
      @NonNull TextView summaryfourresult, @NonNull TextView summaryone,
      @NonNull TextView summaryoneresult, @NonNull TextView summarysix,
      @NonNull TextView summarysixresult, @NonNull TextView summarythree,
      @NonNull TextView summarythreeresult, @NonNull TextView summarytwo,
      @NonNull TextView summarytworesult, @NonNull TextView tvBasicdetails,
      @NonNull TextView tvPersonaldetails, @NonNull TextView tvRelativefamilymemberdetails,
      @NonNull RelativeLayout types, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.count = count;
    this.countone = countone;
    this.countthree = countthree;
    this.imgRelativebasicdetails = imgRelativebasicdetails;
    this.imgRelativefamilymemberdetails = imgRelativefamilymemberdetails;
    this.imgRelativepersonaldetails = imgRelativepersonaldetails;
    this.ltInsuranceresultbasicdetails = ltInsuranceresultbasicdetails;
    this.ltInsuranceresultpersonaldet = ltInsuranceresultpersonaldet;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.ltservice = ltservice;
    this.policytype = policytype;
    this.recyclerFamily = recyclerFamily;
    this.relativebasicdetails = relativebasicdetails;
    this.relativefamilymemberdetails = relativefamilymemberdetails;
    this.relativepersonaldetails = relativepersonaldetails;
    this.relativesummaryfive = relativesummaryfive;
    this.relativesummaryfour = relativesummaryfour;
    this.relativesummaryone = relativesummaryone;
    this.relativesummarysix = relativesummarysix;
    this.relativesummarythree = relativesummarythree;
    this.relativesummarytwo = relativesummarytwo;
    this.selectpolicy = selectpolicy;
    this.summaryfive = summaryfive;
    this.summaryfour = summaryfour;
    this.summaryfourresult = summaryfourresult;
    this.summaryone = summaryone;
    this.summaryoneresult = summaryoneresult;
    this.summarysix = summarysix;
    this.summarysixresult = summarysixresult;
    this.summarythree = summarythree;
    this.summarythreeresult = summarythreeresult;
    this.summarytwo = summarytwo;
    this.summarytworesult = summarytworesult;
    this.tvBasicdetails = tvBasicdetails;
    this.tvPersonaldetails = tvPersonaldetails;
    this.tvRelativefamilymemberdetails = tvRelativefamilymemberdetails;
    this.types = types;
    this.viewtwo = viewtwo;
  }

  /**
   * Returns the exact object bind received, with the return type narrowed from View to
   * RelativeLayout so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent the root gets no layout params from a container
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityInsuranceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here. It must be non-null whenever attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityInsuranceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_insurance_summary, parent, false);
    // Attaching after inflation keeps the argument to bind the same in both cases. addView with no
    // index appends the view after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the inflated view stays attached to parent and no
    // binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that holds every id below.
   * ViewBindings.findChildViewById searches only beneath rootView, so rootView's own id is never
   * matched.
   */
  @NonNull
  public static ActivityInsuranceSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id that
    // was not found.
    int id;
    // Labeled block used as the single exit for every failed lookup: any break skips the
    // constructor call and falls through to the error code after the block. For example, with
    // count and summaryone both missing, the first break fires at count, so only count is
    // reported.
    missingId: {
      id = R.id.count;
      // findChildViewById is generic, so the found view is cast to TextView on assignment. A view
      // of another class under this id throws ClassCastException here, not the missing-id error.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countone;
      TextView countone = ViewBindings.findChildViewById(rootView, id);
      if (countone == null) {
        break missingId;
      }

      id = R.id.countthree;
      TextView countthree = ViewBindings.findChildViewById(rootView, id);
      if (countthree == null) {
        break missingId;
      }

      id = R.id.img_relativebasicdetails;
      ImageView imgRelativebasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (imgRelativebasicdetails == null) {
        break missingId;
      }

      id = R.id.img_relativefamilymemberdetails;
      ImageView imgRelativefamilymemberdetails = ViewBindings.findChildViewById(rootView, id);
      if (imgRelativefamilymemberdetails == null) {
        break missingId;
      }

      id = R.id.img_relativepersonaldetails;
      ImageView imgRelativepersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (imgRelativepersonaldetails == null) {
        break missingId;
      }

      id = R.id.ltInsuranceresultbasicdetails;
      // Included layouts are fetched as a plain View and wrapped only after the null check, so a
      // missing include is reported by its own id.
      View ltInsuranceresultbasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (ltInsuranceresultbasicdetails == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup runs, so if this call throws, none of
      // the later lookups happen.
      InsuranceResultBasicdetailsBinding binding_ltInsuranceresultbasicdetails = InsuranceResultBasicdetailsBinding.bind(ltInsuranceresultbasicdetails);

      id = R.id.ltInsuranceresultpersonaldet;
      View ltInsuranceresultpersonaldet = ViewBindings.findChildViewById(rootView, id);
      if (ltInsuranceresultpersonaldet == null) {
        break missingId;
      }
      InsuranceResultPersonaldetailsBinding binding_ltInsuranceresultpersonaldet = InsuranceResultPersonaldetailsBinding.bind(ltInsuranceresultpersonaldet);

      id = R.id.ltNext;
      View ltNext = ViewBindings.findChildViewById(rootView, id);
      if (ltNext == null) {
        break missingId;
      }
      NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBinding binding_ltTittle = LayoutTittleBinding.bind(ltTittle);

      id = R.id.ltservice;
      View ltservice = ViewBindings.findChildViewById(rootView, id);
      if (ltservice == null) {
        break missingId;
      }
      ServiceTittleLogoBinding binding_ltservice = ServiceTittleLogoBinding.bind(ltservice);

      id = R.id.policytype;
      TextView policytype = ViewBindings.findChildViewById(rootView, id);
      if (policytype == null) {
        break missingId;
      }

      id = R.id.recyclerFamily;
      // The same unchecked assignment applies here: a view under this id that is not a
      // ShimmerRecyclerView throws ClassCastException on this line.
      ShimmerRecyclerView recyclerFamily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamily == null) {
        break missingId;
      }

      id = R.id.relativebasicdetails;
      RelativeLayout relativebasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (relativebasicdetails == null) {
        break missingId;
      }

      id = R.id.relativefamilymemberdetails;
      RelativeLayout relativefamilymemberdetails = ViewBindings.findChildViewById(rootView, id);
      if (relativefamilymemberdetails == null) {
        break missingId;
      }

      id = R.id.relativepersonaldetails;
      RelativeLayout relativepersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (relativepersonaldetails == null) {
        break missingId;
      }

      id = R.id.relativesummaryfive;
      RelativeLayout relativesummaryfive = ViewBindings.findChildViewById(rootView, id);
      if (relativesummaryfive == null) {
        break missingId;
      }

      id = R.id.relativesummaryfour;
      RelativeLayout relativesummaryfour = ViewBindings.findChildViewById(rootView, id);
      if (relativesummaryfour == null) {
        break missingId;
      }

      id = R.id.relativesummaryone;
      RelativeLayout relativesummaryone = ViewBindings.findChildViewById(rootView, id);
      if (relativesummaryone == null) {
        break missingId;
      }

      id = R.id.relativesummarysix;
      RelativeLayout relativesummarysix = ViewBindings.findChildViewById(rootView, id);
      if (relativesummarysix == null) {
        break missingId;
      }

      id = R.id.relativesummarythree;
      RelativeLayout relativesummarythree = ViewBindings.findChildViewById(rootView, id);
      if (relativesummarythree == null) {
        break missingId;
      }

      id = R.id.relativesummarytwo;
      RelativeLayout relativesummarytwo = ViewBindings.findChildViewById(rootView, id);
      if (relativesummarytwo == null) {
        break missingId;
      }

      id = R.id.selectpolicy;
      TextView selectpolicy = ViewBindings.findChildViewById(rootView, id);
      if (selectpolicy == null) {
        break missingId;
      }

      id = R.id.summaryfive;
      TextView summaryfive = ViewBindings.findChildViewById(rootView, id);
      if (summaryfive == null) {
        break missingId;
      }

      id = R.id.summaryfour;
      TextView summaryfour = ViewBindings.findChildViewById(rootView, id);
      if (summaryfour == null) {
        break missingId;
      }

      id = R.id.summaryfourresult;
      TextView summaryfourresult = ViewBindings.findChildViewById(rootView, id);
      if (summaryfourresult == null) {
        break missingId;
      }

      id = R.id.summaryone;
      TextView summaryone = ViewBindings.findChildViewById(rootView, id);
      if (summaryone == null) {
        break missingId;
      }

      id = R.id.summaryoneresult;
      TextView summaryoneresult = ViewBindings.findChildViewById(rootView, id);
      if (summaryoneresult == null) {
        break missingId;
      }

      id = R.id.summarysix;
      TextView summarysix = ViewBindings.findChildViewById(rootView, id);
      if (summarysix == null) {
        break missingId;
      }

      id = R.id.summarysixresult;
      TextView summarysixresult = ViewBindings.findChildViewById(rootView, id);
      if (summarysixresult == null) {
        break missingId;
      }

      id = R.id.summarythree;
      TextView summarythree = ViewBindings.findChildViewById(rootView, id);
      if (summarythree == null) {
        break missingId;
      }

      id = R.id.summarythreeresult;
      TextView summarythreeresult = ViewBindings.findChildViewById(rootView, id);
      if (summarythreeresult == null) {
        break missingId;
      }

      id = R.id.summarytwo;
      TextView summarytwo = ViewBindings.findChildViewById(rootView, id);
      if (summarytwo == null) {
        break missingId;
      }

      id = R.id.summarytworesult;
      TextView summarytworesult = ViewBindings.findChildViewById(rootView, id);
      if (summarytworesult == null) {
        break missingId;
      }

      // Read by the underscore id tv_basicdetails into the camel-case local tvBasicdetails; the
      // two tv_ lookups that follow use the same mapping.
      id = R.id.tv_basicdetails;
      TextView tvBasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicdetails == null) {
        break missingId;
      }

      id = R.id.tv_personaldetails;
      TextView tvPersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaldetails == null) {
        break missingId;
      }

      id = R.id.tv_relativefamilymemberdetails;
      TextView tvRelativefamilymemberdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativefamilymemberdetails == null) {
        break missingId;
      }

      id = R.id.types;
      RelativeLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // This is the last of 39 lookups, so reaching the return below means all of them found a
      // view.
      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed. A root of another
      // type that contains all the ids therefore throws ClassCastException here rather than a
      // missing-id error.
      return new ActivityInsuranceSummaryBinding((RelativeLayout) rootView, count, countone,
          countthree, imgRelativebasicdetails, imgRelativefamilymemberdetails,
          imgRelativepersonaldetails, binding_ltInsuranceresultbasicdetails,
          binding_ltInsuranceresultpersonaldet, binding_ltNext, binding_ltTittle, binding_ltservice,
          policytype, recyclerFamily, relativebasicdetails, relativefamilymemberdetails,
          relativepersonaldetails, relativesummaryfive, relativesummaryfour, relativesummaryone,
          relativesummarysix, relativesummarythree, relativesummarytwo, selectpolicy, summaryfive,
          summaryfour, summaryfourresult, summaryone, summaryoneresult, summarysix,
          summarysixresult, summarythree, summarythreeresult, summarytwo, summarytworesult,
          tvBasicdetails, tvPersonaldetails, tvRelativefamilymemberdetails, types, viewtwo);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.Fenrero.Payitv2:id/count" when the count view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, e.g. "Missing required view with ID:
    // com.Fenrero.Payitv2:id/count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
