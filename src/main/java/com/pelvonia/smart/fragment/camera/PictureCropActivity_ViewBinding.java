/*
 * Connects PictureCropActivity's crop image view to its field and sends clicks on the close and
 * submit buttons to onViewClicked. Only the crop view is stored on the activity, and the two
 * buttons are held here only so their listeners can be removed later. The one-argument constructor
 * searches the decor view, so the layout must already be set. unbind may run once.
 */
package com.pelvonia.smart.fragment.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.imageview.crop.CropImageView;

public class PictureCropActivity_ViewBinding implements Unbinder {
  private PictureCropActivity target;

  private View closeView;
  private View submitView;

  public PictureCropActivity_ViewBinding(PictureCropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureCropActivity_ViewBinding(final PictureCropActivity target, View source) {
    this.target = target;

    View view;
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", CropImageView.class);
    // The description names only the method because this button has no field on the activity, and
    // it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Close and submit share this handler, which must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PictureCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropImageView = null;

    // Listeners are removed because they hold the activity, and the stored views are then dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
