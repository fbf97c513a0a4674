package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of R.layout.item_detail_album_fans_list as the screens name it; DetailAlbumBinding
 * builds it.
 */
public abstract class AlbumFansListBinding extends DetailAlbumBinding5 {
  public AlbumFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount, recyclerView, textView);
  }
}
