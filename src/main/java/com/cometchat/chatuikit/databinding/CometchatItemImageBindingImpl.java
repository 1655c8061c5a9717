/*
 * Concrete data binding for the item image layout. Its constructor maps the root frame layout and
 * the image view into fields once, and the class then tracks a dirty flag for pending rebinds. The
 * layout declares no variables or observed fields, so running the bindings only clears that flag.
 */
package com.cometchat.chatuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cometchat.chatuikit.R;

public class CometchatItemImageBindingImpl extends CometchatItemImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The image view is mapped to slot 1 of the two-slot bindings array built below. Slot 0 is the
    // root, which the constructor stores as container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll in the
   * constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CometchatItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The literal 2 is the size of the bindings array: one slot for the root and one for the image
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CometchatItemImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit used. requestRebind then schedules executeBindings, which resets
      // the flags to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist to store, so any variableId is accepted and returns true without changing
    // state.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so clearing the flags is the whole rebind, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
