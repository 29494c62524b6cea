package com.telroro.kanjiaestate.adapter.writecomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WriteCommentAdapter$WriteCommentViewHolder_ViewBinding implements Unbinder {
  private WriteCommentAdapter.WriteCommentViewHolder target;

  @UiThread
  public WriteCommentAdapter$WriteCommentViewHolder_ViewBinding(WriteCommentAdapter.WriteCommentViewHolder target,
      View source) {
    this.target = target;

    target.ivWritePhoto = Utils.findRequiredViewAsType(source, R.id.iv_write_photo, "field 'ivWritePhoto'", ImageView.class);
    target.ivDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentAdapter.WriteCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWritePhoto = null;
    target.ivDeleteIcon = null;
    target.rlIcon = null;
  }
}
