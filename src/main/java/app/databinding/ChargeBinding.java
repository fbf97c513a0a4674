/*
 * Drives a recharge screen of four price options, each a layout holding a balance line and a money
 * line, plus a confirm button showing the amount to pay. Six setters store values and set one bit
 * each in mDirtyFlags (0x1 text, 0x2 mFirstCharge, 0x4 index, 0x8 mSecondCharge, 0x10
 * mThirdCharge, 0x20 mSelectedCharge), then notify and request a rebind. executeBindings takes and
 * clears the bits under the lock, recomputes only the groups whose bit or the full-rebind bit 0x40
 * is set, then writes the views. The index chooses which option gets the selected background and
 * which checked views are ticked.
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

public class ChargeBinding extends RechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The loading view and the title are found by id in slots 14 and 15; all other slots come
        // from view tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[13]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[7]
                , (View) bindings[14]
                , (AppCompatCheckedTextView) bindings[3]
                , (AppCompatCheckedTextView) bindings[12]
                , (AppCompatCheckedTextView) bindings[6]
                , (AppCompatCheckedTextView) bindings[9]
                , (AppCompatCheckedTextView) bindings[2]
                , (AppCompatCheckedTextView) bindings[11]
                , (AppCompatCheckedTextView) bindings[5]
                , (AppCompatCheckedTextView) bindings[8]
                , (AppCompatTextView) bindings[15]
        );
        // Clears the tags on views that take bound values; the loading view and the title keep
        // theirs.
        this.confirmButton.setTag(null);
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        this.fourthOptionLayout.setTag(null);
        // Slot 0 is not passed to the superclass, so the root is kept in this class's own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionCheck.setTag(null);
        this.secondOptionCheck.setTag(null);
        this.thirdOptionCheck.setTag(null);
        this.fourthOptionCheck.setTag(null);
        this.fifthOptionCheck.setTag(null);
        this.sixthOptionCheck.setTag(null);
        this.seventhOptionCheck.setTag(null);
        this.eighthOptionCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFirstCharge(@Nullable ChargeBean FirstCharge) {
        this.mFirstCharge = FirstCharge;
        synchronized (this) {
            // Bit 0x2 is tested through mask 0x42, which recomputes the first and fifth checked
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSecondCharge(@Nullable ChargeBean SecondCharge) {
        // Stores into mSelectedCharge and sets bit 0x20, which executeBindings reads as the charge
        // shown in the second and sixth checked views.
        this.mSelectedCharge = SecondCharge;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer SelectedIndex) {
        // A null index is unboxed as 0 later by safeUnbox, which selects the first option.
        this.mSelectedIndex = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSelectedText(@Nullable String SelectedText) {
        this.mSelectedText = SelectedText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setThirdCharge(@Nullable ChargeBean ThirdCharge) {
        // Stores into mSecondCharge under bit 0x8; executeBindings shows it in the third and
        // seventh checked views.
        this.mSecondCharge = ThirdCharge;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setSelectedCharge(@Nullable ChargeBean SelectedCharge) {
        // Stores into mThirdCharge under bit 0x10; executeBindings shows it in the fourth and
        // eighth checked views.
        this.mThirdCharge = SelectedCharge;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. Every mask below includes 0x40, so this
            // one bit makes every group recompute and every view be written.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and stores nothing. A value of the wrong type throws ClassCastException.
        if (59 == variableId) {
            setSelectedText((String) variable);
        } else if (25 == variableId) {
            setFirstCharge((ChargeBean) variable);
        } else if (58 == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (65 == variableId) {
            setThirdCharge((ChargeBean) variable);
        } else if (77 == variableId) {
            setSelectedCharge((ChargeBean) variable);
        } else if (27 == variableId) {
            setSecondCharge((ChargeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Bits 0x1-0x20 mark changed variables and 0x40 a full rebind;
    // higher bits record which branch each check below has taken.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selectedText = mSelectedText;
        ChargeBean firstCharge = mFirstCharge;
        Integer selectedIndex = mSelectedIndex;
        ChargeBean secondCharge = mSecondCharge;
        ChargeBean thirdCharge = mThirdCharge;
        ChargeBean selectedCharge = mSelectedCharge;

        String payText;
        // Example: selectedText "30" gives "立即支付：30元". A null selectedText becomes the text "null"
        // between prefix and suffix, by Java string concatenation.
        if ((dirtyFlags & 0x41L) != 0L) {
            String payPrefix = "立即支付：" + selectedText;
            payText = payPrefix + "元";
        } else {
            payText = null;
        }

        // Mask 0x42 recomputes this group when mFirstCharge changed or on a full rebind.
        long firstChargeDirty = dirtyFlags & 0x42L;
        boolean selectedChargeBalanceIsEmpty = false;
        boolean firstChargeBalanceIsEmpty;
        String firstChargeBalance;
        String firstChargeMoney;
        if (firstChargeDirty != 0L) {
            Double money;
            // A null charge is treated as a null balance, which counts as empty, and a null money
            // value.
            if (firstCharge != null) {
                firstChargeBalance = firstCharge.getBalance();
                money = firstCharge.getMoney();
            } else {
                money = null;
                firstChargeBalance = null;
            }
            firstChargeBalanceIsEmpty = TextUtils.isEmpty(firstChargeBalance);
            String formattedMoney = TextFormatter.formatMoney(money);
            // Records the branch taken: 0x4000 for an empty balance, 0x2000 for a non-empty one.
            // The 0x2000 bit later decides whether the balance text is built.
            if (firstChargeDirty != 0L) {
                if (firstChargeBalanceIsEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The money line is the yuan sign followed by whatever formatMoney returns.
            firstChargeMoney = "¥" + formattedMoney;
        } else {
            firstChargeMoney = null;
            firstChargeBalance = null;
            firstChargeBalanceIsEmpty = false;
        }

        long selectedIndexDirty = dirtyFlags & 0x44L;
        Drawable secondOptionBackground;
        boolean indexIsOne;
        Drawable thirdOptionBackground;
        boolean indexIsZero;
        boolean indexIsThree;
        Drawable fourthOptionBackground;
        Drawable firstOptionBackground;
        boolean indexIsTwo;
        if (selectedIndexDirty != 0L) {
            // safeUnbox turns a null index into 0.
            int index = ViewDataBinding.safeUnbox(selectedIndex);
            indexIsTwo = index == 2;
            indexIsThree = index == 3;
            indexIsZero = index == 0;
            indexIsOne = index == 1;
            if (selectedIndexDirty != 0L) {
                // Branch bits per test: 0x400/0x200 for index 2, 0x100/0x80 for 3,
                // 0x400000/0x200000 for 0, 0x40000/0x20000 for 1. The repeated 0x44 tests always
                // pass here, since dirtyFlags only gains bits after the first test.
                dirtyFlags |= indexIsTwo ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= indexIsThree ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= indexIsZero ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= indexIsOne ? 0x40000L : 0x20000L;
            }
            // Layouts map to indexes out of order: first is 0, second is 3, third is 1, fourth is
            // 2. Example: index 1 gives shape_price_sel to the third layout and shape_price_nor to
            // the other three. An index such as 5 marks no layout as selected.
            Context fourthOptionContext = fourthOptionLayout.getContext();
            fourthOptionBackground = indexIsTwo
                    ? AppCompatResources.getDrawable(fourthOptionContext, R.drawable.shape_price_sel)
                    : AppCompatResources.getDrawable(fourthOptionContext, R.drawable.shape_price_nor);
            Context secondOptionContext = secondOptionLayout.getContext();
            secondOptionBackground = indexIsThree
                    ? AppCompatResources.getDrawable(secondOptionContext, R.drawable.shape_price_sel)
                    : AppCompatResources.getDrawable(secondOptionContext, R.drawable.shape_price_nor);
            if (indexIsZero) {
                firstOptionBackground = AppCompatResources.getDrawable(firstOptionLayout.getContext(),
                        R.drawable.shape_price_sel);
            } else {
                firstOptionBackground = AppCompatResources.getDrawable(firstOptionLayout.getContext(),
                        R.drawable.shape_price_nor);
            }
            thirdOptionBackground = indexIsOne
                    ? AppCompatResources.getDrawable(thirdOptionLayout.getContext(), R.drawable.shape_price_sel)
                    : AppCompatResources.getDrawable(thirdOptionLayout.getContext(), R.drawable.shape_price_nor);
        } else {
            // These defaults are never written, because the view updates below use the same 0x44
            // mask.
            thirdOptionBackground = null;
            firstOptionBackground = null;
            indexIsOne = false;
            secondOptionBackground = null;
            fourthOptionBackground = null;
            indexIsTwo = false;
            indexIsThree = false;
            indexIsZero = false;
        }

        // Mask 0x48 ties this group to bit 0x8, set by setThirdCharge, plus the full rebind. Its
        // branch bits are 0x10000 for an empty balance and 0x8000 for a non-empty one.
        long secondChargeDirty = dirtyFlags & 0x48L;
        boolean secondChargeBalanceIsEmpty;
        String secondChargeBalance;
        String secondChargeMoney;
        if (secondChargeDirty != 0L) {
            Double money;
            if (secondCharge != null) {
                secondChargeBalance = secondCharge.getBalance();
                money = secondCharge.getMoney();
            } else {
                money = null;
                secondChargeBalance = null;
            }
            secondChargeBalanceIsEmpty = TextUtils.isEmpty(secondChargeBalance);
            String formattedMoney = TextFormatter.formatMoney(money);
            if (secondChargeDirty != 0L) {
                if (secondChargeBalanceIsEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            secondChargeMoney = "¥" + formattedMoney;
        } else {
            secondChargeMoney = null;
            secondChargeBalance = null;
            secondChargeBalanceIsEmpty = false;
        }

        // Mask 0x50 ties this group to bit 0x10, set by setSelectedCharge. Its branch bits are
        // 0x1000 for an empty balance and 0x800 for a non-empty one.
        long thirdChargeDirty = dirtyFlags & 0x50L;
        boolean thirdChargeBalanceIsEmpty;
        String thirdChargeBalance;
        String thirdChargeMoney;
        if (thirdChargeDirty != 0L) {
            Double money;
            if (thirdCharge != null) {
                thirdChargeBalance = thirdCharge.getBalance();
                money = thirdCharge.getMoney();
            } else {
                money = null;
                thirdChargeBalance = null;
            }
            thirdChargeBalanceIsEmpty = TextUtils.isEmpty(thirdChargeBalance);
            String formattedMoney = TextFormatter.formatMoney(money);
            if (thirdChargeDirty != 0L) {
                if (thirdChargeBalanceIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            thirdChargeMoney = "¥" + formattedMoney;
        } else {
            thirdChargeMoney = null;
            thirdChargeBalance = null;
            thirdChargeBalanceIsEmpty = false;
        }

        // Mask 0x60 ties this group to bit 0x20, set by setSecondCharge. Its branch bits are
        // 0x100000 for an empty balance and 0x80000 for a non-empty one.
        long selectedChargeDirty = dirtyFlags & 0x60L;
        String selectedChargeBalance;
        String selectedChargeMoney;
        if (selectedChargeDirty != 0L) {
            Double money;
            if (selectedCharge != null) {
                selectedChargeBalance = selectedCharge.getBalance();
                money = selectedCharge.getMoney();
            } else {
                money = null;
                selectedChargeBalance = null;
            }
            selectedChargeBalanceIsEmpty = TextUtils.isEmpty(selectedChargeBalance);
            String formattedMoney = TextFormatter.formatMoney(money);
            if (selectedChargeDirty != 0L) {
                if (selectedChargeBalanceIsEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            selectedChargeMoney = "¥" + formattedMoney;
        } else {
            selectedChargeMoney = null;
            selectedChargeBalance = null;
        }

        String selectedBalanceText;
        // Each balance text is built only when the non-empty branch bit was set in this pass;
        // empty balances are filled in by the blocks below.
        if ((dirtyFlags & 0x80000L) != 0L) {
            selectedBalanceText = selectedChargeBalance + "零钱";
        } else {
            selectedBalanceText = null;
        }
        String thirdBalanceText = (dirtyFlags & 0x800L) != 0L ? thirdChargeBalance + "零钱" : null;
        String secondBalanceText = (dirtyFlags & 0x8000L) != 0L ? secondChargeBalance + "零钱" : null;
        String firstBalanceText = (dirtyFlags & 0x2000L) != 0L ? firstChargeBalance + "零钱" : null;
        // Example: mThirdCharge with balance "5" sets 0x800, giving "5零钱". With "" or null, 0x1000
        // is set instead, the text starts as null, and this block replaces it with "0零钱". When the
        // group was not recomputed, the text stays null and is not written.
        long thirdChargeTextDirty = dirtyFlags & 0x50L;
        if (thirdChargeTextDirty != 0L) {
            if (thirdChargeBalanceIsEmpty) {
                thirdBalanceText = "0零钱";
            }
        } else {
            thirdBalanceText = null;
        }
        long firstChargeTextDirty = dirtyFlags & 0x42L;
        if (firstChargeTextDirty != 0L) {
            if (firstChargeBalanceIsEmpty) {
                firstBalanceText = "0零钱";
            }
        } else {
            firstBalanceText = null;
        }
        long secondChargeTextDirty = dirtyFlags & 0x48L;
        if (secondChargeTextDirty != 0L) {
            if (secondChargeBalanceIsEmpty) {
                secondBalanceText = "0零钱";
            }
        } else {
            secondBalanceText = null;
        }
        long selectedChargeTextDirty = dirtyFlags & 0x60L;
        if (selectedChargeTextDirty != 0L) {
            if (selectedChargeBalanceIsEmpty) {
                selectedBalanceText = "0零钱";
            }
        } else {
            selectedBalanceText = null;
        }

        // Each write uses the same mask as its computation, so a view keeps its old content when
        // its inputs did not change.
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, payText);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstOptionLayout, firstOptionBackground);
            ViewBindingAdapter.setBackground(this.secondOptionLayout, secondOptionBackground);
            ViewBindingAdapter.setBackground(this.thirdOptionLayout, thirdOptionBackground);
            ViewBindingAdapter.setBackground(this.fourthOptionLayout, fourthOptionBackground);
            // Each pair of checked views (first/fifth, second/sixth, third/seventh, fourth/eighth)
            // is ticked for the same index as its layout's background.
            this.firstOptionCheck.setChecked(indexIsZero);
            this.secondOptionCheck.setChecked(indexIsThree);
            this.thirdOptionCheck.setChecked(indexIsOne);
            this.fourthOptionCheck.setChecked(indexIsTwo);
            this.fifthOptionCheck.setChecked(indexIsZero);
            this.sixthOptionCheck.setChecked(indexIsThree);
            this.seventhOptionCheck.setChecked(indexIsOne);
            this.eighthOptionCheck.setChecked(indexIsTwo);
        }
        // The balance goes to the first view of each pair and the money to the second. First/fifth
        // show mFirstCharge, second/sixth mSelectedCharge, third/seventh mSecondCharge,
        // fourth/eighth mThirdCharge.
        if (firstChargeTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.firstOptionCheck, firstBalanceText);
            TextViewBindingAdapter.setText(this.fifthOptionCheck, firstChargeMoney);
        }
        if (selectedChargeTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.secondOptionCheck, selectedBalanceText);
            TextViewBindingAdapter.setText(this.sixthOptionCheck, selectedChargeMoney);
        }
        if (secondChargeTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.thirdOptionCheck, secondBalanceText);
            TextViewBindingAdapter.setText(this.seventhOptionCheck, secondChargeMoney);
        }
        if (thirdChargeTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.fourthOptionCheck, thirdBalanceText);
            TextViewBindingAdapter.setText(this.eighthOptionCheck, thirdChargeMoney);
        }
    }
}
