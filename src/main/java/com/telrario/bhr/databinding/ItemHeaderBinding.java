/*
 * Binds the item_header layout: a LinearLayout root with four TextViews and a CircleImageView from
 * the de.hdodenhof circleimageview library. inflate builds the tree and bind resolves all five
 * children. Any missing child stops binding with a NullPointerException that names its ID.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCompany;

  @NonNull
  public final TextView headerDept;

  @NonNull
  public final TextView headerEmpCareer;

  @NonNull
  public final CircleImageView headerEmpImage;

  @NonNull
  public final TextView headerEmpName;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerCompany,
      @NonNull TextView headerDept, @NonNull TextView headerEmpCareer,
      @NonNull CircleImageView headerEmpImage, @NonNull TextView headerEmpName) {
    this.rootView = rootView;
    this.headerCompany = headerCompany;
    this.headerDept = headerDept;
    this.headerEmpCareer = headerEmpCareer;
    this.headerEmpImage = headerEmpImage;
    this.headerEmpName = headerEmpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each search, so a break out of this block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.header_company;
      TextView headerCompany = rootView.findViewById(id);
      if (headerCompany == null) {
        break missingId;
      }

      id = R.id.header_dept;
      TextView headerDept = rootView.findViewById(id);
      if (headerDept == null) {
        break missingId;
      }

      id = R.id.header_emp_career;
      TextView headerEmpCareer = rootView.findViewById(id);
      if (headerEmpCareer == null) {
        break missingId;
      }

      id = R.id.header_emp_image;
      // The result is assigned to a CircleImageView, so if header_emp_image refers to a different
      // view type, this line throws ClassCastException instead of the missing-view error.
      CircleImageView headerEmpImage = rootView.findViewById(id);
      if (headerEmpImage == null) {
        break missingId;
      }

      id = R.id.header_emp_name;
      TextView headerEmpName = rootView.findViewById(id);
      if (headerEmpName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHeaderBinding((LinearLayout) rootView, headerCompany, headerDept,
          headerEmpCareer, headerEmpImage, headerEmpName);
    }
    // The exception message carries the resource name of the first missing view, for example one
    // ending in id/header_dept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
