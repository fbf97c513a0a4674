/*
 * Binds the sheet player screen to a PlayerControlState. That screen has a sheet view, a piano
 * view, option toggles, tempo and speed texts, and two included panels that the superclass holds
 * as toolbarPanel and keyboardPanel. Views are resolved once into 29 slots and handed to
 * ScorePlayBinding. The two panels and the state each set their own dirty bit when they change,
 * and invalidateAll sets a separate bit. executeBindings re-reads the state only when its bit or
 * the invalidate bit is set, then always lets both panels run their own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.comment.detail.PlayerControlState;

import renrevel.library.sheetplayer.SheetPlayerView;

import fennonex.ui.widget.ScorePlayLoadingProgress;
import fennonex.ui.widget.piano.FramePianoView;

public class SheetPlayerBinding extends ScorePlayBinding {
    @Nullable
    public static final ViewDataBinding . IncludedLayouts includedLayouts ;
            @Nullable
            public static final SparseIntArray viewIdMap ;
            static  {
            // Reserves 29 slots; setIncludes records that view 0 contains the two included bottom
            // layouts, whose bindings go into slots 9 and 10. viewIdMap lists the views located by
            // id, with their slots 8 and 11 to 28.
            includedLayouts  =  new ViewDataBinding . IncludedLayouts(29); includedLayouts.setIncludes(0,  new String[] {"layout_sheet_player_portrait_bottom", "layout_sheet_player_landscape_bottom"}, new int[] {9, 10}, new int[] {com.fennonex.gqjianpu.R.layout.layout_sheet_player_portrait_bottom, com.fennonex.gqjianpu.R.layout.layout_sheet_player_landscape_bottom});viewIdMap  =  new SparseIntArray(); viewIdMap.put(com.fennonex.gqjianpu.R.id.loading, 8); viewIdMap.put(com.fennonex.gqjianpu.R.id.sheetPlayerView, 11); viewIdMap.put(com.fennonex.gqjianpu.R.id.ivFinish, 12); viewIdMap.put(com.fennonex.gqjianpu.R.id.ivCollect, 13); viewIdMap.put(com.fennonex.gqjianpu.R.id.ivPdf, 14); viewIdMap.put(com.fennonex.gqjianpu.R.id.llPortraitSettingParent, 15); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvPortraitSpeed, 16); viewIdMap.put(com.fennonex.gqjianpu.R.id.llPortraitSpeedParent, 17); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvPortraitSpeedLess, 18); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvPortraitSpeedPlus, 19); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvPortraitInTime, 20); viewIdMap.put(com.fennonex.gqjianpu.R.id.llPortraitAdvancedSettingParent, 21); viewIdMap.put(com.fennonex.gqjianpu.R.id.llLandscapeSpeedParent, 22); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvLandscapeSpeedLess, 23); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvLandscapeSpeedPlus, 24); viewIdMap.put(com.fennonex.gqjianpu.R.id.bottomBarrier, 25); viewIdMap.put(com.fennonex.gqjianpu.R.id.llLayoutLoading, 26); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvLandscapeCycleTips, 27); viewIdMap.put(com.fennonex.gqjianpu.R.id.tvPortraitCycleTips, 28);}
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass. Bits 0x1, 0x2 and 0x4 mark changes to observed fields 0, 1 and 2.
     */
    public long dirtyFlags = -1;
public SheetPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
}
public SheetPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The local field count of 3 matches the three cases in onFieldChange; each slot is cast to the
// type the superclass expects, so a view of another type fails here with a ClassCastException.
super(bindingComponent, root, 3
                , (Barrier) bindings[25]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[14]
                , (LinearLayout) bindings[22]
                , (ScorePlayLoadingProgress) bindings[26]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[17]
                , (View) bindings[8]
                , (FramePianoView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (PortraitBottomBinding) bindings[10]
                , (SheetPlayerView) bindings[11]
                , (LandscapeBottomBinding) bindings[9]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[24]
                , (AppCompatCheckedTextView) bindings[7]
                , (AppCompatCheckedTextView) bindings[3]
                , (AppCompatCheckedTextView) bindings[2]
                , (AppCompatTextView) bindings[28]
                , (AppCompatCheckedTextView) bindings[5]
                , (AppCompatCheckedTextView) bindings[20]
                , (AppCompatCheckedTextView) bindings[4]
                , (AppCompatCheckedTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatCheckedTextView) bindings[1]
                );
        // Clears the tag on each view that executeBindings writes, plus the root container.
        this.pianoView.setTag(null);
        this.container.setTag(null);
        this.tempoText.setTag(null);
        this.optionFour.setTag(null);
        this.optionOne.setTag(null);
        this.optionThree.setTag(null);
        this.optionTwo.setTag(null);
        this.speedText.setTag(null);
        setRootTag(root);
        invalidateAll();
}

@Override
public boolean hasPendingBindings() {
// Reads the flags under the same lock that setInfo and the change handlers use. The panels are
// asked only when this binding itself has nothing pending.
synchronized(this) {
if (dirtyFlags != 0) {
return true;
}
}
if (toolbarPanel.hasPendingBindings()) {
return true;
}
if (keyboardPanel.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
// Assigns rather than ORs, dropping earlier bits; 0x8 alone suffices because the 0xa mask in
// executeBindings includes it.
dirtyFlags = 0x8L;
}
toolbarPanel.invalidateAll();
keyboardPanel.invalidateAll();
requestRebind();
}
    @Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// Sends a change from observed slot 0, 1 or 2 to the handler that marks that slot's bit; an
// unknown slot returns false.
switch (localFieldId) {
case 0 :
return onChangePortraitBottom((LandscapeBottomBinding) object, fieldId);
case 1 :
return onChangeViewModel((PlayerControlState) object, fieldId);
case 2 :
return onChangeLandscapeBottom((PortraitBottomBinding) object, fieldId);
}
return false;
}
// field id 0 stands for a change of the whole observed object
public final boolean onChangeLandscapeBottom(PortraitBottomBinding LandscapeBottom, int fieldId) {
// Sets 0x4, which like 0x1 lies outside the 0xa mask, so it only leads to a pass in which the
// panels run their own bindings. Any other fieldId returns false and marks nothing.
if (fieldId == 0) {
synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;            }
        return false;    }
public final boolean onChangeViewModel(PlayerControlState ViewModel, int fieldId) {
// Sets 0x2, the same bit setInfo sets, so a whole-object change on the state causes a full
// re-read.
if (fieldId == 0) {
synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;            }
        return false;    }
public final boolean onChangePortraitBottom(LandscapeBottomBinding PortraitBottom, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;            }
        return false;    }

/**
 * Forwards the owner to both panels so their own observations follow the same lifecycle.
 */
@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
toolbarPanel.setLifecycleOwner(lifecycleOwner);
keyboardPanel.setLifecycleOwner(lifecycleOwner);
}

/**
 * Id 69 is the only variable accepted; any other id returns false.
 */
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    if (69 == variableId) {
        setInfo((PlayerControlState) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setInfo(@Nullable PlayerControlState Info) {
// Registers the new state as observed field 1 before storing it, so its later changes arrive
// through onFieldChange; passing null drops the previous registration.
updateRegistration(1, Info);
this.info = Info;
synchronized(this) {
dirtyFlags |= 0x2L;
}
notifyPropertyChanged(69);
super.requestRebind();
}
@Override
public void executeBindings() {
long dirtyFlags = 0;
// Snapshots and clears the flags under the lock, so changes arriving while views are being set
// mark bits for the next pass instead of being lost.
synchronized(this) {
dirtyFlags = this.dirtyFlags;
this.dirtyFlags = 0;
}
// Read once into a local, so every view in this pass sees the same state even if setInfo runs
// meanwhile.
PlayerControlState info = this.info;
boolean infoIsEnabled = false;
boolean infoIsVisible = false;
boolean infoIsFullscreen = false;
int infoIsEnabledViewGONEViewVISIBLE = 0;
java.lang.String infoLabelJavaLangStringXInfoLabel = null;
boolean infoIsLooping = false;
int infoIsEnabledViewVISIBLEViewGONE = 0;
boolean infoIsPlaying = false;
boolean infoIsNotVisible = false;
java.lang.String infoLabelJavaLangStringX = null;

// 0xa is 0x2 plus 0x8, that is, a state change or invalidateAll. With a null info, every boolean
// stays false and the label stays null. As a result pianoView and the keyboard panel become GONE,
// the toolbar panel VISIBLE, optionTwo is checked and both texts show "x null".
if ((dirtyFlags & 0xaL) != 0) {



                    // infoIsEnabled and infoIsFullscreen both come from isFullScreen, so the panel
                    // visibilities and optionOne always agree; infoIsLooping comes from
                    // getChecked.
                    if (info != null) {
                        // read info.enabled
                        infoIsEnabled = info.isFullScreen();
                        // read info.visible
                        infoIsVisible = info.isControllerVisible();
                        // read info.fullscreen
                        infoIsFullscreen = info.isFullScreen();
                        // read info.playing
                        infoIsPlaying = info.isPlaying();
                        // read info.label
                        infoLabelJavaLangStringX = info.getLabel();
                        // read info.looping
                        infoIsLooping = info.getChecked();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(infoIsEnabled) {
                            dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x40L;
                    }
                }


                    // read info.enabled ? View.GONE : View.VISIBLE
                    infoIsEnabledViewGONEViewVISIBLE = ((infoIsEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read info.enabled ? View.VISIBLE : View.GONE
                    infoIsEnabledViewVISIBLEViewGONE = ((infoIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read !info.visible
                    infoIsNotVisible = !infoIsVisible;


                    // read ("x " + (info.label))
                    infoLabelJavaLangStringXInfoLabel = ("x " + (infoLabelJavaLangStringX));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Exactly one panel is visible: keyboardPanel and pianoView when isFullScreen is true,
            // toolbarPanel otherwise. Both panels receive the same state object.
            this.pianoView.setVisibility(infoIsEnabledViewVISIBLEViewGONE);
            this.keyboardPanel.getRoot().setVisibility(infoIsEnabledViewVISIBLEViewGONE);
            this.keyboardPanel.setFilter(info);
            this.toolbarPanel.getRoot().setVisibility(infoIsEnabledViewGONEViewVISIBLE);
            this.toolbarPanel.setItem(info);
            // Both texts get the same value; a label of "1.5" shows as "x 1.5".
            TextViewBindingAdapter.setText(this.tempoText, infoLabelJavaLangStringXInfoLabel);
            this.optionFour.setChecked(infoIsPlaying);
            this.optionOne.setChecked(infoIsFullscreen);
            this.optionThree.setChecked(infoIsLooping);
            this.optionTwo.setChecked(infoIsNotVisible);
            TextViewBindingAdapter.setText(this.speedText, infoLabelJavaLangStringXInfoLabel);
        }
        // Runs outside the mask check, so each pass, including one caused only by bit 0x1 or 0x4,
        // gives both panels a chance to run their pending bindings.
        executeBindingsOn(toolbarPanel);
        executeBindingsOn(keyboardPanel);
    }
}
