/*
 * Abstract binding for a single score row. It exposes name, value, unit, badge and hint text views
 * laid out between two guidelines. It declares two bindable values, a ScoreBean2 and an int index,
 * and a subclass implements their setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

public abstract class BaseScoreBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBadge;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvHint;
    @Bindable
    public ScoreBean2 mScore;
    @Bindable
    public int mScoreIndex;

    /**
     * The parameter order (name, guides, value, unit, badge, hint) is not the field order, so a
     * subclass must pass the views by parameter position. guideStart and guideEnd share a type and
     * would be silently swapped if reordered.
     */
    public BaseScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , androidx.constraintlayout.widget.Guideline guideStart
        , androidx.constraintlayout.widget.Guideline guideEnd
        , android.widget.TextView tvValue
        , android.widget.TextView tvUnit
        , androidx.appcompat.widget.AppCompatTextView tvBadge
        , android.widget.TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
        this.tvBadge = tvBadge;
        this.tvHint = tvHint;
    }
    public abstract void setScore(@Nullable ScoreBean2 Score);

    public abstract void setScoreIndex(int ScoreIndex);

}
