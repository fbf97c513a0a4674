/*
 * Fills a score detail row from a ScoreBean2 and a collected flag. Each setter stores its value,
 * sets a dirty bit (0x1 for the score, 0x2 for collected) and requests a rebind, and invalidateAll
 * sets 0x10, which counts as both. executeBindings takes and clears the bits and derives texts,
 * visibilities, a text colour and an author link from the score. It then writes only the views
 * whose inputs changed: the score views under 0x11, and the badge and action button under 0x12.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScoreDetailBindingImpl extends ScoreItemBinding8 {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// The views that only need ids, the two guidelines and the barrier, are placed at binding
		// indices 10 to 12, after the tagged views at 0 to 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.guideline_1, 10);
		sViewsWithIds.put(R.id.guideline_2, 11);
		sViewsWithIds.put(R.id.barrier, 12);
    }
// views
@NonNull
	public final ConstraintLayout mRootLayout;
@NonNull
	public final AppCompatImageView mCoverImage;
	public long mDirtyFlags = -1L;
	public ScoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 13 slots: the root at 0, the cover image at 2, and the views passed to the
		// superclass at the other indices.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	public ScoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[7]
				, (Barrier) bindings[12]
				, (Guideline) bindings[10]
				, (Guideline) bindings[11]
				, (TextView) bindings[8]
				, (RoundedImageView) bindings[1]
				, (TextView) bindings[9]
				, (AppCompatImageView) bindings[3]
				, (MaterialButton) bindings[4]
				, (TextView) bindings[6]
				, (TextView) bindings[5]
				);
		// mapBindings used these tags to find the views, so they are cleared once the fields hold
		// the views.
		this.titleText.setTag(null);
		this.scoreText.setTag(null);
		this.avatar.setTag(null);
		this.rankText.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mCoverImage = (AppCompatImageView) bindings[2];
		this.mCoverImage.setTag(null);
		this.badgeIcon.setTag(null);
		this.actionButton.setTag(null);
		this.dateText.setTag(null);
		this.countText.setTag(null);
        setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only the full-rebind bit is set here, and the derived bits from 0x20 upward are
			// computed inside executeBindings and never stored in the field.
			mDirtyFlags = 0x10L;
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

	@SuppressWarnings("unchecked")
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 15 carries the score and 67 the collected flag. Ids 2 and 3 are accepted, but their
		// setters store nothing, and any other id returns false.
		if (15 == variableId) {
			setScore((ScoreBean2) variable);
			variableSet = true;
		} else
		if (67 == variableId) {
			setCollected((Boolean) variable);
			variableSet = true;
		} else
		if (2 == variableId) {
			setQuery((String) variable);
			variableSet = true;
		} else
		if (3 == variableId) {
			setSource((String) variable);
			variableSet = true;
		} else
		{
			variableSet = false;
		}
			return variableSet;
	}

	public void setQuery(@Nullable String query) {
}
	public void setSource(@Nullable String source) {
}
	@Override
	public void setScore(@Nullable ScoreBean2 score) {
		this.score = score;
        	synchronized(this) {
        	mDirtyFlags |= 0x1L;
        }
        	notifyPropertyChanged(15);
        super.requestRebind();
}
	public void setCollected(boolean collected) {
		// The collected value is kept in the inherited selected field, which executeBindings reads
		// back as collected.
		this.selected = collected;
        	synchronized(this) {
        	mDirtyFlags |= 0x2L;
        }
        	notifyPropertyChanged(67);
        super.requestRebind();
}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing the bits under the lock lets a setter called mid-binding mark
			// its bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ScoreBean2 score = this.score;
		boolean collected = selected;
		boolean noAuthor;
		int priceVisibility;
		int learningNameColor;
		java.lang.String scoreUpload_user_name;
		int scoreHit_num;
		java.lang.Integer scoreAuthor_uid;
		java.lang.String scoreSecond_name;
		java.lang.String scoreTonality;
		java.lang.String scoreLearning_name;
		java.lang.String scoreImage_address;
		if ((dirtyFlags & 0x11L) != 0) {
			java.lang.Integer scoreState;
			float scoreSale_price;
			// With a null score every field falls back to null, 0 or 0f, so the row shows empty
			// texts, a zero count, a hidden cover, a grey learning name and no author.
			if(score != null) {
				scoreUpload_user_name = score.getUpload_user_name();
				scoreHit_num = score.getHit_num();
				scoreAuthor_uid = score.getAuthor_uid();
				scoreSecond_name = score.getSecond_name();
				scoreTonality = score.getTonality();
				scoreLearning_name = score.getLearning_name();
				scoreState = score.getState();
				scoreImage_address = score.getImage_address();
				scoreSale_price = score.getSale_price();
			}
			else {
				scoreSale_price = 0f;
				scoreUpload_user_name = null;
				scoreHit_num = 0;
				scoreAuthor_uid = null;
				scoreSecond_name = null;
				scoreTonality = null;
				scoreLearning_name = null;
				scoreState = null;
				scoreImage_address = null;
			}
			// safeUnbox turns a null uid or state into 0, so a missing author uid counts as no
			// author and a missing state counts as inactive.
			int authorUid = safeUnbox(scoreAuthor_uid);
			int state = safeUnbox(scoreState);
			// Only a strictly positive price shows the cover image: a price of 12.5 makes it
			// VISIBLE, while 0 or a negative price makes it GONE.
			boolean onSale = scoreSale_price > 0f;
			if ((dirtyFlags & 0x11L) != 0) {
				if(onSale) {
					// These extra bits only record which branch each derived value took, and 0x20
					// is read below to decide whether the homepage link is built.
					dirtyFlags |= 0x100L;
				}
				else {
					dirtyFlags |= 0x80L;
				}
			}
			noAuthor = authorUid == 0;
			boolean stateActive = state == 1;
			priceVisibility = onSale ? View.VISIBLE : View.GONE;
			if ((dirtyFlags & 0x11L) != 0) {
				if(noAuthor) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
			if ((dirtyFlags & 0x11L) != 0) {
				if(stateActive) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
			}
			// State 1 gives an opaque black learning name, and any other state, including a
			// missing one, gives grey.
			learningNameColor = stateActive ? 0xFF000000 : 0xFF999999;
		}
		else {
			// These defaults are never shown, because every view that reads them is only written
			// under 0x11.
			priceVisibility = 0;
			noAuthor = false;
			learningNameColor = 0;
			scoreUpload_user_name = null;
			scoreHit_num = 0;
			scoreAuthor_uid = null;
			scoreSecond_name = null;
			scoreTonality = null;
			scoreLearning_name = null;
			scoreImage_address = null;
		}
		int badgeVisibility;
		int buttonVisibility;
		if ((dirtyFlags & 0x12L) != 0) {
			if(collected) {
					dirtyFlags |= 0x1000L;
					dirtyFlags |= 0x4000L;
			}
			else {
					dirtyFlags |= 0x800L;
					dirtyFlags |= 0x2000L;
			}
			// Collected hides the badge icon and shows the action button, and not collected does
			// the reverse, so one of the two is visible after each collected rebind.
			badgeVisibility = collected ? View.GONE : View.VISIBLE;
			buttonVisibility = collected ? View.VISIBLE : View.GONE;
		}
		else {
			badgeVisibility = 0;
			buttonVisibility = 0;
		}
		// the uploader name links to the author's homepage unless the score has no author
		java.lang.String authorHomepage = (dirtyFlags & 0x20L) != 0 ? "ccpiano://user/homepage/" + scoreAuthor_uid : null;
		// Without a score change the link is null and unused. An author uid of 0 gives an empty
		// link, and a uid such as 42 gives the homepage string built above with 42 appended.
		java.lang.String authorLink = (dirtyFlags & 0x11L) != 0 ? (noAuthor ? "" : authorHomepage) : null;
		if ((dirtyFlags & 0x11L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, scoreUpload_user_name);
			BindingAdapters.bindJumpClick(this.titleText, authorLink, null, null, null, null);
			BindingAdapters.formatPageView(this.scoreText, scoreHit_num);
			BindingAdapters.loadImageUrl(this.avatar, scoreImage_address, null, null, null);
			TextViewBindingAdapter.setText(this.rankText, scoreTonality);
			// The cover image's visibility follows the sale price, not the image address, which is
			// loaded into avatar.
			this.mCoverImage.setVisibility(priceVisibility);
			TextViewBindingAdapter.setText(this.dateText, scoreSecond_name);
			TextViewBindingAdapter.setText(this.countText, scoreLearning_name);
			this.countText.setTextColor(learningNameColor);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			// Visibilities are applied only on a collected change or a full rebind, so a score
			// change alone leaves them as they were.
			this.badgeIcon.setVisibility(badgeVisibility);
			this.actionButton.setVisibility(buttonVisibility);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
