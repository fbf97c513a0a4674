/*
 * Holds the views of the album list operation dialog, plus a bindable title and an enabled flag.
 * The views are an action row and a button row, confirm and cancel controls, a list with an
 * empty-state text in a frame, and three text views. Three fields are second names for views
 * already held: recyclerView for listView, btnDelete for confirmButton and tvAllChecked for
 * nameText. Code that uses either name reaches the same view. The static bind methods attach this
 * binding to a view inflated from dialog_album_list_operation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public abstract class AlbumListOperationDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView hintText;

    @Bindable
    protected String title;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false. It stays null until a
     * value is stored.
     */
    @Bindable
    protected Boolean enabledFlag;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final AppCompatTextView tvAllChecked;

    public AlbumListOperationDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton confirmButton, TextView cancelText, LinearLayout actionLayout, LinearLayout buttonLayout, View divider, RecyclerView listView, TextView emptyText, FrameLayout contentFrame, AppCompatTextView nameText, AppCompatTextView countText, AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelText = cancelText;
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.divider = divider;
        this.listView = listView;
        this.emptyText = emptyText;
        this.contentFrame = contentFrame;
        this.nameText = nameText;
        this.countText = countText;
        this.hintText = hintText;
        // These three assignments reuse arguments that are already stored above. Changing the view
        // behind listView, confirmButton or nameText therefore also changes its alias.
        this.recyclerView = listView;
        this.btnDelete = confirmButton;
        this.tvAllChecked = nameText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setEnabledFlag(@Nullable Boolean flag);

    /**
     * Delegates with the default binding component held by DataBindingUtil, which is null if none
     * has been set.
     */
    public static AlbumListOperationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumListOperationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout the view came from, and the result
        // is cast to this type.
        return (AlbumListOperationDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_album_list_operation);
    }

  public String getTitle() {
    return title;
  }

  public Boolean getEnabledFlag() {
    return enabledFlag;
  }
}
