/*
 * Binds a score detail screen from a detail bean and a score status. The status drives the favor
 * and like checks, and the detail drives the counts, the price and which purchase or owned
 * controls are visible. Each setter ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask, derives flags in stages (collected, bought, needs
 * payment, first-check and VIP visibility), and writes views only for the stages whose bits are
 * set. Nothing is observed, so onFieldChange never marks work.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.AppConfig;
import app.common.TextFormatter;
import fennonex.network.bean.ConfigBean;
import fennonex.network.bean.DetailSingleBean;
import fennonex.network.bean.ScoreStatusBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class ScoreDetailBinding7 extends DetailSingleBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks the status, 2 the detail and 4 a full invalidate. Higher bits record the
     * branches taken inside executeBindings and gate the later stages. The starting value of -1
     * marks everything as pending.
     */
    public long dirtyFlags = -1;

    /**
     * The three dividers are owned by this class and share contentLayout's visibility, so they
     * show only when payment is needed.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    static {
        // 20 slots: the root at 0, tagged views at 1 to 12, and these ids at 13 to 19.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loading, 13);
        viewIdMap.put(R.id.empty, 14);
        viewIdMap.put(R.id.toolbar, 15);
        viewIdMap.put(R.id.actionbar_title, 16);
        viewIdMap.put(R.id.action_share, 17);
        viewIdMap.put(R.id.recycler_view, 18);
        viewIdMap.put(R.id.unit2, 19);
    }

    public ScoreDetailBinding7(
            @Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 20, includedLayouts, viewIdMap));
    }

    public void setDetail(@Nullable DetailSingleBean.Detail detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 15 and 74 are the ids that setVariable routes back to setDetail and setScoreStatus.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setScoreStatus(@Nullable ScoreStatusBean.ScoreStatus scoreStatus) {
        this.mScoreStatus = scoreStatus;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside 7, 6 and 5, so every stage runs. It is also the only bit that rebinds
            // the click handler.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScoreStatusBean.ScoreStatus scoreStatus = this.mScoreStatus;
        DetailSingleBean.Detail detail = this.mDetail;
        long statusDirty = dirty & 7;
        boolean collected;
        boolean supported;
        if (statusDirty != 0) {
            // supported also needs the status bit or a full invalidate. A detail-only pass leaves
            // it false, but the checked states are written only when 5 is set. A null status reads
            // as 0, so neither check is set.
            supported = (dirty & 5) != 0 && (scoreStatus != null ? scoreStatus.is_support() : 0) > 0;
            collected = (scoreStatus != null ? scoreStatus.is_collection() : 0) > 0;
            if (statusDirty != 0) {
                // Bit 64 or 32 selects which favor label is built below.
                dirty = collected ? dirty | 64 : dirty | 32;
            }
        } else {
            collected = false;
            supported = false;
        }
        long detailDirty = dirty & 6;
        String commentText;
        String supportText;
        boolean notBought;
        float salePrice;
        int detailVisibility;
        if (detailDirty != 0) {
            boolean hasDetail = detail != null;
            if (detailDirty != 0) {
                dirty = hasDetail ? dirty | 4096 : dirty | 2048;
            }
            int hasBuy;
            int commentNum;
            int supportNum;
            if (detail != null) {
                hasBuy = detail.getHas_buy();
                commentNum = detail.getComment_num();
                supportNum = detail.getSupport_num();
                salePrice = detail.getSale_price();
            } else {
                hasBuy = 0;
                supportNum = 0;
                commentNum = 0;
                salePrice = 0.0f;
            }
            // With no detail, the action layout is gone and every count and the price read as
            // zero.
            detailVisibility = hasDetail ? 0 : 8;
            notBought = hasBuy != 1;
            String commentCount = TextFormatter.formatCount(commentNum);
            String supportCount = TextFormatter.formatCount(supportNum);
            if ((dirty & 6) != 0) {
                dirty = notBought ? dirty | 256 : dirty | 128;
            }
            // Each formatted count is appended to a resource label. The comment label goes into
            // priceText and the like label into thirdCheck.
            commentText = this.priceText.getResources().getString(R.string.detail_comment) + commentCount;
            supportText = this.thirdCheck.getResources().getString(R.string.detail_good) + supportCount;
        } else {
            commentText = null;
            supportText = null;
            notBought = false;
            salePrice = 0.0f;
            detailVisibility = 0;
        }
        String favoredText;
        String favorText;
        if ((dirty & 96) != 0) {
            int collectNum = detail != null ? detail.getCollect_num() : 0;
            String collectCount = TextFormatter.formatCount(collectNum);
            favoredText = (dirty & 64) != 0 ? this.secondCheck.getResources().getString(R.string.detail_favored) + collectCount : null;
            favorText = (dirty & 32) != 0 ? this.secondCheck.getResources().getString(R.string.detail_favor) + collectCount : null;
        } else {
            favorText = null;
            favoredText = null;
        }
        // Needs both the notBought bit 256 and a price above zero.
        boolean hasPrice = (dirty & 256) != 0 && salePrice > 0.0f;
        String collectText;
        if ((dirty & 7) != 0) {
            if (collected) {
                // The collected label replaces the uncollected one. Both carry the same formatted
                // collect count.
                favorText = favoredText;
            }
            collectText = favorText;
        } else {
            collectText = null;
        }
        long payDirty = dirty & 6;
        boolean needsPay;
        int payVisibility;
        int paidVisibility;
        if (payDirty != 0) {
            needsPay = notBought ? hasPrice : false;
            if (payDirty != 0) {
                // When payment is needed, 16, 1024, 262144 and 1048576 are set, so the config is
                // read. Otherwise 8, 512, 131072 and 524288 are set, so the pdf is checked. Each
                // path computes only the input its branch uses.
                dirty = needsPay ? dirty | 16 | 1024 | 262144 | 1048576 : dirty | 8 | 512 | 131072 | 524288;
            }
            // The payment views (contentLayout and the dividers) and the owned views (thirdCheck
            // and submitButton) always get opposite visibility.
            payVisibility = needsPay ? 0 : 8;
            paidVisibility = needsPay ? 8 : 0;
        } else {
            payVisibility = 0;
            paidVisibility = 0;
            needsPay = false;
        }
        boolean pdfEmpty;
        if ((dirty & 131072) != 0) {
            // A null detail or a null pdf counts as empty.
            pdfEmpty = TextUtils.isEmpty(detail != null ? detail.getPdf() : null);
        } else {
            pdfEmpty = false;
        }
        boolean hideFirst;
        boolean vipEnabled;
        if ((dirty & 1048576) != 0) {
            ConfigBean config = AppConfig.getConfig();
            hideFirst = true;
            // A missing config or a null enable_buy_vip unboxes to 0, which keeps the VIP button
            // hidden.
            vipEnabled = safeUnbox(config != null ? config.getEnable_buy_vip() : null) == 1;
        } else {
            hideFirst = true;
            vipEnabled = false;
        }
        long vipDirty = dirty & 6;
        int firstVisibility;
        int vipVisibility;
        if (vipDirty != 0) {
            // Example: an unbought item with sale_price 3.5 and enable_buy_vip 1 hides firstCheck
            // and shows confirmButton. A bought item, or an unbought one at price 0, hides
            // confirmButton and shows firstCheck only when the pdf is non-empty.
            if (!needsPay) {
                hideFirst = pdfEmpty;
                vipEnabled = false;
            }
            if (vipDirty != 0) {
                dirty = hideFirst ? dirty | 65536 : dirty | 32768;
            }
            if ((dirty & 6) != 0) {
                dirty = vipEnabled ? dirty | 16384 : dirty | 8192;
            }
            firstVisibility = hideFirst ? 8 : 0;
            vipVisibility = vipEnabled ? 0 : 8;
        } else {
            vipVisibility = 0;
            firstVisibility = 0;
        }
        if ((dirty & 6) != 0) {
            this.actionLayout.setVisibility(detailVisibility);
            this.contentLayout.setVisibility(payVisibility);
            this.confirmButton.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.priceText, commentText);
            this.firstCheck.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.thirdCheck, supportText);
            this.thirdCheck.setVisibility(paidVisibility);
            this.divider1.setVisibility(payVisibility);
            this.divider2.setVisibility(payVisibility);
            this.divider3.setVisibility(payVisibility);
            // The sale price is passed to BindingAdapters.formatPrice for emptyText whenever the
            // detail stage runs.
            BindingAdapters.formatPrice(this.emptyText, salePrice);
            this.submitButton.setVisibility(paidVisibility);
        }
        if ((dirty & 4) != 0) {
            // Runs only on a full invalidate, because no setter sets bit 4. The route and the JSON
            // extra are fixed strings.
            BindingAdapters.bindJumpClick(this.confirmButton,
                    "ccpiano://detail/svip?requireLogin=1&requireRefresh=1",
                    null, "onClickBuySVip", "{\"from\":\"score\"}", null);
        }
        if ((dirty & 5) != 0) {
            // The checked states follow the status flags directly. thirdCheck's visibility was
            // already set above from paidVisibility.
            this.secondCheck.setChecked(collected);
            this.thirdCheck.setChecked(supported);
        }
        if ((dirty & 7) != 0) {
            TextViewBindingAdapter.setText(this.secondCheck, collectText);
        }
    }

    @Override
    public boolean setVariable(int i,
            @Nullable Object obj) {
        if (74 == i) {
            setScoreStatus((ScoreStatusBean.ScoreStatus) obj);
        } else if (15 != i) {
            return false;
        } else {
            setDetail((DetailSingleBean.Detail) obj);
        }
        return true;
    }

    public ScoreDetailBinding7(DataBindingComponent dataBindingComponent, View view,
                                Object[] bindings) {
        // 0 local fields are observed. Views are cast from fixed slots, so the slot numbers and
        // the superclass parameter order must stay aligned with the layout.
        super(dataBindingComponent, view, 0, (AppCompatImageButton) bindings[17],
                (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[1],
                (ConstraintLayout) bindings[9], (AppCompatButton) bindings[12],
                (TextView) bindings[3], (CheckedTextView) bindings[6],
                (TextView) bindings[14], (CheckedTextView) bindings[5],
                (CheckedTextView) bindings[4], (View) bindings[13], (TextView) bindings[10],
                (RecyclerView) bindings[18], (RelativeLayout) bindings[0],
                (MaterialButton) bindings[2], (Toolbar) bindings[15], (TextView) bindings[19]);
        this.actionLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.priceText.setTag(null);
        this.firstCheck.setTag(null);
        this.secondCheck.setTag(null);
        this.thirdCheck.setTag(null);
        this.divider1 = (View) bindings[11];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[7];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[8];
        this.divider3.setTag(null);
        this.emptyText.setTag(null);
        this.headerLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so there are no field changes to handle.
        return false;
    }
}
