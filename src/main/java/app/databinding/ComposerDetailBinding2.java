/*
 * Binds a composer record and a followed flag to one composer-detail layout. The constructor takes
 * views from a nine-slot mapBindings array, passes four to the ComposerDetailBinding base and
 * keeps five as fields, then marks everything dirty. setFollowed and setComposer (or setVariable
 * with ids 40 and 15) store a value, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits and rewrites only the views tied to them. The followed flag
 * controls the followCheck state and label and how many lines nameText may show, while the
 * composer fills the avatar, description, name, nationality, life span and work count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailComposerBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ComposerDetailBinding2 extends ComposerDetailBinding  {

    @Nullable
    public static final ViewDataBinding. IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The details layout has an id but no binding expression, so mapBindings stores it at
        // index 8, the first view the constructor hands to the base.
        sViewsWithIds.put(R.id.details, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView nationalityView;
    @NonNull
    public final TextView deathdateView;
    @NonNull
    public final TextView worksView;
    // dirty bits: 0x1 followed, 0x2 composer, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public ComposerDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the tagged views and sViewsWithIds; no included
        // layouts are used, so INCLUDES is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }
    public ComposerDetailBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
            , (LinearLayout) bindings[8]
            , (CheckedTextView) bindings[7]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[6]

            );
        // Clearing the tags removes the markers that mapBindings read to find these views.
        this.followCheck.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.nationalityView = (TextView) bindings[3];
        this.nationalityView.setTag(null);
        this.deathdateView = (TextView) bindings[4];
        this.deathdateView.setTag(null);
        this.worksView = (TextView) bindings[5];
        this.worksView.setTag(null);
        setRootTag(root_);
        // Marks all bindings pending so the first pass fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which both masks used in
                // executeBindings (0x5 and 0x6) include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the followed flag, unboxed from a Boolean, so a null or another type throws; id
        // 15 is the composer.
        if (40 == variableId) {
            setFollowed((boolean) variable);
        }
        else if (15 == variableId) {
            setComposer((DetailComposerBean.DetailComposer) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            // Bit 0x1 redoes only the followCheck state and label and the nameText line limit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setComposer(@Nullable DetailComposerBean.DetailComposer Composer) {
        this.mComposer = Composer;
        synchronized(this) {
            // Bit 0x2 redoes the avatar image and all five text views fed by the composer.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so bits set by a setter during this pass remain
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean followed = mFollowed;
        DetailComposerBean.DetailComposer composer = mComposer;
        int Composer2AllWorkNum = 0;
        String followCheckText = null;
        int followedMaxLines = 0;
        java.lang.String ComposerNationality = null;
        java.lang.String ComposerDescribe = null;
        java.lang.String ComposerName = null;
        java.lang.String ComposerImageCover = null;
        java.lang.String ComposerDeathdate = null;
        java.lang.String ComposerBirthdate = null;
        java.lang.String lifeSpanText = null;
        java.lang.String worksText = null;

        // Followed picks the collapse string and no line limit; not followed picks the expand
        // string and a two-line limit, so a long description shows two lines until followed
        // becomes true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (followed) {
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
            // read followed ? composer_view_collapse : composer_view_expand
            followCheckText = followCheck.getResources().getString(followed ? R.string.composer_view_collapse : R.string.composer_view_expand);
            // read followed ? Integer.MAX_VALUE : 2
            followedMaxLines = followed ? Integer.MAX_VALUE : 2;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                        // A null composer leaves every string null and the work count 0.
                        if (composer != null) {
                            // read composer.imageCover
                            ComposerImageCover = composer.getImage_cover();
                            // read composer.deathdate
                            ComposerDeathdate = composer.getDeathdate();
                            // read composer.nationality
                            ComposerNationality = composer.getNationality();
                            // read composer.describe
                            ComposerDescribe = composer.getDescribe();
                            // read composer.name
                            ComposerName = composer.getName();
                            // read composer.allWorkNum
                            Composer2AllWorkNum = composer.getAll_work_num();
                            // read composer.birthdate
                            ComposerBirthdate = composer.getBirthdate();
                        }
            // read composer_works_1 + composer.allWorkNum + composer_works_2
            worksText = ((worksView.getResources().getString(R.string.composer_works_1)) + (Composer2AllWorkNum));
            // read composer.birthdate + "-" + composer.deathdate
            lifeSpanText = (ComposerBirthdate) + ("-");
            // worksText joins composer_works_1, the count and composer_works_2 in that order, e.g.
            // a count of 12 sits between the two resource strings.
            worksText = (worksText) + (worksView.getResources().getString(R.string.composer_works_2));
            // Java concatenation turns a null birthdate or deathdate into the text null, so a null
            // composer yields null-null; birthdate 1685 and deathdate 1750 give 1685-1750.
            lifeSpanText = (lifeSpanText) + (ComposerDeathdate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The checked state and the label come from the same flag in the same pass.
            this.followCheck.setChecked(followed);
            TextViewBindingAdapter.setText(followCheck, followCheckText);
            // nameText receives the description below, so this limit decides how much of the
            // description is shown.
            this.nameText.setMaxLines(followedMaxLines);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImageUrl(this.avatar, ComposerImageCover, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_face_default), null, null);
            // The describe field goes to nameText through setHtmlText, while the name itself goes
            // to nameView.
            BindingAdapters.setHtmlText(this.nameText, ComposerDescribe);
            TextViewBindingAdapter.setText(this.nameView, ComposerName);
            TextViewBindingAdapter.setText(this.nationalityView, ComposerNationality);
            // deathdateView shows the whole life span, not only the death date.
            TextViewBindingAdapter.setText(this.deathdateView, lifeSpanText);
            TextViewBindingAdapter.setText(this.worksView, worksText);
        }
    }
}
