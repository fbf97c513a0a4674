/*
 * Binds a pricing-option layout with four plans (month, year, lifetime, trial) and a title to its
 * views, on top of ChargeSelectBinding, which holds the view and variable fields. Each setter
 * stores its value, sets one dirty bit under the object lock and asks for a rebind.
 * executeBindings then snapshots and clears the bits, rebuilds only the texts and drawables whose
 * inputs changed, and pushes them to the views. The selected index sets the backgrounds and
 * checked states of all four options, and each plan's bean supplies a price and a balance label.
 * The constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.common.TextFormatter;
import fennonex.network.bean.ChargeBean;

import com.fennonex.gqjianpu.R;

public class ChargeItemBinding extends ChargeSelectBinding  {

    /**
     * No layouts are included, so mapBindings gets null for included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the loading and tvTitle views into slots 14 and 15 of the bindings array by their ids;
     * the other slots are filled from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }
    // bits 0x1..0x20 mark changed variables, 0x40 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Inflation-path constructor: mapBindings walks the root into a 16-slot array (0 the root
     * layout, 1 to 13 the bound views, 14 and 15 by id), and the array constructor below unpacks
     * it.
     */
    public ChargeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Every setter keeps the same order: store the field, OR its bit (trial is 0x20) inside
     * synchronized(this) so the snapshot-and-clear in executeBindings cannot lose it, notify the
     * BR id (25 here), then schedule a rebind. Each id must match the one in setVariable.
     */
    @Override
    public void setTrialCharge(@Nullable ChargeBean TrialCharge) {
        this.trialCharge = TrialCharge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The month plan uses bit 0x2 and id 27; executeBindings reads it through mask 0x42.
     */
    @Override
    public void setMonthCharge(@Nullable ChargeBean MonthCharge) {
        this.monthCharge = MonthCharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The selected index uses bit 0x4 and id 58; any change redraws the backgrounds and checked
     * states of all four options together.
     */
    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * The title uses bit 0x1 and id 59 and feeds only the confirm button text.
     */
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * The year plan uses bit 0x8 and id 65, read through mask 0x48.
     */
    @Override
    public void setYearCharge(@Nullable ChargeBean YearCharge) {
        this.yearCharge = YearCharge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * The lifetime plan uses bit 0x10 and id 77, read through mask 0x50.
     */
    @Override
    public void setLifetimeCharge(@Nullable ChargeBean LifetimeCharge) {
        this.lifetimeCharge = LifetimeCharge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial -1 before the constructor's
     * invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x40 rather than ORing them in; every mask in executeBindings (0x41,
     * 0x42, 0x44, 0x48, 0x50, 0x60) contains 0x40, so the next pass recomputes and sets every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String title = this.title;
        ChargeBean monthCharge = this.monthCharge;
        java.lang.Integer selectedIndex = this.selectedIndex;
        ChargeBean yearCharge = this.yearCharge;
        ChargeBean lifetimeCharge = this.lifetimeCharge;
        ChargeBean trialCharge = this.trialCharge;
        java.lang.String payText;
        // Confirm-button text is a fixed prefix, the title and a fixed suffix joined together; for
        // example, title "30" gives prefix + "30" + suffix.
        if ((dirtyFlags & 0x41L) != 0) {
            java.lang.String payPrefix = "\u7acb\u5373\u652f\u4ed8\uff1a" + title;
            payText = payPrefix + "\u5143";
        } else {
            payText = null;
        }
        // Mask 0x42 is the month bean bit 0x2 or the full-rebind bit 0x40; the year, lifetime and
        // trial blocks below use 0x48, 0x50 and 0x60 the same way.
        long monthDirty = dirtyFlags & 0x42L;
        boolean trialBalanceEmpty = false;
        boolean monthBalanceEmpty;
        java.lang.String monthBalance;
        java.lang.String monthPriceText;
        if (monthDirty != 0) {
            java.lang.Double money;
            // A null bean acts like empty data: null money goes to TextFormatter.formatMoney, and
            // TextUtils.isEmpty treats the null balance as empty.
            if (monthCharge != null) {
                monthBalance = monthCharge.getBalance();
                money = monthCharge.getMoney();
            } else {
                money = null;
                monthBalance = null;
            }
            monthBalanceEmpty = TextUtils.isEmpty(monthBalance);
            java.lang.String moneyText = TextFormatter.formatMoney(money);
            // Bits 0x4000 (empty) and 0x2000 (non-empty) record which balance label to build later
            // in this pass; they are set only on the local copy and never reach mDirtyFlags.
            if (monthDirty != 0) {
                if (monthBalanceEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Price text is a fixed one-character prefix followed by the formatted money.
            monthPriceText = "\u00a5" + moneyText;
        } else {
            monthPriceText = null;
            monthBalance = null;
            monthBalanceEmpty = false;
        }
        long selectionDirty = dirtyFlags & 0x44L;
        Drawable trialBackground;
        boolean yearSelected;
        Drawable yearBackground;
        boolean monthSelected;
        boolean trialSelected;
        Drawable lifetimeBackground;
        Drawable monthBackground;
        boolean lifetimeSelected;
        if (selectionDirty != 0) {
            // safeUnbox turns a null index into 0, so with no index set the month option shows as
            // selected. Index 0 selects month, 1 year, 2 lifetime and 3 trial, and any other value
            // leaves all four unselected.
            int index = ViewDataBinding.safeUnbox(selectedIndex);
            lifetimeSelected = index == 2;
            trialSelected = index == 3;
            monthSelected = index == 0;
            yearSelected = index == 1;
            // The branch bits 0x80 to 0x400000 are added only to the local copy, and adding bits
            // cannot clear 0x44, so each repeated mask check inside this block passes.
            if (selectionDirty != 0) {
                dirtyFlags |= lifetimeSelected ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= trialSelected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= monthSelected ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= yearSelected ? 0x40000L : 0x20000L;
            }
            // Each option gets shape_price_sel when selected and shape_price_nor otherwise, loaded
            // through AppCompatResources with that option's own context; at most one of the four
            // is selected.
            Context lifetimeContext = lifetimeOption.getContext();
            lifetimeBackground = lifetimeSelected ? AppCompatResources.getDrawable(lifetimeContext, R.drawable.shape_price_sel)
                    : AppCompatResources.getDrawable(lifetimeContext, R.drawable.shape_price_nor);
            Context trialContext = trialOption.getContext();
            trialBackground = trialSelected ? AppCompatResources.getDrawable(trialContext, R.drawable.shape_price_sel)
                    : AppCompatResources.getDrawable(trialContext, R.drawable.shape_price_nor);
            if (monthSelected) {
                monthBackground = AppCompatResources.getDrawable(monthOption.getContext(), R.drawable.shape_price_sel);
            } else {
                monthBackground = AppCompatResources.getDrawable(monthOption.getContext(), R.drawable.shape_price_nor);
            }
            yearBackground = yearSelected
                    ? AppCompatResources.getDrawable(yearOption.getContext(), R.drawable.shape_price_sel)
                    : AppCompatResources.getDrawable(yearOption.getContext(), R.drawable.shape_price_nor);
        } else {
            // These defaults are never written to views, because the background and checked-state
            // updates below use the same 0x44 mask.
            yearBackground = null;
            monthBackground = null;
            yearSelected = false;
            trialBackground = null;
            lifetimeBackground = null;
            lifetimeSelected = false;
            trialSelected = false;
            monthSelected = false;
        }
        // The year block mirrors the month block, using bits 0x10000 (empty) and 0x8000
        // (non-empty).
        long yearDirty = dirtyFlags & 0x48L;
        boolean yearBalanceEmpty;
        java.lang.String yearBalance;
        java.lang.String yearPriceText;
        if (yearDirty != 0) {
            java.lang.Double money;
            if (yearCharge != null) {
                yearBalance = yearCharge.getBalance();
                money = yearCharge.getMoney();
            } else {
                money = null;
                yearBalance = null;
            }
            yearBalanceEmpty = TextUtils.isEmpty(yearBalance);
            java.lang.String moneyText = TextFormatter.formatMoney(money);
            if (yearDirty != 0) {
                if (yearBalanceEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            yearPriceText = "\u00a5" + moneyText;
        } else {
            yearPriceText = null;
            yearBalance = null;
            yearBalanceEmpty = false;
        }
        // The lifetime block mirrors the month block, using bits 0x1000 (empty) and 0x800
        // (non-empty).
        long lifetimeDirty = dirtyFlags & 0x50L;
        boolean lifetimeBalanceEmpty;
        java.lang.String lifetimeBalance;
        java.lang.String lifetimePriceText;
        if (lifetimeDirty != 0) {
            java.lang.Double money;
            if (lifetimeCharge != null) {
                lifetimeBalance = lifetimeCharge.getBalance();
                money = lifetimeCharge.getMoney();
            } else {
                money = null;
                lifetimeBalance = null;
            }
            lifetimeBalanceEmpty = TextUtils.isEmpty(lifetimeBalance);
            java.lang.String moneyText = TextFormatter.formatMoney(money);
            if (lifetimeDirty != 0) {
                if (lifetimeBalanceEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            lifetimePriceText = "\u00a5" + moneyText;
        } else {
            lifetimePriceText = null;
            lifetimeBalance = null;
            lifetimeBalanceEmpty = false;
        }
        // The trial block uses bits 0x100000 (empty) and 0x80000 (non-empty); trialBalanceEmpty
        // keeps its false default when trial is not dirty.
        long trialDirty = dirtyFlags & 0x60L;
        java.lang.String trialBalance;
        java.lang.String trialPriceText;
        if (trialDirty != 0) {
            java.lang.Double money;
            if (trialCharge != null) {
                trialBalance = trialCharge.getBalance();
                money = trialCharge.getMoney();
            } else {
                money = null;
                trialBalance = null;
            }
            trialBalanceEmpty = TextUtils.isEmpty(trialBalance);
            java.lang.String moneyText = TextFormatter.formatMoney(money);
            if (trialDirty != 0) {
                if (trialBalanceEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            trialPriceText = "\u00a5" + moneyText;
        } else {
            trialPriceText = null;
            trialBalance = null;
        }
        java.lang.String trialBalanceText;
        // The label for a non-empty balance is the balance followed by a fixed suffix (for example
        // "5" + suffix), built only when the non-empty bit was set above.
        if ((dirtyFlags & 0x80000L) != 0) {
            trialBalanceText = trialBalance + "\u96f6\u94b1";
        } else {
            trialBalanceText = null;
        }
        // The other three plans build their labels the same way, each keyed on its own non-empty
        // bit.
        java.lang.String lifetimeBalanceText = (dirtyFlags & 0x800L) != 0 ? lifetimeBalance + "\u96f6\u94b1" : null;
        java.lang.String yearBalanceText = (dirtyFlags & 0x8000L) != 0 ? yearBalance + "\u96f6\u94b1" : null;
        java.lang.String monthBalanceText = (dirtyFlags & 0x2000L) != 0 ? monthBalance + "\u96f6\u94b1" : null;
        // When a plan is dirty and its balance is null or "", its non-empty bit was not set and
        // the label is still null, so it becomes "0" plus the suffix here. When the plan is not
        // dirty the label is forced to null and never applied.
        long lifetimeBind = dirtyFlags & 0x50L;
        if (lifetimeBind != 0) {
            if (lifetimeBalanceEmpty) {
                lifetimeBalanceText = "0\u96f6\u94b1";
            }
        } else {
            lifetimeBalanceText = null;
        }
        long monthBind = dirtyFlags & 0x42L;
        if (monthBind != 0) {
            if (monthBalanceEmpty) {
                monthBalanceText = "0\u96f6\u94b1";
            }
        } else {
            monthBalanceText = null;
        }
        long yearBind = dirtyFlags & 0x48L;
        if (yearBind != 0) {
            if (yearBalanceEmpty) {
                yearBalanceText = "0\u96f6\u94b1";
            }
        } else {
            yearBalanceText = null;
        }
        long trialBind = dirtyFlags & 0x60L;
        if (trialBind != 0) {
            if (trialBalanceEmpty) {
                trialBalanceText = "0\u96f6\u94b1";
            }
        } else {
            trialBalanceText = null;
        }
        // Views are written only after all values are computed, each group under the mask that
        // produced its values, so views whose inputs did not change keep their content.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, payText);
        }
        // Both the label view and the check view of each plan mirror the selection state.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setBackground(this.monthOption, monthBackground);
            ViewBindingAdapter.setBackground(this.trialOption, trialBackground);
            ViewBindingAdapter.setBackground(this.yearOption, yearBackground);
            ViewBindingAdapter.setBackground(this.lifetimeOption, lifetimeBackground);
            this.monthCheckLabel.setChecked(monthSelected);
            this.trialCheckLabel.setChecked(trialSelected);
            this.yearCheckLabel.setChecked(yearSelected);
            this.lifetimeCheckLabel.setChecked(lifetimeSelected);
            this.monthCheck.setChecked(monthSelected);
            this.trialCheck.setChecked(trialSelected);
            this.yearCheck.setChecked(yearSelected);
            this.lifetimeCheck.setChecked(lifetimeSelected);
        }
        // The label view gets the balance text and the check view gets the price text.
        if (monthBind != 0) {
            TextViewBindingAdapter.setText(this.monthCheckLabel, monthBalanceText);
            TextViewBindingAdapter.setText(this.monthCheck, monthPriceText);
        }
        if (trialBind != 0) {
            TextViewBindingAdapter.setText(this.trialCheckLabel, trialBalanceText);
            TextViewBindingAdapter.setText(this.trialCheck, trialPriceText);
        }
        if (yearBind != 0) {
            TextViewBindingAdapter.setText(this.yearCheckLabel, yearBalanceText);
            TextViewBindingAdapter.setText(this.yearCheck, yearPriceText);
        }
        if (lifetimeBind != 0) {
            TextViewBindingAdapter.setText(this.lifetimeCheckLabel, lifetimeBalanceText);
            TextViewBindingAdapter.setText(this.lifetimeCheck, lifetimePriceText);
        }
    }

    /**
     * Sends a generic variable id to its typed setter and returns true when the id belongs to this
     * layout; a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (59 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (25 == variableId) {
            setTrialCharge((ChargeBean) variable);
        } else if (58 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (65 == variableId) {
            setYearCharge((ChargeBean) variable);
        } else if (77 == variableId) {
            setLifetimeCharge((ChargeBean) variable);
        } else {
            // Unknown ids return false, so the caller can tell the variable is not used by this
            // layout.
            if (27 != variableId) {
                return false;
            }
            setMonthCharge((ChargeBean) variable);
        }
        return true;
    }

    /**
     * Passes the views to ChargeSelectBinding in its field order with zero observed local fields,
     * clears the binding tags left on the bound views, stores the root layout, tags the root with
     * this binding, and queues the first full bind.
     */
    public ChargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[13], (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[7],
                (View) bindings[14], (AppCompatCheckedTextView) bindings[3], (AppCompatCheckedTextView) bindings[12],
                (AppCompatCheckedTextView) bindings[6], (AppCompatCheckedTextView) bindings[9],
                (AppCompatCheckedTextView) bindings[2], (AppCompatCheckedTextView) bindings[11],
                (AppCompatCheckedTextView) bindings[5], (AppCompatCheckedTextView) bindings[8],
                (AppCompatTextView) bindings[15]);
        this.confirmButton.setTag(null);
        this.monthOption.setTag(null);
        this.trialOption.setTag(null);
        this.yearOption.setTag(null);
        this.lifetimeOption.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthCheckLabel.setTag(null);
        this.trialCheckLabel.setTag(null);
        this.yearCheckLabel.setTag(null);
        this.lifetimeCheckLabel.setTag(null);
        this.monthCheck.setTag(null);
        this.trialCheck.setTag(null);
        this.yearCheck.setTag(null);
        this.lifetimeCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is registered for observation, so changes inside a ChargeBean reach the views only
     * when its setter is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
