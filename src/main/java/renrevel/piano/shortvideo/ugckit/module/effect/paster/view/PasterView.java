package renrevel.piano.shortvideo.ugckit.module.effect.paster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A sticker over the video: a still image ({@link #PASTER_TYPE_NORMAL}) or an animated one. */
public class PasterView extends AppCompatImageView {
    public static final int PASTER_TYPE_NORMAL = 0;
    public static final int PASTER_TYPE_ANIMATED = 1;

    public PasterView(Context context) {
        super(context);
    }

    public PasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
