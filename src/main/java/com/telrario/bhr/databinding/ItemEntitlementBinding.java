/*
 * Binds the item_entitlement layout, a CardView holding five TextViews for an entitlement type and
 * its balances. Each inflate call builds a fresh view tree and a new binding, so a caller can keep
 * one binding per card and set text through its fields without repeating findViewById.
 */
package com.telrario.bhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrario.bhr.R;

public final class ItemEntitlementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accruedBalance;

  @NonNull
  public final TextView entitlementBalance;

  @NonNull
  public final TextView entitlementType;

  @NonNull
  public final TextView pendingBalance;

  @NonNull
  public final TextView takenBalance;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemEntitlementBinding(@NonNull CardView rootView, @NonNull TextView accruedBalance,
      @NonNull TextView entitlementBalance, @NonNull TextView entitlementType,
      @NonNull TextView pendingBalance, @NonNull TextView takenBalance) {
    this.rootView = rootView;
    this.accruedBalance = accruedBalance;
    this.entitlementBalance = entitlementBalance;
    this.entitlementType = entitlementType;
    this.pendingBalance = pendingBalance;
    this.takenBalance = takenBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntitlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntitlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the CardView root itself; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_entitlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntitlementBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, and the first null result decides which ID the error
    // reports. For example, a card missing both pending_balance and taken_balance is reported as
    // missing pending_balance.
    missingId: {
      id = R.id.accrued_balance;
      TextView accruedBalance = rootView.findViewById(id);
      if (accruedBalance == null) {
        break missingId;
      }

      id = R.id.entitlement_balance;
      TextView entitlementBalance = rootView.findViewById(id);
      if (entitlementBalance == null) {
        break missingId;
      }

      id = R.id.entitlement_type;
      TextView entitlementType = rootView.findViewById(id);
      if (entitlementType == null) {
        break missingId;
      }

      id = R.id.pending_balance;
      TextView pendingBalance = rootView.findViewById(id);
      if (pendingBalance == null) {
        break missingId;
      }

      id = R.id.taken_balance;
      TextView takenBalance = rootView.findViewById(id);
      if (takenBalance == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemEntitlementBinding((CardView) rootView, accruedBalance, entitlementBalance,
          entitlementType, pendingBalance, takenBalance);
    }
    // Converts the stored int ID into its resource entry name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
