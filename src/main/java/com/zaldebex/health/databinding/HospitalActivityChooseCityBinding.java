/*
 * Abstract binding exposing a back image, a search EditText and an IndexableLayout list, set once
 * from views that a subclass supplies.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.widgets.index.IndexableLayout;

public abstract class HospitalActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final IndexableLayout indexableList;

  @NonNull
  public final EditText searchInput;

  /**
   * The constructor takes the search input first and the back image last, the reverse of the field
   * order.
   */
  public HospitalActivityChooseCityBinding(Object _bindingComponent, View _root,
      EditText searchInput, IndexableLayout indexableList,
      ImageView backImage) {
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.indexableList = indexableList;
    this.searchInput = searchInput;
  }
}
