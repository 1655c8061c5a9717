/*
 * Fills the empty-row holder's view fields from its inflated row and clears them again on unbind.
 * The constructor looks up each view by id and casts it to the field's type. unbind nulls the
 * target and every field, and a second unbind throws. ButterKnife.bind finds this class by the
 * holder's binary name plus _ViewBinding, so renaming either class breaks binding.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2ProfileMyDataAdapter$MyDataEmptyItemViewHolder_ViewBinding implements Unbinder {
     private V2ProfileMyDataAdapter.MyDataEmptyItemViewHolder target;
     
     @UiThread
     public V2ProfileMyDataAdapter$MyDataEmptyItemViewHolder_ViewBinding(V2ProfileMyDataAdapter.MyDataEmptyItemViewHolder target, View source) {
          super();
          this.target = target;
          // Each lookup throws if the id is missing from the row or names a view of another type,
          // and the quoted field name goes into that error message.
          target.ivDataIcon = Utils.findRequiredViewAsType(source, R.id.ivDataIcon, 
               "field 'ivDataIcon'", ImageView.class);
          target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, 
               "field 'tvTitle'", TextView.class);
          target.llEmptyValue = Utils.findRequiredViewAsType(source, R.id.llEmptyValue, 
               "field 'llEmptyValue'", LinearLayout.class);
          target.tvEmptyValue = Utils.findRequiredViewAsType(source, R.id.tvEmptyValue, 
               "field 'tvEmptyValue'", TextView.class);
          target.tvEmptyLabel = Utils.findRequiredViewAsType(source, R.id.tvEmptyLabel, 
               "field 'tvEmptyLabel'", TextView.class);
          // The sleep group and its hour and minute views are bound here too, because the empty
          // row shows dashes in them for sleep.
          target.llSleepTime = Utils.findRequiredViewAsType(source, R.id.llSleepTime, 
               "field 'llSleepTime'", LinearLayout.class);
          target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, 
               "field 'tvHour'", TextView.class);
          target.tvHourLabel = Utils.findRequiredViewAsType(source, R.id.tvHourLabel, 
               "field 'tvHourLabel'", TextView.class);
          target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, 
               "field 'tvMinute'", TextView.class);
          target.tvMinuteLabel = Utils.findRequiredViewAsType(source, R.id.tvMinuteLabel, 
               "field 'tvMinuteLabel'", TextView.class);
     }
     
     @Override public void unbind() {
          V2ProfileMyDataAdapter.MyDataEmptyItemViewHolder target = this.target;
          if(target == null) {
               throw new IllegalStateException("Bindings already cleared.");
          }
          
          // Clearing target before the fields means any later unbind hits the already-cleared
          // check.
          this.target = null;
          target.ivDataIcon = null;
          target.tvTitle = null;
          target.llEmptyValue = null;
          target.tvEmptyValue = null;
          target.tvEmptyLabel = null;
          target.llSleepTime = null;
          target.tvHour = null;
          target.tvHourLabel = null;
          target.tvMinute = null;
          target.tvMinuteLabel = null;
     }
}
