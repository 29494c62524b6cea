package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public final class UserCommentTagAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private UserCommentTagAdapter.TagViewHolder target;

  @UiThread
  public UserCommentTagAdapter$TagViewHolder_ViewBinding(UserCommentTagAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    target.tvMessageCheck = Utils.findRequiredViewAsType(source, R.id.tv_ques_tag, "field 'tvMessageCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCommentTagAdapter.TagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageCheck = null;
  }
}
