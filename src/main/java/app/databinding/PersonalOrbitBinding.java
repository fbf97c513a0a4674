/*
 * Abstract binding holder for a post-style item with an avatar, name, score and time texts, four
 * action buttons, and two nested item bindings. It holds one bindable PersonalOrbitBean, and a
 * concrete subclass implements setOrbit to apply it. The constructor registers both nested
 * bindings with the parent and also exposes some views under second names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.PersonalOrbitBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PersonalOrbitBinding extends ViewDataBinding {
  @Bindable
  public PersonalOrbitBean mOrbit;

  @NonNull
  public final AlbumLayoutBinding scoreBar;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton favorButton;

  @NonNull
  public final MaterialButton commentButton;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final PersonalOrbitItemBinding headBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView timeText;

    /**
     * These three fields hold no views of their own: the constructor points them at commentButton,
     * favorButton and headBar.
     */
    @NonNull
    public final MaterialButton btnHitNum;
    @NonNull
    public final MaterialButton btnFavor;
    @NonNull
    public final PersonalOrbitItemBinding videoBar;

  public PersonalOrbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlbumLayoutBinding scoreBar, MaterialButton shareButton, MaterialButton favorButton,
      MaterialButton commentButton, MaterialButton moreButton, RoundedImageView avatar,
      PersonalOrbitItemBinding headBar, AppCompatTextView nameText, AppCompatTextView scoreText,
      AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreBar = scoreBar;
    // Registering a contained binding ties it to this parent, so it follows the parent's lifecycle
    // owner and rebinding. headBar is registered the same way below.
    setContainedBinding(scoreBar);
    this.shareButton = shareButton;
    this.favorButton = favorButton;
    this.commentButton = commentButton;
    this.moreButton = moreButton;
    this.avatar = avatar;
    this.headBar = headBar;
    setContainedBinding(headBar);
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.timeText = timeText;
        // These are the same objects as commentButton, favorButton and headBar, so code using
        // either name acts on the same view or binding.
        this.btnHitNum = commentButton;
        this.btnFavor = favorButton;
        this.videoBar = headBar;
  }

  public abstract void setOrbit(@Nullable PersonalOrbitBean orbit);

  @Nullable
  public PersonalOrbitBean getOrbit() {
    return mOrbit;
  }

}
