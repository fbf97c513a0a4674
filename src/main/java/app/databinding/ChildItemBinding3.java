/*
 * Binds one child entry of a customized list. setChild stores the bean and marks it dirty, and
 * executeBindings copies its name into nameText and its jump description into a second text view
 * that also acts as a clickable link. The link is shown only when the bean has a non-empty jump
 * url. It is wired to BindingAdapters.bindJumpClick with the url, a fixed handler name and a small
 * JSON payload holding the child's name. Dirty bit 0x1 marks a new child and bit 0x2 a full
 * refresh; both are read and cleared together under the object's lock.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.CustomizedBean;

import com.fennonex.gqjianpu.R;

public class ChildItemBinding3 extends CustomizedChildBinding10 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The blank view has an id but no expression, so it is mapped to slot 3 and handed to the
    // superclass as a plain View.
    sViewsWithIds.put(R.id.blank, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView mboundView2;

  public ChildItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, nameText, the link view and blank.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ChildItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces rather than ORs the flags, since the 0x3 checks treat a full refresh and a
      // new child alike.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (15 == variableId) {
      setChild((CustomizedBean.ItemBean.ChildBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
    this.mChild = Child;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock lets a setChild that arrives mid-pass
      // schedule a new pass.
      mDirtyFlags = 0;
    }
    java.lang.String childName = null;
    java.lang.String childJumpUrl = null;
    int nullableViewGONEViewVISIBLE = 0;
    java.lang.String childJumpDesc = null;
    java.lang.String json = null;

    CustomizedBean.ItemBean.ChildBean child = mChild;

    if ((dirtyFlags & 0x3L) != 0) {
      if (child != null) {
        childJumpUrl = child.getJump_url();
        childJumpDesc = child.getJump_desc();
        childName = child.getName();
      }


      // JSONObject.quote escapes the name, so quotes or backslashes cannot break the payload; a
      // name of A"B gives {"name":"A\"B"}. A null name first becomes the text null through
      // String.valueOf, which gives {"name":"null"}.
      json = "{\"name\":" + org.json.JSONObject.quote(String.valueOf(childName)) + "}";
      // the "more" link is hidden when there is no jump url
      boolean jumpUrlEmpty = TextUtils.isEmpty(childJumpUrl);
      if((dirtyFlags & 0x3L) != 0) {
        if(jumpUrlEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // isEmpty treats a null url and an empty url the same way. GONE rather than INVISIBLE means
      // the hidden link takes no layout space.
      nullableViewGONEViewVISIBLE = jumpUrlEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, childJumpDesc);
      this.mboundView2.setVisibility(nullableViewGONEViewVISIBLE);
      // The click binding is applied even when the link is hidden, with the same url and payload.
      BindingAdapters.bindJumpClick(this.mboundView2, childJumpUrl, null, "onClickHomeMore", json, null);
      TextViewBindingAdapter.setText(this.nameText, childName);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
